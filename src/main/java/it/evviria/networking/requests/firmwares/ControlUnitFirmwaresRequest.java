/*
 * Describes a POST to the control-unit firmware endpoint whose JSON body is this object itself,
 * serialized with the application's shared Gson, with the reply read as FirmwaresResponse.
 */
package it.evviria.networking.requests.firmwares;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.firmwares.FirmwaresResponse;

public class ControlUnitFirmwaresRequest extends HttpBaseRequest {

    /**
     * idItem, fwVersion and hwVersion are never read by code in this class; Gson picks them up by
     * reflection when getBody serializes the object.
     */
    private Long idItem;
    private String fwVersion;
    private String hwVersion;

    public ControlUnitFirmwaresRequest(Long idItem, String fwVersion, String hwVersion) {
        this.idItem = idItem;
        this.fwVersion = fwVersion;
        this.hwVersion = hwVersion;
    }

    @Override
    public String getUrl() {
        return Urls.getControlUnitFirmwaresUrl();
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(this);
    }

    @Override
    public Class getReturnResponse() {
        return FirmwaresResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
