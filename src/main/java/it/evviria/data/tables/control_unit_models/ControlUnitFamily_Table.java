/*
 * Maps ControlUnitFamily objects to and from the `ControlUnitFamily` SQLite table through DBFlow's
 * ModelAdapter. The static Property columns serve typed queries and column lookup. The bind
 * methods fill the placeholders of the insert, update and delete SQL strings returned at the
 * bottom, and loadFromCursor copies a result row back into a model. The numeric idFamily is the
 * only primary key and drives update, delete and exists. A null familyName is written as an empty
 * string and read back as one, so this adapter never stores null in that column.
 */
package it.evviria.data.tables.control_unit_models;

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

public final class ControlUnitFamily_Table extends ModelAdapter<ControlUnitFamily> {
  public static final Property<Long> idFamily = new Property<>(ControlUnitFamily.class, "idFamily");

  public static final Property<String> familyName = new Property<>(ControlUnitFamily.class, "familyName");

  /**
   * The order here, idFamily then familyName, is the same column order used by the insert and
   * update SQL and by the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idFamily,familyName};

  public ControlUnitFamily_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ControlUnitFamily> getModelClass() {
    return ControlUnitFamily.class;
  }

  @Override
  public final ControlUnitFamily newInstance() {
    return new ControlUnitFamily();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "idFamily" and "`idFamily`" reach the
    // same case; any name not in this table throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idFamily`":
        return idFamily;
      case "`familyName`":
        return familyName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ControlUnitFamily model) {
    values.put("`idFamily`", model.getIdFamily());
    // A null family name becomes "" so the stored value matches the statement-binding path below.
    values.put("`familyName`", model.getFamilyName() != null ? model.getFamilyName() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
                                          ControlUnitFamily model, int start) {
    // start shifts every index so the caller can place these two values after earlier
    // placeholders; with start 0 they fill the two ? of getCompiledStatementQuery at positions 1
    // and 2.
    statement.bindLong(1 + start, model.getIdFamily());
    if (model.getFamilyName() != null) {
      statement.bindString(2 + start, model.getFamilyName());
    } else {
      statement.bindString(2 + start, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                          ControlUnitFamily model) {
    statement.bindLong(1, model.getIdFamily());
    if (model.getFamilyName() != null) {
      statement.bindString(2, model.getFamilyName());
    } else {
      statement.bindString(2, "");
    }
    // Position 3 is the WHERE `idFamily`=? of getUpdateStatementQuery; because position 1 rewrites
    // idFamily from the same model, an update never moves a row to another key.
    statement.bindLong(3, model.getIdFamily());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          ControlUnitFamily model) {
    statement.bindLong(1, model.getIdFamily());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ControlUnitFamily model) {
    model.setIdFamily(cursor.getLongOrDefault("idFamily"));
    // The "" default covers both a NULL value and a cursor that lacks the column.
    model.setFamilyName(cursor.getStringOrDefault("familyName", ""));
  }

  @Override
  public final boolean exists(ControlUnitFamily model, DatabaseWrapper wrapper) {
    // Counts rows whose key equals this model's idFamily; true means an update rather than an
    // insert would hit a row.
    return SQLite.selectCountOf().from(ControlUnitFamily.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ControlUnitFamily model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idFamily.eq(model.getIdFamily()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated runs do nothing once the table is there.
    return "CREATE TABLE IF NOT EXISTS `ControlUnitFamily`(`idFamily` INTEGER, `familyName` TEXT, PRIMARY KEY(`idFamily`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ControlUnitFamily`(`idFamily`,`familyName`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ControlUnitFamily` SET `idFamily`=?,`familyName`=? WHERE `idFamily`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ControlUnitFamily` WHERE `idFamily`=?";
  }

  @Override
  public final String getTableName() {
    return "`ControlUnitFamily`";
  }
}
