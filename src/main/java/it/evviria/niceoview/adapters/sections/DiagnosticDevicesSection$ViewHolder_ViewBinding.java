/*
 * Looks up the title and value text views in a diagnostic device row and stores them on the row
 * holder; unbind drops those references and the stored holder.
 */
package it.evviria.niceoview.adapters.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class DiagnosticDevicesSection$ViewHolder_ViewBinding implements Unbinder {
  private DiagnosticDevicesSection.ViewHolder target;

  @UiThread
  public DiagnosticDevicesSection$ViewHolder_ViewBinding(DiagnosticDevicesSection.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, so the layout must contain both ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosticDevicesSection.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
