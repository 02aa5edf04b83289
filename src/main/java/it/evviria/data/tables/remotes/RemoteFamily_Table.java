/*
 * Maps RemoteFamily to the `RemoteFamily` table, whose columns are the integer primary key id and
 * the text family. The binding methods copy the two fields into the insert, update and delete
 * statements in column order, and loadFromCursor fills a model from a row. Each save, insert,
 * update and delete first runs the base operation on the family row and then applies the same
 * operation to the product list from getModels. Reading or writing a family therefore also touches
 * its RemoteProduct rows.
 */
package it.evviria.data.tables.remotes;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RemoteFamily_Table extends ModelAdapter<RemoteFamily> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(RemoteFamily.class, "id");

  public static final Property<String> family = new Property<String>(RemoteFamily.class, "family");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, family};

  public RemoteFamily_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RemoteFamily> getModelClass() {
    return RemoteFamily.class;
  }

  @Override
  public final RemoteFamily newInstance() {
    return new RemoteFamily();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted before matching, so both id and `id` resolve to the id property; any other
    // column throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`family`": {
        return family;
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
  public final void bindToInsertValues(ContentValues values, RemoteFamily model) {
    values.put("`id`", model.id);
    values.put("`family`", model.getFamily());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RemoteFamily model, int start) {
    // Parameters are numbered from start + 1 in the id, family order of the insert query, so with
    // start 0 id goes to slot 1 and family to slot 2.
    statement.bindLong(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.getFamily());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RemoteFamily model) {
    // Slots 1 and 2 fill SET `id` and `family`, and slot 3 fills WHERE `id`, so id is bound twice
    // and the row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.getFamily());
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RemoteFamily model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RemoteFamily model) {
    model.id = cursor.getLongOrDefault("id");
    model.setFamily(cursor.getStringOrDefault("family"));
    // Calling getModels here queries the products whose familyId equals the id just read, so each
    // family loaded through this method comes with its product list cached.
    model.getModels();
  }

  @Override
  public final boolean exists(RemoteFamily model, DatabaseWrapper wrapper) {
    // Looks the row up by id alone, the only primary key column.
    return SQLite.selectCountOf()
    .from(RemoteFamily.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RemoteFamily model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final boolean delete(RemoteFamily model) {
    boolean success = super.delete(model);
    // getModels runs after the family row is deleted, but it queries by the id still held in the
    // model, so a list not yet loaded is fetched and its products deleted. The cache is then
    // cleared so that a later call reads again.
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).deleteAll(model.getModels());
    }
    model.models = null;
    return success;
  }

  @Override
  public final boolean delete(RemoteFamily model, DatabaseWrapper wrapper) {
    boolean success = super.delete(model,wrapper);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).deleteAll(model.getModels(), wrapper);
    }
    model.models = null;
    return success;
  }

  @Override
  public final boolean save(RemoteFamily model) {
    // The family row is written before its products, and the products are saved even when the
    // family save reports failure; the returned flag reflects only the family row.
    boolean success = super.save(model);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).saveAll(model.getModels());
    }
    return success;
  }

  @Override
  public final long insert(RemoteFamily model) {
    // Returns the id that the base insert reports for the family row; the product inserts that
    // follow do not change it.
    long id = super.insert(model);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).insertAll(model.getModels());
    }
    return id;
  }

  @Override
  public final boolean update(RemoteFamily model) {
    boolean success = super.update(model);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).updateAll(model.getModels());
    }
    return success;
  }

  @Override
  public final boolean save(RemoteFamily model, DatabaseWrapper wrapper) {
    boolean success = super.save(model, wrapper);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).saveAll(model.getModels(), wrapper);
    }
    return success;
  }

  @Override
  public final long insert(RemoteFamily model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).insertAll(model.getModels(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean update(RemoteFamily model, DatabaseWrapper wrapper) {
    boolean success = super.update(model, wrapper);
    if (model.getModels() != null) {
      FlowManager.getModelAdapter(RemoteProduct.class).updateAll(model.getModels(), wrapper);
    }
    return success;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RemoteFamily`(`id`,`family`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the sole primary key; family may be null, since the binders use bindStringOrNull.
    return "CREATE TABLE IF NOT EXISTS `RemoteFamily`(`id` INTEGER, `family` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RemoteFamily` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`RemoteFamily`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RemoteFamily` SET `id`=?,`family`=? WHERE `id`=?";
  }
}
