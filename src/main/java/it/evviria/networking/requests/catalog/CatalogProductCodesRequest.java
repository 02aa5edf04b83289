/*
 * Describes a GET call that fetches the codes of one catalog product. The product is identified by
 * a long id that the constructor stores and getUrl hands to Urls; no body is sent.
 */
package it.evviria.networking.requests.catalog;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.catalog.CatalogProductCodesResponse;

public class CatalogProductCodesRequest extends HttpBaseRequest
{
    /**
     * Any long is accepted, since no range check is made here.
     */
    private final long productId;


    public CatalogProductCodesRequest(long productId)
    {
        this.productId = productId;
    }


    @Override
    public String getUrl()
    {
        return Urls.getCatalogProductCodesUrl(productId);
    }

    @Override
    public Class getReturnResponse()
    {
        return CatalogProductCodesResponse.class;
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
