/*
 * Maps ControlUnitFirmware objects to and from the `ControlUnitFirmware` SQLite table through
 * DBFlow's ModelAdapter. Sixteen static Property columns feed typed queries. The insert and update
 * bind methods fill placeholders in the same fixed column order as ALL_COLUMN_PROPERTIES and the
 * SQL strings at the bottom, so adding or moving a column means changing all of them together. The
 * long id is the only primary key, used by update, delete and exists. The four booleans are stored
 * as 1 or 0 and read back as false when NULL or absent. Five version and name strings are written
 * as "" when null, while fileName and the two opening values keep null.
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

public final class ControlUnitFirmware_Table extends ModelAdapter<ControlUnitFirmware> {
  public static final Property<Long> id = new Property<>(ControlUnitFirmware.class, "id");

  public static final Property<Long> productId = new Property<>(ControlUnitFirmware.class, "productId");

  public static final Property<Boolean> isDeleted = new Property<>(ControlUnitFirmware.class, "isDeleted");

  public static final Property<String> fileName = new Property<>(ControlUnitFirmware.class, "fileName");

  public static final Property<Integer> fileSize = new Property<>(ControlUnitFirmware.class, "fileSize");

  public static final Property<String> fwVersion = new Property<>(ControlUnitFirmware.class, "fwVersion");

  public static final Property<String> hwVersion = new Property<>(ControlUnitFirmware.class, "hwVersion");

  public static final Property<Long> idModelCode = new Property<>(ControlUnitFirmware.class, "idModelCode");

  public static final Property<Boolean> isPublished = new Property<>(ControlUnitFirmware.class, "isPublished");

  public static final Property<Boolean> isTest = new Property<>(ControlUnitFirmware.class, "isTest");

  public static final Property<String> version = new Property<>(ControlUnitFirmware.class, "version");

  public static final Property<String> controlUnitProductName = new Property<>(ControlUnitFirmware.class, "controlUnitProductName");

  public static final Property<String> controlUnitBoardVersion = new Property<>(ControlUnitFirmware.class, "controlUnitBoardVersion");

  public static final Property<Long> maxOpeningValue = new Property<>(ControlUnitFirmware.class, "maxOpeningValue");

  public static final Property<Long> openingValue = new Property<>(ControlUnitFirmware.class, "openingValue");

  public static final Property<Boolean> isModular = new Property<>(ControlUnitFirmware.class, "isModular");

  /**
   * Index i of this array is column i+1 in the insert and update statements; the bind methods rely
   * on this order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,productId,isDeleted,fileName,fileSize,fwVersion,hwVersion,idModelCode,isPublished,isTest,version,controlUnitProductName,controlUnitBoardVersion,maxOpeningValue,openingValue,isModular};

  public ControlUnitFirmware_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ControlUnitFirmware> getModelClass() {
    return ControlUnitFirmware.class;
  }

  @Override
  public final ControlUnitFirmware newInstance() {
    return new ControlUnitFirmware();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "fileSize" and "`fileSize`" both match; an
    // unknown name throws rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`productId`":
        return productId;
      case "`isDeleted`":
        return isDeleted;
      case "`fileName`":
        return fileName;
      case "`fileSize`":
        return fileSize;
      case "`fwVersion`":
        return fwVersion;
      case "`hwVersion`":
        return hwVersion;
      case "`idModelCode`":
        return idModelCode;
      case "`isPublished`":
        return isPublished;
      case "`isTest`":
        return isTest;
      case "`version`":
        return version;
      case "`controlUnitProductName`":
        return controlUnitProductName;
      case "`controlUnitBoardVersion`":
        return controlUnitBoardVersion;
      case "`maxOpeningValue`":
        return maxOpeningValue;
      case "`openingValue`":
        return openingValue;
      case "`isModular`":
        return isModular;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ControlUnitFirmware model) {
    values.put("`id`", model.getId());
    values.put("`productId`", model.getProductId());
    // SQLite has no boolean type, so each flag goes into its INTEGER column as 1 or 0.
    values.put("`isDeleted`", model.isDeleted() ? 1 : 0);
    // fileName is put as returned, with no "" substitute, unlike fwVersion and the other strings.
    values.put("`fileName`", model.getFileName());
    values.put("`fileSize`", model.getFileSize());
    // A null firmware or hardware version is stored as "", which loadFromCursor also yields for a
    // NULL or missing column.
    values.put("`fwVersion`", model.getFwVersion() != null ? model.getFwVersion() : "");
    values.put("`hwVersion`", model.getHwVersion() != null ? model.getHwVersion() : "");
    values.put("`idModelCode`", model.getIdModelCode());
    values.put("`isPublished`", model.isPublished() ? 1 : 0);
    values.put("`isTest`", model.isTest() ? 1 : 0);
    values.put("`version`", model.getVersion() != null ? model.getVersion() : "");
    values.put("`controlUnitProductName`", model.getControlUnitProductName() != null ? model.getControlUnitProductName() : "");
    values.put("`controlUnitBoardVersion`", model.getControlUnitBoardVersion() != null ? model.getControlUnitBoardVersion() : "");
    // The opening values are put as returned; loadFromCursor reads them with a null default, so an
    // absent value stays null rather than becoming 0.
    values.put("`maxOpeningValue`", model.getMaxOpeningValue());
    values.put("`openingValue`", model.getOpeningValue());
    values.put("`isModular`", model.isModular() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ControlUnitFirmware model,
                                          int start) {
    // Positions run 1 to 16 in ALL_COLUMN_PROPERTIES order, each shifted by start so the caller
    // can bind after earlier placeholders; with start 0, id is ?1 and isModular is ?16.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getProductId());
    statement.bindLong(3 + start, model.isDeleted() ? 1L : 0L);
    // bindStringOrNull binds SQL NULL for a null file name, matching the ContentValues path above.
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindLong(5 + start, model.getFileSize());
    // Same null-to-"" rule as bindToInsertValues; the else branches are needed because the plain
    // string bind is not handed null here.
    if (model.getFwVersion() != null) {
      statement.bindString(6 + start, model.getFwVersion());
    } else {
      statement.bindString(6 + start, "");
    }
    if (model.getHwVersion() != null) {
      statement.bindString(7 + start, model.getHwVersion());
    } else {
      statement.bindString(7 + start, "");
    }
    statement.bindLong(8 + start, model.getIdModelCode());
    statement.bindLong(9 + start, model.isPublished() ? 1L : 0L);
    statement.bindLong(10 + start, model.isTest() ? 1L : 0L);
    if (model.getVersion() != null) {
      statement.bindString(11 + start, model.getVersion());
    } else {
      statement.bindString(11 + start, "");
    }
    if (model.getControlUnitProductName() != null) {
      statement.bindString(12 + start, model.getControlUnitProductName());
    } else {
      statement.bindString(12 + start, "");
    }
    if (model.getControlUnitBoardVersion() != null) {
      statement.bindString(13 + start, model.getControlUnitBoardVersion());
    } else {
      statement.bindString(13 + start, "");
    }
    // bindNumberOrNull binds SQL NULL when the opening value is null, so the column keeps the
    // difference between "unknown" and 0.
    statement.bindNumberOrNull(14 + start, model.getMaxOpeningValue());
    statement.bindNumberOrNull(15 + start, model.getOpeningValue());
    statement.bindLong(16 + start, model.isModular() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                          ControlUnitFirmware model) {
    // Positions 1 to 16 fill the SET list of getUpdateStatementQuery in the same order as the
    // insert; no start offset applies here.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getProductId());
    statement.bindLong(3, model.isDeleted() ? 1L : 0L);
    statement.bindStringOrNull(4, model.getFileName());
    statement.bindLong(5, model.getFileSize());
    if (model.getFwVersion() != null) {
      statement.bindString(6, model.getFwVersion());
    } else {
      statement.bindString(6, "");
    }
    if (model.getHwVersion() != null) {
      statement.bindString(7, model.getHwVersion());
    } else {
      statement.bindString(7, "");
    }
    statement.bindLong(8, model.getIdModelCode());
    statement.bindLong(9, model.isPublished() ? 1L : 0L);
    statement.bindLong(10, model.isTest() ? 1L : 0L);
    if (model.getVersion() != null) {
      statement.bindString(11, model.getVersion());
    } else {
      statement.bindString(11, "");
    }
    if (model.getControlUnitProductName() != null) {
      statement.bindString(12, model.getControlUnitProductName());
    } else {
      statement.bindString(12, "");
    }
    if (model.getControlUnitBoardVersion() != null) {
      statement.bindString(13, model.getControlUnitBoardVersion());
    } else {
      statement.bindString(13, "");
    }
    statement.bindNumberOrNull(14, model.getMaxOpeningValue());
    statement.bindNumberOrNull(15, model.getOpeningValue());
    statement.bindLong(16, model.isModular() ? 1L : 0L);
    // Position 17 is the WHERE `id`=?; position 1 writes the same id back, so an update never
    // changes the row's key.
    statement.bindLong(17, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ControlUnitFirmware model) {
    // Fills the single ? of getDeleteStatementQuery, so only the row whose id matches is removed.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ControlUnitFirmware model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setProductId(cursor.getLongOrDefault("productId"));
    // getColumnIndex returns -1 when the cursor does not carry the column, for instance with a
    // narrower projection; that case and a NULL value both set the flag to false. Example: a row
    // whose isDeleted is NULL loads as not deleted.
    int index_isDeleted = cursor.getColumnIndex("isDeleted");
    if (index_isDeleted != -1 && !cursor.isNull(index_isDeleted)) {
      model.setDeleted(cursor.getBoolean(index_isDeleted));
    } else {
      model.setDeleted(false);
    }
    // fileName uses the one-argument default, unlike the version strings, which are given ""
    // explicitly below.
    model.setFileName(cursor.getStringOrDefault("fileName"));
    model.setFileSize(cursor.getIntOrDefault("fileSize"));
    model.setFwVersion(cursor.getStringOrDefault("fwVersion", ""));
    model.setHwVersion(cursor.getStringOrDefault("hwVersion", ""));
    model.setIdModelCode(cursor.getLongOrDefault("idModelCode"));
    // Same absent-or-NULL-means-false rule as isDeleted.
    int index_isPublished = cursor.getColumnIndex("isPublished");
    if (index_isPublished != -1 && !cursor.isNull(index_isPublished)) {
      model.setPublished(cursor.getBoolean(index_isPublished));
    } else {
      model.setPublished(false);
    }
    int index_isTest = cursor.getColumnIndex("isTest");
    if (index_isTest != -1 && !cursor.isNull(index_isTest)) {
      model.setTest(cursor.getBoolean(index_isTest));
    } else {
      model.setTest(false);
    }
    model.setVersion(cursor.getStringOrDefault("version", ""));
    model.setControlUnitProductName(cursor.getStringOrDefault("controlUnitProductName", ""));
    model.setControlUnitBoardVersion(cursor.getStringOrDefault("controlUnitBoardVersion", ""));
    // The explicit null default keeps a missing or NULL opening value as null rather than 0,
    // mirroring bindNumberOrNull on the way in.
    model.setMaxOpeningValue(cursor.getLongOrDefault("maxOpeningValue", null));
    model.setOpeningValue(cursor.getLongOrDefault("openingValue", null));
    // Same absent-or-NULL-means-false rule as the other flags.
    int index_isModular = cursor.getColumnIndex("isModular");
    if (index_isModular != -1 && !cursor.isNull(index_isModular)) {
      model.setModular(cursor.getBoolean(index_isModular));
    } else {
      model.setModular(false);
    }
  }

  @Override
  public final boolean exists(ControlUnitFirmware model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals this model's id; any match makes this return true.
    return SQLite.selectCountOf().from(ControlUnitFirmware.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ControlUnitFirmware model) {
    // Only id is in the clause, so two firmware rows with equal ids are the same record to update,
    // delete and exists.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every boolean column is declared INTEGER to hold the 1/0 written by the bind methods; IF NOT
    // EXISTS makes repeat runs do nothing.
    return "CREATE TABLE IF NOT EXISTS `ControlUnitFirmware`(`id` INTEGER, `productId` INTEGER, `isDeleted` INTEGER, `fileName` TEXT, `fileSize` INTEGER, `fwVersion` TEXT, `hwVersion` TEXT, `idModelCode` INTEGER, `isPublished` INTEGER, `isTest` INTEGER, `version` TEXT, `controlUnitProductName` TEXT, `controlUnitBoardVersion` TEXT, `maxOpeningValue` INTEGER, `openingValue` INTEGER, `isModular` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The sixteen ? map one-to-one to the positions bound in bindToInsertStatement.
    return "INSERT INTO `ControlUnitFirmware`(`id`,`productId`,`isDeleted`,`fileName`,`fileSize`,`fwVersion`,`hwVersion`,`idModelCode`,`isPublished`,`isTest`,`version`,`controlUnitProductName`,`controlUnitBoardVersion`,`maxOpeningValue`,`openingValue`,`isModular`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seventeen placeholders: sixteen SET values followed by the WHERE id, bound in that order by
    // bindToUpdateStatement.
    return "UPDATE `ControlUnitFirmware` SET `id`=?,`productId`=?,`isDeleted`=?,`fileName`=?,`fileSize`=?,`fwVersion`=?,`hwVersion`=?,`idModelCode`=?,`isPublished`=?,`isTest`=?,`version`=?,`controlUnitProductName`=?,`controlUnitBoardVersion`=?,`maxOpeningValue`=?,`openingValue`=?,`isModular`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ControlUnitFirmware` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // The name comes back already in backticks, the same form the SQL strings above use.
    return "`ControlUnitFirmware`";
  }
}
