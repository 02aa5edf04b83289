/*
 * DBFlow model of a country row in NiceDatabase, found by its code. DBFlow's generated adapter
 * reaches each private column through its getter and setter when loading and saving, so these
 * accessors must keep their names.
 */
package it.evviria.data.tables.configuration;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.NiceDatabase;

import java.io.Serializable;

/**
 * A country offered at sign-up, keyed by its ISO code.
 */
@Table(database = NiceDatabase.class)
public class Country extends BaseModel implements Serializable {
    /**
     * The primary key: saving a Country whose code already exists updates that row instead of
     * adding another.
     */
    @PrimaryKey
    private String code;
    @Column
    private String currency;
    @Column
    private String language;
    @Column
    private String longCode;
    @Column
    private String name;

    public String getCode() {
        return code;
    }

    /**
     * Changing code on a loaded object makes a later save aim at a different row.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
