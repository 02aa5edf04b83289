/*
 * Wraps a list of Language rows in data. getData returns the stored list reference, or null if
 * nothing was assigned.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.tables.configuration.Language;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetLanguagesListResponse extends HttpBaseResponse {
    private List<Language> data;

    public List<Language> getData() {
        return data;
    }
}
