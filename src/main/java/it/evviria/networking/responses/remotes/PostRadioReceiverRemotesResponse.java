/*
 * Carries the ID of a created remote; it is a primitive long, so it reads 0 when unset.
 */
package it.evviria.networking.responses.remotes;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostRadioReceiverRemotesResponse extends HttpBaseResponse {

    private long idReturned;

    public long getIdReturned() {
        return idReturned;
    }
}
