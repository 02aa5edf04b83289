/*
 * Wraps a Region and forwards its id, country, level, parent and name accessors to that Region,
 * and also holds a separate list of Region entries. setSubdivisioCountry must be called before any
 * forwarding getter or setter, or before toString, because each of them dereferences the wrapped
 * Region. findAll reads every SubdivisioCountry row through DBFlow.
 */
package it.evviria.data.tables.configuration;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SubdivisioCountry extends BaseModel implements Serializable{

    private List<Region> regions;
    private Region subdivisioCountry;

    /**
     * The constructor is package-private, so objects are made within this package.
     */
    SubdivisioCountry() {
        super();
    }

    public String getId() {
        // Throws NullPointerException until setSubdivisioCountry has supplied a Region.
        return subdivisioCountry.getId();
    }

    public void setId(String id) {
        subdivisioCountry.setId(id);
    }

    public String getCountry() {
        return subdivisioCountry.getCountry();
    }

    public void setCountry(String country) {
        subdivisioCountry.setCountry(country);
    }

    public String getLevel() {
        return subdivisioCountry.getLevel();
    }

    public void setLevel(String level) {
        subdivisioCountry.setLevel(level);
    }

    public String getParent() {
        return subdivisioCountry.getParent();
    }

    public void setParent(String parent) {
        subdivisioCountry.setParent(parent);
    }

    public String getName() {
        return subdivisioCountry.getName();
    }

    public void setName(String name) {
        subdivisioCountry.setName(name);
    }

    public List<Region> getRegions() {
        return regions;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public void setSubdivisioCountry(Region subdivisioCountry) {
        this.subdivisioCountry = subdivisioCountry;
    }

    public static List<SubdivisioCountry> findAll() {
        // With no where clause, every row of the SubdivisioCountry table is returned.
        return SQLite.select()
                .from(SubdivisioCountry.class)
                .queryList();
    }

    @Override
    public String toString() {
        // Returns only the wrapped Region's id, so two objects whose Regions share an id print the
        // same.
        return subdivisioCountry.getId();
    }
}
