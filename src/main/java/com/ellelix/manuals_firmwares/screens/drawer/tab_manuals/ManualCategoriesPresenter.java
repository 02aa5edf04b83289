/*
 * Fetches manual categories and turns them into a two-level category tree for
 * ManualCategoriesFragment. start sends a request that carries the app locale's language, and the
 * response comes back on the main thread through the EventBus subscriber. getManualCategories
 * converts each section into a ConsultationCategory with nested, sorted subcategories, then hands
 * the list to the view.
 */
package com.ellelix.manuals_firmwares.screens.drawer.tab_manuals;

import com.ellelix.manuals_firmwares.screens.base.BaseManualFirmwareCategoriesPresenter;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.CategoryClickListener;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.manuals.ManualSection;
import it.evviria.data.api.manuals.ManualSubsection;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;
import it.evviria.networking.Bridge;
import it.evviria.networking.responses.manuals.ManualsCategoriesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class ManualCategoriesPresenter extends BaseManualFirmwareCategoriesPresenter implements CategoryClickListener {
    private final ManualCategoriesFragment view;

    ManualCategoriesPresenter(ManualCategoriesFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        // super.start runs first; the request carries only the language code of the app locale.
        Bridge.sendManualsCategoriesRequest(BaseApplication.getBaseInstance().getAppLocale().getLanguage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoriesResponse(ManualsCategoriesResponse response) {
        // On an error response nothing is passed to the view, so it keeps whatever categories it
        // already shows.
        if (!response.hasError()) {
            view.updateCategories(getManualCategories(response.getResult().getSections()));
        }
    }

    /**
     * Builds one category per section, in section order. An item is nested only under a top-level
     * subcategory that was added earlier in section.getItems(). A child listed before its parent,
     * or one whose parent is itself nested, ends up nowhere.
     */
    private List<ConsultationCategory> getManualCategories(List<ManualSection> sections) {
        List<ConsultationCategory> categories = new ArrayList<>();
        for (ManualSection section : sections) {
            ConsultationCategory cat = new ConsultationCategory(section.getId(), section.getName(), null, null);
            List<ConsultationSubcategory> subCategories = new ArrayList<>();
            for (ManualSubsection sub : section.getItems()) {
                // Example: A(id 5, parents [0]), B(id 7, parents [5]) and C(id 9, parents [0, 5])
                // give top-level A and C, with B and C both nested under A; an item with several
                // matching parents is copied under each one.
                if (sub.getParents() != null) { // list of parent ids, 0 marks a top-level subcategory
                    if (sub.getParents().contains(0L))
                        subCategories.add(new ConsultationSubcategory(sub.getId(), sub.getName(), null, null));
                    for (ConsultationSubcategory subCat : subCategories) {
                        if (sub.getParents().contains(subCat.getId())) {
                            if (subCat.getSubcategories() == null)
                                subCat.setSubcategories(new ArrayList<>());
                            subCat.getSubcategories().add(new ConsultationSubcategory(sub.getId(), sub.getName(), null, null));
                            // Sorting after each insertion keeps every nested list in
                            // ConsultationSubcategory's own natural order, which Collections.sort
                            // requires to be Comparable.
                            Collections.sort(subCat.getSubcategories());
                        }
                    }
                } else if (sub.getParent() != null) { // single parent id, 0 marks a top-level subcategory
                    if (sub.getParent() == 0) {
                        subCategories.add(new ConsultationSubcategory(sub.getId(), sub.getName(), null, null));
                    } else {
                        for (ConsultationSubcategory subCat : subCategories) {
                            if (subCat.getId() == sub.getParent()) {
                                if (subCat.getSubcategories() == null)
                                    subCat.setSubcategories(new ArrayList<>());
                                subCat.getSubcategories().add(new ConsultationSubcategory(sub.getId(), sub.getName(), null, null));
                                Collections.sort(subCat.getSubcategories());
                            }
                        }
                    }
                }
            }

            // The top-level list is sorted once, after all items of the section have been placed.
            Collections.sort(subCategories);
            cat.setSubcategories(subCategories);
            categories.add(cat);
        }
        return categories;
    }
}
