// Stand-in for DBFlow (not served): a column as a query names it.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The column as a result column: qualified when asked, with its alias. */
    String getQuery();

    /** The column as a condition or an ORDER BY names it: qualified when asked, no alias. */
    String getNameQuery();

    IProperty withTable();
}
