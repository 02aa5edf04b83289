// Stand-in for DBFlow (not served): makes model objects and fills them from the rows of a cursor.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike DBFlow, where InstanceAdapter extends RetrievalAdapter and model loaders read the rows,
 * this class reads the rows itself.
 */
public abstract class InstanceAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public InstanceAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public List<T> loadList(FlowCursor cursor) {
        List<T> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            T model = newInstance();
            loadFromCursor(cursor, model);
            list.add(model);
        }
        return list;
    }

    public T loadSingle(FlowCursor cursor) {
        if (!cursor.moveToFirst()) return null;
        T model = newInstance();
        loadFromCursor(cursor, model);
        return model;
    }
}
