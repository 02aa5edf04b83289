/*
 * Carries only the address and endpoint of a status request; both are set in the constructor and
 * read through getters.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4StatusRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;

    public T4StatusRequest(int address, int endpoint) {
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
