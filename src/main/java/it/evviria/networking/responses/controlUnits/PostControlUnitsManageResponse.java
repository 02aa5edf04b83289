/*
 * Carries the ID that a control-unit create call returns, or null when the reply has none.
 */
package it.evviria.networking.responses.controlUnits;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostControlUnitsManageResponse extends HttpBaseResponse {
    private Long idReturned;

    public Long getIdReturned() {
        return idReturned;
    }
}
