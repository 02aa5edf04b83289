/*
 * Drives the backup creation screen. It resolves the control unit and radio receiver from their
 * local ids and tells the fragment which choices are available. When save is pressed, it stores a
 * Backup row and starts a BackupCreationHelper with the chosen target. The helper reports
 * progress, completion and errors through the listener methods, which forward them to the
 * fragment. onBackingUp records that a save was started, and the fragment reads it on a back
 * press.
 */
package it.evviria.complex_operations.screens.backup.creation;

import it.evviria.base_settings.BaseApplication;
import it.evviria.complex_operations.screens.backup.Source;
import it.evviria.connection.helpers.backup.BackupCreationHelper;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.Date;

class BackupCreationPresenter implements BackupCreationHelper.BackupCreationListener {

    private final BackupCreationFragment view;
    private BackupCreationHelper backupHelper;
    private final Source source;
    private final ControlUnit controlUnit;
    private final RadioReceiver radioReceiver;
    /**
     * Set from the radio listener to 1 for the control unit, 2 for the radio receiver or 3 for
     * both, and -1 until a choice is made.
     */
    private int checkedPosition;
    private long backupTime;
    private boolean onBackingUp = false;

    BackupCreationPresenter(BackupCreationFragment view, Source source, Long controlUnitId, Long radioReceiverId) {
        this.view = view;
        this.source = source;
        // Both null and -1 mean no device, which leaves the field null so that start disables that
        // choice.
        controlUnit = controlUnitId != null && controlUnitId != -1 ? ControlUnit.Companion.getByLocalId(controlUnitId) : null;
        radioReceiver = radioReceiverId != null && radioReceiverId != -1 ? RadioReceiver.getByLocalId(radioReceiverId) : null;
        checkedPosition = -1;
    }

    void start() {
        view.setupView();
        view.setDefaultSelection(source);
        // The timestamp is taken when the screen opens, so the saved backup carries that time
        // rather than the moment save is pressed.
        backupTime = new Date().getTime();
        // A control unit that is missing, or lacks a serial number or product, disables its own
        // button and the all button. The check then moves to the radio receiver, and the receiver
        // branch below works the same way in reverse.
        if (controlUnit == null || controlUnit.getSerialNo() == null || controlUnit.getControlUnitProduct() == null) {
            view.disableBackUpFromControlUnit();
            view.disableBackUpFromBoth();
        }
        if (radioReceiver == null || radioReceiver.getSerial() == null || radioReceiver.getCodingType() == null) {
            view.disableBackUpFromRadioReceiver();
            view.disableBackUpFromBoth();
        }
    }

    @Override
    public void onBackupError() {
        onBackingUp = false;
        backupHelper.stop();
        view.showBackUpErrorAlert();
    }

    @Override
    public void onBackupProgress(int progress) {
        view.setProgressBar(progress);
    }

    @Override
    public void onBackupCompleted() {
        backupHelper.stop();
        view.showBackUpCompletedAlert();
    }

    /**
     * The Backup row is inserted before the helper starts so that its local id exists to pass
     * along, and each save creates a new helper.
     */
    void onSaveAction() {
        onBackingUp = true;
        view.showProgress();
        Backup backup = new Backup(view.getBackupNotes(), backupTime);
        backup.insert();
        backupHelper = new BackupCreationHelper(BaseApplication.getBaseInstance(), this, controlUnit, radioReceiver);
        backupHelper.start(checkedPosition,backup.getLocalId());
    }

    void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // checkedPosition starts at -1, so save stays disabled until a button is checked; after
        // that the listener supplies 1, 2 or 3.
        view.setSaveButtonEnabled(checkedPosition == 0 || checkedPosition == 1 || checkedPosition == 2 || checkedPosition == 3);
    }

    boolean isOnBackingUp() {
        return onBackingUp;
    }

    void stopBackup(){
        backupHelper.stop();
        backupHelper = null;
    }
}
