/*
 * Keeps a list of ServerInstallationProcedure entries in a field named procedures rather than
 * data. The getter returns the list as stored, or null if it is unset.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.api.configurations.installation.ServerInstallationProcedure;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetConfigurationInstallationProcedureResponse extends HttpBaseResponse {

    private List<ServerInstallationProcedure> procedures;

    public List<ServerInstallationProcedure> getProcedures() {
        return procedures;
    }

}
