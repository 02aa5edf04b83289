/*
 * Builds an HTTP DELETE for one stored configuration backup. The backup id is the only input and
 * goes into the path built by Urls. No body is sent, and the reply is read as
 * PostConfigurationBackupResponse, the same type the backup upload uses.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.PostConfigurationBackupResponse;

public class DeleteConfigurationBackupRequest extends HttpBaseRequest {
    /**
     * Fixed at construction, so one instance always targets the same backup.
     */
    private final long serverBackupId;

    public DeleteConfigurationBackupRequest(long serverBackupId) {
        this.serverBackupId = serverBackupId;
    }

    @Override
    public String getUrl() {
        return Urls.deleteConfigurationManage(serverBackupId);
    }

    @Override
    public Class getReturnResponse() {
        return PostConfigurationBackupResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }
}
