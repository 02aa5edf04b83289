/*
 * Supplies the backups of one radio receiver. The constructor resolves the receiver from its local
 * id once, and getBackups queries the backups linked to that receiver whenever it is called.
 */
package com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.backups;

import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupPresenter;

import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.List;

public class RadioReceiversPlantBackupsPresenter extends BasePlantBackupPresenter {

    private final RadioReceiver radioReceiver;

    public RadioReceiversPlantBackupsPresenter(BasePlantBackupFragment fragment, long localId) {
        super(fragment, localId);
        // The lookup runs after super(...) returns, so the field is set only once the base
        // constructor has finished.
        radioReceiver = RadioReceiver.getByLocalId(localId);
    }

    @Override
    protected List<Backup> getBackups() {
        return Backup.getBackupsWithRadioReceiver(radioReceiver);
    }
}
