/*
 * Maps ArchivedRemoteFunction objects to and from the ArchivedRemoteFunction SQLite table for
 * DBFlow, which calls these overrides when it creates the table and when it inserts, updates,
 * deletes, loads or checks rows. The static Property fields name the eleven columns and serve both
 * getProperty lookups and typed query conditions. Rows are identified by the four-column key
 * remoteServerId, position, button, rawCode. getPrimaryConditionClause, the UPDATE and DELETE
 * WHERE clauses and their bind methods all use those four columns in that order. Each bind method
 * must fill placeholders in the same column order as the SQL string it pairs with.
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

/**
 * Holds no per-row state, so one adapter serves every ArchivedRemoteFunction object; all row data
 * comes from the model argument each method receives.
 */
public final class ArchivedRemoteFunction_Table extends ModelAdapter<ArchivedRemoteFunction> {

    /** remoteServerId */
    public static final Property<Long> remoteServerId = new Property<>(ArchivedRemoteFunction.class, "remoteServerId");

    /** position */
    public static final Property<Integer> position = new Property<>(ArchivedRemoteFunction.class, "position");

    /** button */
    public static final Property<Integer> button = new Property<>(ArchivedRemoteFunction.class, "button");

    /** rawCode */
    public static final Property<Integer> rawCode = new Property<>(ArchivedRemoteFunction.class, "rawCode");

    /** radioCodingType */
    public static final Property<String> radioCodingType = new Property<>(ArchivedRemoteFunction.class, "radioCodingType");

    /** rnd */
    public static final Property<Integer> rnd = new Property<>(ArchivedRemoteFunction.class, "rnd");

    /** mode2Function */
    public static final Property<Integer> mode2Function = new Property<>(ArchivedRemoteFunction.class, "mode2Function");

    /** groupT4 */
    public static final Property<Integer> groupT4 = new Property<>(ArchivedRemoteFunction.class, "groupT4");

    /** groupAbilitation */
    public static final Property<Integer> groupAbilitation = new Property<>(ArchivedRemoteFunction.class, "groupAbilitation");

    /** priority */
    public static final Property<Integer> priority = new Property<>(ArchivedRemoteFunction.class, "priority");

    /** serverId */
    public static final Property<Long> serverId = new Property<>(ArchivedRemoteFunction.class, "serverId");

    /**
     * Lists the columns in table order, which matches the INSERT column list and the bind order in
     * bindToInsertStatement. A column added here must also be added to those SQL strings, to every
     * bind method and to loadFromCursor.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{remoteServerId, position, button, rawCode, radioCodingType, rnd, mode2Function, groupT4, groupAbilitation, priority, serverId};

    public ArchivedRemoteFunction_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ArchivedRemoteFunction> getModelClass() {
        return ArchivedRemoteFunction.class;
    }

    @Override
    public final ArchivedRemoteFunction newInstance() {
        return new ArchivedRemoteFunction();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either a bare name such as position or the
        // backtick-quoted form; both reach the case for the quoted name. Matching is exact, so a
        // name with different letter case falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName){
            case "`remoteServerId`": { return remoteServerId; }
            case "`position`": { return position; }
            case "`button`": { return button; }
            case "`rawCode`": { return rawCode; }
            case "`radioCodingType`": { return radioCodingType; }
            case "`rnd`": { return rnd; }
            case "`mode2Function`": { return mode2Function; }
            case "`groupT4`": { return groupT4; }
            case "`groupAbilitation`": { return groupAbilitation; }
            case "`priority`": { return priority; }
            case "`serverId`": { return serverId; }
        }
        // Reached for any name that is not one of this table's eleven columns, including a column
        // that belongs to another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ArchivedRemoteFunction model) {
        // All eleven columns, key columns included, are written here because the database
        // generates none of them.
        contentValues.put("`remoteServerId`", model.getRemoteServerId());
        contentValues.put("`position`", model.getPosition());
        contentValues.put("`button`", model.getButton());
        contentValues.put("`rawCode`", model.getRawCode());
        contentValues.put("`radioCodingType`", model.getRadioCodingType());
        contentValues.put("`rnd`", model.getRnd());
        contentValues.put("`mode2Function`", model.getMode2Function());
        contentValues.put("`groupT4`", model.getGroupT4());
        contentValues.put("`groupAbilitation`", model.getGroupAbilitation());
        contentValues.put("`priority`", model.getPriority());
        contentValues.put("`serverId`", model.getServerId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ArchivedRemoteFunction model, int start) {
        // start shifts every index, so with start 0 the values land on placeholders 1 to 11 of
        // getCompiledStatementQuery. A caller whose statement has leading placeholders passes a
        // larger start.
        sqLiteStatement.bindLong(1 + start, model.getRemoteServerId());
        sqLiteStatement.bindLong(2 + start, model.getPosition());
        sqLiteStatement.bindLong(3 + start, model.getButton());
        sqLiteStatement.bindLong(4 + start, model.getRawCode());
        // A null radioCodingType is bound as SQL NULL.
        sqLiteStatement.bindStringOrNull(5 + start, model.getRadioCodingType());
        sqLiteStatement.bindLong(6 + start, model.getRnd());
        sqLiteStatement.bindLong(7 + start, model.getMode2Function());
        sqLiteStatement.bindLong(8 + start, model.getGroupT4());
        sqLiteStatement.bindLong(9 + start, model.getGroupAbilitation());
        sqLiteStatement.bindLong(10 + start, model.getPriority());
        sqLiteStatement.bindLong(11 + start, model.getServerId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,  ArchivedRemoteFunction model) {
        // Indices 1 to 11 fill the SET list of getUpdateStatementQuery, and 12 to 15 fill its
        // WHERE clause. Both halves read the same getters, so the statement updates the row whose
        // key equals the model's current key. For example, remoteServerId 7, position 2, button 1
        // and rawCode 40 select only that row.
        sqLiteStatement.bindLong(1, model.getRemoteServerId());
        sqLiteStatement.bindLong(2, model.getPosition());
        sqLiteStatement.bindLong(3, model.getButton());
        sqLiteStatement.bindLong(4, model.getRawCode());
        sqLiteStatement.bindStringOrNull(5, model.getRadioCodingType());
        sqLiteStatement.bindLong(6, model.getRnd());
        sqLiteStatement.bindLong(7, model.getMode2Function());
        sqLiteStatement.bindLong(8, model.getGroupT4());
        sqLiteStatement.bindLong(9, model.getGroupAbilitation());
        sqLiteStatement.bindLong(10, model.getPriority());
        sqLiteStatement.bindLong(11, model.getServerId());
        sqLiteStatement.bindLong(12, model.getRemoteServerId());
        sqLiteStatement.bindLong(13, model.getPosition());
        sqLiteStatement.bindLong(14, model.getButton());
        sqLiteStatement.bindLong(15, model.getRawCode());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, ArchivedRemoteFunction model) {
        // Binds the four key columns in the order of the DELETE WHERE clause; the other seven
        // columns play no part in choosing the row to remove.
        sqLiteStatement.bindLong(1, model.getRemoteServerId());
        sqLiteStatement.bindLong(2, model.getPosition());
        sqLiteStatement.bindLong(3, model.getButton());
        sqLiteStatement.bindLong(4, model.getRawCode());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ArchivedRemoteFunction model) {
        // Columns are read by name, so the cursor's column order does not matter. A column that is
        // absent or NULL yields the cursor's default for its type instead of throwing.
        model.setRemoteServerId(flowCursor.getLongOrDefault("remoteServerId"));
        model.setPosition(flowCursor.getIntOrDefault("position"));
        model.setButton(flowCursor.getIntOrDefault("button"));
        model.setRawCode(flowCursor.getIntOrDefault("rawCode"));
        model.setRadioCodingType(flowCursor.getStringOrDefault("radioCodingType"));
        model.setRnd(flowCursor.getIntOrDefault("rnd"));
        model.setMode2Function(flowCursor.getIntOrDefault("mode2Function"));
        model.setGroupT4(flowCursor.getIntOrDefault("groupT4"));
        model.setGroupAbilitation(flowCursor.getIntOrDefault("groupAbilitation"));
        model.setPriority(flowCursor.getIntOrDefault("priority"));
        model.setServerId(flowCursor.getLongOrDefault("serverId"));
    }

    @Override
    public final boolean exists(ArchivedRemoteFunction model, DatabaseWrapper wrapper) {
        // Runs a COUNT query filtered by the four-column key and returns true when a matching row
        // is present.
        return SQLite.selectCountOf()
        .from(ArchivedRemoteFunction.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ArchivedRemoteFunction model) {
        // ANDs the four key equalities, so a row matches only when all of them agree with the
        // model. This clause drives exists and mirrors the PRIMARY KEY declared in
        // getCreationQuery.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(remoteServerId.eq(model.getRemoteServerId()));
        clause.and(position.eq(model.getPosition()));
        clause.and(button.eq(model.getButton()));
        clause.and(rawCode.eq(model.getRawCode()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op. The composite PRIMARY KEY makes SQLite
        // reject a second row with the same four key values. No foreign key links this table to
        // any other table.
        return "CREATE TABLE IF NOT EXISTS `ArchivedRemoteFunction`(`remoteServerId` INTEGER, `position` INTEGER, `button` INTEGER, `rawCode` INTEGER, `radioCodingType` TEXT, `rnd` INTEGER, `mode2Function` INTEGER, `groupT4` INTEGER, `groupAbilitation` INTEGER, `priority` INTEGER, `serverId` INTEGER, PRIMARY KEY(`remoteServerId`, `position`, `button`, `rawCode`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven columns with eleven placeholders, filled by bindToInsertStatement.
        return "INSERT INTO `ArchivedRemoteFunction`(`remoteServerId`,`position`,`button`,`rawCode`,`radioCodingType`,`rnd`,`mode2Function`,`groupT4`,`groupAbilitation`,`priority`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`ArchivedRemoteFunction`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE placeholders follow the SET ones, which is why bindToUpdateStatement binds the
        // key columns twice.
        return "UPDATE `ArchivedRemoteFunction` SET `remoteServerId`=?,`position`=?,`button`=?,`rawCode`=?,`radioCodingType`=?,`rnd`=?,`mode2Function`=?,`groupT4`=?,`groupAbilitation`=?,`priority`=?,`serverId`=? WHERE `remoteServerId`=? AND `position`=? AND `button`=? AND `rawCode`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The four placeholders are filled by bindToDeleteStatement in this same order.
        return "DELETE FROM `ArchivedRemoteFunction` WHERE `remoteServerId`=? AND `position`=? AND `button`=? AND `rawCode`=?";
    }
}
