/*
 * Describes a POST call that updates the user's first and last name. Both are stored by the
 * constructor and passed to Urls to form the URL, with no request body.
 */
package it.evviria.networking.requests.auth;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.auth.ChangeUserAnagraphicResponse;

public class ChangeUserAnagraphicRequest extends HttpBaseRequest
{
    private String name, lastName;

    public ChangeUserAnagraphicRequest(String name, String lastName)
    {
        this.name = name;
        this.lastName = lastName;
    }

    @Override
    public String getUrl()
    {
        // The first name goes before the last name, matching the constructor order.
        return Urls.getUserProfileChangeUrl(name, lastName);
    }

    @Override
    public Class getReturnResponse()
    {
        return ChangeUserAnagraphicResponse.class;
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
