/*
 * Maps ControlUnitFaqQuestion objects to and from rows of a SQLite table through the DBFlow
 * ModelAdapter contract, keyed on the three columns id, idFaq and productCode together. DBFlow
 * takes statement text from the SQL getters and fills the placeholders with the bind methods, so
 * each bind method must match its query string index for index. Rows read back pass through
 * loadFromCursor. Existence checks reuse the same three-column key clause as update and delete.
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

public final class ControlUnitFaqQuestion_Table extends ModelAdapter<ControlUnitFaqQuestion> {
  /**
   * Column handles used to build typed queries; each string name must match its column name in the
   * creation query exactly.
   */
  public static final Property<Long> id = new Property<>(ControlUnitFaqQuestion.class, "id");

  public static final Property<Long> idFaq = new Property<>(ControlUnitFaqQuestion.class, "idFaq");

  public static final Property<String> productCode = new Property<>(ControlUnitFaqQuestion.class, "productCode");

  public static final Property<String> language = new Property<>(ControlUnitFaqQuestion.class, "language");

  public static final Property<String> question = new Property<>(ControlUnitFaqQuestion.class, "question");

  /**
   * The order here matches the column order of the insert query and of the insert bindings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,idFaq,productCode,language,question};

  public ControlUnitFaqQuestion_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ControlUnitFaqQuestion> getModelClass() {
    return ControlUnitFaqQuestion.class;
  }

  @Override
  public final ControlUnitFaqQuestion newInstance() {
    return new ControlUnitFaqQuestion();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "id" and "`id`" both resolve to the same
    // property; any other name, including another table's column, falls through to the exception.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`idFaq`": {
        return idFaq;
      }
      case "`productCode`": {
        return productCode;
      }
      case "`language`": {
        return language;
      }
      case "`question`": {
        return question;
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
      ControlUnitFaqQuestion model) {
    contentValues.put("`id`", model.id);
    contentValues.put("`idFaq`", model.idFaq);
    contentValues.put("`productCode`", model.productCode);
    contentValues.put("`language`", model.language);
    contentValues.put("`question`", model.question);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ControlUnitFaqQuestion model, int start) {
    // The start offset shifts every index so these five values can follow parameters already
    // bound; with start 0, id lands on placeholder 1 and question on 5.
    databaseStatement.bindLong(1 + start, model.id);
    databaseStatement.bindLong(2 + start, model.idFaq);
    // A null productCode is bound as SQL NULL, which the NOT NULL ON CONFLICT FAIL constraint
    // rejects, so the insert fails for such a model.
    databaseStatement.bindStringOrNull(3 + start, model.productCode);
    databaseStatement.bindStringOrNull(4 + start, model.language);
    databaseStatement.bindStringOrNull(5 + start, model.question);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      ControlUnitFaqQuestion model) {
    // Placeholders 1 to 5 fill the SET list and 6 to 8 the WHERE key, all taken from the model's
    // current fields; for id 7, idFaq 3 and productCode "A1" the row keyed (7, 3, "A1") is
    // rewritten, so changing a key field before updating targets a different row.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindLong(2, model.idFaq);
    databaseStatement.bindStringOrNull(3, model.productCode);
    databaseStatement.bindStringOrNull(4, model.language);
    databaseStatement.bindStringOrNull(5, model.question);
    databaseStatement.bindLong(6, model.id);
    databaseStatement.bindLong(7, model.idFaq);
    databaseStatement.bindStringOrNull(8, model.productCode);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      ControlUnitFaqQuestion model) {
    // Three placeholders in the same id, idFaq, productCode order as the delete query's WHERE
    // clause.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindLong(2, model.idFaq);
    databaseStatement.bindStringOrNull(3, model.productCode);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ControlUnitFaqQuestion model) {
    // Without an explicit default, a missing or NULL column yields 0 for the long reads and null
    // for the string reads.
    model.id = cursor.getLongOrDefault("id");
    model.idFaq = cursor.getLongOrDefault("idFaq");
    model.productCode = cursor.getStringOrDefault("productCode");
    model.language = cursor.getStringOrDefault("language");
    model.question = cursor.getStringOrDefault("question");
    // Runs last, after all five columns, including the key fields, are set on the model.
    model.getAnswers();
  }

  @Override
  public final boolean exists(ControlUnitFaqQuestion model, DatabaseWrapper databaseWrapper) {
    // Counts rows matching the full three-column key and reports whether any match, so a model
    // that differs from a stored row in only one key field counts as absent.
    return SQLite.selectCountOf()
        .from(ControlUnitFaqQuestion.class)
        .where(getPrimaryConditionClause(model))
        .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ControlUnitFaqQuestion model) {
    // Each eq is ANDed, mirroring the WHERE clause of the update and delete queries.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    clause.and(idFaq.eq(model.idFaq));
    clause.and(productCode.eq(model.productCode));
    return clause;
  }

  @Override
  public final boolean save(ControlUnitFaqQuestion model) {
    return super.save(model);
  }

  @Override
  public final long insert(ControlUnitFaqQuestion model) {
    return super.insert(model);
  }

  @Override
  public final boolean update(ControlUnitFaqQuestion model) {
    return super.update(model);
  }

  @Override
  public final boolean save(ControlUnitFaqQuestion model, DatabaseWrapper wrapper) {
    return super.save(model, wrapper);
  }

  @Override
  public final long insert(ControlUnitFaqQuestion model, DatabaseWrapper wrapper) {
    return super.insert(model, wrapper);
  }

  @Override
  public final boolean update(ControlUnitFaqQuestion model, DatabaseWrapper wrapper) {
    return super.update(model, wrapper);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ControlUnitFaqQuestion`(`id`,`idFaq`,`productCode`,`language`,`question`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Because the primary key is composite, two rows may share an id as long as idFaq or
    // productCode differs.
    return "CREATE TABLE IF NOT EXISTS `ControlUnitFaqQuestion`(`id` INTEGER, `idFaq` INTEGER, `productCode` TEXT NOT NULL ON CONFLICT FAIL, `language` TEXT, `question` TEXT, PRIMARY KEY(`id`, `idFaq`, `productCode`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ControlUnitFaqQuestion` WHERE `id`=? AND `idFaq`=? AND `productCode`=?";
  }

  @Override
  public final String getTableName() {
    return "`ControlUnitFaqQuestion`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ControlUnitFaqQuestion` SET `id`=?,`idFaq`=?,`productCode`=?,`language`=?,`question`=? WHERE `id`=? AND `idFaq`=? AND `productCode`=?";
  }
}
