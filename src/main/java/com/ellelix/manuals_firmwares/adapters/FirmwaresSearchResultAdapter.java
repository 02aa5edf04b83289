/*
 * Shows firmware search results in a RecyclerView, one text row per result holding its code.
 * setList swaps in the caller's list and redraws every row, and binding reads the entry at each
 * row's position. A click hands the listener only the row's position, read when the click happens.
 */
package com.ellelix.manuals_firmwares.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.databinding.ItemSubcategoryBinding;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener;

import it.evviria.data.api.firmware.FirmwareSearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Products found by a firmware search, by code; a click gives the row's position.
 */
public class FirmwaresSearchResultAdapter extends RecyclerView.Adapter<FirmwaresSearchResultAdapter.TextHolder> {

    static class TextHolder extends RecyclerView.ViewHolder {
        final ItemSubcategoryBinding binding;

        TextHolder(ItemSubcategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final SimpleConsultationClickListener listener;
    /**
     * Empty until setList runs, so the list starts with no rows.
     */
    private List<FirmwareSearchResult> list = new ArrayList<>();

    public FirmwaresSearchResultAdapter(SimpleConsultationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy. notifyDataSetChanged carries no change
     * details, so every visible row is rebound.
     */
    public void setList(List<FirmwareSearchResult> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextHolder holder = new TextHolder(ItemSubcategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        holder.binding.tvText.setText(list.get(position).getCode());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
