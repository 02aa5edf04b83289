/*
 * Maps InstallationLocationPhoto objects to rows of a SQLite table keyed by photoId, following
 * DBFlow's ModelAdapter contract. The deleted flag is stored as an INTEGER 1 or 0 on every write
 * path and turned back into a boolean on read, with a missing or NULL value treated as false. The
 * insert, update and delete bindings fill placeholders in the same order as their query strings.
 * exists and the primary clause both match on photoId alone.
 */
package it.evviria.data.tables.installations;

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

public final class InstallationLocationPhoto_Table extends ModelAdapter<InstallationLocationPhoto> {
  /**
   * Column handles whose string names must match the creation query.
   */
  public static final Property<Long> photoId = new Property<>(InstallationLocationPhoto.class, "photoId");

  public static final Property<Long> installationLocationServerId = new Property<>(InstallationLocationPhoto.class, "installationLocationServerId");

  public static final Property<Boolean> isDeleted = new Property<>(InstallationLocationPhoto.class, "isDeleted");

  /**
   * Same order as the insert query's column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{photoId,installationLocationServerId,isDeleted};

  public InstallationLocationPhoto_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InstallationLocationPhoto> getModelClass() {
    return InstallationLocationPhoto.class;
  }

  @Override
  public final InstallationLocationPhoto newInstance() {
    return new InstallationLocationPhoto();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backticked names resolve alike; unknown names throw IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`photoId`": {
        return photoId;
      }
      case "`installationLocationServerId`": {
        return installationLocationServerId;
      }
      case "`isDeleted`": {
        return isDeleted;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      InstallationLocationPhoto model) {
    contentValues.put("`photoId`", model.getPhotoId());
    contentValues.put("`installationLocationServerId`", model.getInstallationLocationServerId());
    // SQLite has no boolean type, so the flag is written as 1 for deleted and 0 otherwise,
    // matching the INTEGER column.
    contentValues.put("`isDeleted`", model.isDeleted() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      InstallationLocationPhoto model, int start) {
    // Offset by start so these values can follow earlier parameters; with start 2, photoId goes to
    // placeholder 3.
    databaseStatement.bindLong(1 + start, model.getPhotoId());
    databaseStatement.bindLong(2 + start, model.getInstallationLocationServerId());
    databaseStatement.bindLong(3 + start, model.isDeleted() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      InstallationLocationPhoto model) {
    // Placeholders 1 to 3 fill the SET list and 4 the WHERE key, both taken from the model's
    // current photoId, so a model with photoId 12 rewrites row 12.
    databaseStatement.bindLong(1, model.getPhotoId());
    databaseStatement.bindLong(2, model.getInstallationLocationServerId());
    databaseStatement.bindLong(3, model.isDeleted() ? 1L : 0L);
    databaseStatement.bindLong(4, model.getPhotoId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      InstallationLocationPhoto model) {
    // Binds the only placeholder of the delete query.
    databaseStatement.bindLong(1, model.getPhotoId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InstallationLocationPhoto model) {
    // A missing or NULL column reads as 0 here.
    model.setPhotoId(cursor.getLongOrDefault("photoId"));
    model.setInstallationLocationServerId(cursor.getLongOrDefault("installationLocationServerId"));
    // getColumnIndex returns -1 when the cursor lacks the column, such as a query selecting only
    // some columns; that case and a stored NULL both set the flag to false.
    final int index_isDeleted = cursor.getColumnIndex("isDeleted");
    if(index_isDeleted != -1 && !cursor.isNull(index_isDeleted)) {
      // Reads back the 1 or 0 written by the bind methods.
      model.setDeleted(cursor.getBoolean(index_isDeleted));
    } else {
      model.setDeleted(false);
    }
  }

  @Override
  public final boolean exists(InstallationLocationPhoto model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
        .from(InstallationLocationPhoto.class)
        .where(getPrimaryConditionClause(model))
        .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InstallationLocationPhoto model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only photoId takes part, so exists, update and delete ignore the other columns when locating
    // a row.
    clause.and(photoId.eq(model.getPhotoId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InstallationLocationPhoto`(`photoId`,`installationLocationServerId`,`isDeleted`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `InstallationLocationPhoto`(`photoId` INTEGER, `installationLocationServerId` INTEGER, `isDeleted` INTEGER, PRIMARY KEY(`photoId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InstallationLocationPhoto` WHERE `photoId`=?";
  }

  @Override
  public final String getTableName() {
    return "`InstallationLocationPhoto`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `InstallationLocationPhoto` SET `photoId`=?,`installationLocationServerId`=?,`isDeleted`=? WHERE `photoId`=?";
  }
}
