/*
 * Describes a POST call that cancels a pending signup for one email address. The address is fixed
 * at construction and getUrl hands it to Urls. getBody supplies nothing, so the URL carries the
 * only input.
 */
package it.evviria.networking.requests.auth;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.auth.CancelUserSignupResponse;

public class CancelUserSignupRequest extends HttpBaseRequest
{
    private final String email;


    public CancelUserSignupRequest(String email)
    {
        this.email = email;
    }


    @Override
    public String getUrl()
    {
        return Urls.getCancelUserSignupUrl(email);
    }

    @Override
    public Class getReturnResponse()
    {
        return CancelUserSignupResponse.class;
    }

    @Override
    public String getBody()
    {
        return null;
    }

    @Override
    public String getMethod()
    {
        return "POST";
    }
}
