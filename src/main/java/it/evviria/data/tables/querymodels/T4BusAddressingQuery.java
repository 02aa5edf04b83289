/*
 * Holds a nullable address and endpoint pair from a query row.
 */
package it.evviria.data.tables.querymodels;

@SuppressWarnings("unused")
public class T4BusAddressingQuery {
    Integer address;
    Integer endpoint;

    public Integer getAddress() {
        return address;
    }

    public Integer getEndpoint() {
        return endpoint;
    }

    @Override
    public String toString() {
        // Address 3 with a null endpoint prints as "3,null".
        return address + "," + endpoint;
    }
}
