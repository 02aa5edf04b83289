/*
 * Fills the four view fields of a DiagnosticsFragment from a root view by id, failing if any
 * required view is missing or of the wrong type, and clears them again in unbind. No listeners are
 * set, so unbinding only drops the view references.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.diagnostics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.niceoview.R;

public class DiagnosticsFragment_ViewBinding implements Unbinder {
  private DiagnosticsFragment target;

  public DiagnosticsFragment_ViewBinding(DiagnosticsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.switchHeader = Utils.findRequiredViewAsType(source, R.id.switch_header, "field 'switchHeader'", Switch.class);
    target.tvDescriptionSwitch = Utils.findRequiredViewAsType(source, R.id.tv_description_switch, "field 'tvDescriptionSwitch'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this exception rather
    // than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.switchHeader = null;
    target.tvDescriptionSwitch = null;
  }
}
