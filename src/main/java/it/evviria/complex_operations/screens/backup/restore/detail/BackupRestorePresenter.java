/*
 * Holds the state of one restore screen and drives BackupRestoreFragment. It resolves the control
 * unit and radio receiver from local ids, picks search or restore mode from whether a backup was
 * given, and disables options whose device is missing. After confirmation it creates a
 * BackupRestoreHelper and relays that helper's error, progress and completion callbacks to the
 * view. typeToShow carries the chosen scope (1 control unit, 2 radio, 3 all) to the helper and to
 * the selection screen.
 */
package it.evviria.complex_operations.screens.backup.restore.detail;

import android.os.Handler;
import android.os.Looper;

import it.evviria.complex_operations.screens.backup.Source;
import it.evviria.complex_operations.screens.backup.restore.BackupRestoreInterface;
import it.evviria.connection.helpers.backup.BackupRestoreHelper;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.receivers.RadioReceiver;

public class BackupRestorePresenter implements BackupRestoreHelper.BackupRestoreListener {

    private final BackupRestoreFragment view;

    private final long installationLocationId;


    private final ControlUnit controlUnit;
    private final RadioReceiver radioReceiver;

    private final Source source;

    private BackupRestoreHelper backupRestoreHelper;
    private final Backup backup;
    private int typeToShow;

    /**
     * Set to true when the restore is confirmed and never cleared here. The fragment uses it to
     * decide whether back must be blocked.
     */
    private boolean onBackingUp = false;

    BackupRestorePresenter(BackupRestoreFragment view, Source source, long location, Long controlUnit, Long radio, Backup backup, int type) {
        this.view = view;
        this.source = source;

        this.backup = backup;
        this.typeToShow = type;

        this.installationLocationId = location;
        // start treats a null control unit or receiver as a missing device.
        this.controlUnit  = ControlUnit.Companion.getByLocalId(controlUnit);
        this.radioReceiver = RadioReceiver.getByLocalId(radio);

    }

    public void start() {
        // A null backup means search mode.
        view.setupView(backup == null);
        view.setDefaultSelection(source);
        // A missing control unit, or one without a product, disables both the control-unit option
        // and the all option. A missing receiver below does the same for the radio option.
        if (this.controlUnit == null || this.controlUnit.getControlUnitProduct() == null){
            view.disableBackUpFromControlUnit();
            view.disableBackUpFromBoth();
        }
        if (this.radioReceiver == null) {
            view.disableBackUpFromRadioReceiver();
            view.disableBackUpFromBoth();
        }
    }

    void setMode(int mode) {
        this. typeToShow = mode;
    }

    void requestStartRestore() {
        view.showRestoreConfirmMessage();
    }

    void onConfirmStartRestore() {
        onBackingUp = true;
        backupRestoreHelper = new BackupRestoreHelper(view.getContext(), this, controlUnit,  radioReceiver);
        // The backup is non-null here, because confirmation is only requested from restore mode.
        backupRestoreHelper.start(backup.getLocalId(), typeToShow);
    }

    /**
     * A missing device is passed as a null id. The chosen ids come back through the activity's
     * result.
     */
    void selectBackup() {
        ((BackupRestoreInterface) view.getActivity()).goToSelection(installationLocationId, (controlUnit != null) ? Long.valueOf(controlUnit.getLocalId()) : null,
                                                                    (radioReceiver != null) ? Long.valueOf(radioReceiver.localId) : null,
                                                                    typeToShow);
    }

    boolean isOnBackingUp() {
        return onBackingUp;
    }

    void stopBackup() {
        // Only reached from the back-warning confirm action, which is only shown while backing up,
        // so the helper exists at that point.
        backupRestoreHelper.stop();
        backupRestoreHelper = null;
    }

    // *************************************
    // *  Interface of backup manager
    // ************************************
    @Override
    public void onRestoreError() {
        view.showBackUpErrorAlert();
    }

    @Override
    public void onRestoreProgress(int progress, int type) {
        view.setProgressBar( progress, type);
    }

    @Override
    public void onRestoreCompleted() {
        if (source==Source.RADIO_RECEIVER){
            // A radio-receiver restore marks the receiver for reload in the persisted preferences.
            PersistentPreferences.setReceiverNeedsReload(true);
        }
        // The completion dialog is posted to the main thread after 1000 ms. The fragment's flag
        // keeps it to one dialog even if completion is reported more than once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> view.showBackUpCompletedAlert(), 1000);

    }

}
