/*
 * Maps DownloadedPrivacyPdf to the SQLite table of the same name for DBFlow. Its static properties
 * name the columns that the model's queries filter and sort on. Its other methods supply the table
 * SQL and bind model fields into the insert, update and delete statements by position.
 * loadFromCursor copies a row back into a model. The boolean flag is stored as an INTEGER 0 or 1,
 * and id is the only key used to find a row for update, delete and exists.
 */
package it.evviria.data.tables.downloads.privacy;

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

public final class DownloadedPrivacyPdf_Table extends ModelAdapter<DownloadedPrivacyPdf> {
  public static final Property<Long> id = new Property<Long>(DownloadedPrivacyPdf.class, "id");

  public static final Property<String> fileName = new Property<String>(DownloadedPrivacyPdf.class, "fileName");

  public static final Property<Boolean> isDownloaded = new Property<Boolean>(DownloadedPrivacyPdf.class, "isDownloaded");

  /**
   * The order here (id, fileName, isDownloaded) is the same column order used by the insert SQL
   * and the bind methods below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,fileName,isDownloaded};

  public DownloadedPrivacyPdf_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DownloadedPrivacyPdf> getModelClass() {
    return DownloadedPrivacyPdf.class;
  }

  @Override
  public final String getTableName() {
    return "`DownloadedPrivacyPdf`";
  }

  @Override
  public final String getCreationQuery() {
    // id alone is the primary key. IF NOT EXISTS makes this a no-op when the table is already
    // there.
    return "CREATE TABLE IF NOT EXISTS `DownloadedPrivacyPdf`(`id` INTEGER, `fileName` TEXT, `isDownloaded` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final DownloadedPrivacyPdf newInstance() {
    return new DownloadedPrivacyPdf();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // Column names are wrapped in backticks first, so a lookup of "id" and a lookup of "`id`" both
    // reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`fileName`": {
        return fileName;
      }
      case "`isDownloaded`": {
        return isDownloaded;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void bindToInsertValues(ContentValues values, DownloadedPrivacyPdf model) {
    values.put("`id`", model.getId());
    values.put("`fileName`", model.getFileName());
    // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false.
    values.put("`isDownloaded`", model.isDownloaded() ? 1 : 0);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      DownloadedPrivacyPdf model, int start) {
    // start shifts every position, so these three values can be bound after earlier parameters.
    // With start 0, they fill the three ? of getCompiledStatementQuery in column order.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindLong(3 + start, model.isDownloaded() ? 1L : 0L);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DownloadedPrivacyPdf model) {
    // Positions 1 to 3 fill the SET list and position 4 fills WHERE `id`=?. Both take
    // model.getId(), so the row is matched and rewritten under the same id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getFileName());
    statement.bindLong(3, model.isDownloaded() ? 1L : 0L);
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedPrivacyPdf model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadedPrivacyPdf model) {
    // The OrDefault getters give a default value when the column is absent or NULL, rather than
    // failing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setFileName(cursor.getStringOrDefault("fileName"));
    // A column index of -1 means the cursor has no isDownloaded column. In that case, as with a
    // NULL value, the flag is set to false.
    int index_isDownloaded = cursor.getColumnIndex("isDownloaded");
    if(index_isDownloaded != -1 && !cursor.isNull(index_isDownloaded)) {
      model.setDownloaded(cursor.getBoolean(index_isDownloaded));
    } else {
      model.setDownloaded(false);
    }
  }

  @Override
  public final boolean exists(DownloadedPrivacyPdf model, DatabaseWrapper wrapper) {
    // Counts the rows that match the primary-key clause. The result is true when at least one row
    // has the model's id.
    return SQLite.selectCountOf()
    .from(DownloadedPrivacyPdf.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadedPrivacyPdf model) {
    // Builds the WHERE condition on id, the table's only primary-key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadedPrivacyPdf`(`id`,`fileName`,`isDownloaded`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DownloadedPrivacyPdf` SET `id`=?,`fileName`=?,`isDownloaded`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadedPrivacyPdf` WHERE `id`=?";
  }
}
