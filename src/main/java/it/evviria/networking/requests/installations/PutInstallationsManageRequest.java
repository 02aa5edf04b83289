/*
 * Describes a PUT that sends installation data for an existing installation id. The id selects the
 * URL, and the data is serialized to JSON with the application's shared Gson as the body. The
 * reply is read as PutInstallationManageResponse.
 */
package it.evviria.networking.requests.installations;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.installations.InstallationLocationApi;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.installations.PutInstallationManageResponse;

public class PutInstallationsManageRequest extends HttpBaseRequest {

    private InstallationLocationApi.Set installation;
    private Long idInstallation;

    public PutInstallationsManageRequest(InstallationLocationApi.Set installation, Long idInstallation) {
        this.installation = installation;
        this.idInstallation = idInstallation;
    }

    @Override
    public String getUrl() {
        return Urls.getManageInstallationUrl(idInstallation);
    }

    @Override
    public String getBody() {
        // Only the installation object is serialized, so idInstallation never appears in the body,
        // only in the URL.
        return BaseApplication.getBaseInstance().getGson().toJson(installation);
    }

    @Override
    public Class getReturnResponse() {
        return PutInstallationManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "PUT";
    }
}
