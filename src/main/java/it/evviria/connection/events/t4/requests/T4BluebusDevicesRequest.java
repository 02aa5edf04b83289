/*
 * Request naming a device by bus address and endpoint together with an automatic-quote boolean.
 * All three fields are final and set only in the constructor, so the request cannot change after
 * creation.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4BluebusDevicesRequest extends BaseNHKBusRequest {
    private final int address;
    private final int endpoint;
    /**
     * Passed through unchanged to whoever handles the request; this class does not act on it.
     */
    private final boolean isAutomaticQuote;

    public T4BluebusDevicesRequest(int address, int endpoint, boolean isAutomaticQuote) {
        this.address = address;
        this.endpoint = endpoint;
        this.isAutomaticQuote = isAutomaticQuote;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public boolean isAutomaticQuote() {
        return isAutomaticQuote;
    }
}
