/*
 * Holds the active Wi-Fi interfaces as a list; getWifiInterfaces returns it as stored, or null if
 * it was never assigned.
 */
package it.evviria.networking.responses.wifiInterfaces;

import it.evviria.data.api.wifiInterfaces.ServerWifiInterface;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetWiFiInterfacesListActiveResponse extends HttpBaseResponse {

    private List<ServerWifiInterface> wifiInterfaces;

    public List<ServerWifiInterface> getWifiInterfaces() {
        return wifiInterfaces;
    }
}
