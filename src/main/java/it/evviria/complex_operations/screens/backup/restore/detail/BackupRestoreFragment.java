/*
 * Shows the restore screen in one of two modes, chosen by whether a backup was passed in. In
 * search mode the user picks a scope (all, control unit or radio receiver) and opens the backup
 * picker. In restore mode the choices are locked, confirmation is asked and progress is shown. The
 * presenter is built from the arguments in onCreateView, started in onViewCreated, and then calls
 * the package-private view methods here. Each dialog is kept in alertDialog so onDestroyView can
 * dismiss whichever one is open.
 */
package it.evviria.complex_operations.screens.backup.restore.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import it.evviria.base_settings.BackInterface;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.Source;
import it.evviria.data.tables.backup.Backup;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackupRestoreFragment extends Fragment implements BackInterface {

    private static final String KEY_INSTALLATION_LOCATION = "INSTALLATION_LOCATION";
    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_RADIO_RECEIVER = "RADIO_RECEIVER";
    private static final String KEY_BACKUP = "BACKUP";
    private static final String KEY_REQUEST_ORIGIN = "REQUEST_ORIGIN";
    private static final String KEY_TYPE = "TYPE";

    /**
     * Set once and never cleared, so the completion dialog appears at most once per fragment
     * instance.
     */
    private Boolean alreadyShowingBackupCompletedAlert = false;

    /**
     * type is the restore scope passed to the presenter: 0 when not yet chosen, otherwise 1, 2 or
     * 3 as set by the radio group.
     */
    public static BackupRestoreFragment newInstance(Source requestOrigin, long location, Long controlUnit, Long receiver, Backup backup, int type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_REQUEST_ORIGIN, requestOrigin);
        args.putLong(KEY_INSTALLATION_LOCATION, location);
        args.putLong(KEY_CONTROL_UNIT, controlUnit);
        args.putLong(KEY_RADIO_RECEIVER, receiver);
        args.putSerializable(KEY_BACKUP, backup);
        args.putInt(KEY_TYPE, type);
        BackupRestoreFragment fragment = new BackupRestoreFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    // ***************
    // *  Search UI  *
    // ***************
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.btSearch)
    Button btSearch;

    @BindView(R.id.first_group)
    Group firstGroup;

    @BindView(R.id.third_group)
    Group thirdGroup;


    // ***************
    // *  Type radio button
    // ***************
    @BindView(R.id.all_button)
    RadioButton allButton;

    @BindView(R.id.control_unit_botton)
    RadioButton controlUnitButton;

    @BindView(R.id.radio_button)
    RadioButton radioButton;

    Unbinder unbinder;
    private BackupRestorePresenter presenter;
    /**
     * Only the most recently shown dialog is tracked; each show method replaces the reference.
     */
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_backup_restore, container, false);
        // Binding must happen before the presenter exists, because start() immediately touches the
        // bound widgets.
        unbinder = ButterKnife.bind(this, v);
        requireActivity().setTitle(R.string.action_configuration_restore);

        // A new presenter is created each time the view is created, so its state, including the
        // backing-up flag, lasts only as long as the view.
        presenter = new BackupRestorePresenter(this, (Source) getArguments().getSerializable(KEY_REQUEST_ORIGIN),
                getArguments().getLong(KEY_INSTALLATION_LOCATION), getArguments().getLong(KEY_CONTROL_UNIT),
                                               getArguments().getLong(KEY_RADIO_RECEIVER), (Backup) getArguments().getSerializable(KEY_BACKUP),
                                               getArguments().getInt(KEY_TYPE));

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, so every view call made from start finds non-null widgets.
        presenter.start();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item is reported as handled without further action here; any other item returns
        // false.
        return item.getItemId() == android.R.id.home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the widget fields, so later callbacks must not touch them. Dismissing the
        // open dialog keeps it from outliving the view.
        unbinder.unbind();
        if (alertDialog != null) alertDialog.dismiss();
    }

    @Override
    public boolean onBackPressed() {
        // While restoring, showWarningBackAlert returns false, so this returns true and the
        // activity keeps the back press. Leaving is then only possible through the dialog's
        // confirm action.
        if (presenter.isOnBackingUp()) {
            return !showWarningBackAlert();
        }
        return false;
    }

    void setupView(boolean searchingMode) {
        if (searchingMode) {
            btSearch.setVisibility(View.VISIBLE);
            // Maps the checked button to a scope, for example all gives 3, control unit gives 1,
            // and any other id (the radio button) gives 2.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> presenter.setMode(checkedId == R.id.all_button ? 3 : checkedId == R.id.control_unit_botton ? 1 : 2));
            btSearch.setOnClickListener(view -> presenter.selectBackup());

        } else {
            // Restore mode locks the form and asks for confirmation at once, without waiting for
            // user input.
            onBackupSelected();
            presenter.requestStartRestore();
        }
    }

    /**
     * In search mode the checked-change listener is already set when start calls this. Checking a
     * button here therefore also updates the presenter's scope.
     */
    void setDefaultSelection(Source source) {
        // A control-unit source preselects the all option and a radio-receiver source preselects
        // the radio option; any other source checks nothing.
        switch (source) {
            case CONTROL_UNIT:
                allButton.setChecked(true);
                break;
            case RADIO_RECEIVER:
                radioButton.setChecked(true);
                break;
            default:
                break;
        }
    }

    public void setProgressBar(int progress, int type) {
        View view = getView();
        // Progress can arrive after the view is gone, in which case it is dropped.
        if (view == null) return;
        // Type 0 shows the reset wait text; any other type shows the restore wait text.
        if (type == 0) {
            ((TextView) view.findViewById(R.id.labelProgress)).setText(R.string.please_wait_reset);
        } else {
            ((TextView) view.findViewById(R.id.labelProgress)).setText(R.string.please_wait_restore);
        }
        if(progressBar != null) progressBar.setProgress( progress);

    }

    void showRestoreConfirmMessage() {
        // A final holder lets both lambdas share the flag. If the dialog is dismissed without the
        // confirm callback having run, the activity finishes.
        AtomicBoolean confirmed = new AtomicBoolean(false);
        alertDialog = MessageUtils.showConfirmDialog(requireContext(), getString(R.string.alert_restore_title),
                                                     getString(R.string.alert_backup_restore_confirm_message),
                                                     () -> {
                                                         presenter.onConfirmStartRestore();
                                                         confirmed.set(true);
                                                     });
        alertDialog.setOnDismissListener(dialogInterface -> {
            if (!confirmed.get()) {
                if (getActivity() != null) getActivity().finish();
            }
        });
    }

    void showBackUpErrorAlert() {
        alertDialog = MessageUtils.showFailDialog(
                requireContext(),
                getString(R.string.backup_restore_error_alert_title),
                getString(R.string.backup_restore_error_alert_msg),
                dialog -> {
                    thirdGroup.setVisibility(View.GONE);
                    firstGroup.setEnabled(true);
                });
    }

    void showBackUpCompletedAlert() {
        if (!alreadyShowingBackupCompletedAlert){
        alreadyShowingBackupCompletedAlert = true;
        _showBackUpCompletedAlert();
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, which can happen
     * because this runs after a delay. That case is caught and only logged.
     */
    private void _showBackUpCompletedAlert(){
        try {
            alertDialog = MessageUtils.showCompletionDialog(
                    requireContext(),
                    getString(R.string.backup_restore_complete_alert_title),
                    getString(R.string.backup_restore_complete_alert_msg),
                    dialog -> {
                        // Closing the completion dialog ends the whole restore activity.
                        requireActivity().finish();
                    });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also checks the radio option, so the selection moves off the disabled control-unit option.
     */
    void disableBackUpFromControlUnit() {
        controlUnitButton.setEnabled(false);
        radioButton.setChecked(true);
    }

    void disableBackUpFromRadioReceiver() {
        radioButton.setEnabled(false);
        controlUnitButton.setChecked(true);
    }

    /**
     * The all option needs both devices, so the presenter calls this whenever either one is
     * missing.
     */
    void disableBackUpFromBoth() {
        allButton.setEnabled(false);
    }

    /**
     * Always returns false; the actual exit happens later, in the confirm callback, which stops
     * the restore and finishes the activity.
     */
    private boolean showWarningBackAlert() {
        alertDialog = MessageUtils.showConfirmDialog(
                requireContext(),
                getString(R.string.backup_restore_warning_back_alert_title),
                getString(R.string.backup_restore_warning_back_alert_msg),
                () -> {
                    presenter.stopBackup();
                    requireActivity().finish();
                }
        );
        return false;
    }

    /**
     * Shows the first and progress groups, hides the search button and disables every scope
     * option, so the scope cannot change once a backup is chosen.
     */
    private void onBackupSelected() {
        firstGroup.setVisibility(View.VISIBLE);
        btSearch.setVisibility(View.GONE);
        thirdGroup.setVisibility(View.VISIBLE);

        allButton.setEnabled(false);
        controlUnitButton.setEnabled(false);
        radioButton.setEnabled(false);
    }
}
