// Stand-in for DBFlow (not served): inserts without the key while it is unset, so SQLite assigns it, and resets it on delete.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number key = adapter.getAutoIncrementingId(model);
        boolean keySet = key != null && key.longValue() > 0;
        DatabaseStatement statement = wrapper.compileStatement(
                keySet ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
        try {
            if (keySet) {
                adapter.bindToStatement(statement, model);
            } else {
                adapter.bindToInsertStatement(statement, model, 0);
            }
            // As in ModelSaver, this stub sends no model change notification after a successful
            // insert, while DBFlow sends one.
            long id = statement.executeInsert();
            if (id > -1) adapter.updateAutoIncrement(model, id);
            return id;
        } finally {
            statement.close();
        }
    }

    @Override
    public boolean delete(T model, DatabaseWrapper wrapper) {
        boolean deleted = super.delete(model, wrapper);
        if (deleted) getModelAdapter().updateAutoIncrement(model, 0);
        return deleted;
    }
}
