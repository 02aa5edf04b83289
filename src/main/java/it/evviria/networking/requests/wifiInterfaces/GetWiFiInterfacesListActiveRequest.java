/*
 * Describes a GET call that lists the active wifi interfaces for one installation location. The
 * location id given at construction picks the URL, and replies map to
 * GetWiFiInterfacesListActiveResponse.
 */
package it.evviria.networking.requests.wifiInterfaces;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.wifiInterfaces.GetWiFiInterfacesListActiveResponse;

public class GetWiFiInterfacesListActiveRequest extends HttpBaseRequest {

    private Long installationLocationId;

    public GetWiFiInterfacesListActiveRequest(Long installationLocationId) {
        this.installationLocationId = installationLocationId;
    }

    @Override
    public String getUrl() {
        return Urls.getActiveInterfacesUrl(installationLocationId);
    }

    @Override
    public Class getReturnResponse() {
        return GetWiFiInterfacesListActiveResponse.class;
    }

    @Override
    public String getBody() {
        // A GET sends no payload, so null is returned here rather than an empty string.
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

}
