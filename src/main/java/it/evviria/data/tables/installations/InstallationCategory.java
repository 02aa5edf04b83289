/*
 * DBFlow model of an installation category in NiceDatabase, keyed by a boxed id, with a code and a
 * name. Two static queries read rows back, one by id and one for the whole table.
 */
package it.evviria.data.tables.installations;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.NiceDatabase;

import java.util.List;

/**
 * A category of plant (installation location) from the server's catalog.
 */
@Table(database = NiceDatabase.class)
public class InstallationCategory extends BaseModel {
    /**
     * Long rather than long, so an unset id is null instead of 0.
     */
    @PrimaryKey
    private Long id;
    @Column
    private String code;
    @Column
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * Returns null when no row has this id.
     */
    public static InstallationCategory getById(Long id) {
        return SQLite.select()
                .from(InstallationCategory.class)
                .where(InstallationCategory_Table.id.eq(id))
                .querySingle();
    }

    /**
     * Returns every stored category in no set order.
     */
    public static List<InstallationCategory> findAll() {
        return SQLite.select()
                .from(InstallationCategory.class)
                .queryList();
    }
}
