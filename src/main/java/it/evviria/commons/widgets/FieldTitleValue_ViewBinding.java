/*
 * Binds FieldTitleValue's tvTitle and tvValue to the tv_field_title and tv_field_value views under
 * source, which is the target itself when the one-argument constructor is used.
 */
package it.evviria.commons.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class FieldTitleValue_ViewBinding implements Unbinder {
  private FieldTitleValue target;

  public FieldTitleValue_ViewBinding(FieldTitleValue target) {
    this(target, target);
  }

  public FieldTitleValue_ViewBinding(FieldTitleValue target, View source) {
    this.target = target;

    // Both lookups are required: a missing view or a non-TextView throws an exception that names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_field_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_field_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FieldTitleValue target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
