// Stand-in for DBFlow (not served): the WHERE, GROUP BY and ORDER BY parts of a query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Where<T> extends BaseModelQueriable<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.nonGroupingClause();
    private final List<IProperty> groupBy = new ArrayList<>();
    private final List<OrderBy> orderBy = new ArrayList<>();

    Where(From<T> from) {
        super(from.getTable());
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    public Where<T> andAll(SQLOperator... conditions) {
        this.conditions.andAll(conditions);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        groupBy.addAll(Arrays.asList(properties));
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        this.orderBy.add(orderBy);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return orderBy(new OrderBy(property, ascending));
    }

    @Override
    protected boolean isCount() {
        return from.isCount();
    }

    @Override
    protected boolean isDelete() {
        return from.isDelete();
    }

    @Override
    public void appendTo(QueryBuilder builder) {
        from.appendTo(builder);
        if (!conditions.isEmpty()) {
            builder.append(" WHERE ");
            conditions.appendTo(builder);
        }
        for (int i = 0; i < groupBy.size(); i++) {
            builder.append(i == 0 ? " GROUP BY " : ",").append(groupBy.get(i).getNameQuery());
        }
        for (int i = 0; i < orderBy.size(); i++) {
            builder.append(i == 0 ? " ORDER BY " : ",");
            orderBy.get(i).appendTo(builder);
        }
    }
}
