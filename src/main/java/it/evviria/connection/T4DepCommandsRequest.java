/*
 * Request holding an address and endpoint, posted by NHKCommandHandler.getDepCommands; both are
 * set once in the constructor and only read afterwards.
 */
package it.evviria.connection;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4DepCommandsRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;

    public T4DepCommandsRequest(int address, int endpoint) {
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
