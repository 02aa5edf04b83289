/*
 * Request carrying the WifiInterface to broadcast on and a timeout value. Both fields are final
 * and set only in the constructor, so the request cannot change afterward.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.WifiInterface;

public class T4BroadcastRequest extends BaseNHKBusRequest {
    private final WifiInterface wifiInterface;
    /**
     * Stored as given; no unit or range check is applied here, so zero or negative values pass
     * through.
     */
    private final int broadcastTimeout;

    public T4BroadcastRequest(WifiInterface wifiInterface, int broadcastTimeout) {
        this.wifiInterface = wifiInterface;
        this.broadcastTimeout = broadcastTimeout;
    }

    public WifiInterface getWifiInterface() {
        return wifiInterface;
    }

    public int getBroadcastTimeout() {
        return broadcastTimeout;
    }
}
