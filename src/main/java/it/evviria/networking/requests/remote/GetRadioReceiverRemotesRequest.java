/*
 * Describes a GET for the remotes of one radio receiver: the receiver id, fixed at construction,
 * builds the URL, getBody returns null and the reply maps to GetRadioReceiverRemotesResponse.
 */
package it.evviria.networking.requests.remote;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.remotes.GetRadioReceiverRemotesResponse;

public class GetRadioReceiverRemotesRequest extends HttpBaseRequest {

    /**
     * Boxed, so a null id is passed on to Urls unchecked.
     */
    private final Long idRadioReceiver;

    public GetRadioReceiverRemotesRequest(Long idRadioReceiver) {
        this.idRadioReceiver = idRadioReceiver;
    }

    @Override
    public String getUrl() {
        return Urls.getRadioReceiverRemotesUrl(idRadioReceiver);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return GetRadioReceiverRemotesResponse.class;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
