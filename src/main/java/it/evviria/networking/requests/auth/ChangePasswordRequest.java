/*
 * Describes a POST call that changes the user's password. The old and new passwords captured at
 * construction are both passed to Urls when the URL is built, and no body is supplied.
 */
package it.evviria.networking.requests.auth;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.auth.ChangePasswordResponse;

public class ChangePasswordRequest extends HttpBaseRequest
{
    private String oldPassword;
    private String newPassword;


    public ChangePasswordRequest(String oldPassword, String newPassword)
    {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }


    @Override
    public String getUrl()
    {
        // Argument order matters here: the old password comes first, then the new one.
        return Urls.getUserPasswordChangeUrl(oldPassword, newPassword);
    }

    @Override
    public Class getReturnResponse()
    {
        return ChangePasswordResponse.class;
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
