/*
 * Links the category fragment to user actions. start asks the fragment to build its list. The
 * search action and clicks on local, all categories or a single category are forwarded to the
 * matching open method on the fragment. While the fragment is started, the presenter is also
 * subscribed to the application's HTTP event bus.
 */
package com.ellelix.manuals_firmwares.screens.base;

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.CategoryClickListener;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

public class BaseManualFirmwareCategoriesPresenter implements CategoryClickListener {

    private final BaseManualFirmwareCategoriesFragment view;

    public BaseManualFirmwareCategoriesPresenter(BaseManualFirmwareCategoriesFragment view) {
        this.view = view;
    }

    public void start() {
        this.view.setupList();
    }

    /**
     * Called from onStart and paired with unregisterEvents in onStop, so the presenter does not
     * stay subscribed while the screen is stopped.
     */
    void registerEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().register(this);
    }

    void unregisterEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this);
    }

    void onSearchClick() {
        view.openSearch();
    }

    @Override
    public void onLocalClick() {
        this.view.openLocal();
    }

    @Override
    public void onAllCategoriesClick() {
        this.view.openAllCategories();
    }

    @Override
    public void onCategoryClick(ConsultationCategory category) {
        this.view.openCategory(category);
    }
}
