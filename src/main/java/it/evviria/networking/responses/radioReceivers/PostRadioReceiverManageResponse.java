/*
 * Carries the ID of a created radio receiver; it is a primitive long, so it reads 0 when unset.
 */
package it.evviria.networking.responses.radioReceivers;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostRadioReceiverManageResponse extends HttpBaseResponse {

    private long idReturned;

    public long getIdReturned() {
        return idReturned;
    }
}
