/*
 * Wraps one ConsultationProduct as an event payload; only the constructor sets it, and getProduct
 * reads it.
 */
package com.ellelix.manuals_firmwares.uievents;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

public class ConsultationItemEvent {
    private ConsultationProduct product;

    public ConsultationItemEvent(ConsultationProduct product) {
        this.product = product;
    }

    public ConsultationProduct getProduct() {
        return product;
    }
}
