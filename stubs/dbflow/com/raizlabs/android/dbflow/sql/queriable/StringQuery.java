// Stand-in for DBFlow (not served): a query given as SQL text, run on the database of the given table or adapter class.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;

public class StringQuery<T> extends BaseModelQueriable<T> {
    private final String query;

    public StringQuery(Class<T> table, String query) {
        super(table);
        this.query = query;
    }

    @Override
    protected boolean isCount() {
        return false;
    }

    @Override
    protected boolean isDelete() {
        return false;
    }

    @Override
    public void appendTo(QueryBuilder builder) {
        builder.append(query);
    }
}
