/*
 * Hosts the plant browsing screens for control units. getIntent builds the launch intent that
 * carries a location id, and the two overrides give BasePlantsActivity the control-unit versions
 * of the home and backup fragments for a given id.
 */
package com.ellelix.mynicepro.installations.screens.browsing.controlUnits;

import android.content.Context;
import android.content.Intent;

import com.ellelix.mynicepro.installations.screens.browsing.base.BasePlantsActivity;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;
import com.ellelix.mynicepro.installations.screens.browsing.controlUnits.backups.ControlUnitPlantBackupsFragment;
import com.ellelix.mynicepro.installations.screens.browsing.controlUnits.home.ControlUnitPlantHomeFragment;

public class ControlUnitPlantsActivity extends BasePlantsActivity {

    public static Intent getIntent(Context context, long id) {
        Intent intent = new Intent(context, ControlUnitPlantsActivity.class);
        // The id travels as a long extra under the key "LOCATION", so whatever reads it must use
        // that exact key.
        intent.putExtra("LOCATION", id);
        return intent;
    }

    @Override
    public BasePlantHomeFragment getPlantsHomeFragment(long id) {
        return ControlUnitPlantHomeFragment.newInstance(id);
    }

    @Override
    public BasePlantBackupFragment getPlantsBackupFragment(long id) {
        return ControlUnitPlantBackupsFragment.newInstance(id);
    }
}
