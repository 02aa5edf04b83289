/*
 * Binds FieldTitleValueSpinner's tvTitle and spinner to the tv_title and spinner ids and sets them
 * back to null in unbind. Both lookups are required, so a layout missing either id, or holding a
 * view of another type there, makes binding throw.
 */
package it.evviria.commons.widgets;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class FieldTitleValueSpinner_ViewBinding implements Unbinder {
  private FieldTitleValueSpinner target;

  public FieldTitleValueSpinner_ViewBinding(FieldTitleValueSpinner target) {
    this(target, target);
  }

  public FieldTitleValueSpinner_ViewBinding(FieldTitleValueSpinner target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    FieldTitleValueSpinner target = this.target;
    // unbind may be called only once; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spinner = null;
  }
}
