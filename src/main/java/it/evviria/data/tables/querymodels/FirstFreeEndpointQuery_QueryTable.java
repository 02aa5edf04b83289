/*
 * Lets DBFlow map each query result row onto a FirstFreeEndpointQuery. The static Property gives
 * queries a typed reference to the freeEndpoint column. The adapter creates the empty model
 * through newInstance and then fills it with loadFromCursor, which sets the package-private field
 * directly.
 */
package it.evviria.data.tables.querymodels;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FirstFreeEndpointQuery_QueryTable extends QueryModelAdapter<FirstFreeEndpointQuery> {
  public static final Property<Integer> freeEndpoint = new Property<Integer>(FirstFreeEndpointQuery.class, "freeEndpoint");

  public FirstFreeEndpointQuery_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FirstFreeEndpointQuery> getModelClass() {
    return FirstFreeEndpointQuery.class;
  }

  @Override
  public final FirstFreeEndpointQuery newInstance() {
    return new FirstFreeEndpointQuery();
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, FirstFreeEndpointQuery model) {
    // If the column is absent from the result or holds NULL, the field stays null, so callers must
    // check for null before unboxing.
    model.freeEndpoint = flowCursor.getIntOrDefault("freeEndpoint", null);
  }
}
