/*
 * DBFlow model of a remote colour in NiceDatabase, keyed by id, with a label and a colour string.
 * Static queries fetch one colour by id or all of them.
 */
package it.evviria.data.tables.remotes;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.NiceDatabase;

import java.io.Serializable;
import java.util.List;

/**
 * A colour of remote in the catalog; colorHex is a colour string such as "#FF0000".
 */
@Table(database = NiceDatabase.class)
public class RemoteColor extends BaseModel implements Serializable {
    /**
     * Package-private with no setter: the generated DBFlow table code in this package sets it
     * directly when loading, and other code only reads it through getId.
     */
    @PrimaryKey
    long id;
    @Column
    private String label;
    @Column
    private String colorHex;

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    /**
     * Null when no row has this id.
     */
    public static RemoteColor getById(long id) {
        return SQLite.select()
                .from(RemoteColor.class)
                .where(RemoteColor_Table.id.eq(id))
                .querySingle();
    }

    /**
     * All stored colours, in no set order.
     */
    public static List<RemoteColor> getRemotesColors() {
        return SQLite.select()
                .from(RemoteColor.class)
                .queryList();
    }
}
