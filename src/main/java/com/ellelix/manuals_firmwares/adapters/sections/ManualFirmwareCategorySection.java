/*
 * Builds the categories section of a sectioned RecyclerView: a header titled from a string
 * resource, then one row per ConsultationCategory. updateCategories only replaces the stored list
 * and notifies nothing, so the caller must refresh the surrounding adapter afterwards. Each row
 * shows the category name with an icon on its left and sends taps to
 * CategoryClickListener.onCategoryClick along with the category object.
 */
package com.ellelix.manuals_firmwares.adapters.sections;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.CategoryClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

import java.util.List;

public class ManualFirmwareCategorySection extends StatelessSection {

    private final CategoryClickListener listener;

    static class CategoryHolder extends RecyclerView.ViewHolder {

        /**
         * Both icons are loaded when the holder is created, but only icCategory is passed to bind
         * in this section.
         */
        @BindDrawable(R.drawable.ic_all_categories) Drawable icAllCategories;
        @BindDrawable(R.drawable.ic_manuals) Drawable icCategory;
        @BindView(R.id.tv_text) TextView tvName;

        CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The parameter shadows the field, so whichever drawable the caller passes is drawn at the
         * start of the text, at its intrinsic size.
         */
        void bind(Drawable icCategory, String categoryName) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(icCategory, null, null, null);
            tvName.setText(categoryName);
        }
    }

    private List<ConsultationCategory> categoryList;

    public ManualFirmwareCategorySection(CategoryClickListener listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_manual_firmware)
                .headerResourceId(R.layout.section_header)
                .build());
        this.listener = listener;
    }

    public void updateCategories(List<ConsultationCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int getContentItemsTotal() {
        // Before updateCategories is called, the section reports no content rows.
        return categoryList != null ? categoryList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CategoryHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is relative to this section and starts at 0 for the first category after
        // the header.
        ConsultationCategory category = categoryList.get(position);
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        categoryHolder.bind(categoryHolder.icCategory, category.getName());
        // The lambda captures the category object itself, so a tap reports the category that was
        // bound even if the list is replaced later.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).bind(holder.itemView.getResources().getString(R.string.header_categories));
    }
}
