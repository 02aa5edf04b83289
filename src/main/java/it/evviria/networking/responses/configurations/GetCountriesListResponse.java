/*
 * Wraps a list of Country rows in data. getData returns that list reference as stored, or null
 * when it is unset.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.tables.configuration.Country;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetCountriesListResponse extends HttpBaseResponse {
    private List<Country> data;

    public List<Country> getData() {
        return data;
    }
}
