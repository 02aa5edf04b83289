/*
 * Request naming a device by bus address and endpoint together with a Constants.Diagnostic type
 * and a T4Info. All values are set once in the constructor and only read through getters
 * afterward; only info is final, but no setter changes the others.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.evviria.connection.Constants;
import it.evviria.connection.events.BaseNHKBusRequest;

public class T4DiagnosticsRequest extends BaseNHKBusRequest {
    private int address;
    private int endpoint;
    /**
     * Chooses which diagnostic is wanted; info is kept alongside it unchanged.
     */
    private Constants.Diagnostic type;
    private final T4Info info;

    public T4DiagnosticsRequest(int address, int endpoint, Constants.Diagnostic type, T4Info info) {
        this.address = address;
        this.endpoint = endpoint;
        this.type = type;
        this.info = info;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public Constants.Diagnostic getType() {
        return type;
    }

    public T4Info getInfo() {
        return info;
    }
}
