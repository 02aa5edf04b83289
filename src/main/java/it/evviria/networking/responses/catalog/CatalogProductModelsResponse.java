/*
 * Holds a list of CatalogProductModel items in data. The getter hands back the stored list as is,
 * or null when nothing was assigned.
 */
package it.evviria.networking.responses.catalog;

import it.evviria.data.api.catalog.CatalogProductModel;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class CatalogProductModelsResponse extends HttpBaseResponse {
    private List<CatalogProductModel> data;

    public List<CatalogProductModel> getData() {
        return data;
    }
}
