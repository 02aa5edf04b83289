/*
 * Adds a single Long, idReturned, which is read-only and stays null until the private field is
 * filled.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostConfigurationBackupResponse extends HttpBaseResponse {
    private Long idReturned;

    public Long getIdReturned() {
        return idReturned;
    }

}
