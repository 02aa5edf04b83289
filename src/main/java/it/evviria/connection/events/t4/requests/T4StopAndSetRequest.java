/*
 * Describes a stop-and-set request for a control unit menu command at an address and endpoint,
 * tagged with the id of the calling view. The two constructors differ only in whether a
 * ReadedValue is supplied, and every field except readedValue is final.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4StopAndSetRequest extends BaseNHKBusRequest {

    private final int callerViewId;
    private final int address;
    private final int endpoint;
    /**
     * Not final because only the second constructor assigns it; requests built with the first one
     * return null from getReadedValue.
     */
    private ReadedValue readedValue;
    /**
     * Integer, so it may be null when the command has no index.
     */
    private final Integer index;
    private final ControlUnitMenuCommand command;

    public T4StopAndSetRequest(int address, int endpoint, int callerViewId, ControlUnitMenuCommand command, Integer index) {
        this.callerViewId = callerViewId;
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.index = index;
    }

    public T4StopAndSetRequest(int address, int endpoint, int callerViewId, ControlUnitMenuCommand command, ReadedValue readedValue, Integer index) {
        this.callerViewId = callerViewId;
        this.address = address;
        this.endpoint = endpoint;
        this.readedValue = readedValue;
        this.index = index;
        this.command = command;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public int getCallerViewId() {
        return callerViewId;
    }

    public ControlUnitMenuCommand getCommand() {
        return command;
    }

    public ReadedValue getReadedValue() {
        return readedValue;
    }

    public Integer getIndex() {
        return index;
    }

}
