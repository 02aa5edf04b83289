/*
 * Builds a parameterless HTTP GET for the list of currencies: Urls supplies the URL, no body is
 * sent, and the reply is mapped to GetCurrenciesListResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetCurrenciesListResponse;

public class GetCurrenciesListRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Urls.getCurrenciesListUrl();
    }

    @Override
    public Class getReturnResponse() {
        return GetCurrenciesListResponse.class;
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
