/*
 * Sorts the subcategories by their natural order and hands them to the fragment. It turns a tapped
 * row into a UI event on the application's event bus, and the event chosen depends on what the
 * tapped subcategory contains.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.subcategories;

import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.SimpleConsultationClickListener;
import com.ellelix.manuals_firmwares.uievents.ShowProductsEvent;
import com.ellelix.manuals_firmwares.uievents.ShowSubcategoriesEvent;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;

import java.util.Collections;
import java.util.List;

class BaseSubcategoryPresenter implements SimpleConsultationClickListener {

    private List<ConsultationSubcategory> subCategories;
    private BaseSubcategoryFragment view;

    BaseSubcategoryPresenter(BaseSubcategoryFragment view, List<ConsultationSubcategory> subCategories) {
        this.view = view;
        this.subCategories = subCategories;
        // Sorts the caller's list in place; this same sorted list is the one passed to setupList,
        // so adapter positions in onItemClick index it directly.
        Collections.sort(subCategories);
    }

    void start() {
        view.setupList(subCategories);
    }

    @Override
    public void onItemClick(int position) {
        // Nested subcategories win: an entry with both subcategories and products posts only
        // ShowSubcategoriesEvent. An entry with neither posts a ShowProductsEvent that carries
        // just its id.
        ConsultationSubcategory subcat = subCategories.get(position);
        if (subcat.getSubcategories() != null) {
            BaseApplication.getBaseInstance().getUiEventBus()
                    .post(new ShowSubcategoriesEvent(subcat.getName(), subcat.getSubcategories()));
        } else if (subcat.getProducts() != null) {
            BaseApplication.getBaseInstance().getUiEventBus()
                    .post(new ShowProductsEvent(subcat.getName(), subcat.getProducts()));
        } else {
            BaseApplication.getBaseInstance().getUiEventBus()
                    .post(new ShowProductsEvent(subcat.getName(), subcat.getId()));
        }
    }
}
