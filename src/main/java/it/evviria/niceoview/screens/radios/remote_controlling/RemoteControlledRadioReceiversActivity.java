/*
 * Opens the plant-browsing screen for one installation location, with the radio receivers that can
 * be controlled remotely as its home content. start puts the location id into the intent under
 * "LOCATION". The two overrides give the base activity the fragments it asks for with a location.
 */
package it.evviria.niceoview.screens.radios.remote_controlling;

import android.content.Context;
import android.content.Intent;

import com.ellelix.mynicepro.installations.screens.browsing.base.BasePlantsActivity;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;

import it.evviria.niceoview.screens.radios.remote_controlling.list.RemoteControlledRadioReceiversFragment;

public class RemoteControlledRadioReceiversActivity extends BasePlantsActivity {
    public static void start(Context context, long location) {
        Intent starter = new Intent(context, RemoteControlledRadioReceiversActivity.class);
        starter.putExtra("LOCATION", location);

        context.startActivity(starter);
    }

    @Override
    public BasePlantHomeFragment getPlantsHomeFragment(long location) {
        return RemoteControlledRadioReceiversFragment.newInstance(location);
    }

    @Override
    public BasePlantBackupFragment getPlantsBackupFragment(long location) {
        // This screen offers no backup fragment, so null is returned for every location.
        return null;
    }
}
