/*
 * Describes a POST call that sends a whole ServerWifiInterface, serialized as JSON, to a fixed
 * insert URL. Replies are read as PostWifiInterfacesManageResponse.
 */
package it.evviria.networking.requests.wifiInterfaces;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.wifiInterfaces.ServerWifiInterface;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.wifiInterfaces.PostWifiInterfacesManageResponse;

public class PostWifiInterfacesManageRequest extends HttpBaseRequest {

    private ServerWifiInterface wifiInterface;

    public PostWifiInterfacesManageRequest(ServerWifiInterface wifiInterface) {
        this.wifiInterface = wifiInterface;
    }

    @Override
    public String getUrl() {
        // No id goes into this URL, unlike the PUT and DELETE requests, so everything about the
        // new interface travels only in the body.
        return Urls.getInsertInterfaceUrl();
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(wifiInterface);
    }

    @Override
    public Class getReturnResponse() {
        return PostWifiInterfacesManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
