// Stand-in for DBFlow (not served): the SQLite collations a condition can name.
package com.raizlabs.android.dbflow.annotation;

public enum Collate {
    NONE, BINARY, NOCASE, RTRIM
}
