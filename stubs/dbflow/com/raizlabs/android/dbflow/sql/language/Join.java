// Stand-in for DBFlow (not served): a JOIN of another table, finished by its ON conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Join<T> implements Query {
    private final From<T> from;
    private final String type;
    private final Class<?> table;
    private final OperatorGroup on = OperatorGroup.nonGroupingClause();

    Join(From<T> from, String type, Class<?> table) {
        this.from = from;
        this.type = type;
        this.table = table;
    }

    public From<T> on(SQLOperator... conditions) {
        on.andAll(conditions);
        return from;
    }

    @Override
    public void appendTo(QueryBuilder builder) {
        builder.append(" ").append(type).append(" JOIN ").append(FlowManager.getTableName(table));
        if (!on.isEmpty()) {
            builder.append(" ON ");
            on.appendTo(builder);
        }
    }
}
