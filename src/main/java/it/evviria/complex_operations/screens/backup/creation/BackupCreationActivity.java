/*
 * Hosts the backup creation screen. start packs the request origin and the optional control unit
 * and radio receiver ids into an Intent. onCreate unpacks them into a BackupCreationFragment
 * placed in the container layout. Back presses go to that fragment first, so it can keep the user
 * on the screen while a backup runs.
 */
package it.evviria.complex_operations.screens.backup.creation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import it.evviria.base_settings.BackInterface;
import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.complex_operations.NHKConnectionActivity;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.backup.Source;

public class BackupCreationActivity extends NHKConnectionActivity<ActivityContainerBinding> {

    private static final String KEY_REQUEST_ORIGIN = "REQUEST_ORIGIN";
    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_RADIO_RECEIVER = "RADIO_RECEIVER";

    /**
     * The ids are boxed Longs and may be null. onCreate reads them with a default of -1, and the
     * presenter treats -1 the same as null, meaning no device of that kind.
     */
    public static void start(Context activity, Source source, Long controlUnitId, Long radioReceiverId) {
        Intent intentActivity = new Intent(activity, BackupCreationActivity.class);
        intentActivity.putExtra(KEY_REQUEST_ORIGIN, source);
        intentActivity.putExtra(KEY_CONTROL_UNIT, controlUnitId);
        intentActivity.putExtra(KEY_RADIO_RECEIVER, radioReceiverId);
        activity.startActivity(intentActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.include.toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is created only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            BackupCreationFragment fragment =
                    BackupCreationFragment.newInstance(
                            (Source) getIntent().getSerializableExtra(KEY_REQUEST_ORIGIN),
                            getIntent().getLongExtra(KEY_CONTROL_UNIT, -1),
                            getIntent().getLongExtra(KEY_RADIO_RECEIVER, -1));

            switchFragment(fragment, false);
        }
    }

    @Override
    protected ActivityContainerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    public void onBackPressed() {
        // If the fragment is found but not added, the press is swallowed and nothing happens. If
        // it is absent or does not implement BackInterface, the default back behaviour runs. If
        // its onBackPressed returns true, for example during a running backup, the activity stays
        // open.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BackupCreationFragment.class.getName());
        if (fragment != null) {
            if (fragment.isAdded()) {
                if (fragment instanceof BackInterface) {
                    if (!((BackInterface) fragment).onBackPressed()) {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }
}
