/*
 * Marks the reply to a Wi-Fi interface delete; it adds no fields.
 */
package it.evviria.networking.responses.wifiInterfaces;

import it.evviria.networking.responses.HttpBaseResponse;

public class DeleteWifiInterfacesManageResponse extends HttpBaseResponse {
}
