/*
 * Describes a POST call that sets the three privacy consents of the account with the given id. All
 * four values go to Urls to build the URL, and no body is sent.
 */
package it.evviria.networking.requests.auth;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.auth.UpdateUserConsentsResponse;

public class UpdateUserConsentsRequest extends HttpBaseRequest
{
    /**
     * These are boxed Booleans, unlike the primitive flags of the signup requests, so a caller can
     * pass null and it is handed to Urls unchanged.
     */
    private final Boolean privacy, privacyA, privacyB;
    private final int idAccount;


    public UpdateUserConsentsRequest(Boolean privacy, Boolean privacyA, Boolean privacyB, int idAccount)
    {
        this.privacy = privacy;
        this.privacyA = privacyA;
        this.privacyB = privacyB;
        this.idAccount = idAccount;
    }



    @Override
    public String getUrl()
    {
        return Urls.getUserPrivacyUrl(privacy, privacyA, privacyB, idAccount);
    }

    @Override
    public Class getReturnResponse()
    {
        return UpdateUserConsentsResponse.class;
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
