/*
 * Describes a POST call that creates a company from seven strings. The constructor turns an empty
 * region or province into null. getUrl then passes all seven values to Urls, and no body is sent.
 */
package it.evviria.networking.requests.company;

import com.google.common.base.Strings;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.company.CreateCompanyResponse;

public class CreateCompanyRequest extends HttpBaseRequest
{
    private final String vatCode, company, countryCode, erpCode, regionCode, provinceCode, deliveryCode;

    public CreateCompanyRequest(String company, String vatCode, String countryCode, String erpCode, String regionCode, String provinceCode, String deliveryCode)
    {
        this.vatCode = vatCode;
        this.company = company;
        this.countryCode = countryCode;
        this.erpCode = erpCode;
        // Guava's isNullOrEmpty treats null and the empty string alike, so both are stored as
        // null. A value made only of spaces is not empty and is kept.
        if (Strings.isNullOrEmpty(regionCode))
            this.regionCode = null;
        else
            this.regionCode = regionCode;
        if (Strings.isNullOrEmpty(provinceCode))
            this.provinceCode = null;
        else
            this.provinceCode = provinceCode;
        this.deliveryCode = deliveryCode;
    }



    @Override
    public String getUrl()
    {
        // The company name comes before the VAT code, as in the constructor, while the field list
        // starts with the VAT code.
        return Urls.getCompanyCreateUrl(company, vatCode, countryCode, erpCode, regionCode, provinceCode, deliveryCode);
    }

    @Override
    public Class getReturnResponse()
    {
        return CreateCompanyResponse.class;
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
