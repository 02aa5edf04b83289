/*
 * Builds an HTTP GET for the configuration handbook of a given country. The country string is kept
 * as passed and given to Urls to build the path, no body is sent, and the reply is read as
 * GetConfigurationHandbookResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetConfigurationHandbookResponse;

public class GetConfigurationHandbookRequest extends HttpBaseRequest {
    private String country;

    public GetConfigurationHandbookRequest(String country) {
        this.country = country;
    }

    @Override
    public String getUrl() {
        return Urls.getConfigurationHandbookUrl(country);
    }

    @Override
    public Class getReturnResponse() {
        return GetConfigurationHandbookResponse.class;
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
