/*
 * Implemented by the host activity, which receives the product tapped in the local list.
 */
package com.ellelix.manuals_firmwares.screens.base.browsing.listeners;

import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

public interface LocalConsultationProductListener {
    void openLocalItems(ConsultationProduct item);
}
