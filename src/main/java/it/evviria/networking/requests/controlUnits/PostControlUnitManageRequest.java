/*
 * Creates a control unit on the server with an HTTP POST. The constructor converts the given
 * ControlUnit into its ControlUnitApiPOST form. getBody serializes that form to JSON with the
 * application's shared Gson instance. The URL carries no parameters, and the reply type is
 * PostControlUnitsManageResponse.
 */
package it.evviria.networking.requests.controlUnits;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.controlUnits.ControlUnitApiPOST;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.controlUnits.PostControlUnitsManageResponse;

public class PostControlUnitManageRequest extends HttpBaseRequest {
    private ControlUnitApiPOST controlUnit;

    public PostControlUnitManageRequest(ControlUnit controlUnit) {
        // The conversion happens once here, so edits made to the ControlUnit afterwards are not
        // included.
        this.controlUnit = new ControlUnitApiPOST(controlUnit);
    }

    @Override
    public String getUrl() {
        return Urls.postControlUnitsManage();
    }

    @Override
    public String getBody() {
        // Serialized again on every call, so later changes to the stored ControlUnitApiPOST object
        // would show up in the body.
        return BaseApplication.getBaseInstance().getGson().toJson(this.controlUnit);
    }

    @Override
    public Class getReturnResponse() {
        return PostControlUnitsManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
