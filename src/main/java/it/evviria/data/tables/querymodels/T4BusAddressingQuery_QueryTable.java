/*
 * Lets DBFlow map each query result row onto a T4BusAddressingQuery, which holds an address and an
 * endpoint. The two static Properties give queries typed references to these columns. The adapter
 * creates the empty model through newInstance and then fills it with loadFromCursor, which sets
 * both package-private fields directly.
 */
package it.evviria.data.tables.querymodels;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class T4BusAddressingQuery_QueryTable extends QueryModelAdapter<T4BusAddressingQuery> {
  public static final Property<Integer> address = new Property<Integer>(T4BusAddressingQuery.class, "address");

  public static final Property<Integer> endpoint = new Property<Integer>(T4BusAddressingQuery.class, "endpoint");

  public T4BusAddressingQuery_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<T4BusAddressingQuery> getModelClass() {
    return T4BusAddressingQuery.class;
  }

  @Override
  public final T4BusAddressingQuery newInstance() {
    return new T4BusAddressingQuery();
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, T4BusAddressingQuery model) {
    // Each column is read on its own, so a row can carry an address with a null endpoint. Any
    // column that is missing or NULL stays null.
    model.address = flowCursor.getIntOrDefault("address", null);
    model.endpoint = flowCursor.getIntOrDefault("endpoint", null);
  }
}
