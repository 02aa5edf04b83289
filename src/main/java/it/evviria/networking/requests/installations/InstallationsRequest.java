/*
 * Describes a parameterless GET for the active installations, read as InstallationsResponse; it
 * takes no input, so every instance builds its URL the same way.
 */
package it.evviria.networking.requests.installations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.installations.InstallationsResponse;

public class InstallationsRequest extends HttpBaseRequest {

    @Override
    public String getUrl() {
        return Urls.getActiveInstallationsUrl();
    }

    @Override
    public Class getReturnResponse() {
        return InstallationsResponse.class;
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
