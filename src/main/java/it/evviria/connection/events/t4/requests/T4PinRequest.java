/*
 * Request naming a device by bus address and endpoint together with a PIN string, all set once in
 * the constructor and only read through getters.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4PinRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;
    /**
     * Stored as given with no format check, so null passes through unchanged.
     */
    private String pin;

    public T4PinRequest(int address, int endpoint, String pin) {
        this.address = address;
        this.endpoint = endpoint;
        this.pin = pin;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public String getPin() {
        return pin;
    }
}
