/*
 * Turns a list of ConsultationProduct objects into RecyclerView rows that show each product's name
 * and element count, and gives FastScroller a one-letter section label for each row. setItemList
 * swaps the list and triggers a full rebind. Until it is called the adapter reports zero rows. Row
 * taps go to the shared ConsultationItemListener with the holder's adapter position, not with the
 * product itself.
 */
package com.ellelix.manuals_firmwares.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.l4digital.fastscroll.FastScroller;
import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.ConsultationItemListener;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.List;

public class UnfilteredConsultationProductsAdapter extends RecyclerView.Adapter<UnfilteredConsultationProductsAdapter.ConsultationItemHolder> implements FastScroller.SectionIndexer {

    static class ConsultationItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_quantity) TextView tvQuantity;

        ConsultationItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(final ConsultationProduct product, final ConsultationItemListener listener) {
            tvName.setText(product.getName());
            // Shows how many elements the product holds, e.g. a product with three elements
            // displays "3".
            tvQuantity.setText(String.valueOf(product.getElements().size()));
            // The position is read when the click happens, so a row that has moved since binding
            // reports its current position.
            itemView.setOnClickListener(v -> listener.onItemClicked(getAdapterPosition()));
        }
    }


    private ConsultationItemListener listener;
    private List<ConsultationProduct> itemList;

    private List<Integer> mSectionPositions;

    @Override
    public String getSectionText(int position) {
        // Labels the fast-scroll bubble with the upper-cased first character of the row's name,
        // e.g. "router" gives "R". A negative position gives an empty label.
        return position >= 0 ? String.valueOf(itemList.get(position).getName().toUpperCase().charAt(0)) : "";
    }

    public UnfilteredConsultationProductsAdapter(ConsultationItemListener listener) {
        this.listener = listener;
    }

    public void setItemList(List<ConsultationProduct> itemList) {
        this.itemList = itemList;
        // Refreshes everything, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public ConsultationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation_product, parent, false);
        return new ConsultationItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ConsultationItemHolder holder, int position) {
        holder.bind(itemList.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // A null list, before setItemList is first called, counts as empty.
        return itemList != null ? itemList.size() : 0;
    }
}
