/*
 * Maps each query result row onto an InterventionUploadQueryModel through its setters. Static
 * properties give queries typed column references, and the constructor takes the shared Date
 * converter from the database holder. loadFromCursor reads the row: ids and strings fall back to
 * the cursor defaults, the date goes through that converter, and the intervention type is parsed
 * by enum name. A value that is missing or cannot be parsed never aborts the read.
 */
package it.evviria.data.tables.querymodels;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import it.evviria.data.utils.TypeIntervention;

import java.util.Date;

public final class InterventionUploadQueryModel_QueryTable extends QueryModelAdapter<InterventionUploadQueryModel> {
  /**
   * The intervention type is stored as its enum constant name in a text column, so queries compare
   * it as a String.
   */
  public static final WrapperProperty<String, TypeIntervention> typeIntervention = new WrapperProperty<String, TypeIntervention>(InterventionUploadQueryModel.class, "typeIntervention");

  public static final Property<Long> interventionLocalId = new Property<Long>(InterventionUploadQueryModel.class, "interventionLocalId");

  public static final Property<Long> controlUnitServerId = new Property<Long>(InterventionUploadQueryModel.class, "controlUnitServerId");

  public static final Property<Long> installationServerId = new Property<Long>(InterventionUploadQueryModel.class, "installationServerId");

  /**
   * The converter is found lazily by looking up the adapter registered for the model class and
   * casting it to this class. This works only while this adapter is the one registered for that
   * class.
   */
  public static final TypeConvertedProperty<Long, Date> dateHour = new TypeConvertedProperty<Long, Date>(InterventionUploadQueryModel.class, "dateHour", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((InterventionUploadQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;}
  });

  public static final Property<String> shortDescription = new Property<String>(InterventionUploadQueryModel.class, "shortDescription");

  public static final Property<String> macAddressInterface = new Property<String>(InterventionUploadQueryModel.class, "macAddressInterface");

  public static final Property<String> serialInterface = new Property<String>(InterventionUploadQueryModel.class, "serialInterface");

  public static final Property<String> typeInterface = new Property<String>(InterventionUploadQueryModel.class, "typeInterface");

  public static final Property<String> versionFwInterface = new Property<String>(InterventionUploadQueryModel.class, "versionFwInterface");

  public static final Property<String> versionHdInterface = new Property<String>(InterventionUploadQueryModel.class, "versionHdInterface");

  /**
   * Shared with the dateHour property, which reaches it through the registered adapter instance
   * rather than a static field.
   */
  private final DateConverter global_typeConverterDateConverter;

  public InterventionUploadQueryModel_QueryTable(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder's Date converter to be a DateConverter; any other registered
    // type fails here at construction.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<InterventionUploadQueryModel> getModelClass() {
    return InterventionUploadQueryModel.class;
  }

  @Override
  public final InterventionUploadQueryModel newInstance() {
    return new InterventionUploadQueryModel();
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, InterventionUploadQueryModel model) {
    // The id columns are primitive longs, so a missing or NULL column gives the cursor's default
    // instead of null.
    model.setInterventionLocalId(flowCursor.getLongOrDefault("interventionLocalId"));
    model.setControlUnitServerId(flowCursor.getLongOrDefault("controlUnitServerId"));
    model.setInstallationServerId(flowCursor.getLongOrDefault("installationServerId"));
    // The column index is resolved once so that the presence check, the null check and the read
    // all use the same column.
    int index_dateHour = flowCursor.getColumnIndex("dateHour");
    if(index_dateHour != -1 && !flowCursor.isNull(index_dateHour)) {
      model.setDateHour(global_typeConverterDateConverter.getModelValue(flowCursor.getLong(index_dateHour)));
    } else {
      // A missing or NULL column still passes through the converter with null, so the converter
      // alone decides the resulting date.
      model.setDateHour(global_typeConverterDateConverter.getModelValue(null));
    }

    // The stored text must match a constant name exactly, in the same case, because valueOf does
    // no other matching.
    int index_typeIntervention = flowCursor.getColumnIndex("typeIntervention");
    if (index_typeIntervention != -1 && !flowCursor.isNull(index_typeIntervention)) {
      try {
        model.setTypeIntervention(TypeIntervention.valueOf(flowCursor.getString(index_typeIntervention)));
      } catch(IllegalArgumentException e) {
        model.setTypeIntervention(null);
      }
    } else {
      model.setTypeIntervention(null);
    }
    // The descriptive and interface fields are read with the cursor's default for absent or NULL
    // columns and are never converted.
    model.setShortDescription(flowCursor.getStringOrDefault("shortDescription"));
    model.setMacAddressInterface(flowCursor.getStringOrDefault("macAddressInterface"));
    model.setSerialInterface(flowCursor.getStringOrDefault("serialInterface"));
    model.setTypeInterface(flowCursor.getStringOrDefault("typeInterface"));
    model.setVersionFwInterface(flowCursor.getStringOrDefault("versionFwInterface"));
    model.setVersionHdInterface(flowCursor.getStringOrDefault("versionHdInterface"));
  }
}
