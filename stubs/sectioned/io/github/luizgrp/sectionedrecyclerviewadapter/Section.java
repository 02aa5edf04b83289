// Stand-in for SectionedRecyclerViewAdapter (not served): one section of rows (header, content by state, footer).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    public enum State { LOADING, LOADED, FAILED, EMPTY }

    private State state = State.LOADED;
    private boolean visible = true;
    private boolean hasHeader, hasFooter;
    final SectionParameters parameters;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
        hasHeader = parameters.headerResourceId != null;
        hasFooter = parameters.footerResourceId != null;
    }

    public State getState() { return state; }

    /** A state other than LOADED shows the matching layout of the parameters. */
    public void setState(State state) {
        // Stored with no check; the library's Section throws IllegalStateException when no layout
        // is set for a LOADING, FAILED or EMPTY state.
        this.state = state;
    }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean hasHeader() { return hasHeader; }
    public void setHasHeader(boolean hasHeader) { this.hasHeader = hasHeader; }
    public boolean hasFooter() { return hasFooter; }
    public void setHasFooter(boolean hasFooter) { this.hasFooter = hasFooter; }

    /** Rows of the section in the adapter: header, the content (one row unless LOADED), footer. */
    public int getSectionItemsTotal() {
        int content = state == State.LOADED ? getContentItemsTotal() : 1;
        return content + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) { return new SectionedRecyclerViewAdapter.EmptyViewHolder(view); }
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) { }
    public RecyclerView.ViewHolder getFooterViewHolder(View view) { return new SectionedRecyclerViewAdapter.EmptyViewHolder(view); }
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) { }
    public RecyclerView.ViewHolder getLoadingViewHolder(View view) { return new SectionedRecyclerViewAdapter.EmptyViewHolder(view); }
    public void onBindLoadingViewHolder(RecyclerView.ViewHolder holder) { }
    public RecyclerView.ViewHolder getFailedViewHolder(View view) { return new SectionedRecyclerViewAdapter.EmptyViewHolder(view); }
    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) { }
    public RecyclerView.ViewHolder getEmptyViewHolder(View view) { return new SectionedRecyclerViewAdapter.EmptyViewHolder(view); }
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) { }
}
