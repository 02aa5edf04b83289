package it.evviria.data.tables.configuration;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.NiceDatabase;

/**
 * DBFlow model of a currency row in NiceDatabase, keyed by currencyCode, with a symbol and a name.
 * DBFlow fills and saves the private columns through the getters and setters.
 */
@Table(database = NiceDatabase.class)
public class Currency extends BaseModel {
    @PrimaryKey
    private String currencyCode;
    /**
     * The column takes the field's name as spelled, so renaming the field also renames the column.
     */
    @Column
    private String currencySimbol;
    @Column
    private String name;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySimbol() {
        return currencySimbol;
    }

    public void setCurrencySimbol(String currencySimbol) {
        this.currencySimbol = currencySimbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
