/*
 * Describes a parameterless GET for the list of installation categories, read as
 * GetInstallationsCategoriesListResponse. With no fields, the class relies on the implicit
 * no-argument constructor.
 */
package it.evviria.networking.requests.installations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.installations.GetInstallationsCategoriesListResponse;

public class GetInstallationsCategoriesListRequest extends HttpBaseRequest {

    @Override
    public String getUrl() {
        return Urls.getInstallationCategories();
    }

    @Override
    public Class getReturnResponse() {
        return GetInstallationsCategoriesListResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
