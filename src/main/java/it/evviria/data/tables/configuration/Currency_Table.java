/*
 * Maps Currency objects to and from the SQLite table `Currency` for DBFlow; the table has three
 * text columns keyed by currencyCode. The static properties feed query building and column lookup.
 * The bind methods fill the positional placeholders of the SQL strings returned below, in the same
 * column order, and loadFromCursor copies columns back onto a model by name.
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

public final class Currency_Table extends ModelAdapter<Currency> {
  /**
   * Primary Key
   */
  public static final Property<String> currencyCode = new Property<String>(Currency.class, "currencyCode");

  public static final Property<String> currencySimbol = new Property<String>(Currency.class, "currencySimbol");

  public static final Property<String> name = new Property<String>(Currency.class, "name");

  /**
   * The order matches the column order in the INSERT and CREATE strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{currencyCode,currencySimbol,name};

  public Currency_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Currency> getModelClass() {
    return Currency.class;
  }

  @Override
  public final Currency newInstance() {
    return new Currency();
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare or backtick-quoted name both resolve; unknown names throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`currencyCode`": {
        return currencyCode;
      }
      case "`currencySimbol`": {
        return currencySimbol;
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
  public final void bindToInsertValues(ContentValues values, Currency model) {
    values.put("`currencyCode`", model.getCurrencyCode());
    values.put("`currencySimbol`", model.getCurrencySimbol());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Currency model,
      int start) {
    // With start 0, currencyCode binds ?1, currencySimbol ?2 and name ?3, matching
    // getCompiledStatementQuery.
    statement.bindStringOrNull(start + 1, model.getCurrencyCode());
    statement.bindStringOrNull(start + 2, model.getCurrencySimbol());
    statement.bindStringOrNull(start + 3, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Currency model) {
    statement.bindStringOrNull(1, model.getCurrencyCode());
    statement.bindStringOrNull(2, model.getCurrencySimbol());
    statement.bindStringOrNull(3, model.getName());
    // The fourth placeholder is the WHERE key and takes the model's current currencyCode, the same
    // value written to ?1, so the update matches the row whose key equals what the model now
    // holds.
    statement.bindStringOrNull(4, model.getCurrencyCode());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Currency model) {
    statement.bindStringOrNull(1, model.getCurrencyCode());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Currency model) {
    // Values are read by column name; a missing or NULL column yields the cursor's default.
    model.setCurrencyCode(cursor.getStringOrDefault("currencyCode"));
    model.setCurrencySimbol(cursor.getStringOrDefault("currencySimbol"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(Currency model, DatabaseWrapper wrapper) {
    // Existence is decided by currencyCode alone, through the primary-key clause.
    return SQLite.selectCountOf().from(Currency.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Currency model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(currencyCode.eq(model.getCurrencyCode()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Currency`(`currencyCode`,`currencySimbol`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run more than once; currencyCode is the single key column.
    return "CREATE TABLE IF NOT EXISTS `Currency`(`currencyCode` TEXT, `currencySimbol` TEXT, `name` TEXT, PRIMARY KEY(`currencyCode`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Currency` WHERE `currencyCode`=?";
  }

  @Override
  public final String getTableName() {
    return "`Currency`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Currency` SET `currencyCode`=?,`currencySimbol`=?,`name`=? WHERE `currencyCode`=?";
  }
}
