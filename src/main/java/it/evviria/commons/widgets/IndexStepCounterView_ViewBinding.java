/*
 * Binds IndexStepCounterView's container to index_container, the LinearLayout that setCurrentValue
 * fills, and sets it back to null in unbind.
 */
package it.evviria.commons.widgets;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class IndexStepCounterView_ViewBinding implements Unbinder {
  private IndexStepCounterView target;

  public IndexStepCounterView_ViewBinding(IndexStepCounterView target) {
    this(target, target);
  }

  public IndexStepCounterView_ViewBinding(IndexStepCounterView target, View source) {
    this.target = target;

    // This lookup is required, so binding throws if index_container is missing or is not a
    // LinearLayout. After unbind, setCurrentValue would hit a null container.
    target.container = Utils.findRequiredViewAsType(source, R.id.index_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndexStepCounterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind throw.
    this.target = null;

    target.container = null;
  }
}
