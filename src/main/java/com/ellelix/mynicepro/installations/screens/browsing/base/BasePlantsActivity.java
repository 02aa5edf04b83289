/*
 * Base screen for browsing plants at one location: it hosts fragments in a single container, shows
 * the home fragment on first creation and swaps in the backup list on request. Subclasses supply
 * both fragments for the location id read from the launching intent.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellelix.mynicepro.installations.R;
import com.ellelix.mynicepro.installations.screens.browsing.base.backups.BasePlantBackupFragment;
import com.ellelix.mynicepro.installations.screens.browsing.base.home.BasePlantHomeFragment;

import it.evviria.base_settings.SwitchFragmentActivity;
import it.evviria.base_settings.databinding.ActivityContainerBinding;

public abstract class BasePlantsActivity extends SwitchFragmentActivity<ActivityContainerBinding> {

    /**
     * Intent extra key under which the location id travels as a long.
     */
    protected static final String EXTRA_LOCATION = "LOCATION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Falls back to -1 when the extra is absent, and that value is passed on unchanged to the
        // home fragment.
        long locationId = getIntent().getLongExtra(EXTRA_LOCATION, -1);

        // Only on first creation; after a recreate the restored fragment stays instead of a second
        // home fragment being added.
        if (savedInstanceState == null) {
            switchFragment(getPlantsHomeFragment(locationId), false);
        }
    }

    public abstract BasePlantHomeFragment getPlantsHomeFragment(long locationId);

    public abstract BasePlantBackupFragment getPlantsBackupFragment(long locationId);

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    protected ActivityContainerBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityContainerBinding.inflate(layoutInflater);
    }

    public void openBackupListFragment(long locationId){
        switchFragment(getPlantsBackupFragment(locationId), true);
    }
}
