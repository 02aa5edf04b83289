/*
 * Builds a manuals section for a sectioned RecyclerView: a header, then one ConsultationItemHolder
 * row per ConsultationItem. Empty, loading and failed layouts are also set for the library's other
 * section states. The isLocal flag, fixed at construction, picks the header text. updateList,
 * updateItem and removeItem change the stored list without notifying any adapter, so callers must
 * refresh the view themselves. updateItem and removeItem need updateList to have supplied a
 * modifiable list first.
 */
package com.ellelix.manuals_firmwares.adapters.sections.manuals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.ConsultationItemsAdapter;
import com.ellelix.manuals_firmwares.adapters.viewholders.ConsultationItemHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;

import java.util.List;

public class ManualsSection extends Section {

    /**
     * Given to each holder when it is created rather than at bind, so every row in this section
     * reports to the same listener.
     */
    private final ConsultationItemsAdapter.ConsultationItemClickListener listener;
    private List<ConsultationItem> manuals;
    private final boolean isLocal;

    public ManualsSection(ConsultationItemsAdapter.ConsultationItemClickListener listener, boolean isLocal) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_consultation_item)
                .headerResourceId(R.layout.section_header)
                .emptyResourceId(R.layout.section_empty)
                .loadingResourceId(R.layout.section_loading)
                .failedResourceId(R.layout.section_error)
                .build());
        this.listener = listener;
        this.isLocal = isLocal;
    }

    public void updateList(List<ConsultationItem> manuals) {
        this.manuals = manuals;
    }

    public void updateItem(ConsultationItem consultationItem, int position) {
        // The position is relative to the section, the same index that onBindItemViewHolder uses.
        manuals.set(position, consultationItem);
    }

    public void removeItem(int position) {
        // Later items shift down by one, e.g. removing index 1 of four makes the old index 2
        // become 1.
        manuals.remove(position);
    }

    @Override
    public int getContentItemsTotal() {
        return manuals != null ? manuals.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ConsultationItemHolder(view, listener);
    }

    /**
     * Each row is bound with false as the second argument, whatever isLocal is.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ConsultationItemHolder) holder).bind(manuals.get(position), false);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        int textResId;
        // A section created with isLocal true shows the local manuals title; otherwise it shows
        // the online one.
        if (isLocal) {
            textResId = R.string.local_manuals_text;
        } else textResId = R.string.section_online_manuals;

        ((HeaderViewHolder) holder).bind(holder.itemView.getContext().getString(textResId));
    }


}
