/*
 * Describes a GET for the manual categories in one language: the URL is built from the language
 * code given at construction, no body is supplied, the reply maps to ManualsCategoriesResponse,
 * and isManuals reports true.
 */
package it.evviria.networking.requests.manuals;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.manuals.ManualsCategoriesResponse;

public class ManualsCategoriesRequest extends HttpBaseRequest {

    private final String languageCode;

    public ManualsCategoriesRequest(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String getUrl() {
        return Urls.getManualCategoriesUrl(languageCode);
    }

    @Override
    public String getBody() {
        // Null rather than an empty string stands for the absent body.
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return ManualsCategoriesResponse.class;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean isManuals() {
        return true;
    }
}
