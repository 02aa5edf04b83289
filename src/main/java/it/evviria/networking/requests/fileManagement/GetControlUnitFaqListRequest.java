/*
 * Describes a GET call that fetches the control-unit FAQ list for one language, with the reply
 * read as GetControlUnitFaqListResponse.
 */
package it.evviria.networking.requests.fileManagement;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.fileManagement.GetControlUnitFaqListResponse;

public class GetControlUnitFaqListRequest extends HttpBaseRequest {

    private String language;

    public GetControlUnitFaqListRequest(String language) {
        this.language = language;
    }

    @Override
    public String getUrl() {
        // The language is passed only through the URL, and this GET sends no payload, so getBody
        // returns null.
        return Urls.getControlUnitsFaqList(language);
    }

    @Override
    public Class getReturnResponse() {
        return GetControlUnitFaqListResponse.class;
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
