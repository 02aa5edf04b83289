// Stand-in for DBFlow (not served): a column of a model's table, which makes conditions and orderings.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.ArrayList;
import java.util.List;

public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;
    private final boolean qualified;
    private final String alias;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, false, null);
    }

    Property(Class<?> table, String columnName, boolean qualified, String alias) {
        this.table = table;
        this.columnName = columnName;
        this.qualified = qualified;
        this.alias = alias;
    }

    public Class<?> getTable() {
        return table;
    }

    protected String getColumnName() {
        return columnName;
    }

    /** A copy of this column; subclasses keep their value conversion. */
    protected Property<T> copy(boolean qualified, String alias) {
        return new Property<>(table, columnName, qualified, alias);
    }

    /** The value as it is stored in the column. */
    protected Object toDatabaseValue(Object value) {
        return value;
    }

    @Override
    public Property<T> withTable() {
        return copy(true, alias);
    }

    public Property<T> as(String alias) {
        return copy(qualified, alias);
    }

    /** The quoted column name, as ContentValues key. */
    public String getCursorKey() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getNameQuery() {
        String name = QueryBuilder.quoteIfNeeded(columnName);
        return qualified ? FlowManager.getTableName(table) + "." + name : name;
    }

    @Override
    public String getQuery() {
        return alias == null ? getNameQuery() : getNameQuery() + " AS " + QueryBuilder.quoteIfNeeded(alias);
    }

    private Operator<T> op(String operation, Object value) {
        return new Operator<>(getNameQuery(), operation, value instanceof IProperty ? value : toDatabaseValue(value), true);
    }

    public Operator<T> eq(T value) {
        return op("=", value);
    }

    public Operator<T> eq(IProperty column) {
        return op("=", column);
    }

    public Operator<T> is(T value) {
        return op("=", value);
    }

    public Operator<T> notEq(T value) {
        return op("!=", value);
    }

    public Operator<T> isNot(T value) {
        return op("!=", value);
    }

    public Operator<T> like(String value) {
        return new Operator<>(getNameQuery(), " LIKE ", value, true);
    }

    public Operator<T> greaterThan(T value) {
        return op(">", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return op(">=", value);
    }

    public Operator<T> lessThan(T value) {
        return op("<", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return op("<=", value);
    }

    public Operator<T> isNull() {
        return new Operator<>(getNameQuery(), " IS NULL", null, false);
    }

    public Operator<T> isNotNull() {
        return new Operator<>(getNameQuery(), " IS NOT NULL", null, false);
    }

    @SafeVarargs
    public final Operator<T> in(T first, T... rest) {
        List<Object> values = new ArrayList<>();
        values.add(toDatabaseValue(first));
        for (T value : rest) values.add(toDatabaseValue(value));
        return new Operator<>(getNameQuery(), " IN ", values, true);
    }

    public OrderBy asc() {
        return new OrderBy(this, true);
    }

    public OrderBy desc() {
        return new OrderBy(this, false);
    }
}
