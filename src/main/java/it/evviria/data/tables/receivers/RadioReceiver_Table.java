/*
 * Maps RadioReceiver objects to and from rows of the `RadioReceiver` SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for typed queries, and
 * getProperty resolves a column name back to one of them. On writes, the bind methods read the
 * model's getters and convert values for storage: booleans become 1/0, the scan date becomes a
 * number through dateConverter, and linked WifiInterface and InstallationLocation objects become
 * their localId. loadFromCursor reverses these conversions when reading a row. localId is the
 * auto-increment key: the plain insert leaves it out so SQLite assigns it, updateAutoIncrement
 * writes the new value back to the model, and update, delete and exists match rows on it.
 */
package it.evviria.data.tables.receivers;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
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

import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.installations.InstallationLocation;

import java.util.Date;

/**
 * Model adapter for {@link RadioReceiver}.
 */
public final class RadioReceiver_Table extends ModelAdapter<RadioReceiver> {
  /**
   * Primary Key
   */
  public static final Property<Long> localId = new Property<>(RadioReceiver.class, "localId");

  public static final Property<Long> serverId = new Property<>(RadioReceiver.class, "serverId");

  /**
   * Holds only the localId of the linked WifiInterface; per getCreationQuery, that link becomes
   * NULL when the referenced row is deleted.
   */
  public static final Property<Long> wifiInterface_localId = new Property<>(RadioReceiver.class, "wifiInterface_localId");

  /**
   * Same scheme as wifiInterface_localId, pointing at the InstallationLocation table's localId.
   */
  public static final Property<Long> localInstallationLocation_localId = new Property<>(RadioReceiver.class, "localInstallationLocation_localId");

  public static final Property<String> pin = new Property<>(RadioReceiver.class, "pin");

  /**
   * Stored in an INTEGER column as 1 or 0; isChanged and isExternal use the same encoding.
   */
  public static final Property<Boolean> isArchived = new Property<>(RadioReceiver.class, "isArchived");

  public static final Property<Boolean> isChanged = new Property<>(RadioReceiver.class, "isChanged");

  public static final Property<String> codingType = new Property<>(RadioReceiver.class, "codingType");

  /**
   * The converter is found at query time by looking up the adapter registered for the model class
   * and reading its instance field, because a static field cannot reach dateConverter directly;
   * the column itself holds the converted INTEGER value.
   */
  public static final TypeConvertedProperty<Long, Date> lastScanDate = new TypeConvertedProperty<Long, Date>(RadioReceiver.class, "lastScanDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((RadioReceiver_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
        }
      });

  public static final Property<String> serial = new Property<>(RadioReceiver.class, "serial");

  public static final Property<String> name = new Property<>(RadioReceiver.class, "name");

  public static final Property<String> device = new Property<>(RadioReceiver.class, "device");

  public static final Property<Integer> address = new Property<>(RadioReceiver.class, "address");

  public static final Property<Integer> endpoint = new Property<>(RadioReceiver.class, "endpoint");

  public static final Property<String> hwVersion = new Property<>(RadioReceiver.class, "hwVersion");

  public static final Property<String> fwVersion = new Property<>(RadioReceiver.class, "fwVersion");

  public static final Property<String> alias = new Property<>(RadioReceiver.class, "alias");

  public static final Property<Boolean> isExternal = new Property<>(RadioReceiver.class, "isExternal");

  /**
   * Order matches the column order in getCreationQuery and getCompiledStatementQuery, with localId
   * first.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localId, serverId, wifiInterface_localId, localInstallationLocation_localId, pin, isArchived, isChanged, codingType, lastScanDate, serial, name, device, address, endpoint, hwVersion, fwVersion, alias, isExternal};

  /**
   * Shared by every bind method and by loadFromCursor for the lastScanDate column; set once in the
   * constructor and never replaced.
   */
  private final DateConverter dateConverter;

  public RadioReceiver_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast means a converter of any other type registered for Date would throw
    // ClassCastException while this adapter is being built.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<RadioReceiver> getModelClass() {
    return RadioReceiver.class;
  }

  @Override
  public final RadioReceiver newInstance() {
    return new RadioReceiver();
  }

  @Override
  public final Property getProperty(String name) {
    // Case labels are all backticked, so quoting first lets both `name` and its backticked form
    // match the same case.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`serverId`": {
        return serverId;
      }
      case "`wifiInterface_localId`": {
        return wifiInterface_localId;
      }
      case "`localInstallationLocation_localId`": {
        return localInstallationLocation_localId;
      }
      case "`pin`": {
        return pin;
      }
      case "`isArchived`": {
        return isArchived;
      }
      case "`isChanged`": {
        return isChanged;
      }
      case "`codingType`": {
        return codingType;
      }
      case "`lastScanDate`": {
        return lastScanDate;
      }
      case "`serial`": {
        return serial;
      }
      case "`name`": {
        // Qualified with the class name because the parameter `name` shadows the static column
        // field.
        return RadioReceiver_Table.name;
      }
      case "`device`": {
        return device;
      }
      case "`address`": {
        return address;
      }
      case "`endpoint`": {
        return endpoint;
      }
      case "`hwVersion`": {
        return hwVersion;
      }
      case "`fwVersion`": {
        return fwVersion;
      }
      case "`alias`": {
        return alias;
      }
      case "`isExternal`": {
        return isExternal;
      }
      case "`localId`": {
        return localId;
      }
      // Unknown names fail loudly instead of returning null, so a column name meant for another
      // table surfaces at once.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(RadioReceiver model, Number id) {
    // Receives the row id generated by SQLite after an insert; longValue accepts any Number
    // subtype.
    model.localId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(RadioReceiver model) {
    return model.localId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "localId";
  }

  /**
   * Auto-increment saver, consistent with the three methods above that expose and update localId.
   */
  @Override
  public final ModelSaver<RadioReceiver> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, RadioReceiver model) {
    // Keys are the backticked column names; a missing linked object is written as an explicit SQL
    // NULL rather than being left out.
    contentValues.put("`serverId`", model.getServerId());
    if (model.getWifiInterface() != null) {
      contentValues.put("`wifiInterface_localId`", model.getWifiInterface().getLocalId());
    } else {
      contentValues.putNull("`wifiInterface_localId`");
    }
    if (model.getLocalInstallationLocation() != null) {
      contentValues.put("`localInstallationLocation_localId`", model.getLocalInstallationLocation().getLocalId());
    } else {
      contentValues.putNull("`localInstallationLocation_localId`");
    }
    contentValues.put("`pin`", model.getPin());
    // Booleans become 1 or 0 so they fit the INTEGER columns and read back through getBoolean in
    // loadFromCursor.
    contentValues.put("`isArchived`", model.isArchived() ? 1 : 0);
    contentValues.put("`isChanged`", model.isChanged() ? 1 : 0);
    contentValues.put("`codingType`", model.getCodingType());
    // A null date stays null and skips the converter; a non-null date goes in as the converter's
    // numeric value.
    contentValues.put("`lastScanDate`", model.getLastScanDate() != null ? dateConverter.getDBValue(model.getLastScanDate()) : null);
    contentValues.put("`serial`", model.getSerial());
    contentValues.put("`name`", model.getName());
    contentValues.put("`device`", model.getDevice());
    contentValues.put("`address`", model.getAddress());
    contentValues.put("`endpoint`", model.getEndpoint());
    contentValues.put("`hwVersion`", model.getHwVersion());
    contentValues.put("`fwVersion`", model.getFwVersion());
    contentValues.put("`alias`", model.getAlias());
    contentValues.put("`isExternal`", model.isExternal() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, RadioReceiver model) {
    // Unlike bindToInsertValues, the key is included, so these values describe the whole row.
    contentValues.put("`localId`", model.localId);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RadioReceiver model, int start) {
    // The start offset lets one binding serve both insert queries: with start 0, serverId goes to
    // parameter 1 and isExternal to 17 for getInsertStatementQuery; with start 1, they shift to 2
    // and 18, leaving parameter 1 for localId.
    statement.bindNumberOrNull(1  + start, model.getServerId());
    if (model.getWifiInterface() != null) {
      statement.bindLong(2  + start, model.getWifiInterface().getLocalId());
    } else {
      statement.bindNull(2  + start);
    }
    if (model.getLocalInstallationLocation() != null) {
      statement.bindLong(3  + start, model.getLocalInstallationLocation().getLocalId());
    } else {
      statement.bindNull(3  + start);
    }
    statement.bindStringOrNull(4  + start, model.getPin());
    statement.bindLong(5  + start, model.isArchived() ? 1L : 0L);
    statement.bindLong(6  + start, model.isChanged() ? 1L : 0L);
    statement.bindStringOrNull(7  + start, model.getCodingType());
    statement.bindNumberOrNull(8  + start, model.getLastScanDate() != null ? dateConverter.getDBValue(model.getLastScanDate()) : null);
    statement.bindStringOrNull(9  + start, model.getSerial());
    statement.bindStringOrNull(10  + start, model.getName());
    statement.bindStringOrNull(11  + start, model.getDevice());
    // Address and endpoint are bound as longs, matching their INTEGER columns.
    statement.bindLong(12  + start, model.getAddress());
    statement.bindLong(13  + start, model.getEndpoint());
    statement.bindStringOrNull(14  + start, model.getHwVersion());
    statement.bindStringOrNull(15  + start, model.getFwVersion());
    statement.bindStringOrNull(16  + start, model.getAlias());
    statement.bindLong(17  + start, model.isExternal() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RadioReceiver model) {
    // Fills parameter 1 of getCompiledStatementQuery, then delegates with offset 1 so the
    // remaining 17 values land in parameters 2 to 18.
    statement.bindLong(1, model.localId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RadioReceiver model) {
    // Parameters 1 to 18 follow the SET list of getUpdateStatementQuery in order, including
    // localId itself.
    statement.bindLong(1, model.localId);
    statement.bindNumberOrNull(2, model.getServerId());
    if (model.getWifiInterface() != null) {
      statement.bindLong(3  , model.getWifiInterface().getLocalId());
    } else {
      statement.bindNull(3  );
    }
    if (model.getLocalInstallationLocation() != null) {
      statement.bindLong(4  , model.getLocalInstallationLocation().getLocalId());
    } else {
      statement.bindNull(4  );
    }
    statement.bindStringOrNull(5, model.getPin());
    statement.bindLong(6, model.isArchived() ? 1L : 0L);
    statement.bindLong(7, model.isChanged() ? 1L : 0L);
    statement.bindStringOrNull(8, model.getCodingType());
    statement.bindNumberOrNull(9, model.getLastScanDate() != null ? dateConverter.getDBValue(model.getLastScanDate()) : null);
    statement.bindStringOrNull(10, model.getSerial());
    statement.bindStringOrNull(11, model.getName());
    statement.bindStringOrNull(12, model.getDevice());
    statement.bindLong(13, model.getAddress());
    statement.bindLong(14, model.getEndpoint());
    statement.bindStringOrNull(15, model.getHwVersion());
    statement.bindStringOrNull(16, model.getFwVersion());
    statement.bindStringOrNull(17, model.getAlias());
    statement.bindLong(18, model.isExternal() ? 1L : 0L);
    // Parameter 19 is the WHERE key; binding the same localId as parameter 1 leaves the key
    // unchanged.
    statement.bindLong(19, model.localId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RadioReceiver model) {
    // Only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.localId);
  }

  @Override
  public final String getCreationQuery() {
    // Referenced table names come from FlowManager at call time; both foreign keys use ON DELETE
    // SET NULL, so deleting a WifiInterface or InstallationLocation keeps the receiver and clears
    // its link.
    return "CREATE TABLE IF NOT EXISTS `RadioReceiver`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `wifiInterface_localId` INTEGER, `localInstallationLocation_localId` INTEGER, `pin` TEXT, `isArchived` INTEGER, `isChanged` INTEGER, `codingType` TEXT, `lastScanDate` INTEGER, `serial` TEXT, `name` TEXT, `device` TEXT, `address` INTEGER, `endpoint` INTEGER, `hwVersion` TEXT, `fwVersion` TEXT, `alias` TEXT, `isExternal` INTEGER, FOREIGN KEY(`wifiInterface_localId`) REFERENCES " + FlowManager.getTableName(WifiInterface.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`localInstallationLocation_localId`) REFERENCES " + FlowManager.getTableName(InstallationLocation.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RadioReceiver model) {
    model.localId = cursor.getLongOrDefault("localId");
    // The explicit null default keeps a missing or NULL serverId as null instead of a number.
    model.setServerId(cursor.getLongOrDefault("serverId", null));
    // Index -1 means the cursor lacks the column; that case and SQL NULL both clear the link.
    // Otherwise the link is a new WifiInterface carrying only its localId, and no other fields are
    // loaded here.
    int index_wifiInterface_localId = cursor.getColumnIndex("wifiInterface_localId");
    if (index_wifiInterface_localId != -1 && !cursor.isNull(index_wifiInterface_localId)) {
      model.setWifiInterface(new WifiInterface());
      model.getWifiInterface().setLocalId(cursor.getLong(index_wifiInterface_localId));
    } else {
      model.setWifiInterface(null);
    }
    int index_localInstallationLocation_localId = cursor.getColumnIndex("localInstallationLocation_localId");
    if (index_localInstallationLocation_localId != -1 && !cursor.isNull(index_localInstallationLocation_localId)) {
      model.setLocalInstallationLocation(new InstallationLocation());
      model.getLocalInstallationLocation().setLocalId(cursor.getLong(index_localInstallationLocation_localId));
    } else {
      model.setLocalInstallationLocation(null);
    }
    model.setPin(cursor.getStringOrDefault("pin"));
    // A missing or NULL flag is read as false, so rows written before a value was set still load.
    int index_isArchived = cursor.getColumnIndex("isArchived");
    if (index_isArchived != -1 && !cursor.isNull(index_isArchived)) {
      model.setArchived(cursor.getBoolean(index_isArchived));
    } else {
      model.setArchived(false);
    }
    int index_isChanged = cursor.getColumnIndex("isChanged");
    if (index_isChanged != -1 && !cursor.isNull(index_isChanged)) {
      model.setChanged(cursor.getBoolean(index_isChanged));
    } else {
      model.setChanged(false);
    }
    model.setCodingType(cursor.getStringOrDefault("codingType"));
    int index_lastScanDate = cursor.getColumnIndex("lastScanDate");
    if (index_lastScanDate != -1 && !cursor.isNull(index_lastScanDate)) {
      // The stored number goes back through the same converter used on write, so a date survives a
      // save and load unchanged.
      model.setLastScanDate(dateConverter.getModelValue(cursor.getLong(index_lastScanDate)));
    } else {
      // A missing or NULL column is still passed through the converter, with null as input; the
      // converter decides the resulting value.
      model.setLastScanDate(dateConverter.getModelValue(null));
    }
    model.setSerial(cursor.getStringOrDefault("serial"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setDevice(cursor.getStringOrDefault("device"));
    // Address and endpoint are read as ints, matching the integer values written by the bind
    // methods.
    model.setAddress(cursor.getIntOrDefault("address"));
    model.setEndpoint(cursor.getIntOrDefault("endpoint"));
    model.setHwVersion(cursor.getStringOrDefault("hwVersion"));
    model.setFwVersion(cursor.getStringOrDefault("fwVersion"));
    model.setAlias(cursor.getStringOrDefault("alias"));
    int index_isExternal = cursor.getColumnIndex("isExternal");
    if (index_isExternal != -1 && !cursor.isNull(index_isExternal)) {
      model.setExternal(cursor.getBoolean(index_isExternal));
    } else {
      model.setExternal(false);
    }
  }

  @Override
  public final boolean exists(RadioReceiver model, DatabaseWrapper wrapper) {
    // The check short-circuits, so a model with localId 0 or below reports false without querying.
    // For example, localId 5 runs a count query for localId = 5 and returns whether any row
    // matched.
    return model.localId > 0 && SQLite.selectCountOf()
    .from(RadioReceiver.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RadioReceiver model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the single column localId, so the clause has exactly one condition.
    clause.and(localId.eq(model.localId));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 17 placeholders and leaves out localId, so SQLite generates the key. Paired with
    // bindToInsertStatement using start 0.
    return "INSERT INTO `RadioReceiver`(`serverId`,`wifiInterface_localId`,`localInstallationLocation_localId`,`pin`,`isArchived`,`isChanged`,`codingType`,`lastScanDate`,`serial`,`name`,`device`,`address`,`endpoint`,`hwVersion`,`fwVersion`,`alias`,`isExternal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 18 placeholders including localId, paired with bindToStatement, which binds the key
    // first.
    return "INSERT INTO `RadioReceiver`(`localId`,`serverId`,`wifiInterface_localId`,`localInstallationLocation_localId`,`pin`,`isArchived`,`isChanged`,`codingType`,`lastScanDate`,`serial`,`name`,`device`,`address`,`endpoint`,`hwVersion`,`fwVersion`,`alias`,`isExternal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 19 placeholders: 18 in SET followed by the WHERE key, bound by bindToUpdateStatement.
    return "UPDATE `RadioReceiver` SET `localId`=?,`serverId`=?,`wifiInterface_localId`=?,`localInstallationLocation_localId`=?,`pin`=?,`isArchived`=?,`isChanged`=?,`codingType`=?,`lastScanDate`=?,`serial`=?,`name`=?,`device`=?,`address`=?,`endpoint`=?,`hwVersion`=?,`fwVersion`=?,`alias`=?,`isExternal`=? WHERE `localId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `RadioReceiver` WHERE `localId`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already backticked so callers can place it directly into SQL text.
    return "`RadioReceiver`";
  }
}
