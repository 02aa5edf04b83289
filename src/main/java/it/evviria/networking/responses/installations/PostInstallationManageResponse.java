/*
 * Carries the ID that an installation create call returns, or null if absent.
 */
package it.evviria.networking.responses.installations;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostInstallationManageResponse extends HttpBaseResponse {
    private Long idReturned;

    public Long getIdReturned() {
        return idReturned;
    }
}
