/*
 * Describes a GET call that lists catalog product categories in a given language. The language
 * passed to the constructor is the only input and is handed to Urls to build the URL.
 */
package it.evviria.networking.requests.catalog;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.catalog.CatalogCategoriesResponse;

public class CatalogCategoriesRequest extends HttpBaseRequest
{
    private String language;


    public CatalogCategoriesRequest(String language)
    {
        this.language = language;
    }

    @Override
    public String getUrl()
    {
        return Urls.getCatalogProductCategoryUrl(language);
    }

    @Override
    public Class getReturnResponse()
    {
        return CatalogCategoriesResponse.class;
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
