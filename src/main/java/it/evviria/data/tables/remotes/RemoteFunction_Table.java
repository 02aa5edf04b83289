/*
 * Maps RemoteFunction objects to and from rows of the RemoteFunction SQLite table, as a DBFlow
 * ModelAdapter. A four-column composite key (localReceiverId, position, button, rawCode) drives
 * the delete, update and existence queries. Inserts bind values through bindToInsertValues or
 * bindToInsertStatement. Updates and deletes bind their own statements, and loadFromCursor reads a
 * row back into a model. The column order in the SQL strings, the bind indexes and
 * ALL_COLUMN_PROPERTIES must stay aligned. Booleans are stored as 1/0 integers and remoteType as
 * the enum constant's name.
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

import it.elretra.appoview.libraryt4.t4.RadioRemoteType;

/**
 * All column properties are static, so every adapter instance shares them; only the
 * DatabaseDefinition differs per instance.
 */
public final class RemoteFunction_Table extends ModelAdapter<RemoteFunction> {
  /**
   * Primary Key
   **/
  public static final Property<Long> localReceiverId = new Property<>(RemoteFunction.class, "localReceiverId");

  /**
   * Primary Key
   **/
  public static final Property<Integer> position = new Property<>(RemoteFunction.class, "position");

  /**
   * Primary Key
   **/
  public static final Property<Integer> button = new Property<>(RemoteFunction.class, "button");

  /**
   * Primary Key
   **/
  public static final Property<Integer> rawCode = new Property<>(RemoteFunction.class, "rawCode");

  /**
   * Stored as TEXT and bound with bindStringOrNull, so a null value is written as SQL NULL rather
   * than failing the bind.
   */
  public static final Property<String> radioCodingType = new Property<>(RemoteFunction.class, "radioCodingType");

  public static final Property<Integer> rnd = new Property<>(RemoteFunction.class, "rnd");

  public static final Property<Integer> mode2Function = new Property<>(RemoteFunction.class, "mode2Function");

  public static final Property<Integer> groupT4 = new Property<>(RemoteFunction.class, "groupT4");

  public static final Property<Integer> groupAbilitation = new Property<>(RemoteFunction.class, "groupAbilitation");

  public static final Property<Integer> priority = new Property<>(RemoteFunction.class, "priority");

  /**
   * Declared as Boolean, but the column is INTEGER and holds 1 for true and 0 for false; edited
   * and removed follow the same rule.
   */
  public static final Property<Boolean> isUpdated = new Property<>(RemoteFunction.class, "isUpdated");

  public static final Property<Long> remoteId = new Property<>(RemoteFunction.class, "remoteId");

  /**
   * Queries on this property compare against the stored String, while the model holds a
   * RadioRemoteType; the text written is the constant's name(), and loadFromCursor turns it back
   * with valueOf.
   */
  public static final WrapperProperty<String, RadioRemoteType> remoteType = new WrapperProperty<>(RemoteFunction.class, "remoteType");

  public static final Property<Boolean> edited = new Property<>(RemoteFunction.class, "edited");

  public static final Property<Boolean> removed = new Property<>(RemoteFunction.class, "removed");

  public static final Property<Long> serverId = new Property<>(RemoteFunction.class, "serverId");

  /**
   * The order matches the INSERT column list and bind indexes 1 to 16. Adding a column means
   * changing this array, getProperty, the three bind methods, loadFromCursor and every SQL string
   * together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localReceiverId, position, button, rawCode, radioCodingType, rnd, mode2Function, groupT4, groupAbilitation, priority, isUpdated, remoteId, remoteType, edited, removed, serverId};

  public RemoteFunction_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RemoteFunction> getModelClass() {
    return RemoteFunction.class;
  }

  @Override
  public final String getTableName() {
    // The backticked name matches the quoting used in the creation, insert, update and delete
    // strings.
    return "`RemoteFunction`";
  }

  @Override
  public final RemoteFunction newInstance() {
    return new RemoteFunction();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name so that a bare "position" and a quoted "`position`" both reach the same
    // case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`localReceiverId`": {
        return localReceiverId;
      }
      case "`position`": {
        return position;
      }
      case "`button`": {
        return button;
      }
      case "`rawCode`": {
        return rawCode;
      }
      case "`radioCodingType`": {
        return radioCodingType;
      }
      case "`rnd`": {
        return rnd;
      }
      case "`mode2Function`": {
        return mode2Function;
      }
      case "`groupT4`": {
        return groupT4;
      }
      case "`groupAbilitation`": {
        return groupAbilitation;
      }
      case "`priority`": {
        return priority;
      }
      case "`isUpdated`": {
        return isUpdated;
      }
      case "`remoteId`": {
        return remoteId;
      }
      case "`remoteType`": {
        return remoteType;
      }
      case "`edited`": {
        return edited;
      }
      case "`removed`": {
        return removed;
      }
      case "`serverId`": {
        return serverId;
      }
      // Any name outside the sixteen columns fails here instead of returning null; the match is
      // case-sensitive, so "Position" is also rejected.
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
  public final void bindToInsertValues(ContentValues contentValues, RemoteFunction model) {
    contentValues.put("`localReceiverId`", model.getLocalReceiverId());
    contentValues.put("`position`", model.getPosition());
    contentValues.put("`button`", model.getButton());
    contentValues.put("`rawCode`", model.getRawCode());
    contentValues.put("`radioCodingType`", model.getRadioCodingType());
    contentValues.put("`rnd`", model.getRnd());
    contentValues.put("`mode2Function`", model.getMode2Function());
    contentValues.put("`groupT4`", model.getGroupT4());
    contentValues.put("`groupAbilitation`", model.getGroupAbilitation());
    contentValues.put("`priority`", model.getPriority());
    // Writes false as 0; loadFromCursor maps the integer back to a boolean.
    contentValues.put("`isUpdated`", model.isUpdated() ? 1 : 0);
    contentValues.put("`remoteId`", model.getRemoteId());
    // A null remoteType is stored as NULL instead of throwing on name().
    contentValues.put("`remoteType`", model.getRemoteType() != null ? model.getRemoteType().name() : null);
    contentValues.put("`edited`", model.isEdited() ? 1 : 0);
    contentValues.put("`removed`", model.isRemoved() ? 1 : 0);
    contentValues.put("`serverId`", model.getServerId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RemoteFunction model, int start) {
    // Each value goes to index n + start. With start 0, the sixteen values fill placeholders 1 to
    // 16 of getCompiledStatementQuery; with start 2, localReceiverId would go to 3.
    statement.bindLong(1 + start, model.getLocalReceiverId());
    statement.bindLong(2 + start, model.getPosition());
    statement.bindLong(3 + start, model.getButton());
    statement.bindLong(4 + start, model.getRawCode());
    statement.bindStringOrNull(5 + start, model.getRadioCodingType());
    statement.bindLong(6 + start, model.getRnd());
    statement.bindLong(7 + start, model.getMode2Function());
    statement.bindLong(8 + start, model.getGroupT4());
    statement.bindLong(9 + start, model.getGroupAbilitation());
    statement.bindLong(10 + start, model.getPriority());
    statement.bindLong(11 + start, model.isUpdated() ? 1L : 0L);
    statement.bindLong(12 + start, model.getRemoteId());
    statement.bindStringOrNull(13 + start, model.getRemoteType() != null ? model.getRemoteType().name() : null);
    statement.bindLong(14 + start, model.isEdited() ? 1L : 0L);
    statement.bindLong(15 + start, model.isRemoved() ? 1L : 0L);
    statement.bindLong(16 + start, model.getServerId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RemoteFunction model) {
    // Placeholders 1 to 16 are the SET values, in the order of getUpdateStatementQuery.
    statement.bindLong(1, model.getLocalReceiverId());
    statement.bindLong(2, model.getPosition());
    statement.bindLong(3, model.getButton());
    statement.bindLong(4, model.getRawCode());
    statement.bindStringOrNull(5, model.getRadioCodingType());
    statement.bindLong(6, model.getRnd());
    statement.bindLong(7, model.getMode2Function());
    statement.bindLong(8, model.getGroupT4());
    statement.bindLong(9, model.getGroupAbilitation());
    statement.bindLong(10, model.getPriority());
    statement.bindLong(11, model.isUpdated() ? 1L : 0L);
    statement.bindLong(12, model.getRemoteId());
    statement.bindStringOrNull(13, model.getRemoteType() != null ? model.getRemoteType().name() : null);
    statement.bindLong(14, model.isEdited() ? 1L : 0L);
    statement.bindLong(15, model.isRemoved() ? 1L : 0L);
    statement.bindLong(16, model.getServerId());
    // Placeholders 17 to 20 fill the WHERE clause with the key read from the same model. If a key
    // field on the model is changed before an update, the statement targets the row with the new
    // key, not the row the model was loaded from.
    statement.bindLong(17, model.getLocalReceiverId());
    statement.bindLong(18, model.getPosition());
    statement.bindLong(19, model.getButton());
    statement.bindLong(20, model.getRawCode());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RemoteFunction model) {
    // Binds only the four key columns, in the order of the WHERE clause in
    // getDeleteStatementQuery.
    statement.bindLong(1, model.getLocalReceiverId());
    statement.bindLong(2, model.getPosition());
    statement.bindLong(3, model.getButton());
    statement.bindLong(4, model.getRawCode());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RemoteFunction model) {
    // These helpers look up the column by name and fall back to a default when the column is
    // absent or NULL, so a partial projection still loads.
    model.setLocalReceiverId(cursor.getLongOrDefault("localReceiverId"));
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setButton(cursor.getIntOrDefault("button"));
    model.setRawCode(cursor.getIntOrDefault("rawCode"));
    model.setRadioCodingType(cursor.getStringOrDefault("radioCodingType"));
    model.setRnd(cursor.getIntOrDefault("rnd"));
    model.setMode2Function(cursor.getIntOrDefault("mode2Function"));
    model.setGroupT4(cursor.getIntOrDefault("groupT4"));
    model.setGroupAbilitation(cursor.getIntOrDefault("groupAbilitation"));
    model.setPriority(cursor.getIntOrDefault("priority"));
    // Booleans are read by index; a missing column (index -1) or a NULL value leaves the flag
    // false.
    int index_isUpdated = cursor.getColumnIndex("isUpdated");
    if (index_isUpdated != -1 && !cursor.isNull(index_isUpdated)) {
      model.setUpdated(cursor.getBoolean(index_isUpdated));
    } else {
      model.setUpdated(false);
    }
    model.setRemoteId(cursor.getLongOrDefault("remoteId"));
    int index_remoteType = cursor.getColumnIndex("remoteType");
    if (index_remoteType != -1 && !cursor.isNull(index_remoteType)) {
      // Text that names no RadioRemoteType constant makes valueOf throw IllegalArgumentException.
      // It is caught here, so the field becomes null and the rest of the row still loads.
      try {
        model.setRemoteType(RadioRemoteType.valueOf(cursor.getString(index_remoteType)));
      } catch (IllegalArgumentException e) {
        model.setRemoteType(null);
      }
    } else {
      model.setRemoteType(null);
    }
    int index_edited = cursor.getColumnIndex("edited");
    if (index_edited != -1 && !cursor.isNull(index_edited)) {
      model.setEdited(cursor.getBoolean(index_edited));
    } else {
      model.setEdited(false);
    }
    int index_removed = cursor.getColumnIndex("removed");
    if (index_removed != -1 && !cursor.isNull(index_removed)) {
      model.setRemoved(cursor.getBoolean(index_removed));
    } else {
      model.setRemoved(false);
    }
    model.setServerId(cursor.getLongOrDefault("serverId"));
  }

  @Override
  public final boolean exists(RemoteFunction model, DatabaseWrapper wrapper) {
    // Counts the rows matching the four-key clause and reports whether any exist, so it returns
    // true when at least one stored row shares the model's key.
    return SQLite.selectCountOf()
    .from(RemoteFunction.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RemoteFunction model) {
    // The conditions are joined with AND, so all four key values must match; for example, the same
    // localReceiverId and button at a different position counts as a different row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(localReceiverId.eq(model.getLocalReceiverId()));
    clause.and(position.eq(model.getPosition()));
    clause.and(button.eq(model.getButton()));
    clause.and(rawCode.eq(model.getRawCode()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op, and it leaves an existing table's columns
    // unchanged. Only the four key columns together must be unique.
    return "CREATE TABLE IF NOT EXISTS `RemoteFunction`(`localReceiverId` INTEGER, `position` INTEGER, `button` INTEGER, `rawCode` INTEGER, `radioCodingType` TEXT, `rnd` INTEGER, `mode2Function` INTEGER, `groupT4` INTEGER, `groupAbilitation` INTEGER, `priority` INTEGER, `isUpdated` INTEGER, `remoteId` INTEGER, `remoteType` TEXT, `edited` INTEGER, `removed` INTEGER, `serverId` INTEGER, PRIMARY KEY(`localReceiverId`, `position`, `button`, `rawCode`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its four placeholders are filled by bindToDeleteStatement.
    return "DELETE FROM `RemoteFunction` WHERE `localReceiverId`=? AND `position`=? AND `button`=? AND `rawCode`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty placeholders: sixteen SET values followed by the four WHERE key values, matching
    // bindToUpdateStatement.
    return "UPDATE `RemoteFunction` SET `localReceiverId`=?,`position`=?,`button`=?,`rawCode`=?,`radioCodingType`=?,`rnd`=?,`mode2Function`=?,`groupT4`=?,`groupAbilitation`=?,`priority`=?,`isUpdated`=?,`remoteId`=?,`remoteType`=?,`edited`=?,`removed`=?,`serverId`=? WHERE `localReceiverId`=? AND `position`=? AND `button`=? AND `rawCode`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The text carries no conflict clause, so inserting a second row with the same four key values
    // violates the primary key. The sixteen placeholders are filled by bindToInsertStatement.
    return "INSERT INTO `RemoteFunction`(`localReceiverId`,`position`,`button`,`rawCode`,`radioCodingType`,`rnd`,`mode2Function`,`groupT4`,`groupAbilitation`,`priority`,`isUpdated`,`remoteId`,`remoteType`,`edited`,`removed`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
