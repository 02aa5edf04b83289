/*
 * Describes a stop request for a control unit menu command at an address and endpoint. It carries
 * the id of the calling view, an optional index, an optional ReadedValue and an extra id. Its
 * three constructors each take one more piece of data than the one before.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4StopRequest extends BaseNHKBusRequest {

    private final int callerViewId;
    private final int address;
    private final int endpoint;
    /**
     * Assigned only by the second and third constructors; with the first, getReadedValue returns
     * null.
     */
    private ReadedValue readedValue;
    private final Integer index;
    private final ControlUnitMenuCommand command;
    /**
     * Set only by the seven-argument constructor; the other two leave it at the int default of 0,
     * so a 0 from getId may mean it was never set.
     */
    private int id;

    public T4StopRequest(int address, int endpoint, int callerViewId, ControlUnitMenuCommand command, Integer index) {
        this.callerViewId = callerViewId;
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.index = index;
    }

    public T4StopRequest(int address, int endpoint, int callerViewId, ControlUnitMenuCommand command, ReadedValue readedValue, Integer index) {
        this.callerViewId = callerViewId;
        this.address = address;
        this.endpoint = endpoint;
        this.readedValue = readedValue;
        this.index = index;
        this.command = command;
    }

    public T4StopRequest(int address, int endpoint, int callerViewId, ControlUnitMenuCommand command, ReadedValue readedValue, Integer index, int id) {
        this.callerViewId = callerViewId;
        this.address = address;
        this.endpoint = endpoint;
        this.readedValue = readedValue;
        this.index = index;
        this.command = command;
        this.id = id;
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

    public int getId() {
        return id;
    }
}
