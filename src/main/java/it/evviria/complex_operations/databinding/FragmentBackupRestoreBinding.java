/*
 * Inflates or wraps the fragment_backup_restore layout and holds typed references to its eleven
 * required children: three radio buttons and a radio group, a search button, two constraint
 * Groups, three labels and a progress bar. The inflate overloads end in bind, which tries each id
 * in a fixed order and throws on the first one absent, so a returned binding has every field
 * non-null.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.complex_operations.R;

/**
 * A view binding container for the fragment_backup_restore layout file.
 */
@SuppressWarnings("all")
public final class FragmentBackupRestoreBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final RadioButton allButton;

  public final Button btSearch;

  public final RadioButton controlUnitBotton;

  /**
   * Constraint Group; toggling its visibility affects all the views it references together.
   */
  public final Group firstGroup;

  public final TextView labelLongDuration;

  public final TextView labelProgress;

  public final TextView labelType;

  public final ProgressBar progressbar;

  public final RadioButton radioButton;

  public final RadioGroup radioGroup;

  /**
   * Second constraint Group, handled the same way as firstGroup.
   */
  public final Group thirdGroup;

  private FragmentBackupRestoreBinding(ConstraintLayout rootView, RadioButton allButton,
      Button btSearch, RadioButton controlUnitBotton, Group firstGroup, TextView labelLongDuration,
      TextView labelProgress, TextView labelType, ProgressBar progressbar, RadioButton radioButton,
      RadioGroup radioGroup, Group thirdGroup) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.btSearch = btSearch;
    this.controlUnitBotton = controlUnitBotton;
    this.firstGroup = firstGroup;
    this.labelLongDuration = labelLongDuration;
    this.labelProgress = labelProgress;
    this.labelType = labelType;
    this.progressbar = progressbar;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.thirdGroup = thirdGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns an unattached root.
   */
  public static FragmentBackupRestoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBackupRestoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the root is added below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_backup_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackupRestoreBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when the block is left early id still names the
      // failed view; with all_button present and btSearch absent, the message names btSearch.
      id = R.id.all_button;
      RadioButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.btSearch;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.control_unit_botton;
      RadioButton controlUnitBotton = ViewBindings.findChildViewById(rootView, id);
      if (controlUnitBotton == null) {
        break missingId;
      }

      id = R.id.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.labelLongDuration;
      TextView labelLongDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelLongDuration == null) {
        break missingId;
      }

      id = R.id.labelProgress;
      TextView labelProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelProgress == null) {
        break missingId;
      }

      id = R.id.labelType;
      TextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      // Looked up under the lowercase progressbar id, unlike progressBar in the backup creation
      // layout.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.third_group;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBackupRestoreBinding((ConstraintLayout) rootView, allButton, btSearch,
          controlUnitBotton, firstGroup, labelLongDuration, labelProgress, labelType, progressbar,
          radioButton, radioGroup, thirdGroup);
    }
    // Resolves the numeric id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
