/*
 * Describes a POST that sends installation data as its body, serialized to JSON with the
 * application's shared Gson, with the reply read as PostInstallationManageResponse.
 */
package it.evviria.networking.requests.installations;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.installations.InstallationLocationApi;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.installations.PostInstallationManageResponse;

public class PostInstallationsManageRequest extends HttpBaseRequest {

    private InstallationLocationApi.Set installationData;

    public PostInstallationsManageRequest(InstallationLocationApi.Set installationData) {
        this.installationData = installationData;
    }

    @Override
    public String getUrl() {
        // The PUT and DELETE requests pass an installation id to the Long overload; this one uses
        // the no-argument form of getManageInstallationUrl instead.
        return Urls.getManageInstallationUrl();
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(installationData);
    }

    @Override
    public Class getReturnResponse() {
        return PostInstallationManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
