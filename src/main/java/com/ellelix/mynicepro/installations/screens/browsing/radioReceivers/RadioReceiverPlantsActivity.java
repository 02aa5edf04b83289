/*
 * Activity for browsing the radio receivers of one installation location. It supplies the launch
 * intent and the two fragments the base activity asks for. getPlantsHomeFragment gives the
 * receiver list for a location. getPlantsBackupFragment gives the backup list for one chosen
 * receiver.
 */
package com.ellelix.mynicepro.installations.screens.browsing.radioReceivers;

import android.content.Context;
import android.content.Intent;

import com.ellelix.mynicepro.installations.screens.browsing.base.BasePlantsActivity;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.backups.RadioReceiversPlantBackupsFragment;
import com.ellelix.mynicepro.installations.screens.browsing.radioReceivers.home.RadioReceiversPlantHomeFragment;

public class RadioReceiverPlantsActivity extends BasePlantsActivity {

    public static Intent getIntent(Context context, long locationLocalId) {
        Intent intent = new Intent(context, RadioReceiverPlantsActivity.class);
        // The extra goes under "LOCATION", which is a different key from "LOCATIOIN", the argument
        // key the home fragment uses, so the two must not be swapped when reading.
        intent.putExtra("LOCATION", locationLocalId);
        return intent;
    }

    @Override
    public BasePlantHomeFragment getPlantsHomeFragment(long locationLocalId) {
        return RadioReceiversPlantHomeFragment.newInstance(locationLocalId);
    }

    @Override
    public BasePlantBackupFragment getPlantsBackupFragment(long deviceId) {
        return RadioReceiversPlantBackupsFragment.newInstance(deviceId);
    }
}
