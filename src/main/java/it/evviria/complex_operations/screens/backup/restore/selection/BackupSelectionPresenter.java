/*
 * Loads the backups the selection screen should offer and turns a tapped backup into a result for
 * the host activity. The constructor resolves the control unit and radio receiver from their local
 * ids and takes the hosting activity as a BackupSelectionInterface. start picks the backup query
 * from typeToShow and hands the list to the fragment. onBackupClick looks the backup up by id and
 * passes it to the activity, which finishes.
 */
package it.evviria.complex_operations.screens.backup.restore.selection;

import it.evviria.base_settings.BasePresenter;
import it.evviria.complex_operations.adapters.sections.BackupsSection;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.ArrayList;
import java.util.List;

public class BackupSelectionPresenter extends BasePresenter implements BackupsSection.BackupSelectionListener {

    private final BackupSelectionFragment view;

    private final int typeToShow;
    private final long installationLocationId;
    private final ControlUnit controlUnit;
    private final RadioReceiver radioReceiver;

    private final BackupSelectionInterface backupSelectionInterface;

    BackupSelectionPresenter(BackupSelectionFragment view, long installationLocationId,
                             Long controlUnitId, Long radioReceiverId, int typeToShow) {
        super(view);
        this.view = view;
        this.typeToShow = typeToShow;
        this.installationLocationId = installationLocationId;
        controlUnit = ControlUnit.Companion.getByLocalId(controlUnitId);
        radioReceiver = RadioReceiver.getByLocalId(radioReceiverId);
        // view.getActivity() must be a host implementing BackupSelectionInterface; any other
        // activity makes this cast throw ClassCastException.
        backupSelectionInterface = (BackupSelectionInterface) view.getActivity();
    }

    @Override
    public void start() {
        super.start();
        List<Backup> backups;
        // Type codes select the query. 1 matches by the control unit's product and location, 2 by
        // the radio receiver, and 0 and 3 by control unit model together with radio. Any other
        // value, such as the -1 default, yields an empty list. Codes 0, 1 and 3 dereference
        // controlUnit, so they need a resolvable control unit id.
        switch (typeToShow) {
            case 1:
                backups = Backup.getBackupsWithControlUnitModel(
                        controlUnit.getControlUnitProduct().getId(),
                        controlUnit.getLocalInstallationLocation().getLocalId());
                break;
            case 2:
                backups = Backup.getBackupsWithRadioReceiver(radioReceiver);
                break;
            case 0:
            case 3:
                backups = Backup.getBackupsWithControlUnitModelAndRadio(
                        controlUnit.getControlUnitProduct().getId(),
                        controlUnit.getLocalInstallationLocation().getLocalId());
                break;
            default:
                backups = new ArrayList<>();
                break;
        }

        view.updateViews(backups);
    }

    @Override
    public void onBackupClick(long backupId) {
        // The backup is fetched by id so the activity receives the stored record rather than a row
        // object.
        backupSelectionInterface.backToPreviousActivity(Backup.getById(backupId));
    }

    @Override
    public void onDeleteCheckedChanged(Backup backup) {

    }

    @Override
    public void registerEvents() {

    }

    @Override
    public void unregisterEvents() {

    }
}
