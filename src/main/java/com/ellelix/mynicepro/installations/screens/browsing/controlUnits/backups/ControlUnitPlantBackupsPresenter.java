/*
 * Lists the backups for one control unit. The constructor loads the unit by its local id once, and
 * getBackups queries backups by that unit's serial number.
 */
package com.ellelix.mynicepro.installations.screens.browsing.controlUnits.backups;

import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupPresenter;

import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_units.ControlUnit;

import java.util.List;

public class ControlUnitPlantBackupsPresenter extends BasePlantBackupPresenter {

    private final ControlUnit item;

    public ControlUnitPlantBackupsPresenter(BasePlantBackupFragment view, long id) {
        super(view, id);
        // The unit is looked up only once, at construction, so every getBackups call reuses this
        // same object instead of reading the unit again.
        item = ControlUnit.Companion.getByLocalId(id);
    }

    @Override
    protected List<Backup> getBackups() {
        return Backup.getBackupsWithControlUnit(item.getSerialNo());
    }
}
