/*
 * Describes a POST call that checks a VAT code for a country together with a no-VAT access code.
 * The three strings are stored as given and go to Urls in country, VAT code, access code order,
 * with no body.
 */
package it.evviria.networking.requests.company;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.company.CheckVatCodeResponse;

import javax.annotation.Nonnull;

public class CheckVatCodeRequest extends HttpBaseRequest
{
    private final String vatCode;
    /**
     * Annotated as never null, so callers are expected to always supply a country.
     */
    @Nonnull private final String country;
    private final String noVatAccessCode;


    /**
     * The constructor takes the country first, while the fields list the VAT code first.
     */
    public CheckVatCodeRequest(String country, String vatCode, String noVatAccessCode)
    {
        this.vatCode = vatCode;
        this.country = country;
        this.noVatAccessCode = noVatAccessCode;
    }


    @Override
    public String getUrl()
    {
        return Urls.getCheckVatUrl(country, vatCode, noVatAccessCode);
    }

    @Override
    public Class getReturnResponse()
    {
        return CheckVatCodeResponse.class;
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
