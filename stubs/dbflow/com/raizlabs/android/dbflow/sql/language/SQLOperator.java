// Stand-in for DBFlow (not served): a condition of a WHERE, ON or grouped clause.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

public interface SQLOperator extends Query {
}
