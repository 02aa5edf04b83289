/*
 * Lists consultation subcategories in a RecyclerView as single text rows, each holding a name.
 * setList swaps in the caller's list and redraws all rows, since no change details are passed, and
 * binding reads the entry at the row's position.
 */
package com.ellelix.manuals_firmwares.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.databinding.ItemSubcategoryBinding;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener;

import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Subcategories by name; a click gives the row's position.
 */
public class ConsultationSubcategoryAdapter extends RecyclerView.Adapter<ConsultationSubcategoryAdapter.TextHolder> {

    static class TextHolder extends RecyclerView.ViewHolder {
        final ItemSubcategoryBinding binding;

        TextHolder(ItemSubcategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final SimpleConsultationClickListener listener;
    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private List<ConsultationSubcategory> list = new ArrayList<>();

    public ConsultationSubcategoryAdapter(SimpleConsultationClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<ConsultationSubcategory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextHolder holder = new TextHolder(ItemSubcategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener gets only the position, read at click time so it follows the row a recycled
        // holder now shows. The owner looks the subcategory up in the list it passed in.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        holder.binding.tvText.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
