/*
 * Maps ArchivedRemote objects to the ArchivedRemote SQLite table for DBFlow and carries writes on
 * to their ArchivedRemoteFunction children. The id column is an autoincrement key: inserts leave
 * it out and the generated value is written back to the model, while updates, deletes and
 * existence checks match on it. The model field is stored as the foreign key model_idItem, which
 * points at RemoteProduct's idItem, and a separate query resolves it each time a row is loaded.
 * Every save, insert, update and delete acts on the parent row first. It then passes the list from
 * getRemoteFunctions to the ArchivedRemoteFunction adapter and returns only the parent's result.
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

/**
 * Overrides the base delete, save, insert and update, in both their plain and wrapper forms, so
 * each also writes the child list; the remaining methods only map columns.
 */
public final class ArchivedRemote_Table extends ModelAdapter<ArchivedRemote> {

    /** id */
    public static final Property<Long> id = new Property<>(ArchivedRemote.class, "id");

    /** serverId */
    public static final Property<Long> serverId = new Property<>(ArchivedRemote.class, "serverId");

    /** receiverServerId */
    public static final Property<Long> receiverServerId = new Property<>(ArchivedRemote.class, "receiverServerId");

    /** archiveServerId */
    public static final Property<Long> archiveServerId = new Property<>(ArchivedRemote.class, "archiveServerId");

    /** name */
    public static final Property<String> name = new Property<>(ArchivedRemote.class, "name");

    /** note */
    public static final Property<String> note = new Property<>(ArchivedRemote.class, "note");

    /** model_idItem */
    public static final Property<Long> model_idItem = new Property<>(ArchivedRemote.class, "model_idItem");

    /** isBidi */
    public static final Property<Boolean> isBidi = new Property<>(ArchivedRemote.class, "isBidi");

    /**
     * Puts id first, matching the column order of getCompiledStatementQuery;
     * getInsertStatementQuery omits id.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, serverId, receiverServerId, archiveServerId, name, note, model_idItem, isBidi};

    public ArchivedRemote_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ArchivedRemote> getModelClass() {
        return ArchivedRemote.class;
    }

    @Override
    public final ArchivedRemote newInstance() {
        return new ArchivedRemote();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a bare name and its backtick-quoted form both match a case; any other
        // name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName){
            case "`id`": { return id; }
            case "`serverId`": { return serverId; }
            case "`receiverServerId`": { return receiverServerId; }
            case "`archiveServerId`": { return archiveServerId; }
            case "`name`": { return name; }
            case "`note`": { return note; }
            case "`model_idItem`": { return model_idItem; }
            case "`isBidi`": { return isBidi; }
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void updateAutoIncrement(ArchivedRemote model, Number id) {
        // Receives the row id SQLite generated for an insert and stores it on the model, so later
        // update, delete and exists calls can find the row by id.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(ArchivedRemote model) {
        // Together with getAutoIncrementingColumnName, this tells the base adapter which field and
        // which column hold the generated key.
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<ArchivedRemote> createSingleModelSaver() {
        // Inserts go through AutoIncrementModelSaver, which calls updateAutoIncrement with the new
        // row id after an insert.
        return new AutoIncrementModelSaver<ArchivedRemote>();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ArchivedRemote model) {
        // id is left out so that SQLite assigns it; bindToContentValues adds it when a full row is
        // needed.
        contentValues.put("`serverId`", model.getServerId());
        contentValues.put("`receiverServerId`", model.getReceiverServerId());
        contentValues.put("`archiveServerId`", model.getArchiveServerId());
        contentValues.put("`name`", model.getName());
        contentValues.put("`note`", model.getNote());
        // Only the related product's idItem is stored. A null model becomes a NULL foreign key.
        if (model.getModel() != null) {
            contentValues.put("`model_idItem`", model.getModel().idItem);
        } else {
            contentValues.putNull("`model_idItem`");
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; loadFromCursor reads
        // the value back with getBoolean.
        contentValues.put("`isBidi`", model.isBidi() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ArchivedRemote model) {
        // Puts id before delegating, so the result holds all eight columns.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ArchivedRemote model, int start) {
        // With start 0 the seven values fill placeholders 1 to 7 of getInsertStatementQuery.
        // bindToStatement passes start 1, so they fill 2 to 8, after id.
        sqLiteStatement.bindLong(1 + start, model.getServerId());
        sqLiteStatement.bindLong(2 + start, model.getReceiverServerId());
        sqLiteStatement.bindLong(3 + start, model.getArchiveServerId());
        sqLiteStatement.bindStringOrNull(4 + start, model.getName());
        sqLiteStatement.bindStringOrNull(5 + start, model.getNote());
        if (model.getModel() != null) {
            sqLiteStatement.bindLong(6 + start, model.getModel().idItem);
        } else {
            sqLiteStatement.bindNull(6 + start);
        }
        sqLiteStatement.bindLong(7 + start, model.isBidi() ? 1L : 0L);
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, ArchivedRemote model) {
        // Binds id to placeholder 1 of getCompiledStatementQuery, then shifts the other seven by
        // one; for example, serverId goes to 1 + 1 = 2.
        sqLiteStatement.bindLong(1, model.getId());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,  ArchivedRemote model) {
        // Placeholders 1 to 8 fill the SET list, id included, and 9 fills WHERE id=?. Both use the
        // model's current id, so the statement updates the row with that id.
        sqLiteStatement.bindLong(1, model.getId());
        sqLiteStatement.bindLong(2, model.getServerId());
        sqLiteStatement.bindLong(3, model.getReceiverServerId());
        sqLiteStatement.bindLong(4, model.getArchiveServerId());
        sqLiteStatement.bindStringOrNull(5, model.getName());
        sqLiteStatement.bindStringOrNull(6, model.getNote());
        if (model.getModel() != null) {
            sqLiteStatement.bindLong(7, model.getModel().idItem);
        } else {
            sqLiteStatement.bindNull(7);
        }
        sqLiteStatement.bindLong(8, model.isBidi() ? 1L : 0L);
        sqLiteStatement.bindLong(9, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, ArchivedRemote model) {
        // Only id identifies the row. Child rows are removed by the delete overrides, not by this
        // statement.
        sqLiteStatement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ArchivedRemote model) {
        model.setId(flowCursor.getLongOrDefault("id"));
        model.setServerId(flowCursor.getLongOrDefault("serverId"));
        model.setReceiverServerId(flowCursor.getLongOrDefault("receiverServerId"));
        model.setArchiveServerId(flowCursor.getLongOrDefault("archiveServerId"));
        model.setName(flowCursor.getStringOrDefault("name"));
        model.setNote(flowCursor.getStringOrDefault("note"));
        // Looked up by index so that a row without a product, where the column is missing or NULL,
        // skips the RemoteProduct query entirely.
        int index_model_idItem = flowCursor.getColumnIndex("model_idItem");
        if (index_model_idItem != -1 && !flowCursor.isNull(index_model_idItem)) {
            // Issues one extra SELECT against RemoteProduct for every loaded row. querySingle
            // returns null when no product has that idItem, so model can end up null even when the
            // column holds a value.
            model.setModel(((RemoteProduct) SQLite.select()
                    .from(RemoteProduct.class).where()
                    .and(RemoteProduct_Table.idItem.eq(flowCursor.getLong(index_model_idItem))).querySingle()));
        } else {
            model.setModel(null);
        }
        // A missing or NULL isBidi column reads as false.
        int index_isBidi = flowCursor.getColumnIndex("isBidi");
        if (index_isBidi != -1 && !flowCursor.isNull(index_isBidi)) {
            model.setBidi(flowCursor.getBoolean(index_isBidi));
        } else {
            model.setBidi(false);
        }
        // loads the related remote functions
        model.getRemoteFunctions();
    }

    @Override
    public final boolean exists(ArchivedRemote model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model was never inserted, so the method returns false
        // without running a query; for example, a model whose id is still 0 is reported absent.
        return model.getId() > 0
        && SQLite.selectCountOf()
        .from(ArchivedRemote.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ArchivedRemote model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final boolean delete(ArchivedRemote model) {
        // The parent row is deleted first and the children afterwards. The returned flag reflects
        // only the parent, and the list is cleared on the model whether or not the delete
        // succeeded.
        boolean successful = super.delete(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).deleteAll(model.getRemoteFunctions());
        }
        model.setRemoteFunctions(null);
        return successful;
    }

    @Override
    public final boolean delete(ArchivedRemote model, DatabaseWrapper wrapper) {
        // Same order as the single-argument delete, but passes wrapper to both steps so parent and
        // children use the same connection, for example inside one transaction.
        boolean successful = super.delete(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).deleteAll(model.getRemoteFunctions(), wrapper);
        }
        model.setRemoteFunctions(null);
        return successful;
    }

    @Override
    public final boolean save(ArchivedRemote model) {
        // Saves the parent, then each child in the list. Nothing here copies the parent's id into
        // the children, so each child is saved with whatever values it already holds.
        boolean successful = super.save(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).saveAll(model.getRemoteFunctions());
        }
        return successful;
    }

    @Override
    public final boolean save(ArchivedRemote model, DatabaseWrapper wrapper) {
        // Wrapper form of save, with the same order and result; the wrapper is passed to both
        // steps.
        boolean successful = super.save(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).saveAll(model.getRemoteFunctions(), wrapper);
        }
        return successful;
    }

    @Override
    public final long insert(ArchivedRemote model) {
        // Returns the parent's row id from the base insert. The child inserts follow, and their
        // row ids are discarded.
        long rowId = super.insert(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).insertAll(model.getRemoteFunctions());
        }
        return rowId;
    }

    @Override
    public final long insert(ArchivedRemote model, DatabaseWrapper wrapper) {
        // Wrapper form of insert, so the parent and child inserts share one connection.
        long rowId = super.insert(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).insertAll(model.getRemoteFunctions(), wrapper);
        }
        return rowId;
    }

    @Override
    public final boolean update(ArchivedRemote model) {
        // Each child is updated by its own four-column key. Children that are not in the list are
        // left untouched in the table.
        boolean successful = super.update(model);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).updateAll(model.getRemoteFunctions());
        }
        return successful;
    }

    @Override
    public final boolean update(ArchivedRemote model, DatabaseWrapper wrapper) {
        // Wrapper form of update, with the same order and result.
        boolean successful = super.update(model, wrapper);
        if (model.getRemoteFunctions() != null) {
            FlowManager.getModelAdapter(ArchivedRemoteFunction.class).updateAll(model.getRemoteFunctions(), wrapper);
        }
        return successful;
    }

    @Override
    public final String getCreationQuery() {
        // FlowManager resolves the referenced table name at runtime, so it follows RemoteProduct's
        // configured name. NO ACTION on update and on delete means changes to a product are not
        // carried over to this table.
        return "CREATE TABLE IF NOT EXISTS `ArchivedRemote`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `receiverServerId` INTEGER, `archiveServerId` INTEGER, `name` TEXT, `note` TEXT, `model_idItem` INTEGER, `isBidi` INTEGER, FOREIGN KEY(`model_idItem`) REFERENCES " + FlowManager.getTableName(RemoteProduct.class) + "(`idItem`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id and has eight placeholders, filled by bindToStatement.
        return "INSERT INTO `ArchivedRemote`(`id`,`serverId`,`receiverServerId`,`archiveServerId`,`name`,`note`,`model_idItem`,`isBidi`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`ArchivedRemote`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets id along with the other columns and matches on WHERE id=?, which is why
        // bindToUpdateStatement binds id twice.
        return "UPDATE `ArchivedRemote` SET `id`=?,`serverId`=?,`receiverServerId`=?,`archiveServerId`=?,`name`=?,`note`=?,`model_idItem`=?,`isBidi`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id and has seven placeholders, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `ArchivedRemote`(`serverId`,`receiverServerId`,`archiveServerId`,`name`,`note`,`model_idItem`,`isBidi`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ArchivedRemote` WHERE `id`=?";
    }

}
