/*
 * Callbacks for choosing one category, all categories, or the local entry.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.listeners;

import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;

public interface CategoryClickListener {
    void onCategoryClick(ConsultationCategory category);

    void onAllCategoriesClick();

    void onLocalClick();
}
