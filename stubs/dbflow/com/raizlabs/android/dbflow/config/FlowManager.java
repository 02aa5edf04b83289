// Stand-in for DBFlow (not served): finds the database and the adapters of a model class, from the generated holder.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {
    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";
    private static DatabaseHolder holder;
    private static FlowConfig config;

    /** Starts (or starts again, with a new context) the databases of the generated holder. */
    public static synchronized void init(FlowConfig flowConfig) {
        if (holder == null) {
            try {
                holder = (DatabaseHolder) Class.forName(HOLDER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No generated database holder " + HOLDER, e);
            }
        }
        for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) definition.close();
        config = flowConfig;
        FlowLog.log(FlowLog.Level.I, "FlowManager initialized");
    }

    static FlowConfig getConfig() {
        if (config == null) throw new IllegalStateException("FlowManager has not been initialized");
        return config;
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    private static DatabaseHolder holder() {
        getConfig();
        return holder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) throw new IllegalArgumentException("No database for " + databaseClass);
        return definition;
    }

    /** The database of a model or query-model class, or of an adapter class itself. */
    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition != null) return definition;
        for (DatabaseDefinition candidate : holder.getDatabaseDefinitions()) {
            for (Object adapter : candidate.getAdapters()) {
                if (adapter.getClass() == table) return candidate;
            }
        }
        // An unregistered class gives IllegalArgumentException in this stub, whereas DBFlow throws
        // its own InvalidDBConfiguration.
        throw new IllegalArgumentException("No database holds " + table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static DatabaseWrapper getWritableDatabase(Class<?> databaseClass) {
        return getDatabase(databaseClass).getWritableDatabase();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = getDatabaseForTable(table).getModelAdapterForTable(table);
        if (adapter == null) throw new IllegalArgumentException("No table adapter for " + table);
        return adapter;
    }

    public static <T> QueryModelAdapter<T> getQueryModelAdapter(Class<T> queryModel) {
        QueryModelAdapter<T> adapter = getDatabaseForTable(queryModel).getQueryModelAdapterForQueryClass(queryModel);
        if (adapter == null) throw new IllegalArgumentException("No query-model adapter for " + queryModel);
        return adapter;
    }

    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        DatabaseDefinition definition = getDatabaseForTable(modelClass);
        InstanceAdapter<T> adapter = definition.getModelAdapterForTable(modelClass);
        if (adapter == null) adapter = definition.getQueryModelAdapterForQueryClass(modelClass);
        if (adapter == null) throw new IllegalArgumentException("No adapter for " + modelClass);
        return adapter;
    }
}
