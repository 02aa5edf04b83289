/*
 * Maps ControlUnitPhoto objects to rows of a three-column SQLite table keyed on photoId, as the
 * DBFlow ModelAdapter for that model. The static Property constants serve query building and
 * column-name lookup. The bind methods fill the `?` placeholders of the SQL strings returned at
 * the end, so each bind order must match the column order in those strings. loadFromCursor turns a
 * row back into a model, and exists, delete and update each find their single row through photoId
 * alone.
 */
package it.evviria.data.tables.control_units;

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

public final class ControlUnitPhoto_Table extends ModelAdapter<ControlUnitPhoto> {
    /**
     * Primary Key
     */
    public static final Property<Long> photoId = new Property<>(ControlUnitPhoto.class, "photoId");

    /**
     * Stored as INTEGER with no foreign-key constraint in the creation query, so any long value is
     * accepted.
     */
    public static final Property<Long> controlUnitServerId = new Property<>(ControlUnitPhoto.class, "controlUnitServerId");

    /**
     * Kept in SQLite as INTEGER 1 or 0, since SQLite has no boolean column type.
     */
    public static final Property<Boolean> isDeleted = new Property<>(ControlUnitPhoto.class, "isDeleted");

    /**
     * Order matches the column order of the insert and update queries below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {photoId, controlUnitServerId, isDeleted};

    public ControlUnitPhoto_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ControlUnitPhoto> getModelClass() {
        return ControlUnitPhoto.class;
    }

    @Override
    public final ControlUnitPhoto newInstance() {
        return new ControlUnitPhoto();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backtick-quoting the name first lets both "photoId" and "`photoId`" reach the same case;
        // any name not listed throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`photoId`": {
                return photoId;
            }
            case "`controlUnitServerId`": {
                return controlUnitServerId;
            }
            case "`isDeleted`": {
                return isDeleted;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ControlUnitPhoto model) {
        values.put("`photoId`", model.getPhotoId());
        values.put("`controlUnitServerId`", model.getControlUnitServerId());
        // true becomes 1 and false becomes 0, the same encoding the statement binders use.
        values.put("`isDeleted`", model.isDeleted() ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ControlUnitPhoto model, int start) {
        // start shifts every placeholder index so the values can sit inside a larger statement;
        // with start 0, photoId fills ? 1, controlUnitServerId ? 2, isDeleted ? 3.
        statement.bindLong(1 + start, model.getPhotoId());
        statement.bindLong(2 + start, model.getControlUnitServerId());
        statement.bindLong(3 + start, model.isDeleted() ? 1L : 0L);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ControlUnitPhoto model) {
        // Indexes 1 to 3 fill the SET list and index 4 fills the WHERE, so the key is bound twice;
        // this order must follow getUpdateStatementQuery.
        statement.bindLong(1, model.getPhotoId());
        statement.bindLong(2, model.getControlUnitServerId());
        statement.bindLong(3, model.isDeleted() ? 1L : 0L);
        statement.bindLong(4, model.getPhotoId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ControlUnitPhoto model) {
        statement.bindLong(1, model.getPhotoId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ControlUnitPhoto model) {
        // A missing or NULL column falls back to the cursor's default instead of throwing.
        model.setPhotoId(cursor.getLongOrDefault("photoId"));
        model.setControlUnitServerId(cursor.getLongOrDefault("controlUnitServerId"));
        // An index of -1 means the column is not in the cursor's projection, such as after a
        // partial select; both that and a NULL value leave the flag false.
        int index_isDeleted = cursor.getColumnIndex("isDeleted");
        if (index_isDeleted != -1 && !cursor.isNull(index_isDeleted)) {
            model.setDeleted(cursor.getBoolean(index_isDeleted));
        } else {
            model.setDeleted(false);
        }
    }

    @Override
    public final boolean exists(ControlUnitPhoto model, DatabaseWrapper wrapper) {
        // Counts rows matching the primary-key clause, so it reports whether a row with this
        // model's photoId is already stored.
        return SQLite.selectCountOf()
                .from(ControlUnitPhoto.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ControlUnitPhoto model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only photoId takes part, so two models with the same photoId count as the same row
        // whatever their other fields hold.
        clause.and(photoId.eq(model.getPhotoId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already holds the table without
        // failing.
        return "CREATE TABLE IF NOT EXISTS `ControlUnitPhoto`(`photoId` INTEGER, `controlUnitServerId` INTEGER, `isDeleted` INTEGER, PRIMARY KEY(`photoId`))";
    }

    @Override
    public final String getTableName() {
        return "`ControlUnitPhoto`";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ControlUnitPhoto` WHERE `photoId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ControlUnitPhoto`(`photoId`,`controlUnitServerId`,`isDeleted`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // photoId sits in both SET and WHERE, which is why bindToUpdateStatement binds it at 1 and
        // again at 4.
        return "UPDATE `ControlUnitPhoto` SET `photoId`=?,`controlUnitServerId`=?,`isDeleted`=? WHERE `photoId`=?";
    }
}
