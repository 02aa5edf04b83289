/*
 * Binds EstimatesIndicator's progressBar to the view with id progress and clears it again in
 * unbind.
 */
package it.evviria.commons.widgets;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class EstimatesIndicator_ViewBinding implements Unbinder {
  private EstimatesIndicator target;

  public EstimatesIndicator_ViewBinding(EstimatesIndicator target) {
    this(target, target);
  }

  public EstimatesIndicator_ViewBinding(EstimatesIndicator target, View source) {
    this.target = target;

    // This lookup is optional: if there is no progress view under source, the field is left null
    // instead of binding failing, and setStepCount or setCurrentIndex would then hit a null bar.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EstimatesIndicator target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
