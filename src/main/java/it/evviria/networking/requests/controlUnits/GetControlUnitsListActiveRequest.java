/*
 * Builds an HTTP GET for the active control units of one installation. The installation id and a
 * flag for extra detail are both handed to Urls. No body is sent, and the reply type is
 * GetControlUnitsListActiveResponse.
 */
package it.evviria.networking.requests.controlUnits;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.controlUnits.GetControlUnitsListActiveResponse;

public class GetControlUnitsListActiveRequest extends HttpBaseRequest {

    /**
     * A boxed Long, so null can be passed through to Urls.
     */
    private Long idInstallation;
    private final boolean additionalInfo;

    public GetControlUnitsListActiveRequest(Long idInstallation, boolean additionalInfo) {
        this.idInstallation = idInstallation;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public String getUrl() {
        return Urls.getControlUnitsListActive(idInstallation, additionalInfo);
    }

    @Override
    public Class getReturnResponse() {
        return GetControlUnitsListActiveResponse.class;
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
