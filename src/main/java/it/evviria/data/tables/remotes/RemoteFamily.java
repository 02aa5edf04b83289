/*
 * Holds one product family row, with its id and family name, and lazily loads the RemoteProduct
 * rows whose familyId matches that id. The static finders read families through SQLite queries.
 * RemoteFamily_Table maps the fields to columns and applies writes and deletes to the cached
 * product list as well, so the list that getModels returns is the one saved or removed along with
 * the family.
 */
package it.evviria.data.tables.remotes;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class RemoteFamily extends BaseModel implements Serializable {
    long id;

    private String family;

    List<RemoteProduct> models;


    public void setFamily(String model) {
        this.family = model;
    }

    public String getFamily() {
        return family;
    }

    /**
     * A null or empty cache triggers a query, so a family with no products queries again on every
     * call, while a non-empty list set through setModels is returned without touching the
     * database.
     */
    public List<RemoteProduct> getModels() {
        if(models == null || models.isEmpty()) {
            models = SQLite.select()
                    .from(RemoteProduct.class)
                    .where(RemoteProduct_Table.familyId.eq(id))
                    .queryList();
        }
        return models;
    }

    public void setModels(List<RemoteProduct> models) {
        this.models = models;
    }


    public long getId() {
        return id;
    }

    public static List<RemoteFamily> getRemoteFamilies() {
        return SQLite.select()
                .from(RemoteFamily.class).queryList();
    }

    public static RemoteFamily getRemoteFamily(long id) {
        return SQLite.select()
                .from(RemoteFamily.class)
                .where(RemoteFamily_Table.id.eq(id))
                .querySingle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteFamily that = (RemoteFamily) o;

        if (id != that.id) return false;
        if (family != null ? !family.equals(that.family) : that.family != null) return false;
        return models != null ? models.equals(that.models) : that.models == null;

    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (family != null ? family.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }
}
