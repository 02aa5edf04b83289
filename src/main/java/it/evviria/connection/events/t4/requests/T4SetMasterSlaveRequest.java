/*
 * Carries a target address and endpoint plus a flag choosing slave (true) or master (false); the
 * constructor sets all three and the getters only read them.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4SetMasterSlaveRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    private boolean isSlave;

    public T4SetMasterSlaveRequest(int address, int endpoint, boolean isSlave) {
        this.address = address;
        this.endpoint = endpoint;
        this.isSlave = isSlave;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public boolean isSlave() {
        return isSlave;
    }


}
