/*
 * Maps Intervention objects to and from the SQLite table `Intervention` for DBFlow, which calls
 * these overrides when saving, loading, updating and deleting. Each static Property names one
 * column for typed queries such as those in Intervention. The instance methods bind model fields
 * to statement placeholders in the exact column order of the matching SQL strings at the end. The
 * local id is an autoincrement key: a model whose id is 0 is inserted without it and receives the
 * generated value back, and every update or delete finds its row by that id. Dates go through the
 * database holder's DateConverter, and the intervention type is stored as its enum constant name.
 */
package it.evviria.data.tables.tracking;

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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.utils.TypeIntervention;

import java.util.Date;

/**
 * This is used internally by generated code and can be used by collaborators.
 */
public final class Intervention_Table extends ModelAdapter<Intervention> {
  /**
   * Primary key / column: {@code interventionLocalId}
   */
  public static final Property<Long> interventionLocalId = new Property<Long>(Intervention.class, "interventionLocalId");

  /**
   * Foreign Key (column: {@code controlUnit_localId})
   */
  public static final Property<Long> controlUnit_localId = new Property<Long>(Intervention.class, "controlUnit_localId");

  /**
   * Column: {@code interventionServerId}
   */
  public static final Property<Long> interventionServerId = new Property<Long>(Intervention.class, "interventionServerId");

  /**
   * Column: {@code dateHour}
   */
  public static final TypeConvertedProperty<Long, Date> dateHour = new TypeConvertedProperty<Long, Date>(Intervention.class, "dateHour", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      // A static property cannot reach the per-adapter converter field, so the converter is looked
      // up lazily through FlowManager's registered adapter for the model class when a query needs
      // it.
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        Intervention_Table adapter = (Intervention_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  /**
   * Column: {@code shortDescription}
   */
  public static final Property<String> shortDescription = new Property<String>(Intervention.class, "shortDescription");

  /**
   * Column: {@code macAddressInterface}
   */
  public static final Property<String> macAddressInterface = new Property<String>(Intervention.class, "macAddressInterface");

  /**
   * Column: {@code serialInterface}
   */
  public static final Property<String> serialInterface = new Property<String>(Intervention.class, "serialInterface");

  /**
   * Column: {@code typeInterface}
   */
  public static final Property<String> typeInterface = new Property<String>(Intervention.class, "typeInterface");

  /**
   * Column: {@code versionFwInterface}
   */
  public static final Property<String> versionFwInterface = new Property<String>(Intervention.class, "versionFwInterface");

  /**
   * Column: {@code versionHdInterface}
   */
  public static final Property<String> versionHdInterface = new Property<String>(Intervention.class, "versionHdInterface");

  /**
   * Column: {@code typeIntervention}
   */
  public static final WrapperProperty<String, TypeIntervention> typeIntervention = new WrapperProperty<String, TypeIntervention>(Intervention.class, "typeIntervention");

  /**
   * Column: {@code serverInstallationId}
   */
  public static final Property<Long> serverInstallationId = new Property<Long>(Intervention.class, "serverInstallationId");

  /**
   * Order matches the column order of the creation and compiled insert statements;
   * getAllColumnProperties hands this array out directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
    interventionLocalId,
    controlUnit_localId,
    interventionServerId,
    dateHour,
    shortDescription,
    macAddressInterface,
    serialInterface,
    typeInterface,
    versionFwInterface,
    versionHdInterface,
    typeIntervention,
    serverInstallationId};

  /**
   * Taken from the database holder once at construction and shared by every bind and load method,
   * so dates are written and read with the same conversion.
   */
  private final DateConverter global_typeConverterDateConverter;

  public Intervention_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Intervention> getModelClass() {
    return Intervention.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so callers may pass either "dateHour" or
    // "`dateHour`" and both reach the same case.
    String columnName1 = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName1) {
      case "`interventionLocalId`" :{
        return interventionLocalId;
      }
      case "`controlUnit_localId`" :{
        return controlUnit_localId;
      }
      case "`interventionServerId`" :{
        return interventionServerId;
      }
      case "`dateHour`" :{
        return dateHour;
      }
      case "`shortDescription`" :{
        return shortDescription;
      }
      case "`macAddressInterface`" :{
        return macAddressInterface;
      }
      case "`serialInterface`" :{
        return serialInterface;
      }
      case "`typeInterface`" :{
        return typeInterface;
      }
      case "`versionFwInterface`" :{
        return versionFwInterface;
      }
      case "`versionHdInterface`" :{
        return versionHdInterface;
      }
      case "`typeIntervention`" :{
        return typeIntervention;
      }
      case "`serverInstallationId`" :{
        return serverInstallationId;
      }
      // Any name outside these twelve columns, including one from another table, ends here instead
      // of returning null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Intervention model, Number id) {
    // Called with the key SQLite generated for the insert; this is how a freshly saved
    // Intervention learns its local id.
    model.interventionLocalId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Intervention model) {
    return model.interventionLocalId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "interventionLocalId";
  }

  @Override
  public final String getTableName() {
    return "`Intervention`";
  }

  @Override
  public final ModelSaver<Intervention> createSingleModelSaver() {
    // The autoincrement saver pairs with exists below: a model whose local id is 0 is inserted and
    // gets its id filled in, while one with a stored id is updated.
    return new AutoIncrementModelSaver<Intervention>();
  }

  @Override
  public final Intervention newInstance() {
    // Uses the package-private no-argument constructor, which is why that constructor has to stay
    // visible within this package.
    return new Intervention();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Intervention model) {
    // Only the control unit's local id is stored, as the foreign key; a missing control unit
    // becomes SQL NULL rather than an exception.
    if (model.getControlUnit() != null) {
      values.put("`controlUnit_localId`", model.getControlUnit().getLocalId());
    } else {
      values.putNull("`controlUnit_localId`");
    }
    values.put("`interventionServerId`", model.getInterventionServerId());
    // Null dates are passed as null instead of going through the converter; non-null dates are
    // stored as the Long the converter returns.
    values.put("`dateHour`", model.getDateHour() != null ? global_typeConverterDateConverter.getDBValue(model.getDateHour()) : null);
    values.put("`shortDescription`", model.getShortDescription());
    values.put("`macAddressInterface`", model.getMacAddressInterface());
    values.put("`serialInterface`", model.getSerialInterface());
    values.put("`typeInterface`", model.getTypeInterface());
    values.put("`versionFwInterface`", model.getVersionFwInterface());
    values.put("`versionHdInterface`", model.getVersionHdInterface());
    // The enum is stored by name(), so renaming a TypeIntervention constant leaves older rows with
    // a name that loadFromCursor can no longer resolve.
    values.put("`typeIntervention`", model.getTypeIntervention() != null ? model.getTypeIntervention().name() : null);
    values.put("`serverInstallationId`", model.getServerInstallationId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Intervention model) {
    // Adds the primary key on top of the insert values; the insert variant omits it so the
    // database can assign one.
    values.put("`interventionLocalId`", model.interventionLocalId);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Intervention model, int start) {
    // Placeholders are numbered from 1 + start. With start 0 the eleven values fill the eleven
    // placeholders of the insert query; with start 1 they fill positions 2 to 12 of the compiled
    // statement, after the key.
    if (model.getControlUnit() != null) {
      statement.bindLong(1 + start, model.getControlUnit().getLocalId());
    } else {
      statement.bindNull(1 + start);
    }
    statement.bindNumberOrNull(2 + start, model.getInterventionServerId());
    statement.bindNumberOrNull(3 + start, model.getDateHour() != null ? global_typeConverterDateConverter.getDBValue(model.getDateHour()) : null);
    statement.bindStringOrNull(4 + start, model.getShortDescription());
    statement.bindStringOrNull(5 + start, model.getMacAddressInterface());
    statement.bindStringOrNull(6 + start, model.getSerialInterface());
    statement.bindStringOrNull(7 + start, model.getTypeInterface());
    statement.bindStringOrNull(8 + start, model.getVersionFwInterface());
    statement.bindStringOrNull(9 + start, model.getVersionHdInterface());
    statement.bindStringOrNull(10 + start, model.getTypeIntervention() != null ? model.getTypeIntervention().name() : null);
    statement.bindNumberOrNull(11 + start, model.getServerInstallationId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Intervention model) {
    // Position 1 holds the local id, matching the first column of getCompiledStatementQuery, and
    // the remaining fields follow shifted by one.
    statement.bindLong(1, model.interventionLocalId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Intervention model) {
    // The update statement sets all twelve columns, key included, at positions 1 to 12, and binds
    // the key again at position 13 for its WHERE clause.
    statement.bindLong(1, model.interventionLocalId);
    if (model.getControlUnit() != null) {
      statement.bindLong(2, model.getControlUnit().getLocalId());
    } else {
      statement.bindNull(2);
    }
    statement.bindNumberOrNull(3, model.getInterventionServerId());
    statement.bindNumberOrNull(4, model.getDateHour() != null ? global_typeConverterDateConverter.getDBValue(model.getDateHour()) : null);
    statement.bindStringOrNull(5, model.getShortDescription());
    statement.bindStringOrNull(6, model.getMacAddressInterface());
    statement.bindStringOrNull(7, model.getSerialInterface());
    statement.bindStringOrNull(8, model.getTypeInterface());
    statement.bindStringOrNull(9, model.getVersionFwInterface());
    statement.bindStringOrNull(10, model.getVersionHdInterface());
    statement.bindStringOrNull(11, model.getTypeIntervention() != null ? model.getTypeIntervention().name() : null);
    statement.bindNumberOrNull(12, model.getServerInstallationId());
    // This thirteenth binding is the WHERE value; without it the update would match no row.
    statement.bindLong(13, model.interventionLocalId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Intervention model) {
    // The delete query has one placeholder, the local id.
    statement.bindLong(1, model.interventionLocalId);
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key targets ControlUnit's localId with NO ACTION on update and delete, so
    // deleting a control unit neither removes nor clears these rows.
    return "CREATE TABLE IF NOT EXISTS `Intervention`(`interventionLocalId` INTEGER PRIMARY KEY AUTOINCREMENT, `controlUnit_localId` INTEGER, `interventionServerId` INTEGER, `dateHour` INTEGER, `shortDescription` TEXT, `macAddressInterface` TEXT, `serialInterface` TEXT, `typeInterface` TEXT, `versionFwInterface` TEXT, `versionHdInterface` TEXT, `typeIntervention` TEXT, `serverInstallationId` INTEGER, FOREIGN KEY(`controlUnit_localId`) REFERENCES " + FlowManager.getTableName(ControlUnit.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Intervention model) {
    // Reads the key by column name; a missing column falls back to the cursor's default.
    model.interventionLocalId = cursor.getLongOrDefault("interventionLocalId");
    int index_controlUnit_localId = cursor.getColumnIndex("controlUnit_localId");
    if (index_controlUnit_localId != -1 && !cursor.isNull(index_controlUnit_localId)) {
      // Builds a ControlUnit that holds only its local id; none of its other fields are loaded
      // here, so callers needing them must query ControlUnit separately.
      model.setControlUnit(new ControlUnit());
      model.getControlUnit().setLocalId(cursor.getLong(index_controlUnit_localId));
    } else {
      model.setControlUnit(null);
    }
    model.setInterventionServerId(cursor.getLongOrDefault("interventionServerId", null));
    int index_dateHour = cursor.getColumnIndex("dateHour");
    if (index_dateHour != -1 && !cursor.isNull(index_dateHour)) {
      model.setDateHour(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dateHour)));
    } else {
      // A null or missing date column is passed to the converter as null rather than skipped, so
      // the converter decides the model value.
      model.setDateHour(global_typeConverterDateConverter.getModelValue(null));
    }
    model.setShortDescription(cursor.getStringOrDefault("shortDescription"));
    model.setMacAddressInterface(cursor.getStringOrDefault("macAddressInterface"));
    model.setSerialInterface(cursor.getStringOrDefault("serialInterface"));
    model.setTypeInterface(cursor.getStringOrDefault("typeInterface"));
    model.setVersionFwInterface(cursor.getStringOrDefault("versionFwInterface"));
    model.setVersionHdInterface(cursor.getStringOrDefault("versionHdInterface"));
    int index_typeIntervention = cursor.getColumnIndex("typeIntervention");
    // The type column is decoded with valueOf; a stored name that matches no current constant is
    // caught and leaves the type null instead of aborting the whole load.
    if (index_typeIntervention != -1 && !cursor.isNull(index_typeIntervention)) {
      try {
        model.setTypeIntervention(TypeIntervention.valueOf(cursor.getString(index_typeIntervention)));
      } catch (IllegalArgumentException ignore) {
        model.setTypeIntervention(null);
      }

    } else {
      model.setTypeIntervention(null);
    }
    model.setServerInstallationId(cursor.getLongOrDefault("serverInstallationId", null));
  }

  @Override
  public final boolean exists(Intervention model, DatabaseWrapper wrapper) {
    // Short-circuits on a local id of 0 or less, so a never-saved model is reported as absent
    // without querying; otherwise it counts rows with the same key.
    return model.interventionLocalId > 0 && SQLite.selectCountOf()
    .from(Intervention.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Intervention model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The local id alone identifies a row; updates, deletes and exists all go through this single
    // condition.
    clause.and(interventionLocalId.eq(model.interventionLocalId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes the key column, twelve placeholders in total; bindToStatement fills them.
    return "INSERT INTO `Intervention`(`interventionLocalId`,`controlUnit_localId`,`interventionServerId`,`dateHour`,`shortDescription`,`macAddressInterface`,`serialInterface`,`typeInterface`,`versionFwInterface`,`versionHdInterface`,`typeIntervention`,`serverInstallationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Intervention` WHERE `interventionLocalId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits the key column so SQLite assigns it; bindToInsertStatement with start 0 fills these
    // eleven placeholders.
    return "INSERT INTO `Intervention`(`controlUnit_localId`,`interventionServerId`,`dateHour`,`shortDescription`,`macAddressInterface`,`serialInterface`,`typeInterface`,`versionFwInterface`,`versionHdInterface`,`typeIntervention`,`serverInstallationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen placeholders: the twelve SET values and the WHERE key, bound in that order by
    // bindToUpdateStatement.
    return "UPDATE `Intervention` SET `interventionLocalId`=?,`controlUnit_localId`=?,`interventionServerId`=?,`dateHour`=?,`shortDescription`=?,`macAddressInterface`=?,`serialInterface`=?,`typeInterface`=?,`versionFwInterface`=?,`versionHdInterface`=?,`typeIntervention`=?,`serverInstallationId`=? WHERE `interventionLocalId`=?";
  }
}
