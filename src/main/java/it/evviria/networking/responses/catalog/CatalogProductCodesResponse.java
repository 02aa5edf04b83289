/*
 * Holds a list of CatalogProductCode items in data. The getter returns the stored list itself, or
 * null when it is unset.
 */
package it.evviria.networking.responses.catalog;

import it.evviria.data.api.catalog.CatalogProductCode;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class CatalogProductCodesResponse extends HttpBaseResponse {
    private List<CatalogProductCode> data;

    public List<CatalogProductCode> getData() {
        return data;
    }
}
