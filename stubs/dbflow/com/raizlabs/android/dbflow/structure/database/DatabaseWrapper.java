// Stand-in for DBFlow (not served): the open SQLite database as the adapters and queries use it.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.List;

/**
 * A class over one SQLiteDatabase, whereas DBFlow's DatabaseWrapper is an interface.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    /** Runs a statement whose values are bound as parameters. */
    public void execSQL(String query, List<Object> args) {
        database.execSQL(query, args.toArray());
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        return FlowCursor.from(database.rawQuery(query, selectionArgs));
    }

    /** Runs a query whose values are bound as parameters, each with its own SQLite type. */
    public FlowCursor query(String query, List<Object> args) {
        SQLiteDatabase.CursorFactory factory = (db, driver, editTable, program) -> {
            bind(program, args);
            return new SQLiteCursor(driver, editTable, program);
        };
        return FlowCursor.from(database.rawQueryWithFactory(factory, query, null, null));
    }

    /**
     * The overloads that take a List are not in DBFlow's wrapper. Here null binds NULL, Double or
     * Float binds a REAL, and any other Number binds an INTEGER, so a BigDecimal of 2.9 gives 2.
     * Anything else, Boolean included, binds its toString text.
     */
    private static void bind(SQLiteQuery program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public int getVersion() {
        return database.getVersion();
    }
}
