/*
 * Builds an HTTP GET for the configuration backup of one radio receiver on one control unit. Both
 * ids are kept from construction and handed to Urls, no body is sent, and the reply type is
 * GetConfigurationBackupResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetConfigurationBackupResponse;

public class GetConfigurationBackupRequest extends HttpBaseRequest {
    private long radioReceiverId;
    private long controlUnitId;

    public GetConfigurationBackupRequest(long radioReceiverId, long controlUnitId) {
        this.radioReceiverId = radioReceiverId;
        this.controlUnitId = controlUnitId;
    }

    @Override
    public String getUrl() {
        // Urls takes the control unit id first and the receiver id second, the reverse of the
        // constructor order, so keep this order when editing.
        return Urls.getConfigurationBackupUrl(controlUnitId, radioReceiverId);
    }

    @Override
    public Class getReturnResponse() {
        return GetConfigurationBackupResponse.class;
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
