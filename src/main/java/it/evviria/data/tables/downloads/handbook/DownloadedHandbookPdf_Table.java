/*
 * Maps DownloadedHandbookPdf objects to and from the DownloadedHandbookPdf SQLite table for
 * DBFlow's ModelAdapter. The static Property fields name the five columns for typed queries such
 * as the model's finders. The SQL strings returned here must list the columns in the same order
 * the bind methods use, because placeholders are filled by position. Reads go through newInstance
 * and then loadFromCursor, writes go through the insert, update and delete binders, and the id
 * column is the only key in all of them.
 */
package it.evviria.data.tables.downloads.handbook;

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

public final class DownloadedHandbookPdf_Table extends ModelAdapter<DownloadedHandbookPdf>  {

  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(DownloadedHandbookPdf.class, "id");

  public static final Property<String> fileName = new Property<String>(DownloadedHandbookPdf.class, "fileName");

  public static final Property<Boolean> isDownloaded = new Property<Boolean>(DownloadedHandbookPdf.class, "isDownloaded");

  public static final Property<Long> updateTime = new Property<Long>(DownloadedHandbookPdf.class, "updateTime");

  public static final Property<String> language = new Property<String>(DownloadedHandbookPdf.class, "language");

  /**
   * Keeps the table's column order; getAllColumnProperties returns this same shared array, not a
   * copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,fileName,isDownloaded,updateTime,language};

  public DownloadedHandbookPdf_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DownloadedHandbookPdf> getModelClass() {
    return DownloadedHandbookPdf.class;
  }

  @Override
  public final DownloadedHandbookPdf newInstance() {
    return new DownloadedHandbookPdf();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either id or `id` and reach the same case; any other name,
    // such as a column of another table, throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`fileName`": {
        return fileName;
      }
      case "`isDownloaded`": {
        return isDownloaded;
      }
      case "`updateTime`": {
        return updateTime;
      }
      case "`language`": {
        return language;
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

  @Override
  public final void bindToInsertValues(ContentValues values, DownloadedHandbookPdf model) {
    // Keys carry the same backtick quoting as the SQL strings, and the boolean is written as 1 or
    // 0 because the column is INTEGER.
    values.put("`id`", model.getId());
    values.put("`fileName`", model.getFileName());
    values.put("`isDownloaded`", model.isDownloaded() ? 1 : 0);
    values.put("`updateTime`", model.getUpdateTime());
    values.put("`language`", model.getLanguage());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadedHandbookPdf model, int start) {
    // start shifts every index so this row can follow other bound parameters; with start 0 the
    // values fill placeholders 1 to 5 of getCompiledStatementQuery in column order.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindLong(3 + start, model.isDownloaded() ? 1 : 0);
    statement.bindLong(4 + start, model.getUpdateTime());
    statement.bindStringOrNull(5 + start, model.getLanguage());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadedHandbookPdf model) {
    // Placeholders 1 to 5 fill the SET list and 6 fills the WHERE. The id is bound to both, so a
    // model with id 7 runs SET `id`=7 ... WHERE `id`=7 and the key never changes on this path.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getFileName());
    statement.bindLong(3, model.isDownloaded() ? 1 : 0);
    statement.bindLong(4, model.getUpdateTime());
    statement.bindStringOrNull(5, model.getLanguage());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedHandbookPdf model) {
    // Only the key is needed, matching the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadedHandbookPdf model) {
    // Columns are found by name, so a cursor from a partial select leaves absent fields at the
    // cursor's default values instead of failing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setFileName(cursor.getStringOrDefault("fileName"));
    // A missing column gives index -1 and the stored value may be SQL NULL; both cases read as
    // false and never reach getBoolean.
    int index_isDownloaded = cursor.getColumnIndex("isDownloaded");
    if (index_isDownloaded != -1 && !cursor.isNull(index_isDownloaded)) {
      model.setDownloaded(cursor.getBoolean(index_isDownloaded));
    } else {
      model.setDownloaded(false);
    }
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
    model.setLanguage(cursor.getStringOrDefault("language"));
  }

  @Override
  public final boolean exists(DownloadedHandbookPdf model, DatabaseWrapper wrapper) {
    // Counts rows that match this model's id only; any nonzero count makes the result true.
    return SQLite.selectCountOf()
    .from(DownloadedHandbookPdf.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadedHandbookPdf model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadedHandbookPdf`(`id`,`fileName`,`isDownloaded`,`updateTime`,`language`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // SQLite has no boolean type, so isDownloaded is an INTEGER holding 0 or 1, and IF NOT EXISTS
    // makes repeated creation do nothing.
    return "CREATE TABLE IF NOT EXISTS `DownloadedHandbookPdf`(`id` INTEGER, `fileName` TEXT, `isDownloaded` INTEGER, `updateTime` INTEGER, `language` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadedHandbookPdf` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`DownloadedHandbookPdf`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET lists the columns in the same order that bindToUpdateStatement fills them, with the key
    // again last.
    return "UPDATE `DownloadedHandbookPdf` SET `id`=?,`fileName`=?,`isDownloaded`=?,`updateTime`=?,`language`=? WHERE `id`=?";
  }
}
