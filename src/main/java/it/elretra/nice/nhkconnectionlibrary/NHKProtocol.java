/*
 * Declares the operations a client runs against a device over an NHKConnection: opening the
 * connection, pairing, device commands and Wi-Fi setup. The two open methods return the
 * NHKConnection that every other method takes as its first argument, so one of them must succeed
 * first. Each operation returns its own response type, and every operation except the two open
 * methods takes a delay argument. Only the open methods declare NHKException; the rest declare no
 * checked exception.
 */
package it.elretra.nice.nhkconnectionlibrary;

import android.net.Network;

import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKCheckResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKIdentifyResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKInfoResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKLogsResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairingsResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKRebootResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKSettingsResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKStartUpdateResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKUserEditResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKUserNewResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCConfigResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCInfoResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCSCanResponse;

public interface NHKProtocol {
    //Open connection
    NHKConnection openConnection(String address, int port, Network network
    ) throws NHKException;
    /**
     * Takes the same address, port and network as openConnection and returns the same connection
     * type, so callers can switch between the two without changing later calls.
     */
    NHKConnection openUnsecureConnection(String address, int port, Network network
    ) throws NHKException;

    //Pairing
    NHKIdentifyResponse identify(NHKConnection connection, String file, String product_code,
                                 int delay);
    NHKPairResponse pair(NHKConnection connection, String username, String password, String label,
                         String os, String ui, String file,String serial_number,
                         String product_code, int delay);
    /**
     * Takes every parameter of pair, plus newPassword inserted just before delay.
     */
    NHKPairResponse firstPair(NHKConnection connection, String username, String password,
                              String label, String os, String ui, String file,
                              String serial_number, String product_code, String newPassword,
                              int delay);
    NHKVerifyResponse verify(NHKConnection connection, String realm, String nonce, String response,
                             int delay);
    //Commands
    NHKInfoResponse info(NHKConnection connection, int delay);
    NHKCheckResponse check(NHKConnection connection, int delay);
    NHKStartUpdateResponse startUpdate(NHKConnection connection, int delay);
    NHKSettingsResponse changeTime(NHKConnection connection, String newDate, String oldDate,
                                   String timezone, int delay);
    NHKLogsResponse logs(NHKConnection connection, int offset, int limit, int delay);
    NHKUserEditResponse userEdit(NHKConnection connection, int userId, String username,
                                 String password, int delay);
    /**
     * Takes a userId and password but no username, unlike userEdit.
     */
    NHKUserNewResponse userNew(NHKConnection connection, int userId, String password, int delay);
    NHKPairingsResponse pairings(NHKConnection connection, int delay);
    NHKConnectResponse connect(NHKConnection connection, String uuid, String network, String name,
                               String appExternalIp, String appReverseApiEndpoint, int delay);
    NHKRebootResponse reboot(NHKConnection connection, int delay);

    //Wifi
    WNCSCanResponse scan(NHKConnection connection, String password, String filter, int delay);
    WNCInfoResponse info(NHKConnection connection, String ssid, String password, String ip,
                         String netmask, String gateway, int delay);
    /**
     * ip_port is a boxed Integer, unlike every other numeric parameter in this interface, so
     * callers may pass null for it.
     */
    WNCConfigResponse config(NHKConnection connection, String realm, String key,
                             String ip_assignement_method, String ip_address, Integer ip_port,
                             String ip_dns1, String ip_dns2, String ip_subnet, String ip_gateway,
                             int delay);
}
