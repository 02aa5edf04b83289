/*
 * Request naming a device by bus address and endpoint together with the ControlUnitMenuCommand to
 * poll. The values are set in the constructor and only read afterward; command is final, and no
 * setter changes address or endpoint.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4ExecutePollingRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;
    private final ControlUnitMenuCommand command;

    public T4ExecutePollingRequest(int address, int endpoint, ControlUnitMenuCommand command) {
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

    public ControlUnitMenuCommand getCommand() {
        return command;
    }
}
