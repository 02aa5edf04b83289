/*
 * Request naming one device by bus address and endpoint; both fields are final and set only in the
 * constructor.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4IdentifyRequest extends BaseNHKBusRequest {

    private final int address;
    private final int endpoint;

    public T4IdentifyRequest(int address, int endpoint) {
        this.address = address;
        this.endpoint = endpoint;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }
}
