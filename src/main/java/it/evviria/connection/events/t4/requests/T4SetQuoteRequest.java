/*
 * Holds the address, endpoint, T4Command, value size and single-motor flag for a quote-setting
 * request. The constructor fills every field, and with only getters the values stay as created.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4SetQuoteRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    private T4Command command;
    /**
     * Recorded as given; no range check is made on the size here.
     */
    private int valueSize;
    private boolean isSingleMotor;

    public T4SetQuoteRequest(int address, int endpoint, T4Command command, int valueSize, boolean isSingleMotor) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.valueSize = valueSize;
        this.isSingleMotor = isSingleMotor;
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

    public int getValueSize() {
        return valueSize;
    }

    public boolean isSingleMotor() {
        return isSingleMotor;
    }


}
