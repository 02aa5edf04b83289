/*
 * Holds the target address, endpoint and a ListDeviceCanc value for a reset-settings request; all
 * three fields are final, set once in the constructor and then only read through getters.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4ResetSettingsRequest extends BaseNHKBusRequest {

    private final int address;
    private final int endpoint;
    /**
     * Stored exactly as passed; the constructor does no null check.
     */
    private final ListDeviceCanc cancValue;

    public T4ResetSettingsRequest(int address, int endpoint, ListDeviceCanc cancValue) {
        this.address = address;
        this.endpoint = endpoint;
        this.cancValue = cancValue;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public ListDeviceCanc getCancValue() {
        return cancValue;
    }

}
