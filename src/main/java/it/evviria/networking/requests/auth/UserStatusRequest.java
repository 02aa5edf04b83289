/*
 * Describes a parameterless GET call for the user status. It holds no state, so the URL comes
 * entirely from Urls and no body is sent.
 */
package it.evviria.networking.requests.auth;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.auth.UserStatusResponse;

public class UserStatusRequest extends HttpBaseRequest
{
    @Override
    public String getUrl()
    {
        return Urls.getUserStatusUrl();
    }

    @Override
    public Class getReturnResponse()
    {
        return UserStatusResponse.class;
    }

    @Override
    public String getBody()
    {
        return null;
    }

    @Override
    public String getMethod()
    {
        return "GET";
    }
}
