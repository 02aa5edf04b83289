/*
 * Maps InstallationLocation objects to and from the `InstallationLocation` SQLite table through
 * DBFlow's ModelAdapter contract. The static Property fields name each column for building
 * queries. The SQL strings fix a column order that every bind method must follow by position.
 * Writes go through the insert, compiled, update and delete statements, with localId filled in by
 * SQLite's autoincrement and copied back to the model; reads come back through loadFromCursor.
 * Seven string key columns are written as empty strings instead of NULL and read back with the
 * same empty default, and the photo link is kept only as a photoId foreign key.
 */
package it.evviria.data.tables.installations;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

/**
 * Columns match only by name and position, so adding or removing one means changing its Property
 * field, ALL_COLUMN_PROPERTIES, getProperty, all four statement strings, the creation query and
 * every bind and load method together.
 */
public final class InstallationLocation_Table extends ModelAdapter<InstallationLocation> {
  /**
   * Primary Key
   */
  public static final Property<Long> localId = new Property<Long>(InstallationLocation.class, "localId");
  
  public static final Property<Long> serverId = new Property<Long>(InstallationLocation.class, "serverId");
  
  public static final Property<Long> categoryId = new Property<Long>(InstallationLocation.class, "categoryId");
  
  public static final Property<String> name = new Property<String>(InstallationLocation.class, "name");
  
  public static final Property<String> cap = new Property<String>(InstallationLocation.class, "cap");
  
  public static final Property<String> city = new Property<String>(InstallationLocation.class, "city");
  
  public static final Property<String> country = new Property<String>(InstallationLocation.class, "country");
  
  public static final Property<String> province = new Property<String>(InstallationLocation.class, "province");
  
  public static final Property<String> address = new Property<String>(InstallationLocation.class, "address");
  
  public static final Property<Double> latitude = new Property<Double>(InstallationLocation.class, "latitude");
  
  public static final Property<Double> longitude = new Property<Double>(InstallationLocation.class, "longitude");
  
  public static final Property<String> alteraKey = new Property<String>(InstallationLocation.class, "alteraKey");
  
  public static final Property<String> distributorOperaKey = new Property<String>(InstallationLocation.class, "distributorOperaKey");
  
  public static final Property<String> distributorPLN2PKey = new Property<String>(InstallationLocation.class, "distributorPLN2PKey");
  
  public static final Property<String> installerOperaKey = new Property<String>(InstallationLocation.class, "installerOperaKey");
  
  public static final Property<String> installerPLN2PKey = new Property<String>(InstallationLocation.class, "installerPLN2PKey");
  
  public static final Property<String> installationOperaKey = new Property<String>(InstallationLocation.class, "installationOperaKey");
  
  public static final Property<String> installationPLN2PKey = new Property<String>(InstallationLocation.class, "installationPLN2PKey");
  
  public static final Property<Boolean> isArchived = new Property<Boolean>(InstallationLocation.class, "isArchived");
  
  public static final Property<Boolean> isChanged = new Property<Boolean>(InstallationLocation.class, "isChanged");
  
  /**
   * Holds only the linked photo's photoId; loadFromCursor rebuilds a bare photo object from it.
   */
  public static final Property<Long> installationLocationPhoto_photoId = new Property<Long>(InstallationLocation.class, "installationLocationPhoto_photoId");
  
  /**
   * Same order as the column list in getCompiledStatementQuery and the creation query, localId
   * first; getAllColumnProperties returns this same array, so callers share it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localId,serverId,categoryId,name,cap,city,country,province,address,latitude,longitude,alteraKey,distributorOperaKey,distributorPLN2PKey,installerOperaKey,installerPLN2PKey,installationOperaKey,installationPLN2PKey,isArchived,isChanged,installationLocationPhoto_photoId};
  
  public InstallationLocation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
  
  @Override
  public final Class<InstallationLocation> getModelClass() {
    return InstallationLocation.class;
  }
  
  @Override
  public final String getTableName() {
    return "`InstallationLocation`";
  }
  
  @Override
  public final InstallationLocation newInstance() {
    return new InstallationLocation();
  }
  
  @Override
  public final Property getProperty(String columnName) {
    // Names are matched in backtick-quoted form, so both city and `city` resolve to the city
    // property; any other name, including a column of another table, throws
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`localId`":  {
        return localId;
      }
      case "`serverId`":  {
        return serverId;
      }
      case "`categoryId`":  {
        return categoryId;
      }
      case "`name`":  {
        return name;
      }
      case "`cap`":  {
        return cap;
      }
      case "`city`":  {
        return city;
      }
      case "`country`":  {
        return country;
      }
      case "`province`":  {
        return province;
      }
      case "`address`":  {
        return address;
      }
      case "`latitude`":  {
        return latitude;
      }
      case "`longitude`":  {
        return longitude;
      }
      case "`alteraKey`":  {
        return alteraKey;
      }
      case "`distributorOperaKey`":  {
        return distributorOperaKey;
      }
      case "`distributorPLN2PKey`":  {
        return distributorPLN2PKey;
      }
      case "`installerOperaKey`":  {
        return installerOperaKey;
      }
      case "`installerPLN2PKey`":  {
        return installerPLN2PKey;
      }
      case "`installationOperaKey`":  {
        return installationOperaKey;
      }
      case "`installationPLN2PKey`":  {
        return installationPLN2PKey;
      }
      case "`isArchived`":  {
        return isArchived;
      }
      case "`isChanged`":  {
        return isChanged;
      }
      case "`installationLocationPhoto_photoId`":  {
        return installationLocationPhoto_photoId;
      }
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
  
  @Override
  public final void updateAutoIncrement(InstallationLocation model, Number id) {
    // Receives the row id SQLite assigned on insert; longValue accepts whatever Number type the
    // caller passes, e.g. an Integer 7 becomes localId 7L.
    model.setLocalId(id.longValue());
  }
  
  @Override
  public final Number getAutoIncrementingId(InstallationLocation model) {
    return model.getLocalId();
  }
  
  @Override
  public final String getAutoIncrementingColumnName() {
    // Plain column name here, unlike the backtick-quoted names used in the SQL strings and content
    // values.
    return "localId";
  }
  
  @Override
  public final ModelSaver<InstallationLocation> createSingleModelSaver() {
    // AutoIncrementModelSaver is DBFlow's saver for tables whose key SQLite assigns; it reads and
    // writes localId through getAutoIncrementingId and updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }
  
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  
  @Override
  public final String getInsertStatementQuery() {
    // Twenty placeholders, one per column except localId so SQLite picks the key;
    // bindToInsertStatement fills them with start 0, so serverId lands at position 1 and the photo
    // id at 20.
    return "INSERT INTO `InstallationLocation`(`serverId`,`categoryId`,`name`,`cap`,`city`,`country`,`province`,`address`,`latitude`,`longitude`,`alteraKey`,`distributorOperaKey`,`distributorPLN2PKey`,`installerOperaKey`,`installerPLN2PKey`,`installationOperaKey`,`installationPLN2PKey`,`isArchived`,`isChanged`,`installationLocationPhoto_photoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCompiledStatementQuery() {
    // Twenty-one placeholders with localId first; bindToStatement binds localId at 1 and then
    // calls bindToInsertStatement with start 1, shifting serverId to 2 and the photo id to 21.
    return "INSERT INTO `InstallationLocation`(`localId`,`serverId`,`categoryId`,`name`,`cap`,`city`,`country`,`province`,`address`,`latitude`,`longitude`,`alteraKey`,`distributorOperaKey`,`distributorPLN2PKey`,`installerOperaKey`,`installerPLN2PKey`,`installationOperaKey`,`installationPLN2PKey`,`isArchived`,`isChanged`,`installationLocationPhoto_photoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getUpdateStatementQuery() {
    // Twenty-two placeholders: the 21 SET columns in table order, then localId again at 22 for the
    // WHERE, which is why bindToUpdateStatement binds localId twice.
    return "UPDATE `InstallationLocation` SET `localId`=?,`serverId`=?,`categoryId`=?,`name`=?,`cap`=?,`city`=?,`country`=?,`province`=?,`address`=?,`latitude`=?,`longitude`=?,`alteraKey`=?,`distributorOperaKey`=?,`distributorPLN2PKey`=?,`installerOperaKey`=?,`installerPLN2PKey`=?,`installationOperaKey`=?,`installationPLN2PKey`=?,`isArchived`=?,`isChanged`=?,`installationLocationPhoto_photoId`=? WHERE `localId`=?";
  }
  
  @Override
  public final String getDeleteStatementQuery() {
    // Matches by localId alone, bound at position 1 by bindToDeleteStatement.
    return "DELETE FROM `InstallationLocation` WHERE `localId`=?";
  }
  
  @Override
  public final String getCreationQuery() {
    // The referenced table name is looked up through FlowManager each time this string is built,
    // so InstallationLocationPhoto must be known to DBFlow first. IF NOT EXISTS leaves a table
    // already on disk untouched, so column changes here do not alter an existing table.
    return "CREATE TABLE IF NOT EXISTS `InstallationLocation`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `categoryId` INTEGER, `name` TEXT, `cap` TEXT, `city` TEXT, `country` TEXT, `province` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `alteraKey` TEXT, `distributorOperaKey` TEXT, `distributorPLN2PKey` TEXT, `installerOperaKey` TEXT, `installerPLN2PKey` TEXT, `installationOperaKey` TEXT, `installationPLN2PKey` TEXT, `isArchived` INTEGER, `isChanged` INTEGER, `installationLocationPhoto_photoId` INTEGER, FOREIGN KEY(`installationLocationPhoto_photoId`) REFERENCES "   + FlowManager.getTableName(InstallationLocationPhoto.class) + "(`photoId`) ON UPDATE NO ACTION ON DELETE SET DEFAULT);";
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, InstallationLocation model) {
    // Keys are backtick-quoted to match the SQL strings; localId is left out here and added by
    // bindToContentValues.
    values.put("`serverId`", model.getServerId());
    values.put("`categoryId`", model.getCategoryId());
    values.put("`name`", model.getName());
    values.put("`cap`", model.getCap());
    values.put("`city`", model.getCity());
    values.put("`country`", model.getCountry());
    values.put("`province`", model.getProvince());
    values.put("`address`", model.getAddress());
    values.put("`latitude`", model.getLatitude());
    values.put("`longitude`", model.getLongitude());
    // A null key is written as an empty string, so none of the seven key columns gets NULL from
    // this method; e.g. a null alteraKey is stored as an empty string and loadFromCursor reads it
    // back the same way.
    values.put("`alteraKey`", model.getAlteraKey()!=null?model.getAlteraKey():"");
    values.put("`distributorOperaKey`", model.getDistributorOperaKey()!=null?model.getDistributorOperaKey():"");
    values.put("`distributorPLN2PKey`", model.getDistributorPLN2PKey()!=null?model.getDistributorPLN2PKey():"");
    values.put("`installerOperaKey`", model.getInstallerOperaKey()!=null?model.getInstallerOperaKey():"");
    values.put("`installerPLN2PKey`", model.getInstallerPLN2PKey()!=null?model.getInstallerPLN2PKey():"");
    values.put("`installationOperaKey`", model.getInstallationOperaKey()!=null?model.getInstallationOperaKey():"");
    values.put("`installationPLN2PKey`", model.getInstallationPLN2PKey()!=null?model.getInstallationPLN2PKey():"");
    // Booleans are stored as 1 or 0 to fit the INTEGER columns.
    values.put("`isArchived`", model.isArchived() ? 1 : 0);
    values.put("`isChanged`", model.isChanged() ? 1 : 0);
    // Only the photo's photoId is stored; with no photo the column is set to NULL explicitly, so
    // the key is present in the values either way.
    if (model.getInstallationLocationPhoto() != null) {
      values.put("`installationLocationPhoto_photoId`", model.getInstallationLocationPhoto().getPhotoId());
    } else {
      values.putNull("`installationLocationPhoto_photoId`");
    }
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, InstallationLocation model) {
    // localId goes in first, then the shared insert columns, giving a full row including its key.
    values.put("`localId`", model.getLocalId());
    bindToInsertValues(values, model);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InstallationLocation model, int start) {
    // start shifts every position: 0 for the insert query, 1 when bindToStatement has already put
    // localId at position 1.
    statement.bindNumberOrNull(1 + start, model.getServerId());
    statement.bindLong(2 + start, model.getCategoryId());
    statement.bindStringOrNull(3 + start, model.getName());
    statement.bindStringOrNull(4 + start, model.getCap());
    statement.bindStringOrNull(5 + start, model.getCity());
    statement.bindStringOrNull(6 + start, model.getCountry());
    statement.bindStringOrNull(7 + start, model.getProvince());
    statement.bindStringOrNull(8 + start, model.getAddress());
    statement.bindDoubleOrNull(9 + start, model.getLatitude());
    statement.bindDoubleOrNull(10 + start, model.getLongitude());
    // Each key column binds an empty string when null, matching bindToInsertValues so both write
    // paths store the same value.
    if (model.getAlteraKey() != null){
        statement.bindString(11 + start, model.getAlteraKey());
    }else{
        statement.bindString(11 + start, "");
    }
    if (model.getDistributorOperaKey() != null){
        statement.bindString(12 + start, model.getDistributorOperaKey());
    }else{
        statement.bindString(12 + start, "");
    }
    if (model.getDistributorPLN2PKey() != null){
        statement.bindString(13 + start, model.getDistributorPLN2PKey());
    }else{
        statement.bindString(13 + start, "");
    }
    if (model.getInstallerOperaKey() != null){
        statement.bindString(14 + start, model.getInstallerOperaKey());
    }else{
        statement.bindString(14 + start, "");
    }
    if (model.getInstallerPLN2PKey() != null){
        statement.bindString(15 + start, model.getInstallerPLN2PKey());
    }else{
        statement.bindString(15 + start, "");
    }
    if (model.getInstallationOperaKey() != null){
        statement.bindString(16 + start, model.getInstallationOperaKey());
    }else{
        statement.bindString(16 + start, "");
    }
    if (model.getInstallationPLN2PKey() != null){
        statement.bindString(17 + start, model.getInstallationPLN2PKey());
    }else{
        statement.bindString(17 + start, "");
    }
    statement.bindLong(18 + start, model.isArchived() ? 1L : 0L);
    statement.bindLong(19 + start, model.isChanged() ? 1L : 0L);
    // Position 20 + start is the last one; a missing photo binds NULL.
    if (model.getInstallationLocationPhoto() != null) {
      statement.bindLong(20 + start, model.getInstallationLocationPhoto().getPhotoId());
    } else {
      statement.bindNull(20 + start);
    }
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, InstallationLocation model) {
    // Fills the compiled query's localId slot before delegating, so the delegated binds start at
    // position 2.
    statement.bindLong(1, model.getLocalId());
    bindToInsertStatement(statement, model, 1);
  }
  
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InstallationLocation model) {
    // Positions follow getUpdateStatementQuery: 1 to 21 are the SET values in table order, 22 is
    // the WHERE key.
    statement.bindLong(1, model.getLocalId());
    statement.bindNumberOrNull(2, model.getServerId());
    statement.bindLong(3, model.getCategoryId());
    statement.bindStringOrNull(4, model.getName());
    statement.bindStringOrNull(5, model.getCap());
    statement.bindStringOrNull(6, model.getCity());
    statement.bindStringOrNull(7, model.getCountry());
    statement.bindStringOrNull(8, model.getProvince());
    statement.bindStringOrNull(9, model.getAddress());
    statement.bindDoubleOrNull(10, model.getLatitude());
    statement.bindDoubleOrNull(11, model.getLongitude());
    // Null keys become empty strings here too, so an update never turns a key column into NULL.
    if (model.getAlteraKey() != null){
        statement.bindString(12, model.getAlteraKey());
    }else{
        statement.bindString(12, "");
    }
    if (model.getDistributorOperaKey() != null){
        statement.bindString(13, model.getDistributorOperaKey());
    }else{
        statement.bindString(13, "");
    }
    if (model.getDistributorPLN2PKey() != null){
        statement.bindString(14, model.getDistributorPLN2PKey());
    }else{
        statement.bindString(14, "");
    }
    if (model.getInstallerOperaKey() != null){
        statement.bindString(15, model.getInstallerOperaKey());
    }else{
        statement.bindString(15, "");
    }
    if (model.getInstallerPLN2PKey() != null){
        statement.bindString(16, model.getInstallerPLN2PKey());
    }else{
        statement.bindString(16, "");
    }
    if (model.getInstallationOperaKey() != null){
        statement.bindString(17, model.getInstallationOperaKey());
    }else{
        statement.bindString(17, "");
    }
    if (model.getInstallationPLN2PKey() != null){
        statement.bindString(18, model.getInstallationPLN2PKey());
    }else{
        statement.bindString(18, "");
    }
    statement.bindLong(19, model.isArchived() ? 1L : 0L);
    statement.bindLong(20, model.isChanged() ? 1L : 0L);
    if (model.getInstallationLocationPhoto() != null) {
      statement.bindLong(21, model.getInstallationLocationPhoto().getPhotoId());
    } else {
      statement.bindNull(21);
    }
    // The same localId as position 1, so the row keeps its key and only that row changes.
    statement.bindLong(22, model.getLocalId());
  }
  
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InstallationLocation model) {
    // The only placeholder in the delete query.
    statement.bindLong(1, model.getLocalId());
  }
  
  @Override
  public final boolean exists(InstallationLocation model, DatabaseWrapper wrapper) {
    // A localId of zero or less is taken as a row never saved, so the count query runs only for
    // positive ids; e.g. localId 0 returns false without touching the database.
    long id = model.getLocalId();
    // True when the count query, filtered by the primary clause, finds a row with this localId.
    return id > 0 && SQLite.selectCountOf()
    .from(InstallationLocation.class).where(getPrimaryConditionClause(
    model)).hasData(wrapper);
  }
  
  @Override
  public final OperatorGroup getPrimaryConditionClause(InstallationLocation model) {
    OperatorGroup clause = OperatorGroup.clause();
    // localId alone identifies a row; exists filters on this clause.
    clause.and(localId.eq(model.getLocalId()));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(FlowCursor cursor, InstallationLocation model) {
    // Columns are read by name, so the cursor may hold them in any order; localId and categoryId
    // fall back to the cursor helper's own default, and serverId, latitude and longitude fall back
    // to null.
    model.setLocalId(cursor.getLongOrDefault("localId"));
    model.setServerId(cursor.getLongOrDefault("serverId", null));
    model.setCategoryId(cursor.getLongOrDefault("categoryId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setCap(cursor.getStringOrDefault("cap"));
    model.setCity(cursor.getStringOrDefault("city"));
    model.setCountry(cursor.getStringOrDefault("country"));
    model.setProvince(cursor.getStringOrDefault("province"));
    model.setAddress(cursor.getStringOrDefault("address"));
    model.setLatitude(cursor.getDoubleOrDefault("latitude", null));
    model.setLongitude(cursor.getDoubleOrDefault("longitude", null));
    // The empty-string default mirrors the write side, so a missing or NULL key column loads as an
    // empty string, not null.
    model.setAlteraKey(cursor.getStringOrDefault("alteraKey", ""));
    model.setDistributorOperaKey(cursor.getStringOrDefault("distributorOperaKey", ""));
    model.setDistributorPLN2PKey(cursor.getStringOrDefault("distributorPLN2PKey", ""));
    model.setInstallerOperaKey(cursor.getStringOrDefault("installerOperaKey", ""));
    model.setInstallerPLN2PKey(cursor.getStringOrDefault("installerPLN2PKey", ""));
    model.setInstallationOperaKey(cursor.getStringOrDefault("installationOperaKey", ""));
    model.setInstallationPLN2PKey(cursor.getStringOrDefault("installationPLN2PKey", ""));
    int index_isArchived= cursor.getColumnIndex("isArchived");
    // A missing column (index -1) and a NULL value both load as false.
    if(index_isArchived != -1 && !cursor.isNull(index_isArchived)) {
      model.setArchived(cursor.getBoolean(index_isArchived));
    } else {
      model.setArchived(false);
    }
    int index_isChanged= cursor.getColumnIndex("isChanged");
    if(index_isChanged != -1 && !cursor.isNull(index_isChanged)) {
      model.setChanged(cursor.getBoolean(index_isChanged));
    } else {
      model.setChanged(false);
    }
    int index_installationLocationPhoto_photoId= cursor.getColumnIndex("installationLocationPhoto_photoId");
    if(index_installationLocationPhoto_photoId != -1 && !cursor.isNull(index_installationLocationPhoto_photoId)) {
      // Builds a bare InstallationLocationPhoto holding only photoId; its other fields are not
      // read from the photo table here.
      model.setInstallationLocationPhoto(new InstallationLocationPhoto());
      model.getInstallationLocationPhoto().setPhotoId(cursor.getLong(index_installationLocationPhoto_photoId));
    } else {
      // A missing or NULL column clears the photo, so a reused model does not keep one from an
      // earlier row.
      model.setInstallationLocationPhoto(null);
    }
  }
}
