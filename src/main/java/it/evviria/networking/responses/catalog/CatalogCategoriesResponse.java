/*
 * Wraps a list of CatalogCategory items in the field data. getData returns that same list
 * reference, or null if it was never filled.
 */
package it.evviria.networking.responses.catalog;

import it.evviria.data.api.catalog.CatalogCategory;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class CatalogCategoriesResponse extends HttpBaseResponse {
    private List<CatalogCategory> data;

    public List<CatalogCategory> getData() {
        return data;
    }
}
