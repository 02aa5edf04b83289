/*
 * Holds a control-unit list result: the active units in data and the IDs of deleted units, so
 * callers can add the first and drop the second.
 */
package it.evviria.networking.responses.controlUnits;

import it.evviria.data.api.controlUnits.ControlUnitApiGET;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetControlUnitsListActiveResponse extends HttpBaseResponse {
    private List<ControlUnitApiGET> data;
    private List<Long> idControlUnitDeletedList;

    public List<ControlUnitApiGET> getData() {
        return data;
    }

    public List<Long> getIdControlUnitDeletedList() {
        return idControlUnitDeletedList;
    }
}
