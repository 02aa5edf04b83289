/*
 * Wraps a list of Currency rows in data. The getter returns the stored list itself, or null if it
 * was never filled.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.tables.configuration.Currency;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetCurrenciesListResponse extends HttpBaseResponse {
    private List<Currency> data;

    public List<Currency> getData() {
        return data;
    }
}
