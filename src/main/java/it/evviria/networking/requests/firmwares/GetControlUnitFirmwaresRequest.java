/*
 * Describes a GET for the firmwares available to one model, sharing FirmwaresResponse with
 * ControlUnitFirmwaresRequest and GetInterfaceFirmwaresRequest.
 */
package it.evviria.networking.requests.firmwares;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.firmwares.FirmwaresResponse;

public class GetControlUnitFirmwaresRequest extends HttpBaseRequest {

    /**
     * Final and set once in the constructor; the model reaches the server only as part of the URL.
     */
    private final String model;

    public GetControlUnitFirmwaresRequest(String model) {
        this.model = model;
    }

    @Override
    public String getUrl() {
        return Urls.getFirmwaresForProductUrl(model);
    }

    @Override
    public Class getReturnResponse() {
        return FirmwaresResponse.class;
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
