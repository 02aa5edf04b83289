package it.evviria.data.api.catalog;

/**
 * A device category of the catalog; parents is 0 for a top-level category, else the id of its
 * parent.
 */
public class CatalogCategory {
    private long id;
    private String name;
    private long parents;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParents() {
        return parents;
    }
}
