/*
 * Immutable event holding one RemoteProduct, given at construction and returned as is; null is not
 * rejected.
 */
package it.evviria.complex_operations.uievents;

import it.evviria.data.tables.remotes.RemoteProduct;

public class RemoteModelSelectedEvent {

    private final RemoteProduct model;

    public RemoteModelSelectedEvent(RemoteProduct model) {
        this.model = model;
    }

    public RemoteProduct getModel() {
        return model;
    }
}
