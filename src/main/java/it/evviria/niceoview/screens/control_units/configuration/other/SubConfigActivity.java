/*
 * Generic host activity for configuration sub-screens. The intent factory packs a control unit id,
 * a radio id and a screen type. onCreate rebuilds a SubConfigPresenter from those extras, and the
 * presenter picks and shows the matching fragment. The presenter listens on the UI event bus only
 * between onStart and onStop.
 */
package it.evviria.niceoview.screens.control_units.configuration.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.complex_operations.NHKConnectionActivity;
import it.evviria.json_views.configuration.ConfigurationScreen;
import it.evviria.niceoview.R;

public class SubConfigActivity extends NHKConnectionActivity<ActivityContainerBinding> {

    public static final String EXTRA_CONTROL_UNIT = "CONTROL_UNIT";
    public static final String EXTRA_ACTIVITY_NAME = "ACTIVITY_NAME";
    public static final String EXTRA_RADIO = "RADIO";

    private SubConfigPresenter presenter;

    /**
     * Either id may be null; when it is, getLongExtra in onCreate returns the -1 default, which
     * the presenter turns back into null.
     */
    public static Intent getSubConfigurationIntent(Context context, Long controlUnitId, Long radioId, ConfigurationScreen.ConfigurationActivityType configurationActivityType) {
        Intent intent = new Intent(context, SubConfigActivity.class);
        intent.putExtra(EXTRA_CONTROL_UNIT, controlUnitId);
        intent.putExtra(EXTRA_RADIO, radioId);
        intent.putExtra(EXTRA_ACTIVITY_NAME, configurationActivityType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The screen type comes back through the Serializable extra and must be cast to the enum
        // again.
        ConfigurationScreen.ConfigurationActivityType configurationActivityType = (ConfigurationScreen.ConfigurationActivityType) getIntent().getSerializableExtra(EXTRA_ACTIVITY_NAME);
        // The presenter is rebuilt on every creation, including after rotation, so the event
        // handlers still have a live presenter. Only the first creation chooses a fragment.
        presenter = new SubConfigPresenter(this, getIntent().getLongExtra(EXTRA_CONTROL_UNIT, -1L), getIntent().getLongExtra(EXTRA_RADIO, -1L));
        if (savedInstanceState == null) {
            presenter.start(configurationActivityType);
        }
    }

    @Override
    protected ActivityContainerBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityContainerBinding.inflate(layoutInflater);
    }

    /**
     * Registering here and unregistering in onStop means navigation events only reach the
     * presenter while the activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.registerUiEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unregisterUiEventBus();
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }
}
