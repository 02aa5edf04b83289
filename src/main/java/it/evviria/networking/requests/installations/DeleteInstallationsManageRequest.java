/*
 * Describes a DELETE of one installation identified by its id, with the reply read as
 * DeleteInstallationsManageResponse.
 */
package it.evviria.networking.requests.installations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.installations.DeleteInstallationsManageResponse;

public class DeleteInstallationsManageRequest extends HttpBaseRequest {

    private Long idInstallation;

    public DeleteInstallationsManageRequest(Long idInstallation) {
        this.idInstallation = idInstallation;
    }

    @Override
    public String getUrl() {
        // Uses the same Urls.getManageInstallationUrl(Long) call as the PUT request, so only the
        // HTTP method separates delete from update; no body is sent.
        return Urls.getManageInstallationUrl(idInstallation);
    }

    @Override
    public Class getReturnResponse() {
        return DeleteInstallationsManageResponse.class;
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
