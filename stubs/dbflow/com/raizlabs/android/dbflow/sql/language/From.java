// Stand-in for DBFlow (not served): the FROM part of a query, with its joins.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

public class From<T> extends BaseModelQueriable<T> {
    final com.raizlabs.android.dbflow.sql.Query head;
    private final List<Join<T>> joins = new ArrayList<>();

    From(com.raizlabs.android.dbflow.sql.Query head, Class<T> table) {
        super(table);
        this.head = head;
    }

    public Join<T> leftOuterJoin(Class<?> table) {
        return join("LEFT OUTER", table);
    }

    public Join<T> innerJoin(Class<?> table) {
        return join("INNER", table);
    }

    private Join<T> join(String type, Class<?> table) {
        Join<T> join = new Join<>(this, type, table);
        joins.add(join);
        return join;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this).andAll(conditions);
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return where().orderBy(orderBy);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public Where<T> groupBy(IProperty... properties) {
        return where().groupBy(properties);
    }

    @Override
    protected boolean isCount() {
        return head instanceof Select && ((Select) head).count;
    }

    @Override
    protected boolean isDelete() {
        return head instanceof Delete;
    }

    @Override
    public void appendTo(QueryBuilder builder) {
        head.appendTo(builder);
        builder.append(" FROM ").append(FlowManager.getTableName(getTable()));
        for (Join<T> join : joins) join.appendTo(builder);
    }
}
