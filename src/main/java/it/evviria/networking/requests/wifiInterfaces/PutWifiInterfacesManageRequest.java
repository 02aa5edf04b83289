/*
 * Describes a PUT call that updates an existing wifi interface. Its id goes into the URL, and the
 * whole object, id included, is serialized as the JSON body. Replies map to
 * PutWifiInterfacesManageResponse.
 */
package it.evviria.networking.requests.wifiInterfaces;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.wifiInterfaces.ServerWifiInterface;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.wifiInterfaces.PutWifiInterfacesManageResponse;

public class PutWifiInterfacesManageRequest extends HttpBaseRequest {

    private ServerWifiInterface wifiInterface;

    public PutWifiInterfacesManageRequest(ServerWifiInterface wifiInterface) {
        this.wifiInterface = wifiInterface;
    }

    @Override
    public String getUrl() {
        // This dereferences the stored interface, so passing null to the constructor fails only
        // here, with a NullPointerException, not when the request is built.
        return Urls.getPutInterfaceUrl(wifiInterface.getId());
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(wifiInterface);
    }

    @Override
    public Class getReturnResponse() {
        return PutWifiInterfacesManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "PUT";
    }
}
