/*
 * Maps DownloadedManual objects to and from the DownloadedManual SQLite table for DBFlow's
 * ModelAdapter, using the manual's url as the primary key. The static Property fields name the
 * seven columns for typed queries. Each bind method fills placeholders by position, so the SQL
 * strings returned at the end and the bind methods must keep one column order: url, productName,
 * manualType, category, codes, size, isDownloaded. Rows are read back through newInstance and then
 * loadFromCursor, and every update, delete and existence check targets one row by url.
 */
package it.evviria.data.tables.downloads.manuals;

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

public final class DownloadedManual_Table extends ModelAdapter<DownloadedManual>  {

  /**
   * Primary Key
   */
  public static final Property<String> url = new Property<String>(DownloadedManual.class, "url");

  public static final Property<String> productName = new Property<String>(DownloadedManual.class, "productName");

  public static final Property<String> manualType = new Property<String>(DownloadedManual.class, "manualType");

  public static final Property<String> category = new Property<String>(DownloadedManual.class, "category");

  public static final Property<String> codes = new Property<String>(DownloadedManual.class, "codes");

  /**
   * Stored as text, so comparing or sorting on it is textual: "9" sorts after "10".
   */
  public static final Property<String> size = new Property<String>(DownloadedManual.class, "size");

  public static final Property<Boolean> isDownloaded = new Property<Boolean>(DownloadedManual.class, "isDownloaded");

  /**
   * Keeps the table's column order; getAllColumnProperties returns this shared array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{url,productName,manualType,category,codes,size,isDownloaded};

  public DownloadedManual_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DownloadedManual> getModelClass() {
    return DownloadedManual.class;
  }

  @Override
  public final DownloadedManual newInstance() {
    return new DownloadedManual();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets either url or `url` select the same property; a name that is not one of
    // the seven columns throws IllegalArgumentException.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`url`": {
        return url;
      }
      case "`productName`": {
        return productName;
      }
      case "`manualType`": {
        return manualType;
      }
      case "`category`": {
        return category;
      }
      case "`codes`": {
        return codes;
      }
      case "`size`": {
        return size;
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

  @Override
  public final void bindToInsertValues(ContentValues values, DownloadedManual model) {
    // Keys use the same backtick quoting as the SQL strings, so these values line up with the
    // table's quoted columns.
    values.put("`url`", model.getUrl());
    values.put("`productName`", model.getProductName());
    values.put("`manualType`", model.getManualType());
    values.put("`category`", model.getCategory());
    values.put("`codes`", model.getCodes());
    values.put("`size`", model.getSize());
    // The column is INTEGER, so the boolean is written as 1 or 0.
    values.put("`isDownloaded`", model.isDownloaded() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadedManual model, int start) {
    // start offsets every index. With start 0 the url goes to placeholder 1 and isDownloaded to 7;
    // with start 3 they go to 4 and 10. A null string binds SQL NULL rather than throwing.
    statement.bindStringOrNull(1 + start, model.getUrl());
    statement.bindStringOrNull(2 + start, model.getProductName());
    statement.bindStringOrNull(3 + start, model.getManualType());
    statement.bindStringOrNull(4 + start, model.getCategory());
    statement.bindStringOrNull(5 + start, model.getCodes());
    statement.bindStringOrNull(6 + start, model.getSize());
    statement.bindLong(7 + start, model.isDownloaded() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadedManual model) {
    // The url fills SET placeholder 1 and WHERE placeholder 8 with the same value, so an update
    // rewrites the other columns of the row already keyed by this url and never moves it to a new
    // key.
    statement.bindStringOrNull(1, model.getUrl());
    statement.bindStringOrNull(2, model.getProductName());
    statement.bindStringOrNull(3, model.getManualType());
    statement.bindStringOrNull(4, model.getCategory());
    statement.bindStringOrNull(5, model.getCodes());
    statement.bindStringOrNull(6, model.getSize());
    statement.bindLong(7, model.isDownloaded() ? 1 : 0);
    statement.bindStringOrNull(8, model.getUrl());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedManual model) {
    // Only the url is bound, so the other fields of the model have no effect on which row is
    // deleted.
    statement.bindStringOrNull(1, model.getUrl());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadedManual model) {
    // Each string column is read by name, so a cursor that lacks one leaves that field at the
    // cursor's default instead of failing.
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setProductName(cursor.getStringOrDefault("productName"));
    model.setManualType(cursor.getStringOrDefault("manualType"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setCodes(cursor.getStringOrDefault("codes"));
    model.setSize(cursor.getStringOrDefault("size"));
    // An index of -1 means the cursor has no such column; together with a stored NULL it falls
    // back to false rather than calling getBoolean.
    int index_isDownloaded = cursor.getColumnIndex("isDownloaded");
    if (index_isDownloaded != -1 && !cursor.isNull(index_isDownloaded)) {
      model.setDownloaded(cursor.getBoolean(index_isDownloaded));
    } else {
      model.setDownloaded(false);
    }
  }

  @Override
  public final boolean exists(DownloadedManual model, DatabaseWrapper wrapper) {
    // Counts rows whose url equals this model's url; a nonzero count makes the result true.
    return SQLite.selectCountOf()
    .from(DownloadedManual.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadedManual model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The url is the whole key, so two models with the same url refer to the same row whatever
    // their other fields hold.
    clause.and(url.eq(model.getUrl()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadedManual`(`url`,`productName`,`manualType`,`category`,`codes`,`size`,`isDownloaded`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // All descriptive fields are TEXT and isDownloaded is INTEGER 0 or 1; IF NOT EXISTS makes
    // repeated creation do nothing.
    return "CREATE TABLE IF NOT EXISTS `DownloadedManual`(`url` TEXT, `productName` TEXT, `manualType` TEXT, `category` TEXT, `codes` TEXT, `size` TEXT, `isDownloaded` INTEGER, PRIMARY KEY(`url`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only; bindToDeleteStatement supplies the single url placeholder.
    return "DELETE FROM `DownloadedManual` WHERE `url`=?";
  }

  @Override
  public final String getTableName() {
    return "`DownloadedManual`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The eight placeholders follow the order bindToUpdateStatement fills them, with the url used
    // twice, once to set it and once to find the row.
    return "UPDATE `DownloadedManual` SET `url`=?,`productName`=?,`manualType`=?,`category`=?,`codes`=?,`size`=?,`isDownloaded`=? WHERE `url`=?";
  }
}
