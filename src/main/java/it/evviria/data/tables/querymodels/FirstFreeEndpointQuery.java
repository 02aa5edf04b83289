/*
 * Holds one nullable integer, freeEndpoint, read from a query row.
 */
package it.evviria.data.tables.querymodels;

@SuppressWarnings("unused")
public class FirstFreeEndpointQuery {
    Integer freeEndpoint;

    public Integer getFreeEndpoint() {
        return freeEndpoint;
    }
}
