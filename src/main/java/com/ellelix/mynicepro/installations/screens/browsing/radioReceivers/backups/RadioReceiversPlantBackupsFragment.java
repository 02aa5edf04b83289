/*
 * Fragment for the backup list of one radio receiver. newInstance puts the receiver's local id
 * into the arguments under "DEVICE". initPresenter reads it back to build a
 * RadioReceiversPlantBackupsPresenter, and the base fragment handles the display.
 */
package com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.backups;

import android.os.Bundle;

import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupPresenter;

public class RadioReceiversPlantBackupsFragment extends BasePlantBackupFragment {

    public static BasePlantBackupFragment newInstance(long deviceId) {
        RadioReceiversPlantBackupsFragment fragment = new RadioReceiversPlantBackupsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DEVICE", deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePlantBackupPresenter initPresenter() {
        // getArguments is non-null only for instances built by newInstance, and the key must be
        // the same "DEVICE" used there.
        return new RadioReceiversPlantBackupsPresenter(this, getArguments().getLong("DEVICE"));
    }
}
