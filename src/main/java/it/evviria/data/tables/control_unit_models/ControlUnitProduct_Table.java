/*
 * Maps ControlUnitProduct objects to and from the ControlUnitProduct SQLite table for DBFlow. The
 * static Property fields name the five columns for typed queries. The bind methods copy a model's
 * fields into insert, update and delete statements, and loadFromCursor copies a row back into a
 * model. The primary key is bound from the model's own id rather than generated. The related
 * family is stored only as its idFamily and is reloaded by a second query on every read. Null code
 * and name are written and read back as empty strings, while description keeps nulls.
 */
package it.evviria.data.tables.control_unit_models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ControlUnitProduct_Table extends ModelAdapter<ControlUnitProduct> {
    
    public static final Property<Long> id = new Property<>(ControlUnitProduct.class, "id");

    public static final Property<Long> family_idFamily = new Property<>(ControlUnitProduct.class, "family_idFamily");

    public static final Property<String> code = new Property<>(ControlUnitProduct.class, "code");

    public static final Property<String> description = new Property<>(ControlUnitProduct.class, "description");

    public static final Property<String> name = new Property<>(ControlUnitProduct.class, "name");

    /**
     * Order matches the column order of the creation, insert and update queries below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,family_idFamily,code,description,name};

    public ControlUnitProduct_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<ControlUnitProduct> getModelClass() {
        return ControlUnitProduct.class;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "code" and "`code`" reach the same
        // case; any other name, including a column of another table, ends in the
        // IllegalArgumentException.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case"`id`":
                return id;
            case"`family_idFamily`":
                return family_idFamily;
            case"`code`":
                return code;
            case"`description`":
                return description;
            // Qualified with the class because the parameter called name hides the static field
            // here; a bare name would refer to the String argument.
            case"`name`":
                return ControlUnitProduct_Table.name;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ControlUnitProduct model) {
        // The id is written as given, so the caller must set a unique id before inserting or the
        // row collides with the primary key.
        values.put("`id`", model.getId());

        // Only the family's idFamily is stored; a null family writes SQL NULL, the same value the
        // foreign key's ON DELETE SET NULL leaves when the family row is removed.
        if (model.getFamily() != null) {
            values.put("`family_idFamily`", model.getFamily().getIdFamily());
        } else {
            values.putNull("`family_idFamily`");
        }

        // Null code and name become empty strings, so reads see "" in both cases; description is
        // passed through and can stay NULL.
        values.put("`code`", model.getCode() != null ? model.getCode() : "");

        values.put("`description`", model.getDescription());

        values.put("`name`", model.getName() != null ? model.getName() : "");

    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ControlUnitProduct model, int start) {
        // start shifts every index so this binding can fill a statement whose first placeholders
        // are already taken; with start 0 the five values fill positions 1 to 5 of
        // getCompiledStatementQuery.
        statement.bindLong(1 + start, model.getId());

        if (model.getFamily() != null) {
            statement.bindLong(2 + start, model.getFamily().getIdFamily());
        } else {
            statement.bindNull(2 + start);
        }

        if (model.getCode() != null) {
            statement.bindString(3 + start, model.getCode());
        } else {
            statement.bindString(3 + start, "");
        }

        statement.bindStringOrNull(4 + start, model.getDescription());

        if (model.getName() != null) {
            statement.bindString(5 + start, model.getName());
        } else {
            statement.bindString(5 + start, "");
        }

    }

    /**
     * Positions 1 to 5 set the column values and 6 fills WHERE id=?; both come from getId(), so an
     * update rewrites the row in place and cannot move it to another id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ControlUnitProduct model) {
        statement.bindLong(1, model.getId());

        if (model.getFamily() != null) {
            statement.bindLong(2, model.getFamily().getIdFamily());
        } else {
            statement.bindNull(2);
        }

        if (model.getCode() != null) {
            statement.bindString(3, model.getCode());
        } else {
            statement.bindString(3, "");
        }

        statement.bindStringOrNull(4, model.getDescription());

        if (model.getName() != null) {
            statement.bindString(5, model.getName());
        } else {
            statement.bindString(5, "");
        }

        statement.bindLong(6, model.getId());

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ControlUnitProduct model) {
        statement.bindLong(1, model.getId());

    }

    @Override
    public final boolean exists(ControlUnitProduct model, DatabaseWrapper wrapper) {
        // The count query runs for every model with no id check first, matching rows only by id
        // through getPrimaryConditionClause.
        return SQLite.selectCountOf()
        .from(ControlUnitProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ControlUnitProduct model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // The family table name is looked up at runtime from FlowManager, so the foreign key
        // follows whatever name ControlUnitFamily is registered under.
        return "CREATE TABLE IF NOT EXISTS `ControlUnitProduct`(`id` INTEGER, `family_idFamily` INTEGER, `code` TEXT, `description` TEXT, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`family_idFamily`) REFERENCES "+FlowManager.getTableName(ControlUnitFamily.class)+"(`idFamily`) ON UPDATE NO ACTION ON DELETE SET NULL);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ControlUnitProduct model) {
        model.setId(cursor.getLongOrDefault("id"));
        // getColumnIndex returns -1 when the cursor lacks the column; that case or a NULL value
        // clears the family, otherwise one extra SELECT per row loads it, and querySingle yields
        // null if no family has that idFamily.
        int index_family_idFamily = cursor.getColumnIndex("family_idFamily");
        if (index_family_idFamily != -1 && !cursor.isNull(index_family_idFamily)) {
            model.setFamily(SQLite.select()
                .from(ControlUnitFamily.class)
                .where().and(ControlUnitFamily_Table.idFamily.eq(cursor.getLong(index_family_idFamily))).querySingle());
        } else {
            model.setFamily(null);
        }

        // Defaults mirror the writers: code and name fall back to "", description to null.
        model.setCode(cursor.getStringOrDefault("code", ""));

        model.setDescription(cursor.getStringOrDefault("description"));

        model.setName(cursor.getStringOrDefault("name", ""));

    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ControlUnitProduct`(`id`,`family_idFamily`,`code`,`description`,`name`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ControlUnitProduct` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Same column order as bindToUpdateStatement; the trailing placeholder is the key.
        return "UPDATE `ControlUnitProduct` SET `id`=?,`family_idFamily`=?,`code`=?,`description`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`ControlUnitProduct`";
    }

    @Override
    public final ControlUnitProduct newInstance() {
        return new ControlUnitProduct();
    }
}
