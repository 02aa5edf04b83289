// Stand-in for DBFlow (not served): builds SQL text and collects the values bound to its parameters.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QueryBuilder {
    private final StringBuilder query = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public static String quoteIfNeeded(String name) {
        if (name == null || name.startsWith("`") || name.equals("*") || name.contains("(")) {
            return name;
        }
        return "`" + name + "`";
    }

    public static String stripQuotes(String name) {
        return name != null && name.startsWith("`") && name.endsWith("`") && name.length() > 1
                ? name.substring(1, name.length() - 1) : name;
    }

    public QueryBuilder append(Object text) {
        query.append(text);
        return this;
    }

    /** Appends a parameter for the value: booleans as 1/0, dates as epoch ms, enums by name. */
    public QueryBuilder appendValue(Object value) {
        if (value == null) {
            query.append("NULL");
            return this;
        }
        if (value instanceof Boolean) {
            value = (Boolean) value ? 1 : 0;
        } else if (value instanceof Date) {
            value = ((Date) value).getTime();
        } else if (value instanceof Enum) {
            value = ((Enum<?>) value).name();
        } else if (value instanceof Character) {
            value = value.toString();
        }
        // Values become bound ? parameters collected in args, whereas DBFlow writes them into the
        // SQL text as escaped literals.
        query.append('?');
        args.add(value);
        return this;
    }

    public List<Object> getArgs() {
        return args;
    }

    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
