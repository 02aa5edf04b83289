/*
 * Describes a POST call that registers a user under a company identified by its VAT code. The
 * constructor records personal data, password, a device id and three consent flags, plus fixed
 * device values. getUrl passes all twelve to Urls, and the reply is read as CreateUserResponse,
 * which the access-code variant shares.
 */
package it.evviria.networking.requests.auth;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.auth.CreateUserResponse;

public class CreateUserRequest extends HttpBaseRequest
{
    private final String vatCodeCompany, countryCode, name, surname, email, password;
    private final int uniqueIdOfDevice;
    private final String OSofDevice, deviceType;
    private final boolean privacy, privacyA, privacyB;


    public CreateUserRequest(String vatCodeCompany, String countryCode, String name, String surname, String email, String password, int uniqueIdOfDevice, boolean privacy, boolean privacyA, boolean privacyB)
    {
        this.vatCodeCompany = vatCodeCompany;
        this.countryCode = countryCode;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.uniqueIdOfDevice = uniqueIdOfDevice;

        // These are hard-coded, so every instance describes an Android phone whatever the caller
        // is.
        OSofDevice = "Android";
        deviceType = "phone";

        this.privacy = privacy;
        this.privacyA = privacyA;
        this.privacyB = privacyB;
    }



    @Override
    public String getUrl()
    {

        // The password is passed after the device OS and type, not in constructor order.
        return Urls.getCreateUserUrl(vatCodeCompany, countryCode, name, surname, email, uniqueIdOfDevice, OSofDevice, deviceType, password, privacy, privacyA, privacyB);
    }

    @Override
    public Class getReturnResponse()
    {
        return CreateUserResponse.class;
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
