/*
 * Shows the backup creation form: a notes field, radio buttons choosing what to back up, a save
 * button and a progress area. The view binds its widgets, then builds a BackupCreationPresenter
 * from its arguments and starts it. The presenter calls back into the package-private methods here
 * to wire listeners, preselect a source, disable unavailable choices and report progress and
 * outcome. Radio choices and the save click flow back to the presenter, and a back press asks the
 * presenter whether a backup is running.
 */
package it.evviria.complex_operations.screens.backup.creation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import it.evviria.base_settings.BackInterface;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.R2;
import it.evviria.complex_operations.screens.backup.Source;

public class BackupCreationFragment extends Fragment implements BackInterface {

    private static final String KEY_REQUEST_ORIGIN = "REQUEST_ORIGIN";
    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_RADIO_RECEIVER_ID = "RADIO_RECEIVER_ID";

    @BindView(R2.id.et_notes)
    TextInputEditText etNotes;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.btAction)
    Button btSave;
    @BindView(R2.id.all_button)
    RadioButton allRadioButton;
    @BindView(R2.id.control_unit_botton)
    RadioButton controlUnitRadioButton;
    @BindView(R2.id.radio_button)
    RadioButton radioReceiverRadioButton;
    @BindView(R2.id.group_progress_bar)
    Group progressBarGroup;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    /**
     * Holds the Unbinder returned by ButterKnife.bind, which is released in onDestroyView; after
     * that the widget fields are null.
     */
    Unbinder unbinder;
    private BackupCreationPresenter presenter;

    /**
     * putLong unboxes both ids, so callers must pass non-null values; the activity passes -1 for
     * an absent device.
     */
    public static BackupCreationFragment newInstance(Source source, Long controlUnitId, Long radioReceiverId) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQUEST_ORIGIN, source);
        args.putLong(KEY_CONTROL_UNIT, controlUnitId);
        args.putLong(KEY_RADIO_RECEIVER_ID, radioReceiverId);
        BackupCreationFragment fragment = new BackupCreationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup_creation, container, false);
        unbinder = ButterKnife.bind(this, view);

        requireActivity().setTitle(R.string.save_backup_title);

        setHasOptionsMenu(true);

        // The presenter is built here rather than once per fragment, so each newly created view
        // gets a fresh presenter whose state starts over.
        presenter = new BackupCreationPresenter(this,
                (Source) getArguments().getSerializable(KEY_REQUEST_ORIGIN),
                getArguments().getLong(KEY_CONTROL_UNIT),
                getArguments().getLong(KEY_RADIO_RECEIVER_ID));

        // start must run after ButterKnife.bind, because it immediately calls setupView and the
        // selection methods, which use the bound widgets.
        presenter.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the home item as handled without doing anything with it; every other item
        // returns false.
        return item.getItemId() == android.R.id.home;
    }


    @Override
    public boolean onBackPressed() {
        // When no backup is running, the condition short-circuits, so no dialog appears and false
        // lets the activity close normally. During a backup the warning dialog is shown, and
        // because showWarningBackAlert returns false, the result is true and the press is
        // consumed.
        return presenter.isOnBackingUp() && !showWarningBackAlert();
    }

    void setupView() {
        // Maps the checked button to the presenter's selection code: all_button gives 3,
        // control_unit_botton gives 1, and any other id, including radio_button, gives 2.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> presenter.setCheckedPosition(checkedId == R.id.all_button ? 3 : checkedId == R.id.control_unit_botton ? 1 : 2));
        btSave.setOnClickListener(v -> presenter.onSaveAction());
    }


    /**
     * Checking a button fires the listener set in setupView, so this must follow setupView for the
     * presenter to record the choice and enable saving. A CONTROL_UNIT origin preselects the all
     * button, and any other source leaves nothing checked.
     */
    void setDefaultSelection(Source source) {
        switch (source) {
            case CONTROL_UNIT:
                allRadioButton.setChecked(true);
                break;
            case RADIO_RECEIVER:
                radioReceiverRadioButton.setChecked(true);
                break;
        }
    }

    String getBackupNotes() {
        // The notes are trimmed so that leading and trailing whitespace is not stored with the
        // backup.
        return etNotes.getText().toString().trim();
    }

    /**
     * Locks every input while the backup runs, and the dismiss callback in showBackUpErrorAlert
     * undoes exactly these changes.
     */
    void showProgress() {
        progressBarGroup.setVisibility(View.VISIBLE);
        btSave.setEnabled(false);
        allRadioButton.setEnabled(false);
        controlUnitRadioButton.setEnabled(false);
        radioReceiverRadioButton.setEnabled(false);
        etNotes.setEnabled(false);
    }

    void showBackUpCompletedAlert() {
        // Dismissing the completion dialog finishes the activity, so the form is not shown again
        // after success.
        MessageUtils.showCompletionDialog(getContext(), getString(R.string.backup_restore_complete_alert_title), getString(R.string.backup_complete_alert_msg),
                dialog -> {
                    requireActivity().finish();
                });
    }

    void showBackUpErrorAlert() {
        // Inputs come back only when the dialog callback runs, which lets the user adjust the form
        // and save again.
        MessageUtils.showFailDialog(getContext(), getString(R.string.backup_restore_error_alert_title), getString(R.string.backup_error_alert_msg), dialog -> {
            progressBarGroup.setVisibility(View.GONE);
            btSave.setEnabled(true);
            allRadioButton.setEnabled(true);
            controlUnitRadioButton.setEnabled(true);
            radioReceiverRadioButton.setEnabled(true);
            etNotes.setEnabled(true);
        });
    }

    void setProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Moves the check to the radio receiver button, which fires the listener and sets the
     * presenter's selection to 2.
     */
    void disableBackUpFromControlUnit() {
        controlUnitRadioButton.setEnabled(false);
        radioReceiverRadioButton.setChecked(true);
    }

    /**
     * Moves the check to the control unit button, which sets the presenter's selection to 1
     * through the listener.
     */
    void disableBackUpFromRadioReceiver() {
        radioReceiverRadioButton.setEnabled(false);
        controlUnitRadioButton.setChecked(true);
    }

    void disableBackUpFromBoth() {
        allRadioButton.setEnabled(false);
    }

    void setSaveButtonEnabled(boolean enable) {
        btSave.setEnabled(enable);
    }

    /**
     * The dialog does not block, so this returns false before the user answers. Confirming stops
     * the running backup and closes the activity.
     */
    private boolean showWarningBackAlert() {
        MessageUtils.showConfirmDialog(
                getContext(),
                getString(R.string.backup_restore_warning_back_alert_title),
                getString(R.string.backup_warning_back_alert_msg),
                () -> {
                    this.presenter.stopBackup();
                    requireActivity().finish();
                });
        return false;
    }

}
