/*
 * Request naming a device by bus address and endpoint together with the list of
 * ControlUnitMenuCommand entries to include in a backup. The values are set once in the
 * constructor and only read through getters afterward.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.List;

public class T4BuildBackupRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    /**
     * Kept by reference, not copied, so changes the caller makes to the list after construction
     * are seen by readers of getCommands.
     */
    private List<ControlUnitMenuCommand> commands;

    public T4BuildBackupRequest(int address, int endpoint, List<ControlUnitMenuCommand> commands) {
        this.address = address;
        this.endpoint = endpoint;
        this.commands = commands;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public List<ControlUnitMenuCommand> getCommands() {
        return commands;
    }
}
