// Stand-in for DBFlow (not served): one comparison of a column with a value, a column or a list of values.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;
    private final boolean hasValue;
    private Collate collate;

    public Operator(String column, String operation, Object value, boolean hasValue) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.hasValue = hasValue;
    }

    public Operator<T> collate(Collate collate) {
        this.collate = collate;
        return this;
    }

    @Override
    public void appendTo(QueryBuilder builder) {
        builder.append(column).append(operation);
        if (value instanceof IProperty) {
            builder.append(((IProperty) value).getNameQuery());
        } else if (value instanceof List) {
            builder.append("(");
            List<?> values = (List<?>) value;
            for (int i = 0; i < values.size(); i++) {
                if (i > 0) builder.append(",");
                builder.appendValue(values.get(i));
            }
            builder.append(")");
        } else if (hasValue) {
            builder.appendValue(value);
        }
        if (collate != null && collate != Collate.NONE) {
            builder.append(" COLLATE ").append(collate.name());
        }
    }
}
