// Stand-in for DBFlow (not served): runs a query and maps its rows through the table or query-model adapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public abstract class BaseModelQueriable<T> implements Query {
    private final Class<T> table;

    protected BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    protected abstract boolean isCount();

    protected abstract boolean isDelete();

    public String getQuery() {
        QueryBuilder builder = new QueryBuilder();
        appendTo(builder);
        return builder.getQuery();
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    public FlowCursor query() {
        return query(database());
    }

    public FlowCursor query(DatabaseWrapper wrapper) {
        QueryBuilder builder = new QueryBuilder();
        appendTo(builder);
        return wrapper.query(builder.getQuery(), builder.getArgs());
    }

    public void execute() {
        QueryBuilder builder = new QueryBuilder();
        appendTo(builder);
        if (isDelete()) {
            database().execSQL(builder.getQuery(), builder.getArgs());
        } else {
            query().close();
        }
    }

    public List<T> queryList() {
        return queryCustomList(table);
    }

    public T querySingle() {
        return queryCustomSingle(table);
    }

    public <Q> List<Q> queryCustomList(Class<Q> queryModel) {
        try (FlowCursor cursor = query()) {
            return FlowManager.getInstanceAdapter(queryModel).loadList(cursor);
        }
    }

    public <Q> Q queryCustomSingle(Class<Q> queryModel) {
        try (FlowCursor cursor = query()) {
            return FlowManager.getInstanceAdapter(queryModel).loadSingle(cursor);
        }
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            // A plain select counts its rows here, unlike the library, whose count reads the first
            // column of the first row, so there only a count query gives a row count.
            if (!isCount()) return cursor.getCount();
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }
}
