/*
 * Request naming a device by bus address and endpoint together with a T4Command, all final and set
 * only in the constructor; despite its name it extends BaseNHKBusRequest like the other requests.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4ManualQuotesInfo extends BaseNHKBusRequest {
    private final int address;
    private final int endpoint;
    private final T4Command command;

    public T4ManualQuotesInfo(int address, int endpoint, T4Command command) {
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
