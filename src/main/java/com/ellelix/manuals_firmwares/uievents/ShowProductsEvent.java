/*
 * Event carrying a title plus either a ready product list or a category id. The list constructor
 * leaves idCategory at 0 and the id constructor leaves products null, so receivers can tell which
 * form they got.
 */
package com.ellelix.manuals_firmwares.uievents;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.util.List;

public class ShowProductsEvent {
    private String title;
    private List<ConsultationProduct> products;
    private long idCategory;

    public ShowProductsEvent(String title, List<ConsultationProduct> products) {
        this.title = title;
        this.products = products;
    }

    public ShowProductsEvent(String title, long idCategory) {
        this.title = title;
        this.idCategory = idCategory;
    }

    public String getTitle() {
        return title;
    }

    public long getIdCategory() {
        return idCategory;
    }

    public List<ConsultationProduct> getProducts() {
        return products;
    }
}
