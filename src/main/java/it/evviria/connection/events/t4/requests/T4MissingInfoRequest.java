/*
 * Request naming a device by bus address and endpoint together with its ControlUnit and a
 * checkCommands flag. All values are set once in the constructor and only read through getters
 * afterward.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnit;

public class T4MissingInfoRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;
    private final ControlUnit controlUnit;
    /**
     * Handed through unchanged; this class only stores it for the handler to read via
     * isCheckCommands.
     */
    private boolean checkCommands;

    public T4MissingInfoRequest(int address, int endpoint, ControlUnit controlUnit, boolean checkCommands) {
        this.address = address;
        this.endpoint = endpoint;
        this.controlUnit = controlUnit;
        this.checkCommands = checkCommands;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public int getAddress() {
        return address;
    }

    public ControlUnit getControlUnit() {
        return controlUnit;
    }

    public boolean isCheckCommands() {
        return checkCommands;
    }
}
