// Stand-in for DBFlow (not served): the SELECT head of a query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select implements Query {
    final boolean count;
    private final IProperty[] properties;
    private boolean distinct;

    Select(boolean count, IProperty[] properties) {
        this.count = count;
        this.properties = properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    @Override
    public void appendTo(QueryBuilder builder) {
        builder.append("SELECT ");
        if (distinct) builder.append("DISTINCT ");
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            if (columns.length() > 0) columns.append(",");
            columns.append(property.getQuery());
        }
        if (count) {
            builder.append("COUNT(").append(columns.length() == 0 ? "*" : columns).append(")");
        } else {
            builder.append(columns.length() == 0 ? "*" : columns);
        }
    }
}
