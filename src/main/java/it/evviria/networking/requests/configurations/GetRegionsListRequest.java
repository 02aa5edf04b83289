/*
 * Builds an HTTP GET for the regions of one country. It keeps a reference to the Country object
 * and reads its code only when getUrl runs. No body is sent, and the reply type is
 * GetRegionsListResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.tables.configuration.Country;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetRegionsListResponse;

public class GetRegionsListRequest extends HttpBaseRequest {
    Country country;

    public GetRegionsListRequest(Country country) {
        this.country = country;
    }

    @Override
    public String getUrl() {
        // Reading the code here means later changes to the Country object are reflected, and a
        // null country fails only at this call.
        return Urls.getRegionsListUrl(country.getCode());
    }

    @Override
    public Class getReturnResponse() {
        return GetRegionsListResponse.class;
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
