/*
 * Request naming a device by bus address and endpoint together with the T4Command to send to it.
 * All three fields are final and set only in the constructor.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4CommandRequest extends BaseNHKBusRequest {

    private final int address;
    private final int endpoint;
    private final T4Command command;

    public T4CommandRequest(int address, int endpoint, T4Command command) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
    }

    public T4Command getCommand() {
        return command;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }
}
