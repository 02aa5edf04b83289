/*
 * Maps Remote objects to the `Remote` SQLite table for DBFlow, with an AUTOINCREMENT id key and a
 * model_idItem foreign key to RemoteProduct.idItem. New rows are inserted with
 * getInsertStatementQuery, which omits id so SQLite assigns it, and the assigned value comes back
 * through updateAutoIncrement. bindToStatement and bindToContentValues put id in front for the
 * full eleven-column form. Loading a row runs a second query to fetch the referenced
 * RemoteProduct. Save, insert, update and delete handle the Remote row first, then apply the same
 * operation to the model's RemoteFunction list when that list is non-null.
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

public final class Remote_Table extends ModelAdapter<Remote> {

    public static final Property<Long> id = new Property<Long>(Remote.class, "id");

    public static final Property<Long> receiverId = new Property<Long>(Remote.class, "receiverId");

    public static final Property<String> name = new Property<String>(Remote.class, "name");

    public static final Property<String> note = new Property<String>(Remote.class, "note");

    /**
     * Holds only the idItem of the referenced RemoteProduct; the model keeps the product object,
     * which loadFromCursor resolves with a query.
     */
    public static final Property<Long> model_idItem = new Property<Long>(Remote.class, "model_idItem");

    /**
     * Boolean columns are stored as INTEGER 1 or 0.
     */
    public static final Property<Boolean> isUpdated = new Property<Boolean>(Remote.class, "isUpdated");

    public static final Property<Boolean> isBidi = new Property<Boolean>(Remote.class, "isBidi");

    public static final Property<Integer> batteryLevel = new Property<Integer>(Remote.class, "batteryLevel");

    public static final Property<Long> serverId = new Property<Long>(Remote.class, "serverId");

    public static final Property<Boolean> edited = new Property<Boolean>(Remote.class, "edited");

    public static final Property<Boolean> removed = new Property<Boolean>(Remote.class, "removed");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,receiverId,name,note,model_idItem,isUpdated,isBidi,batteryLevel,serverId,edited,removed};

    public Remote_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Remote> getModelClass() {
        return Remote.class;
    }

    @Override
    public final Remote newInstance() {
        return new Remote();
    }

    @Override
    public final Property getProperty(String name) {
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`id`":
                return id;
            case "`receiverId`":
                return receiverId;
            case "`name`":
                return Remote_Table.name;
            case "`note`":
                return note;
            case "`model_idItem`":
                return model_idItem;
            case "`isUpdated`":
                return isUpdated;
            case "`isBidi`":
                return isBidi;
            case "`batteryLevel`":
                return batteryLevel;
            case "`serverId`":
                return serverId;
            case "`edited`":
                return edited;
            case "`removed`":
                return removed;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Remote model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(Remote model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must match the AUTOINCREMENT column declared in getCreationQuery.
        return "id";
    }

    @Override
    public final ModelSaver<Remote> createSingleModelSaver() {
        // The auto-increment saver lets inserts run without an id and store the assigned key back
        // on the model.
        return new AutoIncrementModelSaver<Remote>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Remote model) {
        // id is left out so SQLite can assign it; bindToContentValues adds it when all eleven
        // columns are wanted.
        values.put("`receiverId`", model.getReceiverId());
        values.put("`name`", model.getName());
        values.put("`note`", model.getNote());
        // A Remote with no product stores NULL rather than dereferencing a null model.
        if (model.getModel() != null) {
            values.put("`model_idItem`", model.getModel().idItem);
        } else {
            values.putNull("`model_idItem`");
        }
        // Booleans map to 1 for true and 0 for false, so isUpdated true is stored as 1.
        values.put("`isUpdated`", model.isUpdated() ? 1 : 0);
        values.put("`isBidi`", model.isBidi() ? 1 : 0);
        values.put("`batteryLevel`", model.getBatteryLevel());
        values.put("`serverId`", model.getServerId());
        values.put("`edited`", model.isEdited() ? 1 : 0);
        values.put("`removed`", model.isRemoved() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues values, Remote model) {
        // id goes first, then the same ten columns as an insert, covering all eleven columns.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Remote model, int start) {
        // With start 0 these fill the ten placeholders of getInsertStatementQuery; bindToStatement
        // passes 1, so they land on 2 to 11 after id in getCompiledStatementQuery.
        statement.bindLong(start + 1, model.getReceiverId());
        statement.bindStringOrNull(start + 2, model.getName());
        statement.bindStringOrNull(start + 3, model.getNote());
        if (model.getModel() != null) {
            statement.bindLong(start + 4, model.getModel().idItem);
        } else {
            statement.bindNull(start + 4);
        }
        statement.bindLong(start + 5, model.isUpdated() ? 1L : 0L);
        statement.bindLong(start + 6, model.isBidi() ? 1L : 0L);
        statement.bindLong(start + 7, model.getBatteryLevel());
        statement.bindLong(start + 8, model.getServerId());
        statement.bindLong(start + 9, model.isEdited() ? 1L : 0L);
        statement.bindLong(start + 10, model.isRemoved() ? 1L : 0L);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Remote model) {
        // Position 1 is id in getCompiledStatementQuery, and the offset of 1 shifts the remaining
        // ten columns to positions 2 to 11.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Remote model) {
        // Placeholders 1 to 11 are the SET list and 12 is the WHERE id; the same id goes in both,
        // so the key stays unchanged.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.getReceiverId());
        statement.bindStringOrNull(3, model.getName());
        statement.bindStringOrNull(4, model.getNote());
        if (model.getModel() != null) {
            statement.bindLong(5, model.getModel().idItem);
        } else {
            statement.bindNull(5);
        }
        statement.bindLong(6, model.isUpdated() ? 1L : 0L);
        statement.bindLong(7, model.isBidi() ? 1L : 0L);
        statement.bindLong(8, model.getBatteryLevel());
        statement.bindLong(9, model.getServerId());
        statement.bindLong(10, model.isEdited() ? 1L : 0L);
        statement.bindLong(11, model.isRemoved() ? 1L : 0L);
        // Binds the WHERE `id`=? placeholder, the twelfth in getUpdateStatementQuery.
        statement.bindLong(12, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Remote model) {
        // The only placeholder in getDeleteStatementQuery is the id.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Remote model) {
        model.id = cursor.getLongOrDefault("id");
        model.setReceiverId(cursor.getLongOrDefault("receiverId"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setNote(cursor.getStringOrDefault("note"));
        // The foreign key is resolved eagerly with one extra SELECT per loaded row; if no
        // RemoteProduct has that idItem, querySingle yields null and the model's product is null.
        int index_Model= cursor.getColumnIndex("model_idItem");
        if(index_Model != -1 && !cursor.isNull(index_Model)) {
            model.setModel(SQLite.select()
                .from(RemoteProduct.class).where(RemoteProduct_Table.idItem.eq(cursor.getLong(index_Model)))
                .querySingle());
        } else {
            model.setModel(null);
        }
        // A missing or NULL boolean column reads as false; isBidi, edited and removed follow the
        // same rule.
        int index_IsUpdated= cursor.getColumnIndex("isUpdated");
        if(index_IsUpdated != -1 && !cursor.isNull(index_IsUpdated)) {
            model.setUpdated(cursor.getBoolean(index_IsUpdated));
        } else {
            model.setUpdated(false);
        }
        int index_IsBidi= cursor.getColumnIndex("isBidi");
        if(index_IsBidi != -1 && !cursor.isNull(index_IsBidi)) {
            model.setBidi(cursor.getBoolean(index_IsBidi));
        } else {
            model.setBidi(false);
        }
        model.setBatteryLevel(cursor.getIntOrDefault("batteryLevel"));
        model.setServerId(cursor.getLongOrDefault("serverId"));
        int index_Edited= cursor.getColumnIndex("edited");
        if(index_Edited != -1 && !cursor.isNull(index_Edited)) {
            model.setEdited(cursor.getBoolean(index_Edited));
        } else {
            model.setEdited(false);
        }
        int index_Removed= cursor.getColumnIndex("removed");
        if(index_Removed != -1 && !cursor.isNull(index_Removed)) {
            model.setRemoved(cursor.getBoolean(index_Removed));
        } else {
            model.setRemoved(false);
        }
        // Called after every column, including id, is set on the model; the returned list is not
        // kept.
        model.getRemoteFunctions();
    }

    @Override
    public final boolean exists(Remote model, DatabaseWrapper wrapper) {
        // An id of 0 or below counts as never stored and skips the query; a new Remote with id 0
        // returns false at once.
        return model.id > 0 && SQLite.selectCountOf()
        .from(Remote.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Remote model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are matched on id alone.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final boolean delete(Remote model) {
        // The Remote row is deleted before its RemoteFunction rows. The returned flag reflects
        // only the Remote delete, and remoteFunctions is cleared even if that delete failed.
        boolean successful = super.delete(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).deleteAll(model.getRemoteFunctions());
        }
        model.remoteFunctions = null;
        return successful;
    }

    @Override
    public final boolean delete(Remote model, DatabaseWrapper wrapper) {
        // Same as delete(model), but both deletes run on the given wrapper, so they share the
        // caller's database connection.
        boolean successful = super.delete(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).deleteAll(model.getRemoteFunctions(), wrapper);
        }
        model.remoteFunctions = null;
        return successful;
    }

    @Override
    public final boolean save(Remote model) {
        // The RemoteFunction list is saved after the Remote row; its outcome does not affect the
        // returned flag.
        boolean successful = super.save(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).saveAll(model.getRemoteFunctions());
        }
        return successful;
    }

    @Override
    public final boolean save(Remote model, DatabaseWrapper wrapper) {
        // Both saves use the supplied wrapper so they run against the same database handle.
        boolean successful = super.save(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).saveAll(model.getRemoteFunctions(), wrapper);
        }
        return successful;
    }

    @Override
    public final long insert(Remote model) {
        // rowId is the Remote insert's result; the RemoteFunction inserts that follow do not
        // change it.
        long rowId = super.insert(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).insertAll(model.getRemoteFunctions());
        }
        return rowId;
    }

    @Override
    public final long insert(Remote model, DatabaseWrapper wrapper) {
        // The wrapper form runs the Remote and RemoteFunction inserts on the same handle.
        long rowId = super.insert(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).insertAll(model.getRemoteFunctions(), wrapper);
        }
        return rowId;
    }

    @Override
    public final boolean update(Remote model) {
        // Only the Remote update decides the returned flag; the functions are updated afterwards
        // when the list is non-null.
        boolean successful = super.update(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).updateAll(model.getRemoteFunctions());
        }
        return successful;
    }

    @Override
    public final boolean update(Remote model, DatabaseWrapper wrapper) {
        // Same as update(model), with both updates on the given wrapper.
        boolean successful = super.update(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(RemoteFunction.class).updateAll(model.getRemoteFunctions(), wrapper);
        }
        return successful;
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table name comes from FlowManager. With NO ACTION, deleting a product can
        // leave model_idItem pointing at no row, which loadFromCursor turns into a null product.
        return "CREATE TABLE IF NOT EXISTS `Remote`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `receiverId` INTEGER, `name` TEXT, `note` TEXT, `model_idItem` INTEGER, `isUpdated` INTEGER, `isBidi` INTEGER, `batteryLevel` INTEGER, `serverId` INTEGER, `edited` INTEGER, `removed` INTEGER, FOREIGN KEY(`model_idItem`) REFERENCES " + FlowManager.getTableName(RemoteProduct.class) + "(`idItem`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The full-column insert that includes id, filled by bindToStatement.
        return "INSERT INTO `Remote`(`id`,`receiverId`,`name`,`note`,`model_idItem`,`isUpdated`,`isBidi`,`batteryLevel`,`serverId`,`edited`,`removed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Remote` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // The ten-column insert without id, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `Remote`(`receiverId`,`name`,`note`,`model_idItem`,`isUpdated`,`isBidi`,`batteryLevel`,`serverId`,`edited`,`removed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Remote`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Filled by bindToUpdateStatement, with id both in the SET list and in the WHERE clause.
        return "UPDATE `Remote` SET `id`=?,`receiverId`=?,`name`=?,`note`=?,`model_idItem`=?,`isUpdated`=?,`isBidi`=?,`batteryLevel`=?,`serverId`=?,`edited`=?,`removed`=? WHERE `id`=?";
    }
}
