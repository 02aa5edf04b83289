/*
 * Inflates or wraps the fragment_backup_creation layout and holds typed references to its thirteen
 * required children: three radio buttons, a radio group, an action button, a notes field and its
 * TextInputLayout, four labels, and a progress bar with a constraint Group. Both inflate overloads
 * delegate to bind, which looks the ids up one by one in a fixed order and stops at the first
 * absent one. A binding is therefore only returned when all thirteen views exist, so callers never
 * need null checks on its fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.complex_operations.R;

/**
 * A view binding container for the fragment_backup_creation layout file.
 */
@SuppressWarnings("all")
public final class FragmentBackupCreationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout to fill
   * it.
   */
  private final ConstraintLayout rootView;

  public final RadioButton allButton;

  public final Button btAction;

  public final RadioButton controlUnitBotton;

  public final TextInputEditText etNotes;

  /**
   * A constraint Group, so changing its visibility applies to every view it references in the
   * layout.
   */
  public final Group groupProgressBar;

  public final TextView labelLongDuration;

  public final TextView labelName;

  public final TextView labelProgress;

  public final TextView labelType;

  public final ProgressBar progressBar;

  public final RadioButton radioButton;

  public final RadioGroup radioGroup;

  /**
   * Wrapper for the notes field; etNotes is looked up separately as its own child.
   */
  public final TextInputLayout tilNotes;

  private FragmentBackupCreationBinding(ConstraintLayout rootView, RadioButton allButton,
      Button btAction, RadioButton controlUnitBotton, TextInputEditText etNotes,
      Group groupProgressBar, TextView labelLongDuration, TextView labelName, TextView labelProgress,
      TextView labelType, ProgressBar progressBar, RadioButton radioButton, RadioGroup radioGroup,
      TextInputLayout tilNotes) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.btAction = btAction;
    this.controlUnitBotton = controlUnitBotton;
    this.etNotes = etNotes;
    this.groupProgressBar = groupProgressBar;
    this.labelLongDuration = labelLongDuration;
    this.labelName = labelName;
    this.labelProgress = labelProgress;
    this.labelType = labelType;
    this.progressBar = progressBar;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.tilNotes = tilNotes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  public static FragmentBackupCreationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBackupCreationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachToParent triggers addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_backup_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackupCreationBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the one last tried, so the error
      // after the block names the first absent view; for example, with btAction and tilNotes both
      // absent it reports btAction.
      id = R.id.all_button;
      RadioButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.control_unit_botton;
      RadioButton controlUnitBotton = ViewBindings.findChildViewById(rootView, id);
      if (controlUnitBotton == null) {
        break missingId;
      }

      id = R.id.et_notes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.group_progress_bar;
      Group groupProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R.id.labelLongDuration;
      TextView labelLongDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelLongDuration == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tilNotes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast fails with a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentBackupCreationBinding((ConstraintLayout) rootView, allButton, btAction,
          controlUnitBotton, etNotes, groupProgressBar, labelLongDuration, labelName, labelProgress,
          labelType, progressBar, radioButton, radioGroup, tilNotes);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
