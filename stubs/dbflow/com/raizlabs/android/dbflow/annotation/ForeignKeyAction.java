// Stand-in for DBFlow (not served): the SQL actions a foreign key names.
package com.raizlabs.android.dbflow.annotation;

public enum ForeignKeyAction {
    NO_ACTION, RESTRICT, SET_NULL, SET_DEFAULT, CASCADE
}
