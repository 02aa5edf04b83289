/*
 * Binds BackupRestoreFragment's widget fields to views in its inflated layout and clears them
 * again. ButterKnife.bind locates and creates this class for the fragment, and the returned
 * Unbinder is what the fragment stores and later calls.
 */
package it.evviria.complex_operations.screens.backup.restore.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.evviria.complex_operations.R;

public class BackupRestoreFragment_ViewBinding implements Unbinder {
  private BackupRestoreFragment target;

  @UiThread
  public BackupRestoreFragment_ViewBinding(BackupRestoreFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // layout and fields must stay in step.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.btSearch, "field 'btSearch'", Button.class);
    target.firstGroup = Utils.findRequiredViewAsType(source, R.id.first_group, "field 'firstGroup'", Group.class);
    target.thirdGroup = Utils.findRequiredViewAsType(source, R.id.third_group, "field 'thirdGroup'", Group.class);
    target.allButton = Utils.findRequiredViewAsType(source, R.id.all_button, "field 'allButton'", RadioButton.class);
    target.controlUnitButton = Utils.findRequiredViewAsType(source, R.id.control_unit_botton, "field 'controlUnitButton'", RadioButton.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupRestoreFragment target = this.target;
    // A second unbind throws instead of silently doing nothing; the fragment calls it once per
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    target.progressBar = null;
    target.radioGroup = null;
    target.btSearch = null;
    target.firstGroup = null;
    target.thirdGroup = null;
    target.allButton = null;
    target.controlUnitButton = null;
    target.radioButton = null;
  }
}
