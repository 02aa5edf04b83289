/*
 * Holds the remotes of a radio receiver as a list, returned as stored, or null if it was never
 * assigned.
 */
package it.evviria.networking.responses.remotes;

import it.evviria.data.api.remotes.RemoteApi;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetRadioReceiverRemotesResponse extends HttpBaseResponse{
    private List<RemoteApi> remotes;

    public List<RemoteApi> getRemotes() {
        return remotes;
    }
}
