// Stand-in for SectionedRecyclerViewAdapter (not served): a RecyclerView adapter that lays out sections one after another.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    public static final int VIEW_TYPE_LOADING = 3;
    public static final int VIEW_TYPE_FAILED = 4;
    public static final int VIEW_TYPE_EMPTY = 5;
    private static final int VIEW_TYPE_QTY = 6;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    /** Each section keeps the view-type block it got when added, so holders are never mixed up. */
    private final Map<Section, Integer> typeBases = new LinkedHashMap<>();
    private final List<Section> sectionsByBase = new ArrayList<>();

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        // View-type blocks are keyed by the Section object, not by tag as in the library, so
        // adding the same section under a second tag reuses its first block instead of taking a
        // new one.
        if (!typeBases.containsKey(section)) {
            typeBases.put(section, sectionsByBase.size() * VIEW_TYPE_QTY);
            sectionsByBase.add(section);
        }
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeSection(String tag) {
        sections.remove(tag);
    }

    public void removeSection(Section section) {
        sections.values().remove(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** Adapter position of the first row of the section. */
    public int getSectionPosition(Section section) {
        int start = 0;
        for (Section s : sections.values()) {
            if (!s.isVisible()) continue;
            if (s == section) return start;
            start += s.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Section not in the adapter");
    }

    public int getSectionPosition(String tag) {
        return getSectionPosition(getSectionOrThrow(tag));
    }

    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section s : sections.values()) {
            if (!s.isVisible()) continue;
            int total = s.getSectionItemsTotal();
            if (position < start + total) return s;
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** Position of the row within its section's content, not counting the header. */
    public int getPositionInSection(int position) {
        Section section = getSectionForPosition(position);
        return position - getSectionPosition(section) - (section.hasHeader() ? 1 : 0);
    }

    /** The kind of row at the position: one of the VIEW_TYPE_ constants. */
    public int getSectionItemViewType(int position) {
        Section section = getSectionForPosition(position);
        int inSection = position - getSectionPosition(section);
        if (section.hasHeader() && inSection == 0) return VIEW_TYPE_HEADER;
        if (section.hasFooter() && inSection == section.getSectionItemsTotal() - 1) return VIEW_TYPE_FOOTER;
        switch (section.getState()) {
            case LOADING: return VIEW_TYPE_LOADING;
            case FAILED: return VIEW_TYPE_FAILED;
            case EMPTY: return VIEW_TYPE_EMPTY;
            default: return VIEW_TYPE_ITEM_LOADED;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeBases.get(getSectionForPosition(position)) + getSectionItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sectionsByBase.get(viewType / VIEW_TYPE_QTY);
        SectionParameters p = section.parameters;
        switch (viewType % VIEW_TYPE_QTY) {
            case VIEW_TYPE_HEADER: return section.getHeaderViewHolder(inflate(p.headerResourceId, parent));
            case VIEW_TYPE_FOOTER: return section.getFooterViewHolder(inflate(p.footerResourceId, parent));
            case VIEW_TYPE_LOADING: return section.getLoadingViewHolder(inflate(p.loadingResourceId, parent));
            case VIEW_TYPE_FAILED: return section.getFailedViewHolder(inflate(p.failedResourceId, parent));
            case VIEW_TYPE_EMPTY: return section.getEmptyViewHolder(inflate(p.emptyResourceId, parent));
            default: return section.getItemViewHolder(inflate(p.itemResourceId, parent));
        }
    }

    private View inflate(Integer layout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        switch (getSectionItemViewType(position)) {
            case VIEW_TYPE_HEADER: section.onBindHeaderViewHolder(holder); break;
            case VIEW_TYPE_FOOTER: section.onBindFooterViewHolder(holder); break;
            case VIEW_TYPE_LOADING: section.onBindLoadingViewHolder(holder); break;
            case VIEW_TYPE_FAILED: section.onBindFailedViewHolder(holder); break;
            case VIEW_TYPE_EMPTY: section.onBindEmptyViewHolder(holder); break;
            default: section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }

    private Section getSectionOrThrow(String tag) {
        Section section = sections.get(tag);
        if (section == null) throw new IllegalArgumentException("No section with tag " + tag);
        return section;
    }

    /** Adapter position of the content row at the position within the section. */
    private int contentPosition(Section section, int position) {
        return getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + position;
    }

    public void notifyItemChangedInSection(String tag, int position) {
        notifyItemChangedInSection(getSectionOrThrow(tag), position);
    }

    public void notifyItemChangedInSection(Section section, int position) {
        notifyItemChanged(contentPosition(section, position));
    }

    public void notifyItemRangeChangedInSection(String tag, int position, int count) {
        notifyItemRangeChangedInSection(getSectionOrThrow(tag), position, count);
    }

    public void notifyItemRangeChangedInSection(Section section, int position, int count) {
        notifyItemRangeChanged(contentPosition(section, position), count);
    }

    public void notifyItemRemovedFromSection(String tag, int position) {
        notifyItemRemovedFromSection(getSectionOrThrow(tag), position);
    }

    public void notifyItemRemovedFromSection(Section section, int position) {
        notifyItemRemoved(contentPosition(section, position));
    }

    public void notifyAllItemsChangedInSection(String tag) {
        notifyAllItemsChangedInSection(getSectionOrThrow(tag));
    }

    /** Every content row of the section changed (one row when it is not LOADED). */
    public void notifyAllItemsChangedInSection(Section section) {
        int count = section.getState() == Section.State.LOADED ? section.getContentItemsTotal() : 1;
        notifyItemRangeChanged(contentPosition(section, 0), count);
    }

    public void notifyNotLoadedStateChanged(String tag, Section.State previousState) {
        notifyNotLoadedStateChanged(getSectionOrThrow(tag), previousState);
    }

    /** The single state row of the section now shows another not-loaded state. */
    public void notifyNotLoadedStateChanged(Section section, Section.State previousState) {
        // An unchanged state is skipped quietly, and a change to LOADED still sends one row
        // change, where the library throws IllegalStateException in both cases.
        if (previousState != section.getState()) notifyItemChanged(contentPosition(section, 0));
    }

    public void notifyStateChangedToLoaded(String tag, Section.State previousState) {
        notifyStateChangedToLoaded(getSectionOrThrow(tag), previousState);
    }

    /** The state row of the section gave way to its content rows. */
    public void notifyStateChangedToLoaded(Section section, Section.State previousState) {
        // Returns quietly when previousState is LOADED and never checks that the section is now
        // LOADED; the library throws IllegalStateException for an unchanged state or a state other
        // than LOADED.
        if (previousState == Section.State.LOADED) return;
        int first = contentPosition(section, 0);
        int count = section.getContentItemsTotal();
        if (count == 0) {
            notifyItemRemoved(first);
        } else {
            notifyItemChanged(first);
            if (count > 1) notifyItemRangeInserted(first + 1, count - 1);
        }
    }

    public void notifyStateChangedFromLoaded(String tag, int previousContentItemsCount) {
        notifyStateChangedFromLoaded(getSectionOrThrow(tag), previousContentItemsCount);
    }

    /** The content rows of the section (as many as it held) gave way to one state row. */
    public void notifyStateChangedFromLoaded(Section section, int previousContentItemsCount) {
        // The section's current state is not checked here, while the library throws
        // IllegalStateException when it is still LOADED.
        int first = contentPosition(section, 0);
        if (previousContentItemsCount == 0) {
            notifyItemInserted(first);
        } else {
            if (previousContentItemsCount > 1) notifyItemRangeRemoved(first + 1, previousContentItemsCount - 1);
            notifyItemChanged(first);
        }
    }

    /** A holder for rows that bind nothing. */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
