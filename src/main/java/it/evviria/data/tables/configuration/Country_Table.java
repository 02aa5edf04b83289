/*
 * Maps Country objects to and from the SQLite table `Country` for DBFlow; the table holds five
 * text columns keyed by code. The static Property fields name the columns for building queries,
 * and getProperty turns a column name back into one of them. The bind methods fill the
 * placeholders of the INSERT, UPDATE and DELETE strings returned further down. Each bind method
 * must write its values in the same order as the columns appear in its matching SQL string, while
 * loadFromCursor reads values back by column name.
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

public final class Country_Table extends ModelAdapter<Country> {
  /**
   * Primary Key
   */
  public static final Property<String> code = new Property<String>(Country.class, "code");

  public static final Property<String> currency = new Property<String>(Country.class, "currency");

  public static final Property<String> language = new Property<String>(Country.class, "language");

  public static final Property<String> longCode = new Property<String>(Country.class, "longCode");

  public static final Property<String> name = new Property<String>(Country.class, "name");

  /**
   * The order here matches the column order of the INSERT and CREATE strings, so position n in
   * this array corresponds to placeholder n.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{code,currency,language,longCode,name};

  public Country_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Country> getModelClass() {
    return Country.class;
  }

  @Override
  public final Country newInstance() {
    return new Country();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "name" and "`name`" reach the same
    // case; any name not listed falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`code`": {
        return code;
      }
      case "`currency`": {
        return currency;
      }
      case "`language`": {
        return language;
      }
      case "`longCode`": {
        return longCode;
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
  public final void bindToInsertValues(ContentValues values, Country model) {
    // Keys carry backticks to match the quoted column names used in the SQL strings below.
    values.put("`code`", model.getCode());
    values.put("`currency`", model.getCurrency());
    values.put("`language`", model.getLanguage());
    values.put("`longCode`", model.getLongCode());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Country model,
      int start) {
    // The start offset shifts every placeholder; with start 0, code binds to ?1 and name to ?5,
    // following the column list of getCompiledStatementQuery.
    statement.bindStringOrNull(start + 1, model.getCode());
    statement.bindStringOrNull(start + 2, model.getCurrency());
    statement.bindStringOrNull(start + 3, model.getLanguage());
    statement.bindStringOrNull(start + 4, model.getLongCode());
    statement.bindStringOrNull(start + 5, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Country model) {
    statement.bindStringOrNull(1, model.getCode());
    statement.bindStringOrNull(2, model.getCurrency());
    statement.bindStringOrNull(3, model.getLanguage());
    statement.bindStringOrNull(4, model.getLongCode());
    statement.bindStringOrNull(5, model.getName());
    // The sixth placeholder is the WHERE key, and it reuses the model's current code. For a model
    // with code "IT", both ?1 and ?6 get "IT". An update therefore finds its row by the same code
    // it writes, so changing code on a model and then updating targets the row with the new code.
    statement.bindStringOrNull(6, model.getCode());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Country model) {
    // A single placeholder, matching the one in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getCode());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Country model) {
    // Columns are read by name, so their order in the cursor does not matter; a column that is
    // missing or NULL gives the cursor's default.
    model.setCode(cursor.getStringOrDefault("code"));
    model.setCurrency(cursor.getStringOrDefault("currency"));
    model.setLanguage(cursor.getStringOrDefault("language"));
    model.setLongCode(cursor.getStringOrDefault("longCode"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(Country model, DatabaseWrapper wrapper) {
    // Counts the rows that match the primary-key clause, so whether a row exists depends only on
    // code and not on the other columns.
    return SQLite.selectCountOf().from(Country.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Country model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds one equality condition on code, the table's only key column.
    clause.and(code.eq(model.getCode()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Country`(`code`,`currency`,`language`,`longCode`,`name`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated call harmless; all five columns are TEXT, and code alone
    // forms the primary key.
    return "CREATE TABLE IF NOT EXISTS `Country`(`code` TEXT, `currency` TEXT, `language` TEXT, `longCode` TEXT, `name` TEXT, PRIMARY KEY(`code`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Country` WHERE `code`=?";
  }

  @Override
  public final String getTableName() {
    return "`Country`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Country` SET `code`=?,`currency`=?,`language`=?,`longCode`=?,`name`=? WHERE `code`=?";
  }
}
