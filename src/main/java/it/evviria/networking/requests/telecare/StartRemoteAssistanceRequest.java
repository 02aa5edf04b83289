/*
 * Describes a POST whose token and subject both travel in the URL rather than in a body: getBody
 * returns null, and the reply maps to StartRemoteAssistanceResponse.
 */
package it.evviria.networking.requests.telecare;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.telecare.StartRemoteAssistanceResponse;

public class StartRemoteAssistanceRequest extends HttpBaseRequest {

    private final String token;
    private final String subject;

    public StartRemoteAssistanceRequest(String token, String subject) {
        this.token = token;
        this.subject = subject;
    }

    @Override
    public String getUrl() {
        return Urls.getRemoteAssistanceUrl(token, subject);
    }

    /**
     * Null even though the method is POST, since all inputs are already in the URL.
     */
    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return StartRemoteAssistanceResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
