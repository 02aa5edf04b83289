/*
 * Connects BackupCreationFragment's annotated widget fields to views in its inflated layout and
 * clears them again. The constructor assigns every field by id from the given root. unbind,
 * reached through the Unbinder the fragment keeps, nulls those fields and drops the target, so
 * each instance unbinds only once.
 */
package it.evviria.complex_operations.screens.backup.creation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import it.evviria.complex_operations.R;

public class BackupCreationFragment_ViewBinding implements Unbinder {

    private BackupCreationFragment target;

    /**
     * Each lookup is required: ButterKnife's Utils throws if the id is missing or the view has the
     * wrong type, and the quoted field name appears in that message.
     */
    public BackupCreationFragment_ViewBinding(BackupCreationFragment target, View source) {
        this.target = target;

        target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'",
                TextInputEditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'",
                RadioGroup.class);
        target.btSave = Utils.findRequiredViewAsType(source, R.id.btAction, "field 'btSave'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
                ProgressBar.class);
        target.progressBarGroup = Utils.findRequiredViewAsType(source, R.id.group_progress_bar, "field 'progressBarGroup'",
                Group.class);
        target.allRadioButton = Utils.findRequiredViewAsType(source, R.id.all_button, "field 'allRadioButton'",
                RadioButton.class);
        target.controlUnitRadioButton = Utils.findRequiredViewAsType(source, R.id.control_unit_botton, "field 'controlUnitRadioButton'",
                RadioButton.class);
        target.radioReceiverRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioReceiverRadioButton'",
                RadioButton.class);

    }

    @Override
    public void unbind() {
        BackupCreationFragment target = this.target;
        // Clearing target first makes a second unbind fail here rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a destroyed layout.
        target.etNotes = null;
        target.radioGroup = null;
        target.btSave = null;
        target.progressBar = null;
        target.progressBarGroup = null;
        target.allRadioButton = null;
        target.controlUnitRadioButton = null;
        target.radioReceiverRadioButton = null;
    }
}
