/*
 * Carries the ID returned when an intervention is created, or null if absent.
 */
package it.evviria.networking.responses.interventions;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostInterventionManageResponse extends HttpBaseResponse {
    private Long idReturned;

    public Long getIdReturned() {
        return idReturned;
    }
}
