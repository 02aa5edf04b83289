package it.evviria.data.tables.configuration;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.NiceDatabase;

/**
 * DBFlow model of a language row in NiceDatabase, keyed by its code and holding a name. DBFlow
 * reads and writes the private columns through the getters and setters below.
 */
@Table(database = NiceDatabase.class)
public class Language extends BaseModel {
    @PrimaryKey
    private String code;
    @Column
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
