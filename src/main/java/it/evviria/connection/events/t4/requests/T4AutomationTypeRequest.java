/*
 * Request naming one device by bus address and endpoint; both values are set in the constructor
 * and only read afterward.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4AutomationTypeRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;

    public T4AutomationTypeRequest(int address, int endpoint) {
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
