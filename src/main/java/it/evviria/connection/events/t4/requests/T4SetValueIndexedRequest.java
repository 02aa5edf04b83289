/*
 * Describes a request to write a numeric value of a given size at an index under an address and
 * endpoint. It has two constructors: one names the target by ControlUnitMenuCommand, and the other
 * names it by T4Command and also takes a T4ResponseListener.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4SetValueIndexedRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    /**
     * A primitive int, so it is always present, unlike the nullable Integer index used by
     * T4SetRequest.
     */
    private int index;
    private T4Command t4Command;
    private long value;
    private int valueSize;
    private T4ResponseListener listener;
    private ControlUnitMenuCommand command;

    /**
     * Sets command but leaves t4Command and listener null, so getListener returns null for
     * requests made this way.
     */
    public T4SetValueIndexedRequest(int address, int endpoint, ControlUnitMenuCommand command, int index, long value, int valueSize ) {
        this.address = address;
        this.endpoint = endpoint;
        this.index = index;
        this.command = command;
        this.value = value;
        this.valueSize = valueSize;
    }

    /**
     * Sets t4Command and listener but leaves command null.
     */
    public T4SetValueIndexedRequest(int address, int endpoint, T4Command t4Command, int index, long value, int valueSize, T4ResponseListener listener ) {
        this.address = address;
        this.endpoint = endpoint;
        this.index = index;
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

    public int getIndex() {
        return index;
    }

    public int getValueSize() {
        return valueSize;
    }

    public ControlUnitMenuCommand getCommand() {
        return command;
    }

    public long getValue() {
        return value;
    }

    public T4Command getT4Command() {
        return t4Command;
    }

    public T4ResponseListener getListener() {
        return listener;
    }

}
