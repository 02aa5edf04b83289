/*
 * Maps ControlUnit objects to and from rows of the `ControlUnit` SQLite table for DBFlow. Static
 * Property objects name each column for typed queries. The adapter methods supply the SQL text for
 * create, insert, update and delete, the code that binds a model's fields to those statements'
 * placeholders, and the code that reads them back from a cursor. Positions in every binding method
 * must follow the column order of the matching query string and of ALL_COLUMN_PROPERTIES, so
 * adding or moving a column means changing all of them together. Related objects are stored only
 * by their key column. Date and nullable Boolean fields pass through converters that the
 * constructor takes from the database holder.
 */
package it.evviria.data.tables.control_units;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct_Table;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.Date;

/**
 * Adapter for ControlUnit looked up through FlowManager. The instance holds the two type
 * converters, while the column metadata is static and shared by every query that names these
 * columns.
 */
public final class ControlUnit_Table extends ModelAdapter<ControlUnit> {


  /**
   * Type Converters
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * Used only for isInstalled. The primitive boolean flags are written as 1 or 0 directly and read
   * back with getBoolean, so they never pass through this converter.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * Auto-increment primary key. It is the only column in the delete statement, in the update's
   * WHERE clause, in getPrimaryConditionClause and in the exists check, where a value of 0 or less
   * counts as a model not yet saved.
   */
  public static final Property<Long> localId = new Property<>(ControlUnit.class, "localId");

  public static final Property<Long> serverId = new Property<>(ControlUnit.class, "serverId");

  /**
   * Holds the localId of the linked WifiInterface. Only the key is stored here; the
   * WifiInterface's own fields live in its own table and are not written by this adapter.
   */
  public static final Property<Long> wifiInterface_localId = new Property<>(ControlUnit.class, "wifiInterface_localId");

  /**
   * Never written as NULL by this adapter: both insert paths and the update path replace a null
   * value with empty text, and loading also falls back to empty text, so null does not survive a
   * save and reload.
   */
  public static final Property<String> pippo3 = new Property<>(ControlUnit.class, "pippo3");

  /**
   * Holds the localId of the linked RadioReceiver, which is read and written as a public field
   * rather than through a getter.
   */
  public static final Property<Long> localRadioReceiver_localId = new Property<>(ControlUnit.class, "localRadioReceiver_localId");

  /**
   * Holds the localId of the linked InstallationLocation; deleting that location clears this
   * column through ON DELETE SET NULL.
   */
  public static final Property<Long> localInstallationLocation_localId = new Property<>(ControlUnit.class, "localInstallationLocation_localId");

  /**
   * Refers to ControlUnitProduct's `id` column rather than a localId. It is the one relation that
   * loadFromCursor resolves with its own query instead of building an object that holds only the
   * key.
   */
  public static final Property<Long> controlUnitProduct_id = new Property<>(ControlUnit.class, "controlUnitProduct_id");

  public static final Property<String> productScanName = new Property<>(ControlUnit.class, "productScanName");

  /**
   * Stored as INTEGER 1 or 0. Like the other primitive boolean columns, it reads back as false
   * when the value is NULL or the column is absent from the cursor.
   */
  public static final Property<Boolean> isManuallySelected = new Property<>(ControlUnit.class, "isManuallySelected");

  /**
   * Written with bindLong from a primitive getter, so an insert or update through this adapter
   * never leaves it NULL.
   */
  public static final Property<Integer> address = new Property<>(ControlUnit.class, "address");

  public static final Property<Integer> endpoint = new Property<>(ControlUnit.class, "endpoint");

  public static final Property<String> groups = new Property<>(ControlUnit.class, "groups");

  public static final Property<String> serialNo = new Property<>(ControlUnit.class, "serialNo");

  public static final Property<String> type = new Property<>(ControlUnit.class, "type");

  public static final Property<String> name = new Property<>(ControlUnit.class, "name");

  public static final Property<String> fwVersion = new Property<>(ControlUnit.class, "fwVersion");

  public static final Property<String> hwVersion = new Property<>(ControlUnit.class, "hwVersion");

  public static final Property<String> pin = new Property<>(ControlUnit.class, "pin");

  /**
   * Stored as a Long and exposed as a Date. The getter fetches the converter from the registered
   * adapter instance when a query needs it, because a static field cannot reach the instance field
   * directly.
   */
  public static final TypeConvertedProperty<Long, Date> lastConfigDate = new TypeConvertedProperty<>(ControlUnit.class, "lastConfigDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {

        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          // The cast holds only while the adapter registered for ControlUnit is this class; any
          // other adapter type makes it throw ClassCastException at query time.
          return ((ControlUnit_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final TypeConvertedProperty<Long, Date> lastInstallDate = new TypeConvertedProperty<>(ControlUnit.class, "lastInstallDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {

        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((ControlUnit_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final Property<Long> transformRatio = new Property<>(ControlUnit.class, "transformRatio");

  public static final Property<Long> movementNo = new Property<>(ControlUnit.class, "movementNo");

  public static final Property<Long> nmbMoveBeforeMaintenance = new Property<>(ControlUnit.class, "nmbMoveBeforeMaintenance");

  public static final Property<Long> nmbMoveTotal = new Property<>(ControlUnit.class, "nmbMoveTotal");

  public static final TypeConvertedProperty<Long, Date> warrantyExpiration = new TypeConvertedProperty<>(ControlUnit.class, "warrantyExpiration", true,
      new TypeConvertedProperty.TypeConverterGetter() {

        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((ControlUnit_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  /**
   * Unlike the other flags, this is a nullable Boolean stored as an Integer through the
   * BooleanConverter. NULL therefore stays a third state besides true and false, both on write and
   * on read.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isInstalled = new TypeConvertedProperty<>(ControlUnit.class, "isInstalled", true,
      new TypeConvertedProperty.TypeConverterGetter() {

        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((ControlUnit_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Boolean> isSlave = new Property<>(ControlUnit.class, "isSlave");

  /**
   * A nullable Integer: it is bound with bindNumberOrNull and read with an explicit null fallback,
   * unlike address and endpoint, which always get a number.
   */
  public static final Property<Integer> lastInstallIndex = new Property<>(ControlUnit.class, "lastInstallIndex");

  public static final Property<Boolean> isAddressToChange = new Property<>(ControlUnit.class, "isAddressToChange");

  public static final Property<Boolean> isFactoryResetState = new Property<>(ControlUnit.class, "isFactoryResetState");

  public static final Property<Boolean> isArchived = new Property<>(ControlUnit.class, "isArchived");

  public static final Property<Boolean> isChanged = new Property<>(ControlUnit.class, "isChanged");

  public static final Property<Boolean> isExtendedStatus = new Property<>(ControlUnit.class, "isExtendedStatus");

  public static final Property<Boolean> isModular = new Property<>(ControlUnit.class, "isModular");

  public static final TypeConvertedProperty<Long, Date> lastScanDate = new TypeConvertedProperty<>(ControlUnit.class, "lastScanDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {

        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((ControlUnit_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  /**
   * Holds the photoId of the linked ControlUnitPhoto. Its foreign key uses ON DELETE SET DEFAULT,
   * while the other four relations use SET NULL.
   */
  public static final Property<Long> controlUnitPhoto_photoId = new Property<>(ControlUnit.class, "controlUnitPhoto_photoId");

  /**
   * Lists 36 entries, localId first, in the same order as the column list of
   * getCompiledStatementQuery and the SET list of getUpdateStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localId,serverId,wifiInterface_localId,pippo3,localRadioReceiver_localId,localInstallationLocation_localId,controlUnitProduct_id,productScanName,isManuallySelected,address,endpoint,groups,serialNo,type,name,fwVersion,hwVersion,pin,lastConfigDate,lastInstallDate,transformRatio,movementNo,nmbMoveBeforeMaintenance,nmbMoveTotal,warrantyExpiration,isInstalled,isSlave,lastInstallIndex,isAddressToChange,isFactoryResetState,isArchived,isChanged,isExtendedStatus,isModular,lastScanDate,controlUnitPhoto_photoId};

  /**
   * Looks a column up by name after quoting it, so that both localId and `localId` reach the same
   * case; for example, productScanName becomes `productScanName` and returns that property. A name
   * from another table or a misspelled name throws IllegalArgumentException instead of returning
   * null.
   */
  @Override
  public final Property getProperty(String columnName) {
    final String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`localId`": {
        return localId;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`wifiInterface_localId`": {
        return wifiInterface_localId;
      }
      case "`pippo3`": {
        return pippo3;
      }
      case "`localRadioReceiver_localId`": {
        return localRadioReceiver_localId;
      }
      case "`localInstallationLocation_localId`": {
        return localInstallationLocation_localId;
      }
      case "`controlUnitProduct_id`": {
        return controlUnitProduct_id;
      }
      case "`productScanName`": {
        return productScanName;
      }
      case "`isManuallySelected`": {
        return isManuallySelected;
      }
      case "`address`": {
        return address;
      }
      case "`endpoint`": {
        return endpoint;
      }
      case "`groups`": {
        return groups;
      }
      case "`serialNo`": {
        return serialNo;
      }
      case "`type`": {
        return type;
      }
      case "`name`": {
        return name;
      }
      case "`fwVersion`": {
        return fwVersion;
      }
      case "`hwVersion`": {
        return hwVersion;
      }
      case "`pin`": {
        return pin;
      }
      case "`lastConfigDate`": {
        return lastConfigDate;
      }
      case "`lastInstallDate`": {
        return lastInstallDate;
      }
      case "`transformRatio`": {
        return transformRatio;
      }
      case "`movementNo`": {
        return movementNo;
      }
      case "`nmbMoveBeforeMaintenance`": {
        return nmbMoveBeforeMaintenance;
      }
      case "`nmbMoveTotal`": {
        return nmbMoveTotal;
      }
      case "`warrantyExpiration`": {
        return warrantyExpiration;
      }
      case "`isInstalled`": {
        return isInstalled;
      }
      case "`isSlave`": {
        return isSlave;
      }
      case "`lastInstallIndex`": {
        return lastInstallIndex;
      }
      case "`isAddressToChange`": {
        return isAddressToChange;
      }
      case "`isFactoryResetState`": {
        return isFactoryResetState;
      }
      case "`isArchived`": {
        return isArchived;
      }
      case "`isChanged`": {
        return isChanged;
      }
      case "`isExtendedStatus`": {
        return isExtendedStatus;
      }
      case "`isModular`": {
        return isModular;
      }
      case "`lastScanDate`": {
        return lastScanDate;
      }
      case "`controlUnitPhoto_photoId`": {
        return controlUnitPhoto_photoId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Takes the Date and Boolean converters from the holder once, when the adapter is built. The
   * casts assume the holder maps those classes to DateConverter and BooleanConverter; a different
   * registration fails here with ClassCastException.
   */
  public ControlUnit_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ControlUnit> getModelClass() {
    return ControlUnit.class;
  }

  @Override
  public final String getTableName() {
    return "`ControlUnit`";
  }

  @Override
  public final ControlUnit newInstance() {
    return new ControlUnit();
  }

  /**
   * Receives the row id that SQLite assigned on insert and stores it in the model. Later update,
   * delete and exists calls can then find the row through localId.
   */
  @Override
  public final void updateAutoIncrement(ControlUnit model, Number id) {
    model.setLocalId(id.longValue());
  }

  /**
   * Reports the current key, which the saver compares against to tell a new model from a stored
   * one.
   */
  @Override
  public final Number getAutoIncrementingId(ControlUnit model) {
    return model.getLocalId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "localId";
  }

  /**
   * Saving goes through an auto-increment-aware saver, which depends on the three key methods
   * above to read and write localId.
   */
  @Override
  public final ModelSaver<ControlUnit> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds the 35 non-key columns in the order of getInsertStatementQuery, each at position number
   * + start. With start 0, serverId lands on 1 and the photo key on 35. bindToStatement passes 1,
   * so the same values move to 2..36 behind localId.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ControlUnit model,
      int start) {
    // A null serverId binds NULL instead of failing on unboxing.
    statement.bindNumberOrNull(1 + start, model.getServerId());
    // Relations are written as their key alone. A missing related object becomes NULL, and a
    // present one contributes only its localId, with none of its other fields.
    if (model.getWifiInterface() != null) {
      statement.bindLong(2 + start, model.getWifiInterface().getLocalId());
    } else {
      statement.bindNull(2 + start);
    }
    // Binds empty text when the value is null, so this path never stores NULL in the column.
    if (model.getPippo3() != null) {
      statement.bindString(3 + start, model.getPippo3());
    } else {
      statement.bindString(3 + start, "");
    }
    if (model.getLocalRadioReceiver() != null) {
      // RadioReceiver's key is read as a field, unlike the getter calls used for the other
      // relations.
      statement.bindLong(4 + start, model.getLocalRadioReceiver().localId);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getLocalInstallationLocation() != null) {
      statement.bindLong(5 + start, model.getLocalInstallationLocation().getLocalId());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getControlUnitProduct() != null) {
      // Uses the product's id, matching the column that the foreign key in getCreationQuery
      // references.
      statement.bindLong(6 + start, model.getControlUnitProduct().getId());
    } else {
      statement.bindNull(6 + start);
    }
    // Plain text columns pass null through as NULL; only the column bound above gets the
    // empty-text substitution.
    statement.bindStringOrNull(7 + start, model.getProductScanName());
    // Primitive booleans: true becomes 1 and false becomes 0.
    statement.bindLong(8 + start, model.isManuallySelected() ? 1L : 0L);
    statement.bindLong(9 + start, model.getAddress());
    statement.bindLong(10 + start, model.getEndpoint());
    statement.bindStringOrNull(11 + start, model.getGroups());
    statement.bindStringOrNull(12 + start, model.getSerialNo());
    statement.bindStringOrNull(13 + start, model.getType());
    statement.bindStringOrNull(14 + start, model.getName());
    statement.bindStringOrNull(15 + start, model.getFwVersion());
    statement.bindStringOrNull(16 + start, model.getHwVersion());
    statement.bindStringOrNull(17 + start, model.getPin());
    // Dates go through the DateConverter only when set. A null Date binds NULL without calling the
    // converter.
    Long refLastConfigDate = model.getLastConfigDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastConfigDate()) : null;
    statement.bindNumberOrNull(18 + start, refLastConfigDate);
    Long refLastInstallDate = model.getLastInstallDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastInstallDate()) : null;
    statement.bindNumberOrNull(19 + start, refLastInstallDate);
    statement.bindNumberOrNull(20 + start, model.getTransformRatio());
    statement.bindNumberOrNull(21 + start, model.getMovementNo());
    statement.bindNumberOrNull(22 + start, model.getNmbMoveBeforeMaintenance());
    statement.bindNumberOrNull(23 + start, model.getNmbMoveTotal());
    Long refWarrantyExpiration = model.getWarrantyExpiration() != null ? global_typeConverterDateConverter.getDBValue(model.getWarrantyExpiration()) : null;
    statement.bindNumberOrNull(24 + start, refWarrantyExpiration);
    // isInstalled goes through the BooleanConverter only when it is not null, keeping null as NULL
    // instead of forcing it to 0.
    Integer refIsInstalled = model.isInstalled() != null ? global_typeConverterBooleanConverter.getDBValue(model.isInstalled()) : null;
    statement.bindNumberOrNull(25 + start, refIsInstalled);
    statement.bindLong(26 + start, model.isSlave() ? 1L : 0L);
    statement.bindNumberOrNull(27 + start, model.getLastInstallIndex());
    statement.bindLong(28 + start, model.isAddressToChange() ? 1L : 0L);
    statement.bindLong(29 + start, model.isFactoryResetState() ? 1L : 0L);
    statement.bindLong(30 + start, model.isArchived() ? 1L : 0L);
    statement.bindLong(31 + start, model.isChanged() ? 1L : 0L);
    statement.bindLong(32 + start, model.isExtendedStatus() ? 1L : 0L);
    statement.bindLong(33 + start, model.isModular() ? 1L : 0L);
    Long refLastScanDate = model.getLastScanDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastScanDate()) : null;
    statement.bindNumberOrNull(34 + start, refLastScanDate);
    // The photo relation, like the others, is written as its key only, or as NULL when no photo is
    // set.
    if (model.getControlUnitPhoto() != null) {
      statement.bindLong(35 + start, model.getControlUnitPhoto().getPhotoId());
    } else {
      statement.bindNull(35 + start);
    }
  }

  /**
   * The ContentValues counterpart of bindToInsertStatement, keyed by quoted column name instead of
   * position. It follows the same null rules: empty text for the column bound at position 3, an
   * explicit NULL for missing relations, and 1 or 0 for the primitive flags.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ControlUnit model) {
    // Putting a null Long stores a NULL entry for the column rather than omitting it.
    values.put("`serverId`",  model.getServerId());
    if (model.getWifiInterface() != null) {
      values.put("`wifiInterface_localId`", model.getWifiInterface().getLocalId());
    } else {
      values.putNull("`wifiInterface_localId`");
    }
    // Same empty-text substitution as the statement path, so both insert routes store identical
    // values.
    values.put("`pippo3`",  model.getPippo3() != null ? model.getPippo3() : "");
    if (model.getLocalRadioReceiver() != null) {
      values.put("`localRadioReceiver_localId`", model.getLocalRadioReceiver().localId);
    } else {
      values.putNull("`localRadioReceiver_localId`");
    }
    if (model.getLocalInstallationLocation() != null) {
      values.put("`localInstallationLocation_localId`", model.getLocalInstallationLocation().getLocalId());
    } else {
      values.putNull("`localInstallationLocation_localId`");
    }
    if (model.getControlUnitProduct() != null) {
      values.put("`controlUnitProduct_id`", model.getControlUnitProduct().getId());
    } else {
      values.putNull("`controlUnitProduct_id`");
    }
    // Text columns are put as-is, and a null value is recorded as NULL.
    values.put("`productScanName`",  model.getProductScanName());
    values.put("`isManuallySelected`",  model.isManuallySelected() ? 1 : 0);
    values.put("`address`",  model.getAddress());
    values.put("`endpoint`",  model.getEndpoint());
    values.put("`groups`",  model.getGroups());
    values.put("`serialNo`",  model.getSerialNo());
    values.put("`type`",  model.getType());
    values.put("`name`",  model.getName());
    values.put("`fwVersion`",  model.getFwVersion());
    values.put("`hwVersion`",  model.getHwVersion());
    values.put("`pin`",  model.getPin());
    // A null Date skips the converter and puts a null Long, which records NULL.
    Long refLastConfigDate = model.getLastConfigDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastConfigDate()) : null;
    values.put("`lastConfigDate`",  refLastConfigDate);
    Long refLastInstallDate = model.getLastInstallDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastInstallDate()) : null;
    values.put("`lastInstallDate`",  refLastInstallDate);
    values.put("`transformRatio`",  model.getTransformRatio());
    values.put("`movementNo`",  model.getMovementNo());
    values.put("`nmbMoveBeforeMaintenance`",  model.getNmbMoveBeforeMaintenance());
    values.put("`nmbMoveTotal`",  model.getNmbMoveTotal());
    Long refWarrantyExpiration = model.getWarrantyExpiration() != null ? global_typeConverterDateConverter.getDBValue(model.getWarrantyExpiration()) : null;
    values.put("`warrantyExpiration`",  refWarrantyExpiration);
    // isInstalled stays NULL when unset; the other flags always get 1 or 0.
    Integer refIsInstalled = model.isInstalled() != null ? global_typeConverterBooleanConverter.getDBValue(model.isInstalled()) : null;
    values.put("`isInstalled`",  refIsInstalled);
    values.put("`isSlave`",  model.isSlave() ? 1 : 0);
    values.put("`lastInstallIndex`",  model.getLastInstallIndex());
    values.put("`isAddressToChange`",  model.isAddressToChange() ? 1 : 0);
    values.put("`isFactoryResetState`",  model.isFactoryResetState() ? 1 : 0);
    values.put("`isArchived`",  model.isArchived() ? 1 : 0);
    values.put("`isChanged`",  model.isChanged() ? 1 : 0);
    values.put("`isExtendedStatus`",  model.isExtendedStatus() ? 1 : 0);
    values.put("`isModular`",  model.isModular() ? 1 : 0);
    Long refLastScanDate = model.getLastScanDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastScanDate()) : null;
    values.put("`lastScanDate`",  refLastScanDate);
    if (model.getControlUnitPhoto() != null) {
      values.put("`controlUnitPhoto_photoId`", model.getControlUnitPhoto().getPhotoId());
    } else {
      values.putNull("`controlUnitPhoto_photoId`");
    }
  }

  /**
   * Adds localId before the remaining columns, so the resulting values also carry the row's key;
   * for a model that has never been saved, that key is whatever localId holds at the time.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ControlUnit model) {
    values.put("`localId`",  model.getLocalId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds localId at position 1 and the other 35 columns at 2..36, matching
   * getCompiledStatementQuery, which names localId explicitly.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ControlUnit model) {
    statement.bindLong(1 , model.getLocalId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1..36 fill the SET list of getUpdateStatementQuery, with localId first, and position
   * 37 fills the WHERE clause. For a model with localId 7, both position 1 and position 37 receive
   * 7, so the row keeps its key and only that row changes.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ControlUnit model) {
    // Writing localId back into itself keeps the SET list aligned with ALL_COLUMN_PROPERTIES;
    // removing it would shift every following position by one.
    statement.bindLong(1 , model.getLocalId());
    statement.bindNumberOrNull(2 , model.getServerId());
    if (model.getWifiInterface() != null) {
      statement.bindLong(3 , model.getWifiInterface().getLocalId());
    } else {
      statement.bindNull(3 );
    }
    // Position 4 is the column that never receives NULL; empty text stands in for a null value, as
    // on insert.
    if (model.getPippo3() != null) {
      statement.bindString(4 , model.getPippo3());
    } else {
      statement.bindString(4 , "");
    }
    if (model.getLocalRadioReceiver() != null) {
      statement.bindLong(5 , model.getLocalRadioReceiver().localId);
    } else {
      statement.bindNull(5 );
    }
    if (model.getLocalInstallationLocation() != null) {
      statement.bindLong(6 , model.getLocalInstallationLocation().getLocalId());
    } else {
      statement.bindNull(6 );
    }
    if (model.getControlUnitProduct() != null) {
      statement.bindLong(7 , model.getControlUnitProduct().getId());
    } else {
      statement.bindNull(7 );
    }
    statement.bindStringOrNull(8 , model.getProductScanName());
    statement.bindLong(9 , model.isManuallySelected() ? 1L : 0L);
    statement.bindLong(10 , model.getAddress());
    statement.bindLong(11 , model.getEndpoint());
    statement.bindStringOrNull(12 , model.getGroups());
    statement.bindStringOrNull(13 , model.getSerialNo());
    statement.bindStringOrNull(14 , model.getType());
    statement.bindStringOrNull(15 , model.getName());
    statement.bindStringOrNull(16 , model.getFwVersion());
    statement.bindStringOrNull(17 , model.getHwVersion());
    statement.bindStringOrNull(18 , model.getPin());
    Long refLastConfigDate = model.getLastConfigDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastConfigDate()) : null;
    statement.bindNumberOrNull(19 , refLastConfigDate);
    Long refLastInstallDate = model.getLastInstallDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastInstallDate()) : null;
    statement.bindNumberOrNull(20 , refLastInstallDate);
    statement.bindNumberOrNull(21 , model.getTransformRatio());
    statement.bindNumberOrNull(22 , model.getMovementNo());
    statement.bindNumberOrNull(23 , model.getNmbMoveBeforeMaintenance());
    statement.bindNumberOrNull(24 , model.getNmbMoveTotal());
    Long refWarrantyExpiration = model.getWarrantyExpiration() != null ? global_typeConverterDateConverter.getDBValue(model.getWarrantyExpiration()) : null;
    statement.bindNumberOrNull(25 , refWarrantyExpiration);
    Integer refIsInstalled = model.isInstalled() != null ? global_typeConverterBooleanConverter.getDBValue(model.isInstalled()) : null;
    statement.bindNumberOrNull(26 , refIsInstalled);
    statement.bindLong(27 , model.isSlave() ? 1L : 0L);
    statement.bindNumberOrNull(28 , model.getLastInstallIndex());
    statement.bindLong(29 , model.isAddressToChange() ? 1L : 0L);
    statement.bindLong(30 , model.isFactoryResetState() ? 1L : 0L);
    statement.bindLong(31 , model.isArchived() ? 1L : 0L);
    statement.bindLong(32 , model.isChanged() ? 1L : 0L);
    statement.bindLong(33 , model.isExtendedStatus() ? 1L : 0L);
    statement.bindLong(34 , model.isModular() ? 1L : 0L);
    Long refLastScanDate = model.getLastScanDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastScanDate()) : null;
    statement.bindNumberOrNull(35 , refLastScanDate);
    if (model.getControlUnitPhoto() != null) {
      statement.bindLong(36 , model.getControlUnitPhoto().getPhotoId());
    } else {
      statement.bindNull(36 );
    }
    // Binds the same key again for WHERE `localId`=?. Left unbound, SQLite would treat that
    // placeholder as NULL, and the update would match no row.
    statement.bindLong(37 , model.getLocalId());
  }

  /**
   * Binds the only placeholder of getDeleteStatementQuery, so the delete removes at most the one
   * row with this key.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ControlUnit model) {
    statement.bindLong(1 , model.getLocalId());
  }

  /**
   * 36 placeholders including localId, paired with bindToStatement for writes that must carry the
   * key value itself.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ControlUnit`(`localId`,`serverId`,`wifiInterface_localId`,`pippo3`,`localRadioReceiver_localId`,`localInstallationLocation_localId`,`controlUnitProduct_id`,`productScanName`,`isManuallySelected`,`address`,`endpoint`,`groups`,`serialNo`,`type`,`name`,`fwVersion`,`hwVersion`,`pin`,`lastConfigDate`,`lastInstallDate`,`transformRatio`,`movementNo`,`nmbMoveBeforeMaintenance`,`nmbMoveTotal`,`warrantyExpiration`,`isInstalled`,`isSlave`,`lastInstallIndex`,`isAddressToChange`,`isFactoryResetState`,`isArchived`,`isChanged`,`isExtendedStatus`,`isModular`,`lastScanDate`,`controlUnitPhoto_photoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ControlUnit` WHERE `localId`=?";
  }

  /**
   * 35 placeholders without localId, paired with bindToInsertStatement at start 0, so that SQLite
   * picks the key through AUTOINCREMENT.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ControlUnit`(`serverId`,`wifiInterface_localId`,`pippo3`,`localRadioReceiver_localId`,`localInstallationLocation_localId`,`controlUnitProduct_id`,`productScanName`,`isManuallySelected`,`address`,`endpoint`,`groups`,`serialNo`,`type`,`name`,`fwVersion`,`hwVersion`,`pin`,`lastConfigDate`,`lastInstallDate`,`transformRatio`,`movementNo`,`nmbMoveBeforeMaintenance`,`nmbMoveTotal`,`warrantyExpiration`,`isInstalled`,`isSlave`,`lastInstallIndex`,`isAddressToChange`,`isFactoryResetState`,`isArchived`,`isChanged`,`isExtendedStatus`,`isModular`,`lastScanDate`,`controlUnitPhoto_photoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ControlUnit` SET `localId`=?,`serverId`=?,`wifiInterface_localId`=?,`pippo3`=?,`localRadioReceiver_localId`=?,`localInstallationLocation_localId`=?,`controlUnitProduct_id`=?,`productScanName`=?,`isManuallySelected`=?,`address`=?,`endpoint`=?,`groups`=?,`serialNo`=?,`type`=?,`name`=?,`fwVersion`=?,`hwVersion`=?,`pin`=?,`lastConfigDate`=?,`lastInstallDate`=?,`transformRatio`=?,`movementNo`=?,`nmbMoveBeforeMaintenance`=?,`nmbMoveTotal`=?,`warrantyExpiration`=?,`isInstalled`=?,`isSlave`=?,`lastInstallIndex`=?,`isAddressToChange`=?,`isFactoryResetState`=?,`isArchived`=?,`isChanged`=?,`isExtendedStatus`=?,`isModular`=?,`lastScanDate`=?,`controlUnitPhoto_photoId`=? WHERE `localId`=?";
  }

  /**
   * The referenced table names are resolved through FlowManager each time this string is built, so
   * those model classes must already be registered. SET NULL clears a key column when the
   * referenced row is deleted. The photo key uses SET DEFAULT, and because the column declares no
   * DEFAULT, SQLite's default value there is NULL. These actions run only when SQLite foreign key
   * enforcement is on.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ControlUnit`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `wifiInterface_localId` INTEGER, `pippo3` TEXT, `localRadioReceiver_localId` INTEGER, `localInstallationLocation_localId` INTEGER, `controlUnitProduct_id` INTEGER, `productScanName` TEXT, `isManuallySelected` INTEGER, `address` INTEGER, `endpoint` INTEGER, `groups` TEXT, `serialNo` TEXT, `type` TEXT, `name` TEXT, `fwVersion` TEXT, `hwVersion` TEXT, `pin` TEXT, `lastConfigDate` INTEGER, `lastInstallDate` INTEGER, `transformRatio` INTEGER, `movementNo` INTEGER, `nmbMoveBeforeMaintenance` INTEGER, `nmbMoveTotal` INTEGER, `warrantyExpiration` INTEGER, `isInstalled` INTEGER, `isSlave` INTEGER, `lastInstallIndex` INTEGER, `isAddressToChange` INTEGER, `isFactoryResetState` INTEGER, `isArchived` INTEGER, `isChanged` INTEGER, `isExtendedStatus` INTEGER, `isModular` INTEGER, `lastScanDate` INTEGER, `controlUnitPhoto_photoId` INTEGER, FOREIGN KEY(`wifiInterface_localId`) REFERENCES "
        + FlowManager.getTableName(WifiInterface.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL, "
        + "FOREIGN KEY(`localRadioReceiver_localId`) REFERENCES " + FlowManager.getTableName(RadioReceiver.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL, "
        + "FOREIGN KEY(`localInstallationLocation_localId`) REFERENCES " + FlowManager.getTableName(InstallationLocation.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL, "
        + "FOREIGN KEY(`controlUnitProduct_id`) REFERENCES " + FlowManager.getTableName(ControlUnitProduct.class) + "(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, "
        + "FOREIGN KEY(`controlUnitPhoto_photoId`) REFERENCES " + FlowManager.getTableName(ControlUnitPhoto.class) + "(`photoId`) ON UPDATE NO ACTION ON DELETE SET DEFAULT);";
  }

  /**
   * Fills an existing model from the current cursor row by column name, so the order of columns in
   * the cursor does not matter and absent columns fall back to defaults. WifiInterface,
   * RadioReceiver, InstallationLocation and ControlUnitPhoto come back as new objects holding only
   * their key, while ControlUnitProduct is loaded in full by a further query for each row.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ControlUnit model) {
    // The one-argument getLongOrDefault falls back to the cursor's built-in default for a missing
    // or NULL column, whereas the two-argument forms below fall back to the null they are given.
    model.setLocalId(cursor.getLongOrDefault("localId"));
    model.setServerId(cursor.getLongOrDefault("serverId", null));
    int indexWifiInterface = cursor.getColumnIndex("wifiInterface_localId");
    // An index of -1 means the column is not in the cursor. Absent and NULL are treated alike, and
    // both leave the relation null.
    if (indexWifiInterface != -1 && !cursor.isNull(indexWifiInterface)) {
      // The new WifiInterface is an empty object with only localId set; its other fields stay
      // unloaded until something reads it separately.
      model.setWifiInterface(new WifiInterface());
      model.getWifiInterface().setLocalId(cursor.getLong(indexWifiInterface));
    } else {
      model.setWifiInterface(null);
    }
    // Falls back to empty text, matching the write paths, so this field is never null after
    // loading.
    model.setPippo3(cursor.getStringOrDefault("pippo3", ""));
    int indexLocalRadioReceiver = cursor.getColumnIndex("localRadioReceiver_localId");
    if (indexLocalRadioReceiver != -1 && !cursor.isNull(indexLocalRadioReceiver)) {
      model.setLocalRadioReceiver(new RadioReceiver());
      model.getLocalRadioReceiver().localId = cursor.getLong(indexLocalRadioReceiver);
    } else {
      model.setLocalRadioReceiver(null);
    }
    int indexLocalInstallationLocation = cursor.getColumnIndex("localInstallationLocation_localId");
    if (indexLocalInstallationLocation != -1 && !cursor.isNull(indexLocalInstallationLocation)) {
      model.setLocalInstallationLocation(new InstallationLocation());
      model.getLocalInstallationLocation().setLocalId(cursor.getLong(indexLocalInstallationLocation));
    } else {
      model.setLocalInstallationLocation(null);
    }
    int indexControlUnitProduct = cursor.getColumnIndex("controlUnitProduct_id");
    if (indexControlUnitProduct != -1 && !cursor.isNull(indexControlUnitProduct)) {
      // Runs a separate select on ControlUnitProduct by id for every row loaded, so a query over
      // many control units issues one extra query per row with a product. If no product has that
      // id, querySingle yields null and the relation ends up null, just as with a NULL column.
      model.setControlUnitProduct((ControlUnitProduct) SQLite.select().from(ControlUnitProduct.class).where().and(
          ControlUnitProduct_Table.id.eq(cursor.getLong(indexControlUnitProduct))
      ).querySingle());
    } else {
      model.setControlUnitProduct(null);
    }
    // The one-argument string reads use the cursor's default when the column is missing or NULL.
    model.setProductScanName(cursor.getStringOrDefault("productScanName"));
    int indexIsManuallySelected = cursor.getColumnIndex("isManuallySelected");
    if (indexIsManuallySelected != -1 && !cursor.isNull(indexIsManuallySelected)) {
      // getBoolean reads the stored integer as a flag. NULL or an absent column gives false, so
      // stored 1 and 0 round-trip, but NULL becomes false.
      model.setManuallySelected(cursor.getBoolean(indexIsManuallySelected));
    } else {
      model.setManuallySelected(false);
    }
    // address and endpoint use the one-argument fallback instead of null, matching their primitive
    // binding on write.
    model.setAddress(cursor.getIntOrDefault("address"));
    model.setEndpoint(cursor.getIntOrDefault("endpoint"));
    model.setGroups(cursor.getStringOrDefault("groups"));
    model.setSerialNo(cursor.getStringOrDefault("serialNo"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setFwVersion(cursor.getStringOrDefault("fwVersion"));
    model.setHwVersion(cursor.getStringOrDefault("hwVersion"));
    model.setPin(cursor.getStringOrDefault("pin"));
    int indexLastConfigDate = cursor.getColumnIndex("lastConfigDate");
    if (indexLastConfigDate != -1 && !cursor.isNull(indexLastConfigDate)) {
      // Reads the stored Long and converts it back to a Date, the reverse of getDBValue on the
      // write paths.
      model.setLastConfigDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexLastConfigDate)));
    } else {
      // A NULL or absent date is still handed to the converter, as null, rather than skipped.
      model.setLastConfigDate(global_typeConverterDateConverter.getModelValue(null));
    }
    int indexLastInstallDate = cursor.getColumnIndex("lastInstallDate");
    if (indexLastInstallDate != -1 && !cursor.isNull(indexLastInstallDate)) {
      model.setLastInstallDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexLastInstallDate)));
    } else {
      model.setLastInstallDate(global_typeConverterDateConverter.getModelValue(null));
    }
    // These counters are nullable Longs and keep NULL as null through the explicit fallback.
    model.setTransformRatio(cursor.getLongOrDefault("transformRatio", null));
    model.setMovementNo(cursor.getLongOrDefault("movementNo", null));
    model.setNmbMoveBeforeMaintenance(cursor.getLongOrDefault("nmbMoveBeforeMaintenance", null));
    model.setNmbMoveTotal(cursor.getLongOrDefault("nmbMoveTotal", null));
    int indexWarrantyExpiration = cursor.getColumnIndex("warrantyExpiration");
    if (indexWarrantyExpiration != -1 && !cursor.isNull(indexWarrantyExpiration)) {
      model.setWarrantyExpiration(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexWarrantyExpiration)));
    } else {
      model.setWarrantyExpiration(global_typeConverterDateConverter.getModelValue(null));
    }
    int indexIsInstalled = cursor.getColumnIndex("isInstalled");
    if (indexIsInstalled != -1 && !cursor.isNull(indexIsInstalled)) {
      // Only isInstalled keeps NULL distinct from false, because it is read through the converter
      // rather than with getBoolean.
      model.setInstalled(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(indexIsInstalled)));
    } else {
      model.setInstalled(global_typeConverterBooleanConverter.getModelValue(null));
    }
    int indexIsSlave = cursor.getColumnIndex("isSlave");
    if (indexIsSlave != -1 && !cursor.isNull(indexIsSlave)) {
      model.setSlave(cursor.getBoolean(indexIsSlave));
    } else {
      model.setSlave(false);
    }
    // Keeps NULL as null, unlike the one-argument int reads used for address and endpoint.
    model.setLastInstallIndex(cursor.getIntOrDefault("lastInstallIndex", null));
    int indexIsAddressToChange = cursor.getColumnIndex("isAddressToChange");
    if (indexIsAddressToChange != -1 && !cursor.isNull(indexIsAddressToChange)) {
      model.setAddressToChange(cursor.getBoolean(indexIsAddressToChange));
    } else {
      model.setAddressToChange(false);
    }
    int indexIsFactoryResetState = cursor.getColumnIndex("isFactoryResetState");
    if (indexIsFactoryResetState != -1 && !cursor.isNull(indexIsFactoryResetState)) {
      model.setFactoryResetState(cursor.getBoolean(indexIsFactoryResetState));
    } else {
      model.setFactoryResetState(false);
    }
    int indexIsArchived = cursor.getColumnIndex("isArchived");
    if (indexIsArchived != -1 && !cursor.isNull(indexIsArchived)) {
      model.setArchived(cursor.getBoolean(indexIsArchived));
    } else {
      model.setArchived(false);
    }
    int indexIsChanged = cursor.getColumnIndex("isChanged");
    if (indexIsChanged != -1 && !cursor.isNull(indexIsChanged)) {
      model.setChanged(cursor.getBoolean(indexIsChanged));
    } else {
      model.setChanged(false);
    }
    int indexIsExtendedStatus = cursor.getColumnIndex("isExtendedStatus");
    if (indexIsExtendedStatus != -1 && !cursor.isNull(indexIsExtendedStatus)) {
      model.setExtendedStatus(cursor.getBoolean(indexIsExtendedStatus));
    } else {
      model.setExtendedStatus(false);
    }
    int indexIsModular = cursor.getColumnIndex("isModular");
    if (indexIsModular != -1 && !cursor.isNull(indexIsModular)) {
      model.setModular(cursor.getBoolean(indexIsModular));
    } else {
      model.setModular(false);
    }
    int indexLastScanDate = cursor.getColumnIndex("lastScanDate");
    if (indexLastScanDate != -1 && !cursor.isNull(indexLastScanDate)) {
      model.setLastScanDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(indexLastScanDate)));
    } else {
      model.setLastScanDate(global_typeConverterDateConverter.getModelValue(null));
    }
    int indexControlUnitPhoto = cursor.getColumnIndex("controlUnitPhoto_photoId");
    if (indexControlUnitPhoto != -1 && !cursor.isNull(indexControlUnitPhoto)) {
      // Like three of the other relations, the photo is rebuilt as an empty object holding only
      // photoId.
      model.setControlUnitPhoto(new ControlUnitPhoto());
      model.getControlUnitPhoto().setPhotoId(cursor.getLong(indexControlUnitPhoto));
    } else {
      model.setControlUnitPhoto(null);
    }
  }

  /**
   * Skips the query when localId is 0 or negative and treats the model as unsaved. For example, a
   * new model with localId 0 returns false at once, while one with localId 12 counts the rows that
   * match getPrimaryConditionClause through the given wrapper.
   */
  @Override
  public final boolean exists(ControlUnit model, DatabaseWrapper wrapper) {
    long autoincrementValue = model.getLocalId();
    return autoincrementValue > 0 && SQLite.selectCountOf().from(ControlUnit.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a single equality on localId, the table's only primary key column. exists above uses it
   * to find this model's row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ControlUnit model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(localId.eq(model.getLocalId()));
    return clause;
  }
}
