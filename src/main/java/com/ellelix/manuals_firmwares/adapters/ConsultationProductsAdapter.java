/*
 * Lists consultation products in a RecyclerView, and each row shows the product's name and how
 * many elements it holds. setList replaces the list and redraws every row, and binding reads the
 * list by position. Clicks reach the listener as the row's position, read when the click happens.
 */
package com.ellelix.manuals_firmwares.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.databinding.ItemConsultationProductBinding;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Products with the number of their manuals; a click gives the row's position.
 */
public class ConsultationProductsAdapter extends RecyclerView.Adapter<ConsultationProductsAdapter.ProductHolder> {

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ItemConsultationProductBinding binding;

        ProductHolder(ItemConsultationProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final SimpleConsultationClickListener listener;
    /**
     * Empty until setList is called, so no rows show before then.
     */
    private List<ConsultationProduct> list = new ArrayList<>();

    public ConsultationProductsAdapter(SimpleConsultationClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<ConsultationProduct> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductHolder holder = new ProductHolder(ItemConsultationProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        ConsultationProduct product = list.get(position);
        holder.binding.tvName.setText(product.getName());
        // The count is the size of the elements list, or 0 when that list is null, so three
        // elements show as "3". String.valueOf is needed because TextView.setText with an int
        // looks up a string resource by that id.
        holder.binding.tvQuantity.setText(String.valueOf(product.getElements() != null ? product.getElements().size() : 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
