/*
 * Carries the ID from a control-unit update; unlike the create reply, it has a setter so callers
 * can assign the ID themselves.
 */
package it.evviria.networking.responses.controlUnits;

import it.evviria.networking.responses.HttpBaseResponse;

public class PutControlUnitsManageResponse extends HttpBaseResponse {
    private Long idReturned;

    public Long getIdReturned() {
        return idReturned;
    }

    public void setIdReturned(Long idReturned) {
        this.idReturned = idReturned;
    }
}
