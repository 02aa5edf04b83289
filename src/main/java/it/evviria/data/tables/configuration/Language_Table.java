/*
 * Maps Language objects to and from the two-column SQLite table `Language` for DBFlow, keyed by
 * code. Property fields describe the columns, and getProperty finds one by name. The bind methods
 * fill the INSERT, UPDATE and DELETE placeholders in the column order of the SQL strings below,
 * and loadFromCursor fills a model from a cursor row by column name.
 */
package it.evviria.data.tables.configuration;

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

public final class Language_Table extends ModelAdapter<Language> {
  /**
   * Primary Key
   */
  public static final Property<String> code = new Property<String>(Language.class, "code");

  public static final Property<String> name = new Property<String>(Language.class, "name");

  /**
   * The order matches the INSERT column list: code first, then name.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{code,name};

  public Language_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Language> getModelClass() {
    return Language.class;
  }

  @Override
  public final Language newInstance() {
    return new Language();
  }

  @Override
  public final Property getProperty(String columnName) {
    // A name is backtick-quoted before matching, so "code" and "`code`" both return the code
    // property; anything else throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`code`": {
        return code;
      }
      case "`name`": {
        return name;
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
  public final void bindToInsertValues(ContentValues values, Language model) {
    values.put("`code`", model.getCode());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Language model,
      int start) {
    // With start 0, code goes to ?1 and name to ?2.
    statement.bindStringOrNull(start + 1, model.getCode());
    statement.bindStringOrNull(start + 2, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Language model) {
    statement.bindStringOrNull(1, model.getCode());
    statement.bindStringOrNull(2, model.getName());
    // ?3 is the WHERE key and repeats the model's current code, so an update with code "en" sets
    // and matches code "en".
    statement.bindStringOrNull(3, model.getCode());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Language model) {
    statement.bindStringOrNull(1, model.getCode());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Language model) {
    // A column missing from the cursor, or NULL, produces the cursor's default value.
    model.setCode(cursor.getStringOrDefault("code"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(Language model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the primary-key clause, so only code decides whether a row
    // exists.
    return SQLite.selectCountOf().from(Language.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Language model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(code.eq(model.getCode()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Language`(`code`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; code is the primary key.
    return "CREATE TABLE IF NOT EXISTS `Language`(`code` TEXT, `name` TEXT, PRIMARY KEY(`code`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Language` WHERE `code`=?";
  }

  @Override
  public final String getTableName() {
    return "`Language`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Language` SET `code`=?,`name`=? WHERE `code`=?";
  }
}
