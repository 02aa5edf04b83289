/*
 * Maps RemoteColor objects to the RemoteColor table for DBFlow: three columns, an integer primary
 * key id and two text columns holding a label and a colour string. Unlike an autoincrement table,
 * the id is set by the caller on the model's id field and is written on every insert, so colours
 * keep the ids they were created with. Statement binding, update and delete all key on that id,
 * and existence is decided by a count query on it.
 */
package it.evviria.data.tables.remotes;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RemoteColor_Table extends ModelAdapter<RemoteColor> {

    public static final Property<Long> id = new Property<>(RemoteColor.class, "id");
    public static final Property<String> label = new Property<>(RemoteColor.class, "label");
    public static final Property<String> colorHex = new Property<>(RemoteColor.class, "colorHex");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, label, colorHex};

    public RemoteColor_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<RemoteColor> getModelClass() {
        return RemoteColor.class;
    }

    @Override
    public final RemoteColor newInstance() {
        return new RemoteColor();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either "label" or "`label`"; unknown names throw.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`id`":
                return id;
            case "`label`":
                return label;
            case "`colorHex`":
                return colorHex;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`RemoteColor`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RemoteColor model) {
        // The id is written explicitly because this table has no autoincrement column to generate
        // it.
        values.put("`id`", model.id);
        values.put("`label`", model.getLabel());
        values.put("`colorHex`", model.getColorHex());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RemoteColor model, int start) {
        // With start 0 these fill the three placeholders of the compiled insert, id first.
        statement.bindLong(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.getLabel());
        statement.bindStringOrNull(3 + start, model.getColorHex());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RemoteColor model) {
        // Placeholders 1 to 3 are the SET values and 4 is the WHERE id.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.getLabel());
        statement.bindStringOrNull(3, model.getColorHex());
        statement.bindLong(4, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RemoteColor model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final boolean exists(RemoteColor model, DatabaseWrapper wrapper) {
        // Always runs the count query, even for id 0, since here 0 is an ordinary key value rather
        // than an unsaved marker.
        return SQLite.selectCountOf().from(RemoteColor.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RemoteColor model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // The id is a plain INTEGER primary key with no AUTOINCREMENT, so inserting an existing id
        // collides with that row.
        return "CREATE TABLE IF NOT EXISTS `RemoteColor`(`id` INTEGER, `label` TEXT, `colorHex` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `RemoteColor`(`id`,`label`,`colorHex`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RemoteColor` SET `id`=?,`label`=?,`colorHex`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RemoteColor` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RemoteColor model) {
        // The id is assigned straight to the field while label and colour go through setters;
        // columns that are null fall back to the cursor's defaults.
        model.id = cursor.getLongOrDefault("id");
        model.setLabel(cursor.getStringOrDefault("label"));
        model.setColorHex(cursor.getStringOrDefault("colorHex"));
    }
}
