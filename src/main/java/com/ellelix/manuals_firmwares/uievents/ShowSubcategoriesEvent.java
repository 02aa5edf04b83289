/*
 * Event pairing a title with a list of subcategories. The constructor sets both once, they are
 * only read afterwards, and the list reference is stored as given rather than copied.
 */
package com.ellelix.manuals_firmwares.uievents;

import it.evviria.data.view_utils.customs.consultation.ConsultationSubcategory;

import java.util.List;

public class ShowSubcategoriesEvent {
    private String title;
    private List<ConsultationSubcategory> subcategories;

    public ShowSubcategoriesEvent(String title, List<ConsultationSubcategory> subcategories) {
        this.title = title;
        this.subcategories = subcategories;
    }

    public List<ConsultationSubcategory> getSubcategories() {
        return subcategories;
    }

    public String getTitle() {
        return title;
    }
}
