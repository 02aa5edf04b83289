/*
 * Defines a single-row section for the sectioned RecyclerView adapter that shows a fixed text and
 * reports taps through CategoryClickListener.onLocalClick. No header layout is set, so the row
 * appears with no title. The text is fixed in the constructor and is bound again unchanged each
 * time the row is redrawn.
 */
package com.ellelix.manuals_firmwares.adapters.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.viewholders.LocalHolder;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.CategoryClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class LocalManualFirmwareSection extends StatelessSection {

    private final CategoryClickListener listener;
    private final String text;

    public LocalManualFirmwareSection(CategoryClickListener listener, String text) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_manual_firmware)
                .build());
        this.listener = listener;
        this.text = text;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new LocalHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LocalHolder) holder).bind(text);
        // The click listener is attached again on every bind. No position is passed, since the
        // section only ever has one row.
        holder.itemView.setOnClickListener(v -> listener.onLocalClick());
    }

    @Override
    public int getContentItemsTotal() {
        // Always exactly one content row, whatever the data.
        return 1;
    }
}
