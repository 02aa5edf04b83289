/*
 * Carries a string value to write with a given T4Command to an address and endpoint, together with
 * a value size and a T4ResponseListener; the constructor sets all six fields and the getters only
 * read them.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4SetStringValueRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    private T4Command command;
    private String stringValue;
    /**
     * Kept apart from stringValue; the string's length is not checked against this size here.
     */
    private int valueSize;
    private final T4ResponseListener listener;

    public T4SetStringValueRequest(int address, int endpoint, T4Command command, String stringValue, int valueSize, T4ResponseListener listener) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.stringValue = stringValue;
        this.valueSize = valueSize;
        this.listener = listener;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public int getValueSize() {
        return valueSize;
    }

    public T4Command getCommand() {
        return command;
    }

    public String getStringValue() {
        return stringValue;
    }

    public T4ResponseListener getListener() {
        return listener;
    }

}
