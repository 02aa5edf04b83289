/*
 * Carries only a list of Long values in data, returned as stored or null.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetInstallationsWithUpdatedBackupsResponse extends HttpBaseResponse {
    private List<Long> data;

    public List<Long> getData() {
        return data;
    }
}
