/*
 * Packs a write for a control unit menu command: address, endpoint, the command, an optional
 * index, the raw value as a short array and a ReadedValue. Fields are set only in the constructor
 * and are exposed through getters.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4SetRequest extends BaseNHKBusRequest {
    private final int address;
    private final int endpoint;
    private final ControlUnitMenuCommand command;
    private final Integer index;
    /**
     * The array reference is stored and returned without a copy, so changing the array after
     * construction also changes what getValue returns.
     */
    private short[] value;
    private ReadedValue readedValue;

    public T4SetRequest(int address, int endpoint, ControlUnitMenuCommand command, ReadedValue readedValue, Integer index, short[] value) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.index = index;
        this.value = value;
        this.readedValue = readedValue;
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

    public ReadedValue getReadedValue() {
        return readedValue;
    }

    public Integer getIndex() {
        return index;
    }

    public short[] getValue() {
        return value;
    }


}
