/*
 * Lists consultation items in a RecyclerView, and each row is bound by the shared holder together
 * with a delete-mode flag. setItems brings in the whole list, updateItem swaps a single entry, and
 * setIsDeleteMode changes the flag for every row at once. The click listener is handed to each
 * holder as it is created.
 */
package com.ellelix.manuals_firmwares.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.adapters.viewholders.ConsultationItemHolder;

import it.evviria.data.view_utils.customs.consultation.ConsultationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of manuals or firmwares, with a checkbox on each row while delete mode is on.
 */
public class ConsultationItemsAdapter extends RecyclerView.Adapter<ConsultationItemHolder> {

    public interface ConsultationItemClickListener {
        void onItemClick(ConsultationItem item, int position);

        void onCheckedChangeForDelete(ConsultationItem item, int position, boolean isChecked);
    }

    private final ConsultationItemClickListener listener;
    private List<ConsultationItem> items = new ArrayList<>();
    private boolean isDeleteMode;

    public ConsultationItemsAdapter(ConsultationItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ConsultationItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Writes into the list given to setItems, so the caller's list changes too. The position must
     * lie between 0 and size minus 1, the list must allow set, and only that one row is redrawn.
     */
    public void updateItem(ConsultationItem item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void setIsDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConsultationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConsultationItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_consultation_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultationItemHolder holder, int position) {
        // The item goes in with the current flag, so rows rebound after setIsDeleteMode pick up
        // the new mode.
        holder.bind(items.get(position), isDeleteMode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
