/*
 * Maps RemoteProduct objects to and from the `RemoteProduct` SQLite table for DBFlow, keyed by
 * idItem. The static Property fields name each column for typed queries, and getProperty resolves
 * a raw column name to one of them. The bind methods fill insert, update and delete statements in
 * the same column order as the SQL strings returned by the query getters. loadFromCursor reads a
 * row back into a model. The encoding enum is kept in a TEXT column as its constant name.
 */
package it.evviria.data.tables.remotes;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RemoteProduct_Table extends ModelAdapter<RemoteProduct> {

    public static final Property<Long> idItem = new Property<Long>(RemoteProduct.class, "idItem");

    /**
     * The `name` column is written from getModel() and read back through setModel(), not through a
     * name accessor.
     */
    public static final Property<String> name = new Property<String>(RemoteProduct.class, "name");

    public static final Property<Long> familyId = new Property<Long>(RemoteProduct.class, "familyId");

    public static final Property<Integer> buttons = new Property<Integer>(RemoteProduct.class, "buttons");

    public static final Property<Long> colorId = new Property<Long>(RemoteProduct.class, "colorId");

    public static final Property<String> image = new Property<String>(RemoteProduct.class, "image");

    /**
     * Wraps the model's RemoteProductEncoding as a String column holding the enum constant's
     * name().
     */
    public static final WrapperProperty<String, RemoteProductEncoding> encoding = new WrapperProperty<>(RemoteProduct.class, "encoding");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idItem,name,familyId,buttons,colorId,image,encoding};

    public RemoteProduct_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<RemoteProduct> getModelClass() {
        return RemoteProduct.class;
    }

    @Override
    public final RemoteProduct newInstance() {
        return new RemoteProduct();
    }

    @Override
    public final Property getProperty(String name) {
        // Every case label is backtick-quoted, so the input is normalised with quoteIfNeeded
        // first; "name" and "`name`" both match, and any other column name throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`idItem`":
                return idItem;
            case "`name`":
                // Qualified because the parameter `name` shadows the static field of the same
                // name.
                return RemoteProduct_Table.name;
            case "`familyId`":
                return familyId;
            case "`buttons`":
                return buttons;
            case "`colorId`":
                return colorId;
            case "`image`":
                return image;
            case "`encoding`":
                return encoding;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RemoteProduct model) {
        // idItem is written here because the key is not auto-incremented; the caller must set it
        // before inserting.
        values.put("`idItem`", model.idItem);
        values.put("`name`", model.getModel());
        values.put("`familyId`", model.getFamilyId());
        values.put("`buttons`", model.getButtons());
        values.put("`colorId`", model.getColorId());
        values.put("`image`", model.getImage());
        // A null encoding becomes SQL NULL; otherwise the constant's name() string is stored.
        values.put("`encoding`", model.getEncoding() != null ? model.getEncoding().name() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RemoteProduct model, int start) {
        // Positions are offset by start; with start 0 the seven values fill placeholders 1 to 7 of
        // getCompiledStatementQuery in its column order.
        statement.bindLong(start + 1, model.idItem);
        statement.bindStringOrNull(start + 2, model.getModel());
        statement.bindLong(start + 3, model.getFamilyId());
        statement.bindLong(start + 4, model.getButtons());
        statement.bindLong(start + 5, model.getColorId());
        statement.bindStringOrNull(start + 6, model.getImage());
        statement.bindStringOrNull(start + 7, model.getEncoding() != null ? model.getEncoding().name() : null);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RemoteProduct model) {
        // Placeholders 1 to 7 are the SET list of getUpdateStatementQuery and 8 is its WHERE
        // idItem; both get the same idItem, so an update never moves a row to a new key.
        statement.bindLong(1, model.idItem);
        statement.bindStringOrNull(2, model.getModel());
        statement.bindLong(3, model.getFamilyId());
        statement.bindLong(4, model.getButtons());
        statement.bindLong(5, model.getColorId());
        statement.bindStringOrNull(6, model.getImage());
        statement.bindStringOrNull(7, model.getEncoding() != null ? model.getEncoding().name() : null);
        statement.bindLong(8, model.idItem);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RemoteProduct model) {
        statement.bindLong(1, model.idItem);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RemoteProduct model) {
        // The OrDefault getters give the type's default (0 or null) when the column is absent or
        // NULL.
        model.idItem = cursor.getLongOrDefault("idItem");
        model.setModel(cursor.getStringOrDefault("name"));
        model.setFamilyId(cursor.getLongOrDefault("familyId"));
        model.setButtons(cursor.getIntOrDefault("buttons"));
        model.setColorId(cursor.getLongOrDefault("colorId"));
        model.setImage(cursor.getStringOrDefault("image"));
        // A missing column, SQL NULL, or a stored name matching no constant all leave encoding
        // null instead of throwing.
        int index_Encoding= cursor.getColumnIndex("encoding");
        if(index_Encoding != -1 && !cursor.isNull(index_Encoding)) {
            try {
                model.setEncoding(RemoteProductEncoding.valueOf(cursor.getString(index_Encoding)));
            } catch (IllegalArgumentException iae) {
                model.setEncoding(null);
            }
        } else {
            model.setEncoding(null);
        }
    }

    @Override
    public final boolean exists(RemoteProduct model, DatabaseWrapper wrapper) {
        // Counts rows whose idItem equals the model's; there is no check on the key first, so an
        // idItem of 0 is queried like any other.
        return SQLite.selectCountOf()
        .from(RemoteProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RemoteProduct model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The only primary-key condition is idItem equality.
        clause.and(idItem.eq(model.idItem));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // CREATE IF NOT EXISTS leaves an existing table untouched, so a change to these columns
        // does not reach databases that already have the table.
        return "CREATE TABLE IF NOT EXISTS `RemoteProduct`(`idItem` INTEGER, `name` TEXT, `familyId` INTEGER, `buttons` INTEGER, `colorId` INTEGER, `image` TEXT, `encoding` TEXT, PRIMARY KEY(`idItem`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `RemoteProduct`(`idItem`,`name`,`familyId`,`buttons`,`colorId`,`image`,`encoding`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RemoteProduct` WHERE `idItem`=?";
    }

    @Override
    public final String getTableName() {
        return "`RemoteProduct`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RemoteProduct` SET `idItem`=?,`name`=?,`familyId`=?,`buttons`=?,`colorId`=?,`image`=?,`encoding`=? WHERE `idItem`=?";
    }
}
