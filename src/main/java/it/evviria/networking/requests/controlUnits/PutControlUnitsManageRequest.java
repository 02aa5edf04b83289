/*
 * Updates an existing control unit with an HTTP PUT. The control unit id goes into the URL through
 * Urls. The caller's ready-made ControlUnitApiPOST is serialized to JSON with the application's
 * shared Gson instance and sent as the body. The reply type is PutControlUnitsManageResponse.
 */
package it.evviria.networking.requests.controlUnits;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.controlUnits.ControlUnitApiPOST;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.controlUnits.PutControlUnitsManageResponse;

public class PutControlUnitsManageRequest extends HttpBaseRequest {

    private ControlUnitApiPOST controlUnitData;
    private Long idControlUnit;

    /**
     * The ControlUnitApiPOST is held by reference rather than converted, unlike the POST request,
     * which builds its own from a ControlUnit.
     */
    public PutControlUnitsManageRequest(Long idControlUnit, ControlUnitApiPOST controlUnitData) {
        this.controlUnitData = controlUnitData;
        this.idControlUnit = idControlUnit;
    }

    @Override
    public String getUrl() {
        return Urls.putControlUnitsManage(idControlUnit);
    }

    @Override
    public String getBody() {
        // Serialized on each call, so the body reflects the object's state at send time.
        return BaseApplication.getBaseInstance().getGson().toJson(this.controlUnitData);
    }

    @Override
    public Class getReturnResponse() {
        return PutControlUnitsManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "PUT";
    }
}
