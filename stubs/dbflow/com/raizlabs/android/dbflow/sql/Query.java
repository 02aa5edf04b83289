// Stand-in for DBFlow (not served): a piece of SQL that writes itself, with its parameters, into a builder.
package com.raizlabs.android.dbflow.sql;

public interface Query {
    void appendTo(QueryBuilder builder);
}
