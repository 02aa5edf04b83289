/*
 * Request event carrying one boolean, set in the constructor and read through isEnabled; no setter
 * exists.
 */
package it.evviria.connection.events.t4;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4EnableEvent extends BaseNHKBusRequest {
    private boolean isEnabled;

    public T4EnableEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
