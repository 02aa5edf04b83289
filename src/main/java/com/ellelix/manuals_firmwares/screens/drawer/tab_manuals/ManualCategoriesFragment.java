/*
 * Shows the manual categories screen. initPresenter builds a ManualCategoriesPresenter, which
 * getPresenter then returns, and the presenter sends parsed categories back through
 * updateCategories. Each navigation request (search, local manuals, all categories, one category)
 * goes to a static ManualsActivity launcher with this fragment's context.
 */
package com.ellelix.manuals_firmwares.screens.drawer.tab_manuals;

import android.os.Bundle;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.BaseManualFirmwareCategoriesFragment;
import com.ellelix.manuals_firmwares.screens.base.BaseManualFirmwareCategoriesPresenter;
import com.ellelix.manuals_firmwares.screens.details.manuals.ManualsActivity;

import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

import java.util.List;

public class ManualCategoriesFragment extends BaseManualFirmwareCategoriesFragment {
    private ManualCategoriesPresenter presenter;

    public ManualCategoriesFragment() { }

    /**
     * The arguments are an empty Bundle, so every instance carries no parameters and starts out
     * configured the same way.
     */
    public static ManualCategoriesFragment newInstance() {
        Bundle args = new Bundle();

        ManualCategoriesFragment fragment = new ManualCategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getLocalTitle() {
        return getString(R.string.local_manuals_title);
    }

    @Override
    public void initPresenter() {
        presenter = new ManualCategoriesPresenter(this);
    }

    @Override
    public BaseManualFirmwareCategoriesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void openSearch() {
        ManualsActivity.openManualsSearch(getContext());
    }

    @Override
    public void openLocal() {
        ManualsActivity.openLocalManuals(getContext());
    }

    @Override
    public void openAllCategories() {
        // Passing null as the category is the only thing that separates the all-categories request
        // from openCategory.
        ManualsActivity.openManualsCategory(null, getContext());
    }

    @Override
    public void openCategory(ConsultationCategory category) {
        ManualsActivity.openManualsCategory(category, getContext());
    }

    @Override
    public void updateCategories(List<ConsultationCategory> categories) {
        // The section's data is replaced before notifyDataSetChanged so the adapter rebinds from
        // the new list; notifying first would redraw stale rows.
        catSection.updateCategories(categories);
        adapter.notifyDataSetChanged();
    }
}
