/*
 * Provides a section with one row holding a check button, under a header titled from the online
 * manuals string. The section's CheckListener is handed to the holder on every bind. The button's
 * click handler, wired by ButterKnife in the holder's constructor, forwards to that listener's
 * checkClick.
 */
package com.ellelix.manuals_firmwares.adapters.sections.manuals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellelix.manuals_firmwares.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;

public class ManualsCheckSection extends StatelessSection {

    public interface CheckListener {
        void checkClick();
    }

    static class CheckViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stays unset until bind runs. The click handler uses whichever listener the last bind
         * stored.
         */
        private CheckListener listener;

        /**
         * Reached through the binding's debounced click listener on bt_check.
         */
        @OnClick(R.id.bt_check) void onCheckClick() {
            listener.checkClick();
        }

        CheckViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(CheckListener listener) {
            this.listener = listener;
        }
    }

    private final CheckListener listener;

    public ManualsCheckSection(CheckListener listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.section_manuals_check)
                .headerResourceId(R.layout.section_header)
                .build());
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // The section always shows exactly one content row below its header.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CheckViewHolder(view);
    }

    /**
     * Recycled holders are simply given the same listener again.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CheckViewHolder) holder).bind(listener);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).bind(holder.itemView.getContext().getString(R.string.section_online_manuals));
    }
}
