/*
 * ButterKnife binder for NonCoincidentCommandsDetailFragment. It fills the progress view and
 * command container fields from the inflated layout and nulls them again on unbind.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.not_present.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public class NonCoincidentCommandsDetailFragment_ViewBinding implements Unbinder {
  private NonCoincidentCommandsDetailFragment target;

  @UiThread
  public NonCoincidentCommandsDetailFragment_ViewBinding(
      NonCoincidentCommandsDetailFragment target, View source) {
    this.target = target;

    // Required lookups fail at once when an id is missing or has the wrong type, rather than
    // leaving a null field.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressMessageView, "field 'progressbar'", ProgressMessageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.commandContainer, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonCoincidentCommandsDetailFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.container = null;
  }
}
