/*
 * Describes a DELETE of one remote from one radio receiver; both ids go into the URL, getBody
 * returns null, and the reply maps to DeleteRadioReceiverRemoteResponse.
 */
package it.evviria.networking.requests.remote;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.remotes.DeleteRadioReceiverRemoteResponse;

public class DeleteRadioReceiverRemoteRequest extends HttpBaseRequest {

    /**
     * The receiver id is a boxed Long and may be null, while the remote id is a primitive long and
     * cannot.
     */
    private final Long idRadioReceiver;
    private final long idRemote;

    public DeleteRadioReceiverRemoteRequest(Long idRadioReceiver, long idRemote) {
        this.idRadioReceiver = idRadioReceiver;
        this.idRemote = idRemote;
    }

    @Override
    public String getUrl() {
        return Urls.getDeleteRadioReceiverRemoteUrl(idRadioReceiver, idRemote);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return DeleteRadioReceiverRemoteResponse.class;
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }
}
