/*
 * Hosts AboutFragment in a container activity with an up-enabled toolbar. It passes on the section
 * and control unit id from its intent, and it reports RESULT_OK whenever the user leaves with
 * back.
 */
package it.evviria.niceoview.screens.control_units.configuration.other;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.complex_operations.NHKConnectionActivity;
import it.evviria.json_views.configuration.AboutSection;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.configuration.other.about.AboutFragment;

public class AboutActivity extends NHKConnectionActivity<ActivityContainerBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing CONTROL_UNIT extra arrives as 0, and SECTION is cast straight from the
            // parcelable extra.
            switchFragment(AboutFragment.newInstance((AboutSection) getIntent().getParcelableExtra("SECTION"), getIntent().getLongExtra("CONTROL_UNIT", 0)), false);
        }
    }

    @Override
    protected ActivityContainerBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityContainerBinding.inflate(layoutInflater);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with RESULT_OK instead of the default back handling, so the caller
        // gets an OK result even when nothing was changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Layout id of the view that hosts the fragments passed to switchFragment.
     */
    @Override
    public int getContainerId() {
        return R.id.container;
    }
}
