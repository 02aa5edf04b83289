/*
 * Maps Session objects to the `Session` SQLite table for DBFlow. It declares one Property per
 * column for building queries and supplies the SQL text for create, insert, update and delete. It
 * binds model fields to statement parameters and reads them back from a cursor. The id column
 * autoincrements, so one insert form leaves it out and the assigned key is copied back into the
 * model. Dates pass through the holder's DateConverter in both directions, and a row's identity
 * for update, delete and existence checks is its id alone.
 */
package it.evviria.data.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class Session_Table extends ModelAdapter<Session> {
    public static final Property<Long> id = new Property<>(Session.class, "id");

    public static final Property<Long> controlUnitId = new Property<>(Session.class, "controlUnitId");

    public static final Property<String> commandName = new Property<>(Session.class, "commandName");

    /**
     * Stored as a Long but exposed as a Date. The getter fetches the converter from the registered
     * adapter instance, so queries on this column use the same converter the adapter was built
     * with.
     */
    public static final TypeConvertedProperty<Long, Date> sessionDate = new TypeConvertedProperty<>(Session.class, "sessionDate", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Session_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
    });

    public static final Property<Integer> step = new Property<>(Session.class, "step");

    public static final Property<String> activityName = new Property<>(Session.class, "activityName");

    /**
     * Same order as the columns in the compiled insert and in the table definition.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, controlUnitId, commandName, sessionDate, step, activityName};

    private final DateConverter global_typeConverterDateConverter;

    public Session_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Taken from the holder once and used by every bind and load below. The cast expects the
        // holder's Date converter to be a DateConverter.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<Session> getModelClass() {
        return Session.class;
    }

    @Override
    public final Number getAutoIncrementingId(Session model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id, unlike getInsertStatementQuery, so a model that already carries a key can
        // be written with it. Its parameters are filled by bindToStatement.
        return "INSERT INTO `Session`(`id`,`controlUnitId`,`commandName`,`sessionDate`,`step`,`activityName`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void updateAutoIncrement(Session model, Number id) {
        // Stores the key the database assigned, so later saves find the row through exists and
        // take the update path.
        model.id = id.longValue();
    }

    @Override
    public final String getTableName() {
        return "`Session`";
    }

    @Override
    public final ModelSaver<Session> createSingleModelSaver() {
        return new AutoIncrementModelSaver<Session>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves id out so SQLite assigns it. Its five parameters are filled by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `Session`(`controlUnitId`,`commandName`,`sessionDate`,`step`,`activityName`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both id and `id` reach the same case. Any other name throws.
        String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`": {
                return id;
            }
            case "`controlUnitId`": {
                return controlUnitId;
            }
            case "`commandName`": {
                return commandName;
            }
            case "`sessionDate`": {
                return sessionDate;
            }
            case "`step`": {
                return step;
            }
            case "`activityName`": {
                return activityName;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Session model) {
        values.put("`controlUnitId`", model.getControlUnitId());
        values.put("`commandName`", model.getCommandName());
        // The date is stored as the converter's Long value. A null date is put as null and never
        // reaches the converter.
        values.put("`sessionDate`", model.sessionDate != null ? global_typeConverterDateConverter.getDBValue(model.sessionDate) : null);
        values.put("`step`", model.getStep());
        values.put("`activityName`", model.getActivityName());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Session model) {
        values.put("`id`", model.id);
        // Adds id ahead of the shared insert values, so the full column set is written.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Session model, int start) {
        // Indexes shift by start. With start 0, controlUnitId is parameter 1 for the id-less
        // insert; with start 1, it is parameter 2 behind id.
        statement.bindLong(1 + start, model.getControlUnitId());
        statement.bindStringOrNull(2 + start, model.getCommandName());
        statement.bindNumberOrNull(3 + start, model.sessionDate != null ? global_typeConverterDateConverter.getDBValue(model.sessionDate) : null);
        statement.bindNumberOrNull(4 + start, model.getStep());
        statement.bindStringOrNull(5 + start, model.getActivityName());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Session model) {
        // id fills parameter 1 of the compiled insert, so the remaining columns are bound from
        // index 2 onward.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Session model) {
        // Binds seven parameters: the six SET values in column order, then id again for the WHERE
        // clause at index 7.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.getControlUnitId());
        statement.bindStringOrNull(3, model.getCommandName());
        statement.bindNumberOrNull(4, model.sessionDate != null ? global_typeConverterDateConverter.getDBValue(model.sessionDate) : null);
        statement.bindNumberOrNull(5, model.getStep());
        statement.bindStringOrNull(6, model.getActivityName());
        statement.bindLong(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Session model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Session` SET `id`=?,`controlUnitId`=?,`commandName`=?,`sessionDate`=?,`step`=?,`activityName`=? WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Session model) {
        // Columns that are missing or null fall back to defaults instead of failing.
        model.id = cursor.getLongOrDefault("id");
        model.setControlUnitId(cursor.getLongOrDefault("controlUnitId"));
        model.setCommandName(cursor.getStringOrDefault("commandName"));
        int index_sessionDate = cursor.getColumnIndex("sessionDate");
        // A missing or null column hands null to the converter instead of reading a number.
        if (index_sessionDate != -1 && !cursor.isNull(index_sessionDate)) {
            model.sessionDate = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_sessionDate));
        } else {
            model.sessionDate = global_typeConverterDateConverter.getModelValue(null);
        }
        // Passing null as the default keeps step null when the column is absent or null, rather
        // than 0.
        model.setStep(cursor.getIntOrDefault("step", null));
        model.setActivityName(cursor.getStringOrDefault("activityName"));
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Session`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `controlUnitId` INTEGER, `commandName` TEXT, `sessionDate` INTEGER, `step` INTEGER, `activityName` TEXT)";
    }

    @Override
    public final boolean exists(Session model, DatabaseWrapper wrapper) {
        // An id of 0 or below means the model was never saved, so the count query is skipped and
        // save inserts.
        return model.id > 0 && SQLite.selectCountOf()
                .from(Session.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Session` WHERE `id`=?";
    }

    @Override
    public final Session newInstance() {
        return new Session();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Session model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Identity is id alone; controlUnitId plays no part in matching rows here.
        clause.and(id.eq(model.id));
        return clause;
    }
}
