/*
 * Marks the reply to a Wi-Fi interface update; it adds no fields.
 */
package it.evviria.networking.responses.wifiInterfaces;

import it.evviria.networking.responses.HttpBaseResponse;

public class PutWifiInterfacesManageResponse extends HttpBaseResponse {

}
