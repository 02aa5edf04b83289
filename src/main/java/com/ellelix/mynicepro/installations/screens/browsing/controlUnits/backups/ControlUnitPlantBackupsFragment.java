/*
 * Control-unit variant of the backup list: newInstance stores the id in the fragment arguments
 * under "DEVICE", and initPresenter reads it back to build the matching presenter.
 */
package com.ellelix.mynicepro.installations.screens.browsing.controlUnits.backups;

import android.os.Bundle;

import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupPresenter;

public class ControlUnitPlantBackupsFragment extends BasePlantBackupFragment {

    public static BasePlantBackupFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        BasePlantBackupFragment frag = new ControlUnitPlantBackupsFragment();
        // The id is kept in the arguments because the framework keeps them when it recreates the
        // fragment.
        bundle.putLong("DEVICE", id);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected BasePlantBackupPresenter initPresenter() {
        return new ControlUnitPlantBackupsPresenter(this, getArguments().getLong("DEVICE"));
    }
}
