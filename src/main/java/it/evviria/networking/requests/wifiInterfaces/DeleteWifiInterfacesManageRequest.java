/*
 * Describes a DELETE call for one wifi interface. The id given at construction picks the URL and
 * is also serialized as the body. Replies are read as DeleteWifiInterfacesManageResponse.
 */
package it.evviria.networking.requests.wifiInterfaces;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.wifiInterfaces.DeleteWifiInterfacesManageResponse;

public class DeleteWifiInterfacesManageRequest extends HttpBaseRequest {

    private Long wifiInterfaceId;

    public DeleteWifiInterfacesManageRequest(Long wifiInterfaceId) {
        this.wifiInterfaceId = wifiInterfaceId;
    }

    @Override
    public String getUrl() {
        return Urls.getDeleteInterfaceUrl(wifiInterfaceId);
    }

    @Override
    public String getBody() {
        // The body is just the serialized id on its own, so an id of 42 gives a body of 42 rather
        // than an object wrapping it.
        return BaseApplication.getBaseInstance().getGson().toJson(wifiInterfaceId);
    }

    @Override
    public Class getReturnResponse() {
        return DeleteWifiInterfacesManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }
}
