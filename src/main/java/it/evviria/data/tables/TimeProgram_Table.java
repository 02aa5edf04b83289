/*
 * Maps TimeProgram objects to the `TimeProgram` SQLite table for DBFlow. It provides per-column
 * Property objects for queries, SQL text for create, insert, update and delete, and code that
 * binds fields to statement parameters or loads them from a cursor. id autoincrements, so the
 * id-less insert lets SQLite assign it and updateAutoIncrement copies it back. The enabled flag is
 * stored as an integer through the holder's BooleanConverter. A null flag is written as 0, so it
 * comes back false.
 */
package it.evviria.data.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

public final class TimeProgram_Table extends ModelAdapter<TimeProgram> {
    public static final Property<Long> id = new Property<>(TimeProgram.class, "id");

    public static final Property<String> name = new Property<>(TimeProgram.class, "name");

    public static final Property<String> command = new Property<>(TimeProgram.class, "command");

    public static final Property<String> time = new Property<>(TimeProgram.class, "time");

    public static final Property<String> selectedDays = new Property<>(TimeProgram.class, "selectedDays");

    /**
     * Stored as an Integer but exposed as a Boolean. The getter resolves the converter from the
     * registered adapter instance, so queries use the same one the adapter holds.
     */
    public static final TypeConvertedProperty<Integer, Boolean> enabled = new TypeConvertedProperty<>(TimeProgram.class, "enabled", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((TimeProgram_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
    });

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, command, time, selectedDays, enabled};

    private final BooleanConverter global_typeConverterBooleanConverter;

    public TimeProgram_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Fetched once from the holder and cast to BooleanConverter. It is used for every bind and
        // load of enabled.
        global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final Class<TimeProgram> getModelClass() {
        return TimeProgram.class;
    }

    @Override
    public final Number getAutoIncrementingId(TimeProgram model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id as well. Its parameters are filled by bindToStatement.
        return "INSERT INTO `TimeProgram`(`id`,`name`,`command`,`time`,`selectedDays`,`enabled`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void updateAutoIncrement(TimeProgram model, Number id) {
        // Stores the assigned key so the next save finds the row through exists and updates it.
        model.id = id.longValue();
    }

    @Override
    public final String getTableName() {
        return "`TimeProgram`";
    }

    @Override
    public final ModelSaver<TimeProgram> createSingleModelSaver() {
        return new AutoIncrementModelSaver<TimeProgram>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves id out so SQLite picks the key. Its parameters are filled by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `TimeProgram`(`name`,`command`,`time`,`selectedDays`,`enabled`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first makes name and `name` equivalent. Unknown names throw.
        String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                // Qualified because the method parameter called name shadows the static column
                // field.
                return TimeProgram_Table.name;
            }
            case "`command`": {
                return command;
            }
            case "`time`": {
                return TimeProgram_Table.time;
            }
            case "`selectedDays`": {
                return selectedDays;
            }
            case "`enabled`": {
                return TimeProgram_Table.enabled;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TimeProgram model) {
        values.put("`name`", model.name);
        values.put("`command`", model.command);
        values.put("`time`", model.time);
        values.put("`selectedDays`", model.selectedDays);
        // A null flag skips the converter, and the next line then stores 0 in its place.
        Integer enabled = model.enabled != null ? global_typeConverterBooleanConverter.getDBValue(model.enabled) : null;
        values.put("`enabled`", enabled != null ? enabled : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues values, TimeProgram model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TimeProgram model, int start) {
        // Offsets follow start. Start 0 puts name at parameter 1 for the id-less insert; start 1
        // puts it at 2, behind id.
        statement.bindStringOrNull(1 + start, model.name);
        statement.bindStringOrNull(2 + start, model.command);
        statement.bindStringOrNull(3 + start, model.time);
        statement.bindStringOrNull(4 + start, model.selectedDays);
        Integer enabled = model.enabled != null ? global_typeConverterBooleanConverter.getDBValue(model.enabled) : null;
        // A null enabled value is bound as 0, the same value the ContentValues path writes.
        if (enabled != null) {
            statement.bindNumber(5 + start, enabled);
        } else {
            statement.bindLong(5 + start, 0);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TimeProgram model) {
        // id fills parameter 1 of the compiled insert, so the other columns start at index 2.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TimeProgram model) {
        // Binds the six SET values in column order, then id again as the WHERE parameter at index
        // 7.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.command);
        statement.bindStringOrNull(4, model.time);
        statement.bindStringOrNull(5, model.selectedDays);
        // Same null-to-0 rule as the insert binding, so update and insert store the same value.
        Integer enabled = model.enabled != null ? global_typeConverterBooleanConverter.getDBValue(model.enabled) : null;
        if (enabled != null) {
            statement.bindNumber(6, enabled);
        } else {
            statement.bindLong(6, 0);
        }
        statement.bindLong(7, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TimeProgram model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TimeProgram` SET `id`=?,`name`=?,`command`=?,`time`=?,`selectedDays`=?,`enabled`=? WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TimeProgram model) {
        // Text and id columns that are missing or null load as their defaults instead of throwing.
        model.id = cursor.getLongOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.command = cursor.getStringOrDefault("command");
        model.time = cursor.getStringOrDefault("time");
        model.selectedDays = cursor.getStringOrDefault("selectedDays");
        int index_enabled = cursor.getColumnIndex("enabled");
        // A missing or null enabled column is read as 0, so such rows load with the converter's
        // value for 0, which is false.
        if (index_enabled != -1 && !cursor.isNull(index_enabled)) {
            model.enabled = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_enabled));
        } else {
            model.enabled = global_typeConverterBooleanConverter.getModelValue(0);
        }
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TimeProgram`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `command` TEXT, `time` TEXT, `selectedDays` TEXT, `enabled` INTEGER)";
    }

    @Override
    public final boolean exists(TimeProgram model, DatabaseWrapper wrapper) {
        // Unsaved models keep id 0, so no query runs and save inserts.
        return model.id > 0 && SQLite.selectCountOf()
                .from(TimeProgram.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TimeProgram` WHERE `id`=?";
    }

    @Override
    public final TimeProgram newInstance() {
        return new TimeProgram();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TimeProgram model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only id identifies a row for update, delete and exists.
        clause.and(id.eq(model.id));
        return clause;
    }
}
