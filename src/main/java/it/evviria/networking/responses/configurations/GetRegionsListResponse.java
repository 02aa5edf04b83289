/*
 * Wraps a list of SubdivisioCountry rows in data. The getter returns the stored list itself, or
 * null when it was never filled.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.tables.configuration.SubdivisioCountry;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetRegionsListResponse extends HttpBaseResponse {
    private List<SubdivisioCountry> data;

    public List<SubdivisioCountry> getData() {
        return data;
    }
}
