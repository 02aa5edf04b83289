/*
 * Describes a GET for the manuals in one category and language; both values are fixed at
 * construction and passed to Urls.getManualsForCategory, with no body, a
 * ManualsForCategoryResponse reply type and isManuals set to true.
 */
package it.evviria.networking.requests.manuals;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.manuals.ManualsForCategoryResponse;

public class ManualsForCategoryRequest extends HttpBaseRequest {

    /**
     * A primitive long, so the category id can never be null here.
     */
    private final long categoryId;
    private final String languageCode;

    public ManualsForCategoryRequest(long categoryId, String languageCode) {
        this.categoryId = categoryId;
        this.languageCode = languageCode;
    }

    @Override
    public String getUrl() {
        return Urls.getManualsForCategory(categoryId, languageCode);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return ManualsForCategoryResponse.class;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean isManuals() {
        return true;
    }
}
