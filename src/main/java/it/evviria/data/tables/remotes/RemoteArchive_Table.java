/*
 * Maps RemoteArchive objects to the RemoteArchive table for DBFlow: column properties, SQL text,
 * statement binding and cursor loading. The id column autoincrements, so inserts leave it out and
 * the generated value is written back through updateAutoIncrement. Each save, insert, update and
 * delete first handles the archive row and then, when the model's remote list is non-null, applies
 * the same operation to those ArchivedRemote objects through their own adapter. The boolean or row
 * id returned reflects only the archive row.
 */
package it.evviria.data.tables.remotes;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RemoteArchive_Table extends ModelAdapter<RemoteArchive> {
    /**
     * Autoincrement primary key
     */
    public static final Property<Long> id = new Property<Long>(RemoteArchive.class, "id");

    public static final Property<Long> serverId = new Property<Long>(RemoteArchive.class, "serverId");

    public static final Property<Long> installationServerId = new Property<Long>(RemoteArchive.class, "installationServerId");

    public static final Property<String> name = new Property<String>(RemoteArchive.class, "name");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, serverId, installationServerId, name};

    public RemoteArchive_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<RemoteArchive> getModelClass() {
        return RemoteArchive.class;
    }

    @Override
    public final RemoteArchive newInstance() {
        return new RemoteArchive();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either "name" or "`name`"; anything that isn't one of
        // the four columns throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`serverId`": {
                return serverId;
            }
            case "`installationServerId`": {
                return installationServerId;
            }
            case "`name`": {
                return name;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(RemoteArchive model, Number id) {
        // Receives the key SQLite generated on insert; getAutoIncrementingId and
        // getAutoIncrementingColumnName let the saver find and skip that column.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(RemoteArchive model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`RemoteArchive`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RemoteArchive model) {
        // Leaves id out so the autoincrement column gets its value from SQLite.
        values.put("`serverId`", model.getServerId());
        values.put("`installationServerId`", model.getInstallationServerId());
        values.put("`name`", model.getName());
    }

    @Override
    public final void bindToContentValues(ContentValues values, RemoteArchive model) {
        // Full variant used when the id is already known, then reuses the insert bindings for the
        // other columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RemoteArchive model, int start) {
        // Positions are offset by start: with start 0 they fill the three placeholders of the
        // insert query, and with start 1 they fill placeholders 2 to 4 of the compiled query.
        statement.bindLong(1 + start, model.getServerId());
        statement.bindLong(2 + start, model.getInstallationServerId());
        statement.bindStringOrNull(3 + start, model.getName());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, RemoteArchive model) {
        // Binds id into placeholder 1 of the four-column compiled insert, then shifts the
        // remaining columns up by one.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RemoteArchive model) {
        // Placeholders 1 to 4 are the SET values and 5 is the WHERE id, so the row keeps its own
        // id.
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getServerId());
        statement.bindLong(3, model.getInstallationServerId());
        statement.bindStringOrNull(4, model.getName());
        statement.bindLong(5, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RemoteArchive model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final boolean exists(RemoteArchive model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model was never inserted, so no count query is issued and
        // the saver will insert it.
        return model.getId() > 0 && SQLite.selectCountOf()
            .from(RemoteArchive.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RemoteArchive model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `RemoteArchive`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `installationServerId` INTEGER, `name` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `RemoteArchive`(`serverId`,`installationServerId`,`name`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `RemoteArchive`(`id`,`serverId`,`installationServerId`,`name`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RemoteArchive` SET `id`=?,`serverId`=?,`installationServerId`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RemoteArchive` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RemoteArchive model) {
        model.setId(cursor.getLongOrDefault("id"));
        model.setServerId(cursor.getLongOrDefault("serverId"));
        model.setInstallationServerId(cursor.getLongOrDefault("installationServerId"));
        model.setName(cursor.getStringOrDefault("name"));
        // getRemotes is called once the id has been loaded, so it runs with the row's own
        // identity.
        model.getRemotes();
    }

    @Override
    public final boolean delete(RemoteArchive model, DatabaseWrapper wrapper) {
        // The archive row is deleted before its remotes; the remotes' outcome does not change the
        // returned value.
        boolean successful = super.delete(model, wrapper);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).deleteAll(model.getRemotes(), wrapper);
        }
        // Clearing the list after the delete means a later save of the same object does not write
        // the deleted remotes back.
        model.setRemotes(null);
        return successful;
    }

    @Override
    public final boolean delete(RemoteArchive model) {
        boolean successful = super.delete(model);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).deleteAll(model.getRemotes());
        }
        model.setRemotes(null);
        return successful;
    }

    @Override
    public final boolean save(RemoteArchive model, DatabaseWrapper wrapper) {
        // The parent row is saved first so it has its id before the child remotes are saved; only
        // the parent's result is returned.
        boolean successful = super.save(model, wrapper);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).saveAll(model.getRemotes(), wrapper);
        }
        return successful;
    }

    @Override
    public final boolean save(RemoteArchive model) {
        boolean successful = super.save(model);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).saveAll(model.getRemotes());
        }
        return successful;
    }

    @Override
    public final long insert(RemoteArchive model, DatabaseWrapper wrapper) {
        // Returns the archive's new row id, not anything from the child inserts.
        long successful = super.insert(model, wrapper);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).insertAll(model.getRemotes(), wrapper);
        }
        return successful;
    }

    @Override
    public final long insert(RemoteArchive model) {
        long successful = super.insert(model);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).insertAll(model.getRemotes());
        }
        return successful;
    }

    @Override
    public final boolean update(RemoteArchive model, DatabaseWrapper wrapper) {
        boolean successful = super.update(model, wrapper);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).updateAll(model.getRemotes(), wrapper);
        }
        return successful;
    }

    @Override
    public final boolean update(RemoteArchive model) {
        boolean successful = super.update(model);
        if (model.getRemotes() != null) {
            FlowManager.getModelAdapter(ArchivedRemote.class).updateAll(model.getRemotes());
        }
        return successful;
    }

    @Override
    public final ModelSaver<RemoteArchive> createSingleModelSaver() {
        // The autoincrement saver drives the insert-without-id path and stores the generated key
        // via updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }
}
