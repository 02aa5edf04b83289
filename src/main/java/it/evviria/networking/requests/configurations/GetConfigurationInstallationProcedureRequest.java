/*
 * Builds a parameterless HTTP GET for the installation procedure document. The whole URL comes
 * from Urls, no body is sent, and the reply is mapped to
 * GetConfigurationInstallationProcedureResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetConfigurationInstallationProcedureResponse;

public class GetConfigurationInstallationProcedureRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Urls.getConfigurationInstallationProcedure();
    }

    @Override
    public Class getReturnResponse() {
        return GetConfigurationInstallationProcedureResponse.class;
    }

    @Override
    public String getBody() {
        // No input exists, so there is nothing to serialize.
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
