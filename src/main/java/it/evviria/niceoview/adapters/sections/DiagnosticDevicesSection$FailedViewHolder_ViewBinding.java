/*
 * Wires a failed-state row holder of the diagnostic devices section to its views: the constructor
 * finds the description text and the expand button in the row and stores them on the holder, and
 * unbind clears them again.
 */
package it.evviria.niceoview.adapters.sections;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class DiagnosticDevicesSection$FailedViewHolder_ViewBinding implements Unbinder {
  private DiagnosticDevicesSection.FailedViewHolder target;

  @UiThread
  public DiagnosticDevicesSection$FailedViewHolder_ViewBinding(
      DiagnosticDevicesSection.FailedViewHolder target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.error_description, "field 'tvDescription'", TextView.class);
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.expand_button, "field 'expandButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosticDevicesSection.FailedViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.expandButton = null;
  }
}
