/*
 * Describes a POST carrying only an assistance id, which goes into the URL; getBody returns null
 * and the reply maps to StopRemoteAssistanceResponse.
 */
package it.evviria.networking.requests.telecare;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.telecare.StopRemoteAssistanceResponse;

public class StopRemoteAssistanceRequest extends HttpBaseRequest {

    /**
     * A primitive long, so it cannot be null; any value, zero included, is passed on.
     */
    private final long idAssistance;

    public StopRemoteAssistanceRequest(long idAssistance) {
        this.idAssistance = idAssistance;
    }

    @Override
    public String getUrl() {
        return Urls.getStopRemoteAssistanceUrl(idAssistance);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return StopRemoteAssistanceResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
