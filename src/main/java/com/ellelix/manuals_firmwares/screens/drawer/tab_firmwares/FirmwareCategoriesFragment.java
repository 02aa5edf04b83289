/*
 * The firmware variant of the shared categories screen. It creates a FirmwareCategoriesPresenter
 * and routes search, local, all-categories and single-category actions to the matching
 * FirmwaresActivity entry points. It refreshes the category section when the presenter delivers a
 * new list.
 */
package com.ellelix.manuals_firmwares.screens.drawer.tab_firmwares;

import android.os.Bundle;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.BaseManualFirmwareCategoriesFragment;
import com.ellelix.manuals_firmwares.screens.base.BaseManualFirmwareCategoriesPresenter;
import com.ellelix.manuals_firmwares.screens.details.firmware.FirmwaresActivity;

import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

import java.util.List;

public class FirmwareCategoriesFragment extends BaseManualFirmwareCategoriesFragment {

    /**
     * The arguments are set but empty, so getArguments() returns a bundle rather than null.
     */
    public static FirmwareCategoriesFragment newInstance() {
        Bundle args = new Bundle();
        FirmwareCategoriesFragment fragment = new FirmwareCategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FirmwareCategoriesPresenter presenter;

    @Override
    public String getLocalTitle() {
        return getString(R.string.local_firmwares_title);
    }

    @Override
    public void initPresenter() {
        presenter = new FirmwareCategoriesPresenter(this);
    }

    /**
     * Returns null until initPresenter has run.
     */
    @Override
    public BaseManualFirmwareCategoriesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void openSearch() {
        FirmwaresActivity.openFirmwaresSearch(getContext());
    }

    @Override
    public void openLocal() {
        FirmwaresActivity.openLocalFirmwares(getContext());
    }

    @Override
    public void openAllCategories() {
        // A null category is what separates the all-categories entry from openCategory.
        FirmwaresActivity.openFirmwaresCategory(null, getContext());
    }

    @Override
    public void openCategory(ConsultationCategory category) {
        FirmwaresActivity.openFirmwaresCategory(category, getContext());
    }

    @Override
    public void updateCategories(List<ConsultationCategory> categories) {
        // The section's data changes first, then the adapter is told everything changed, so the
        // list redraws with the new categories.
        catSection.updateCategories(categories);
        adapter.notifyDataSetChanged();
    }
}
