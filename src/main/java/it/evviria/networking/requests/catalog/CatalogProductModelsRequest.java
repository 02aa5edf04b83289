/*
 * Describes a GET call that lists the product models of one catalog category. The category id
 * stored at construction is the sole parameter and is passed to Urls to build the URL.
 */
package it.evviria.networking.requests.catalog;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.catalog.CatalogProductModelsResponse;

public class CatalogProductModelsRequest extends HttpBaseRequest
{
    /**
     * It is stored without validation, so zero or negative ids are passed to Urls as given.
     */
    private final long categoryId;


    public CatalogProductModelsRequest(long categoryId)
    {
        this.categoryId = categoryId;
    }


    @Override
    public String getUrl()
    {
        return Urls.getCatalogProductModelsUrl(categoryId);
    }

    @Override
    public Class getReturnResponse()
    {
        return CatalogProductModelsResponse.class;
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
