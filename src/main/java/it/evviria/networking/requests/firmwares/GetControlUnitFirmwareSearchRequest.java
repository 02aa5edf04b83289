/*
 * Describes a GET firmware search by code and language, with the reply parsed into
 * GetControlUnitFirmwareSearchResponse.
 */
package it.evviria.networking.requests.firmwares;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.firmwares.GetControlUnitFirmwareSearchResponse;

public class GetControlUnitFirmwareSearchRequest extends HttpBaseRequest {

    private String code;
    private String language;

    public GetControlUnitFirmwareSearchRequest(String code, String language) {
        this.code = code;
        this.language = language;
    }

    @Override
    public String getUrl() {
        // Code and language are passed to Urls in that order and travel only in the URL; getBody
        // returns null because the GET carries no payload.
        return Urls.getFirmwaresSearchUrl(code, language);
    }

    @Override
    public Class getReturnResponse() {
        return GetControlUnitFirmwareSearchResponse.class;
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
