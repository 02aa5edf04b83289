/*
 * Holds the firmware search results for a control unit as a list; getData returns it unchanged, or
 * null if it was never assigned.
 */
package it.evviria.networking.responses.firmwares;

import it.evviria.data.api.firmware.FirmwareSearchResult;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetControlUnitFirmwareSearchResponse extends HttpBaseResponse {
    private List<FirmwareSearchResult> data;

    public List<FirmwareSearchResult> getData() {
        return data;
    }
}
