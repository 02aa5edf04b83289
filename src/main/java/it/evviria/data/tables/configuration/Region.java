package it.evviria.data.tables.configuration;

import java.io.Serializable;

/**
 * A subdivision of a country (region or province) as the server lists it; parent is the id of the
 * subdivision it belongs to.
 */
public class Region implements Serializable {
    private String id;
    private String country;
    private String level;
    private String parent;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
