/*
 * Builds an HTTP GET for the privacy text of a given country. The country string is stored
 * unchanged and passed to Urls when the URL is requested, no body is sent, and the reply type is
 * GetConfigurationPrivacyResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetConfigurationPrivacyResponse;

public class GetConfigurationPrivacyRequest extends HttpBaseRequest {

    private String country;

    public GetConfigurationPrivacyRequest(String country) {
        this.country = country;
    }

    @Override
    public String getUrl() {
        return Urls.getConfigurationPrivacyUrl(country);
    }

    @Override
    public Class getReturnResponse() {
        return GetConfigurationPrivacyResponse.class;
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
