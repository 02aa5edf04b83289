/*
 * Lets DBFlow map each query result row onto a FirstFreeAddressQuery. The static Property gives
 * queries a typed reference to the freeAddress column. The adapter creates the empty model through
 * newInstance and then fills it with loadFromCursor, which sets the package-private field
 * directly.
 */
package it.evviria.data.tables.querymodels;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FirstFreeAddressQuery_QueryTable extends QueryModelAdapter<FirstFreeAddressQuery> {
  public static final Property<Integer> freeAddress = new Property<Integer>(FirstFreeAddressQuery.class, "freeAddress");

  public FirstFreeAddressQuery_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FirstFreeAddressQuery> getModelClass() {
    return FirstFreeAddressQuery.class;
  }

  @Override
  public final FirstFreeAddressQuery newInstance() {
    return new FirstFreeAddressQuery();
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, FirstFreeAddressQuery model) {
    // If the column is absent from the result or holds NULL, the field stays null, so callers must
    // check for null before unboxing.
    model.freeAddress = flowCursor.getIntOrDefault("freeAddress", null);
  }
}
