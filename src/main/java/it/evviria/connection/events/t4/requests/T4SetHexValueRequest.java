/*
 * Bundles a target address and endpoint, a T4Command, the value as a hex string and a
 * T4ResponseListener into one request; the constructor sets all five fields and nothing here
 * changes them afterwards.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4SetHexValueRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;
    private final T4Command command;
    /**
     * Kept as the string given; this class does not parse the hex text or check its format.
     */
    private String hexValue;
    private T4ResponseListener listener;

    public T4SetHexValueRequest(int address, int endpoint, T4Command command, String hexValue, T4ResponseListener listener ) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.hexValue = hexValue;
        this.listener = listener;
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

    public String getHexValue() {
        return hexValue;
    }

    public T4ResponseListener getListener() {
        return listener;
    }
}
