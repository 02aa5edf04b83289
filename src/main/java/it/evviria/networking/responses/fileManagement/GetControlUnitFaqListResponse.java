/*
 * Wraps the list of product FAQ entries for a control unit; getData returns it as stored, or null
 * if it was never assigned.
 */
package it.evviria.networking.responses.fileManagement;

import it.evviria.data.api.controlUnits.ApiProductFaq;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetControlUnitFaqListResponse extends HttpBaseResponse {
    private List<ApiProductFaq> data;

    public List<ApiProductFaq> getData() {
        return data;
    }
}
