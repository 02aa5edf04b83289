/*
 * Maps InstallationCategory objects to rows of a SQLite table keyed by id alone, implementing
 * DBFlow's ModelAdapter contract through the model's getters and setters. The SQL getters supply
 * statement text and the bind methods fill its placeholders index for index. loadFromCursor copies
 * a row back into a model, and exists and the primary clause both match on id.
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

public final class InstallationCategory_Table extends ModelAdapter<InstallationCategory> {
  public static final Property<Long> id = new Property<>(InstallationCategory.class, "id");

  public static final Property<String> code = new Property<>(InstallationCategory.class, "code");

  public static final Property<String> name = new Property<>(InstallationCategory.class, "name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,code,name};

  public InstallationCategory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InstallationCategory> getModelClass() {
    return InstallationCategory.class;
  }

  @Override
  public final InstallationCategory newInstance() {
    return new InstallationCategory();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backticked names both match after quoting; unknown names throw
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`code`": {
        return code;
      }
      case "`name`": {
        // The parameter called name shadows the static field, so the class qualifier is needed to
        // return the column rather than the string.
        return InstallationCategory_Table.name;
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
      InstallationCategory model) {
    contentValues.put("`id`", model.getId());
    contentValues.put("`code`", model.getCode());
    contentValues.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      InstallationCategory model, int start) {
    // bindNumberOrNull binds a null id as SQL NULL; because id is the sole INTEGER primary key,
    // SQLite then assigns it a fresh rowid value on insert.
    databaseStatement.bindNumberOrNull(1 + start, model.getId());
    databaseStatement.bindStringOrNull(2 + start, model.getCode());
    databaseStatement.bindStringOrNull(3 + start, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      InstallationCategory model) {
    // Placeholders 1 to 3 set every column and placeholder 4 matches the WHERE id, both taken from
    // the model's current id; a model with id 5 rewrites row 5.
    databaseStatement.bindNumberOrNull(1, model.getId());
    databaseStatement.bindStringOrNull(2, model.getCode());
    databaseStatement.bindStringOrNull(3, model.getName());
    databaseStatement.bindNumberOrNull(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      InstallationCategory model) {
    // Only the key is bound, matching the single placeholder in the delete query.
    databaseStatement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InstallationCategory model) {
    // The (Long) null cast picks the overload returning a boxed Long, so a missing or NULL id
    // comes back as null instead of 0.
    model.setId(cursor.getLongOrDefault("id", (Long) null));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(InstallationCategory model, DatabaseWrapper databaseWrapper) {
    // True when at least one row has the model's id.
    return SQLite.selectCountOf()
        .from(InstallationCategory.class)
        .where(getPrimaryConditionClause(model))
        .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InstallationCategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InstallationCategory`(`id`,`code`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Code and name carry no constraints and may be NULL.
    return "CREATE TABLE IF NOT EXISTS `InstallationCategory`(`id` INTEGER, `code` TEXT, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InstallationCategory` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`InstallationCategory`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `InstallationCategory` SET `id`=?,`code`=?,`name`=? WHERE `id`=?";
  }
}
