/*
 * Describes a POST call for the forgot-password endpoint whose reply is parsed into
 * PostForgotPasswordResponse.
 */
package it.evviria.networking.requests.emails;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.emails.PostForgotPasswordResponse;

public class PostForgotPasswordRequest extends HttpBaseRequest {

    private String email;

    public PostForgotPasswordRequest(String email) {
        this.email = email;
    }

    @Override
    public String getUrl() {
        // The email goes into the URL built by Urls rather than into the body, which is why
        // getBody returns null.
        return Urls.getForgotPasswordUrl(email);
    }

    @Override
    public Class getReturnResponse() {
        return PostForgotPasswordResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
