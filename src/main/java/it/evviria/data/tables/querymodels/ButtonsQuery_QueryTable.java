/*
 * Lets DBFlow turn each row of a query result into a ButtonsQuery. The static Property names the
 * buttons column for building typed queries, and loadFromCursor writes the row straight into the
 * package-private field of a fresh instance.
 */
package it.evviria.data.tables.querymodels;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ButtonsQuery_QueryTable extends QueryModelAdapter<ButtonsQuery> {
  public static final Property<Integer> buttons = new Property<Integer>(ButtonsQuery.class, "buttons");

  public ButtonsQuery_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ButtonsQuery> getModelClass() {
    return ButtonsQuery.class;
  }

  @Override
  public final ButtonsQuery newInstance() {
    return new ButtonsQuery();
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, ButtonsQuery model) {
    // A missing or NULL buttons column leaves the field null rather than zero.
    model.buttons = flowCursor.getIntOrDefault("buttons", null);
  }
}
