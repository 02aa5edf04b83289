/*
 * Screen that lists an installation's remote-controlled control units, built on the shared plants
 * activity. The installation's server id goes into the launch intent, and the base class passes a
 * location to the two fragment factories below. This screen gives only a home fragment and no
 * backup fragment.
 */
package it.evviria.niceoview.screens.control_units.remote_controlling;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.ellelix.mynicepro.installations.screens.browsing.base.BasePlantsActivity;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;

import it.evviria.niceoview.screens.control_units.remote_controlling.list.RemoteControlledControlUnitsFragment;

public class RemoteControlUnitsActivity extends BasePlantsActivity {

    /**
     * Stores the location under the "LOCATION" extra. This is a different key from the "LOCATIOIN"
     * key that RemoteControlledControlUnitsFragment uses in its own arguments.
     */
    public static void start(Context context, long location) {
        Intent intent = new Intent(context, RemoteControlUnitsActivity.class);
        intent.putExtra("LOCATION", location);
        context.startActivity(intent);
    }

    @Override
    public BasePlantHomeFragment getPlantsHomeFragment(long location) {
        return RemoteControlledControlUnitsFragment.newInstance(location);
    }

    @Nullable
    @Override
    public BasePlantBackupFragment getPlantsBackupFragment(long location) {
        // Returning null tells the @Nullable contract there is no backup page for remote control
        // units.
        return null;
    }
}
