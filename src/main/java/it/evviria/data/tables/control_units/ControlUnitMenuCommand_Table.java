/*
 * Generated DBFlow adapter that maps ControlUnitMenuCommand objects to the ControlUnitMenuCommand
 * table, whose id is an AUTOINCREMENT key assigned by SQLite. New rows go through
 * getInsertStatementQuery, which leaves id out, and the saver then writes the generated key back
 * into the model through updateAutoIncrement; the compiled, update and delete queries carry the
 * model's id instead. The two booleans are stored as 1 and 0, and loadFromCursor turns missing or
 * NULL values into false, 0 or null. The adapter reads and writes the model's package-private id
 * and command fields directly, so it must stay in the model's package.
 */
package it.evviria.data.tables.control_units;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class ControlUnitMenuCommand_Table extends ModelAdapter<ControlUnitMenuCommand> {
    
    public static final Property<Long> id = new Property<>(ControlUnitMenuCommand.class, "id");

    public static final Property<Long> controlUnitId = new Property<>(ControlUnitMenuCommand.class, "controlUnitId");

    public static final Property<String> command = new Property<>(ControlUnitMenuCommand.class, "command");

    public static final Property<Integer> commandNotInLib = new Property<>(ControlUnitMenuCommand.class, "commandNotInLib");

    public static final Property<Boolean> canGet = new Property<>(ControlUnitMenuCommand.class, "canGet");

    public static final Property<Boolean> canSet = new Property<>(ControlUnitMenuCommand.class, "canSet");

    /**
     * Order matches the column order of the creation, compiled insert and update queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,controlUnitId,command,commandNotInLib,canGet,canSet};

    public ControlUnitMenuCommand_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<ControlUnitMenuCommand> getModelClass() {
        return ControlUnitMenuCommand.class;
    }

    @Override
    public final Property getProperty(String name) {
        // A bare or backticked column name matches the same case; anything else throws
        // IllegalArgumentException.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case"`id`":
                return id;
            case"`controlUnitId`":
                return controlUnitId;
            case"`command`":
                return command;
            case"`commandNotInLib`":
                return commandNotInLib;
            case"`canGet`":
                return canGet;
            case"`canSet`":
                return canSet;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ControlUnitMenuCommand model, Number id) {
        // Called after an insert with the key SQLite generated, so the model can later be updated
        // or deleted by id.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(ControlUnitMenuCommand model) {
        return model.id;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ControlUnitMenuCommand model) {
        // id is omitted so SQLite assigns it; bindToContentValues below adds it for writes that
        // keep an existing key.
        values.put("`controlUnitId`", model.getControlUnitId());

        values.put("`command`", model.command);

        values.put("`commandNotInLib`", model.getCommandNotInLib());

        // Booleans become 1 or 0, matching how loadFromCursor reads them back.
        values.put("`canGet`", model.isCanGet() ? 1 : 0);

        values.put("`canSet`", model.isCanSet() ? 1 : 0);

    }

    @Override
    public final void bindToContentValues(ContentValues values, ControlUnitMenuCommand model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ControlUnitMenuCommand model, int start) {
        // With start 0 these fill the five placeholders of getInsertStatementQuery;
        // bindToStatement passes start 1 so they land in positions 2 to 6 after the id.
        statement.bindLong(1 + start, model.getControlUnitId());

        statement.bindStringOrNull(2 + start, model.command);

        statement.bindLong(3 + start, model.getCommandNotInLib());

        statement.bindLong(4 + start, model.isCanGet() ? 1L : 0L);

        statement.bindLong(5 + start, model.isCanSet() ? 1L : 0L);

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ControlUnitMenuCommand model) {
        // Fills the six placeholders of getCompiledStatementQuery: id at 1, then the other
        // columns.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ControlUnitMenuCommand model) {
        // Seven placeholders: the six SET columns in positions 1 to 6 and the WHERE key at 7, both
        // taken from model.id, so an update never changes the key.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.getControlUnitId());

        statement.bindStringOrNull(3, model.command);

        statement.bindLong(4, model.getCommandNotInLib());

        statement.bindLong(5, model.isCanGet() ? 1L : 0L);

        statement.bindLong(6, model.isCanSet() ? 1L : 0L);

        statement.bindLong(7, model.id);

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ControlUnitMenuCommand model) {
        statement.bindLong(1, model.id);

    }

    @Override
    public final boolean exists(ControlUnitMenuCommand model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model was never inserted, so the count query is skipped and
        // save() treats the model as new.
        return model.id > 0 && SQLite.selectCountOf()
        .from(ControlUnitMenuCommand.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ControlUnitMenuCommand model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // command may be NULL, and no uniqueness constraint covers controlUnitId with command, so
        // one control unit can hold duplicate commands.
        return "CREATE TABLE IF NOT EXISTS `ControlUnitMenuCommand`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `controlUnitId` INTEGER, `command` TEXT, `commandNotInLib` INTEGER, `canGet` INTEGER, `canSet` INTEGER)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ControlUnitMenuCommand model) {
        model.id = cursor.getLongOrDefault("id");
        model.setControlUnitId(cursor.getLongOrDefault("controlUnitId"));
        // A NULL command stays null, and a NULL commandNotInLib reads as 0, the in-library code.
        model.command = cursor.getStringOrDefault("command");
        model.setCommandNotInLib(cursor.getIntOrDefault("commandNotInLib"));
        // A column missing from the cursor (index -1) or holding NULL gives false rather than
        // throwing.
        int index_canGet = cursor.getColumnIndex("canGet");
        if (index_canGet != -1 && !cursor.isNull(index_canGet)) {
            model.setCanGet(cursor.getBoolean(index_canGet));
        } else {
            model.setCanGet(false);
        }
        int index_canSet = cursor.getColumnIndex("canSet");
        if (index_canSet != -1 && !cursor.isNull(index_canSet)) {
            model.setCanSet(cursor.getBoolean(index_canSet));
        } else {
            model.setCanSet(false);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out the id column so SQLite picks the next key for a new row.
        return "INSERT INTO `ControlUnitMenuCommand`(`controlUnitId`,`command`,`commandNotInLib`,`canGet`,`canSet`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ControlUnitMenuCommand`(`id`,`controlUnitId`,`command`,`commandNotInLib`,`canGet`,`canSet`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ControlUnitMenuCommand` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ControlUnitMenuCommand` SET `id`=?,`controlUnitId`=?,`command`=?,`commandNotInLib`=?,`canGet`=?,`canSet`=? WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`ControlUnitMenuCommand`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ControlUnitMenuCommand newInstance() {
        return new ControlUnitMenuCommand();
    }

    @Override
    public final ModelSaver<ControlUnitMenuCommand> createSingleModelSaver() {
        // For a model whose id is 0 this saver inserts with the id-less statement and stores the
        // new key through updateAutoIncrement; a model with a positive id is inserted with the
        // compiled statement that keeps that id.
        return new AutoIncrementModelSaver<ControlUnitMenuCommand>();
    }
}
