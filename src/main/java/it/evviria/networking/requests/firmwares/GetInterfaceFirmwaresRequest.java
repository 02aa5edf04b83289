/*
 * Describes a GET for the firmwares of a Wi-Fi interface model together with its current firmware
 * version string, with the reply parsed into FirmwaresResponse.
 */
package it.evviria.networking.requests.firmwares;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.firmwares.FirmwaresResponse;

public class GetInterfaceFirmwaresRequest extends HttpBaseRequest {

    private final WifiInterfaceType.WifiInterfaceModel deviceType;
    private final String actualVersion;

    public GetInterfaceFirmwaresRequest(WifiInterfaceType.WifiInterfaceModel deviceType, String actualVersion) {
        this.deviceType = deviceType;
        this.actualVersion = actualVersion;
    }

    @Override
    public String getUrl() {
        // The enum is turned into its string form with getStringValue before it goes into the URL;
        // a null deviceType throws NullPointerException here when the URL is built, not at
        // construction.
        return Urls.getFirmwaresForInterfaceUrl(deviceType.getStringValue(), actualVersion);
    }

    @Override
    public Class getReturnResponse() {
        return FirmwaresResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
