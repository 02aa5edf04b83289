/*
 * Maps ControlUnitFaqAnswer to its SQLite table for DBFlow, using direct access to the model's
 * package-level fields. The table has a composite primary key of id, idFaqsQuestion and
 * productCode. The primary-key clause, the update WHERE, the delete WHERE and exists all match on
 * these three columns together. The insert and update statements bind values in the order of
 * ALL_COLUMN_PROPERTIES, and loadFromCursor reads them back by column name.
 */
package it.evviria.data.tables.faq;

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

public final class ControlUnitFaqAnswer_Table extends ModelAdapter<ControlUnitFaqAnswer> {
  public static final Property<Long> id = new Property<Long>(ControlUnitFaqAnswer.class, "id");

  /**
   * This column links an answer to ControlUnitFaqQuestion.id. ControlUnitFaqQuestion.getAnswers
   * filters on it.
   */
  public static final Property<Long> idFaqsQuestion = new Property<Long>(ControlUnitFaqAnswer.class, "idFaqsQuestion");

  public static final Property<String> productCode = new Property<String>(ControlUnitFaqAnswer.class, "productCode");

  public static final Property<String> language = new Property<String>(ControlUnitFaqAnswer.class, "language");

  public static final Property<String> answer = new Property<String>(ControlUnitFaqAnswer.class, "answer");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,idFaqsQuestion,productCode,language,answer};

  public ControlUnitFaqAnswer_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ControlUnitFaqAnswer> getModelClass() {
    return ControlUnitFaqAnswer.class;
  }

  @Override
  public final String getTableName() {
    return "`ControlUnitFaqAnswer`";
  }

  @Override
  public final String getCreationQuery() {
    // productCode is NOT NULL ON CONFLICT FAIL, so writing a row with a null product code makes
    // the statement fail. The primary key spans all three identifying columns, so one answer id
    // can appear under several questions or products.
    return "CREATE TABLE IF NOT EXISTS `ControlUnitFaqAnswer`(`id` INTEGER, `idFaqsQuestion` INTEGER, `productCode` TEXT NOT NULL ON CONFLICT FAIL, `language` TEXT, `answer` TEXT, PRIMARY KEY(`id`, `idFaqsQuestion`, `productCode`))";
  }

  @Override
  public final ControlUnitFaqAnswer newInstance() {
    return new ControlUnitFaqAnswer();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so both bare and quoted column names reach the matching
    // case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`idFaqsQuestion`": {
        return idFaqsQuestion;
      }
      case "`productCode`": {
        return productCode;
      }
      case "`language`": {
        return language;
      }
      case "`answer`": {
        return answer;
      }
      default: {
        // Any name that is not one of the five columns is rejected with an exception.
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
  public final void bindToInsertValues(ContentValues values, ControlUnitFaqAnswer model) {
    // Keys are the backtick-quoted column names, the same form used in the table SQL.
    values.put("`id`", model.id);
    values.put("`idFaqsQuestion`", model.idFaqsQuestion);
    values.put("`productCode`", model.productCode);
    values.put("`language`", model.language);
    values.put("`answer`", model.answer);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ControlUnitFaqAnswer model, int start) {
    // start offsets all five positions. With start 0, they match the five ? of
    // getCompiledStatementQuery in column order.
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.idFaqsQuestion);
    statement.bindStringOrNull(3 + start, model.productCode);
    statement.bindStringOrNull(4 + start, model.language);
    statement.bindStringOrNull(5 + start, model.answer);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ControlUnitFaqAnswer model) {
    // Positions 1 to 5 fill the SET list. Positions 6 to 8 repeat the three key fields for the
    // WHERE clause, so eight parameters are bound in all.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.idFaqsQuestion);
    statement.bindStringOrNull(3, model.productCode);
    statement.bindStringOrNull(4, model.language);
    statement.bindStringOrNull(5, model.answer);
    statement.bindLong(6, model.id);
    statement.bindLong(7, model.idFaqsQuestion);
    statement.bindStringOrNull(8, model.productCode);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ControlUnitFaqAnswer model) {
    // The three positions match the three ? of getDeleteStatementQuery, in the same key order.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.idFaqsQuestion);
    statement.bindStringOrNull(3, model.productCode);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ControlUnitFaqAnswer model) {
    // The OrDefault getters give a default when the column is absent or NULL. A missing id, for
    // example, loads as the long default rather than failing.
    model.id = cursor.getLongOrDefault("id");
    model.idFaqsQuestion = cursor.getLongOrDefault("idFaqsQuestion");
    model.productCode = cursor.getStringOrDefault("productCode");
    model.language = cursor.getStringOrDefault("language");
    model.answer = cursor.getStringOrDefault("answer");
  }

  @Override
  public final boolean exists(ControlUnitFaqAnswer model, DatabaseWrapper wrapper) {
    // Counts the rows that match all three key columns. The result is true when at least one such
    // row exists.
    return SQLite.selectCountOf()
    .from(ControlUnitFaqAnswer.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ControlUnitFaqAnswer model) {
    // Combines the three key equalities with AND. All of them must match, the same as in the
    // update and delete SQL.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    clause.and(idFaqsQuestion.eq(model.idFaqsQuestion));
    clause.and(productCode.eq(model.productCode));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ControlUnitFaqAnswer`(`id`,`idFaqsQuestion`,`productCode`,`language`,`answer`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id, idFaqsQuestion and productCode are written with the values they are matched on, so an
    // update keeps the row under the same key.
    return "UPDATE `ControlUnitFaqAnswer` SET `id`=?,`idFaqsQuestion`=?,`productCode`=?,`language`=?,`answer`=? WHERE `id`=? AND `idFaqsQuestion`=? AND `productCode`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ControlUnitFaqAnswer` WHERE `id`=? AND `idFaqsQuestion`=? AND `productCode`=?";
  }
}
