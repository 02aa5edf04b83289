/*
 * Maps Certificate onto the SQLite `Certificate` table for DBFlow. The static Property fields
 * build typed query conditions. The adapter methods create the table, bind model fields to the
 * insert, update and delete statements, and fill models from cursors. localId is the
 * auto-increment key: inserts leave it out so SQLite assigns it, and updateAutoIncrement writes
 * the new value back into the model. Column order is repeated across the statement strings and the
 * binding methods, so adding or moving a column means changing all of them together.
 */
package it.evviria.data.tables.receivers;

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

public final class Certificate_Table extends ModelAdapter<Certificate> {
  /**
   * Primary Key LongProperty
   */
  public static final Property<Long> localId = new Property<Long>(Certificate.class, "localId");

  public static final Property<Long> serverId = new Property<Long>(Certificate.class, "serverId");

  public static final Property<Long> receiverLocalId = new Property<Long>(Certificate.class, "receiverLocalId");

  public static final Property<String> certificateValue = new Property<String>(Certificate.class, "certificateValue");

  public static final Property<String> name = new Property<String>(Certificate.class, "name");

  /**
   * The order matches the column order in the creation query and the compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localId,serverId,receiverLocalId,certificateValue,name};

  public Certificate_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Certificate> getModelClass() {
    return Certificate.class;
  }

  @Override
  public final Certificate newInstance() {
    return new Certificate();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names pass through quoteIfNeeded before matching, so they are compared against the
    // backticked cases; any other name throws.
    String quoteCol = QueryBuilder.quoteIfNeeded(columnName);
    switch(quoteCol) {
      case "`localId`": {
        return localId;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`receiverLocalId`": {
        return receiverLocalId;
      }
      case "`certificateValue`": {
        return certificateValue;
      }
      case "`name`": {
        return name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Certificate model, Number id) {
    // Called with the row id SQLite generated on insert, so later updates and deletes target that
    // row.
    model.localId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Certificate model) {
    return model.localId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "localId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Certificate`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `receiverLocalId` INTEGER, `certificateValue` TEXT, `name` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`Certificate`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits localId so AUTOINCREMENT chooses it; bindToInsertStatement fills these four
    // placeholders.
    return "INSERT INTO `Certificate`(`serverId`,`receiverLocalId`,`certificateValue`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // localId appears twice, once in SET at index 1 and once in WHERE at index 6, matching
    // bindToUpdateStatement.
    return "UPDATE `Certificate` SET `localId`=?,`serverId`=?,`receiverLocalId`=?,`certificateValue`=?,`name`=? WHERE `localId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Certificate` WHERE `localId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes localId, so a save that keeps an existing key uses this statement; bindToStatement
    // fills its five placeholders.
    return "INSERT INTO `Certificate`(`localId`,`serverId`,`receiverLocalId`,`certificateValue`,`name`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Certificate model) {
    model.localId = cursor.getLongOrDefault("localId");
    // serverId defaults to null, so a missing server id is not read back as a number.
    model.setServerId(cursor.getLongOrDefault("serverId", (Long)null));
    model.setReceiverLocalId(cursor.getLongOrDefault("receiverLocalId"));
    model.setCertificateValue(cursor.getStringOrDefault("certificateValue"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(Certificate model, DatabaseWrapper wrapper) {
    // A localId of 0 or less means the model was never saved, so the count query is skipped and
    // the model is reported as missing.
    return model.localId > 0 && SQLite.selectCountOf()
    .from(Certificate.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Certificate model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(localId.eq(model.localId));
    return clause;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Certificate model,
      int start) {
    // Placeholder indexes are start plus 1 to 4. Start is 0 for the four-column insert and 1 when
    // bindToStatement has already put localId at index 1.
    statement.bindNumberOrNull(start + 1, model.getServerId());
    statement.bindLong(start + 2, model.getReceiverLocalId());
    statement.bindStringOrNull(start + 3, model.getCertificateValue());
    statement.bindStringOrNull(start + 4, model.getName());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Certificate model) {
    values.put("`serverId`", model.getServerId());
    values.put("`receiverLocalId`", model.getReceiverLocalId());
    values.put("`certificateValue`", model.getCertificateValue());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Certificate model) {
    // localId goes in first, then the four insert columns, giving all five columns.
    values.put("`localId`", model.localId);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Certificate model) {
    statement.bindLong(1, model.localId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Certificate model) {
    statement.bindLong(1, model.localId);
    statement.bindNumberOrNull(2, model.getServerId());
    statement.bindLong(3, model.getReceiverLocalId());
    statement.bindStringOrNull(4, model.getCertificateValue());
    statement.bindStringOrNull(5, model.getName());
    // Same value as index 1, so the WHERE clause selects the row by its current localId.
    statement.bindLong(6, model.localId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Certificate model) {
    statement.bindLong(1, model.localId);
  }

  @Override
  public final ModelSaver<Certificate> createSingleModelSaver() {
    // An auto-increment saver, matching the AUTOINCREMENT localId column declared in the creation
    // query.
    return new AutoIncrementModelSaver<Certificate>();
  }
}
