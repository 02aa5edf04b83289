/*
 * Builds a POST that uploads a list of remotes: the constructor reads the receiver's server id for
 * the URL and wraps the list in a RemoteApi.Post, which getBody turns into JSON with the
 * application's Gson; the reply maps to PostRadioReceiverRemotesResponse.
 */
package it.evviria.networking.requests.remote;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.remotes.RemoteApi;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.remotes.PostRadioReceiverRemotesResponse;
import java.util.List;

/**
 * Sends all the given remotes of one receiver; the URL names the receiver.
 */
public class PostRadioReceiverRemotesRequest extends HttpBaseRequest {

    private final Long idRadioReceiver;
    private final RemoteApi.Post remotes;

    public PostRadioReceiverRemotesRequest(RadioReceiver receiver, List<RemoteApi> remotes) {
        // Read once here; the receiver itself is not kept, so later changes to its server id do
        // not reach the URL.
        this.idRadioReceiver = receiver.getServerId();
        this.remotes = new RemoteApi.Post(remotes);
    }

    @Override
    public String getUrl() {
        return Urls.getInsertRemotesUrl(idRadioReceiver);
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(remotes);
    }

    @Override
    public Class getReturnResponse() {
        return PostRadioReceiverRemotesResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
