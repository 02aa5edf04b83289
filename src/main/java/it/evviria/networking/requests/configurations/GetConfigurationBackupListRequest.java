/*
 * Builds an HTTP GET that lists the configuration backups for one installation. The installation
 * id is placed in the URL by Urls, no body is sent, and the reply is mapped to
 * GetConfigurationBackupListResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetConfigurationBackupListResponse;

public class GetConfigurationBackupListRequest extends HttpBaseRequest {
    private long idInstallation;

    public GetConfigurationBackupListRequest(long idInstallation) {
        this.idInstallation = idInstallation;
    }

    @Override
    public String getUrl() {
        return Urls.getConfigurationBackupListUrl(idInstallation);
    }

    @Override
    public Class getReturnResponse() {
        return GetConfigurationBackupListResponse.class;
    }

    @Override
    public String getBody() {
        // A null body marks this as a body-less GET.
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
