/*
 * Request naming a device by bus address and endpoint together with a password string, all set
 * once in the constructor and only read through getters.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4PasswordRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;
    /**
     * Stored exactly as given with no check, so a null password passes through to the handler
     * unchanged.
     */
    private String password;

    public T4PasswordRequest(int address, int endpoint, String password) {
        this.address = address;
        this.endpoint = endpoint;
        this.password = password;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public String getPassword() {
        return password;
    }
}
