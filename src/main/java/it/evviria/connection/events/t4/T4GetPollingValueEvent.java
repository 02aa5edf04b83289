/*
 * Request event naming a device by bus address and endpoint together with the T4Command whose
 * polling value is wanted. All three values are set once in the constructor and exposed only
 * through getters, so the event does not change after creation even though its fields are not
 * final.
 */
package it.evviria.connection.events.t4;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4GetPollingValueEvent extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    private T4Command command;

    public T4GetPollingValueEvent(int address, int endpoint, T4Command command) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public T4Command getCommand() {
        return command;
    }
}
