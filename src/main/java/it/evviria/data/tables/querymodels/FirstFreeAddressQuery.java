/*
 * Holds one nullable integer, freeAddress, read from a query row.
 */
package it.evviria.data.tables.querymodels;

@SuppressWarnings("unused")
public class FirstFreeAddressQuery {
    Integer freeAddress;

    public Integer getFreeAddress() {
        return freeAddress;
    }
}
