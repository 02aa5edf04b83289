/*
 * Describes a request to write a numeric value of a given size to an address and endpoint, with a
 * T4ResponseListener for the reply. The two constructors differ in how the target command is
 * named: one takes a ControlUnitMenuCommand, the other a T4Command.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4SetValueInRangeRequest extends BaseNHKBusRequest {
    private final int address;
    private final int endpoint;
    /**
     * Set only by the T4Command constructor. After the other constructor it stays null, and
     * command is likewise null after this one, so a caller must check whichever getter matches the
     * constructor used.
     */
    private T4Command t4Command;
    /**
     * Held as a long; nothing in this class trims it to valueSize.
     */
    private final long value;
    private int valueSize;
    private final T4ResponseListener listener;
    private ControlUnitMenuCommand command;

    public T4SetValueInRangeRequest(int address, int endpoint, ControlUnitMenuCommand command, long value, int valueSize, T4ResponseListener listener ) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.value = value;
        this.valueSize = valueSize;
        this.listener = listener;
    }

    public T4SetValueInRangeRequest(int address, int endpoint, T4Command t4Command, long value, int valueSize, T4ResponseListener listener ) {
        this.address = address;
        this.endpoint = endpoint;
        this.t4Command = t4Command;
        this.value = value;
        this.valueSize = valueSize;
        this.listener = listener;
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

    public long getValue() {
        return value;
    }

    public int getValueSize() {
        return valueSize;
    }

    public T4ResponseListener getListener() {
        return listener;
    }

    public T4Command getT4Command() {
        return t4Command;
    }
}
