/*
 * Hosts the advanced motor settings screens in one container, swapping fragments as the user moves
 * through the menu. Each screen reports back through its own Interaction interface, which this
 * activity implements: setTitle updates the toolbar, and onItemClick maps a menu code to the next
 * fragment or, for the TTB address, to a dialog. The dialog's text returns through
 * dialogClose(String) and is stored in the shared Global.motorData addresses. It is then pushed to
 * the address list fragment if one is registered.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.devices.motor.data.Addresses;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class AdvancedActivity extends CustomActivity implements ListFragment.Interaction,
        TorqueReductionFragment.Interaction, DryTypeFragment.Interaction,
        WeatherFragment.Interaction, WeatherSunLevelFragment.Interaction,
        WeatherSettingsFragment.Interaction, WeatherSettingsSelectFragment.Interaction,
        AddressesListFragment.Interaction, AddressesTLCListFragment.Interaction,
        TextInsertDialog.TextInsertInterface {

    /**
     * The root list screen, set in onCreate either from the fragment manager or as a new instance.
     */
    ListFragment mListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The layout must contain R.id.toolbar and R.id.fl_container, which every fragment
        // transaction below targets.
        setContentView(R.layout.activity_addresses);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed with
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Find first fragment or create brand new
        mListFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("advanced/list");
        // After a configuration change the fragment manager restores the list under its tag. A new
        // one is created and committed only when none is found; otherwise the restored instance is
        // kept.
        if(mListFragment == null){
            mListFragment = ListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mListFragment, "advanced/list").commit();
        }
    }

    @Override
    public void onItemClick(int code) {
        // Each case follows one pattern: reuse a fragment already registered under the target tag
        // or create one, then replace the container content in a back-stack transaction so Back
        // returns to the previous screen. The four animations are enter, exit, pop-enter and
        // pop-exit. The string given to addToBackStack only names the entry. Codes not listed here
        // do nothing.
        switch (code){
            case Menu.Advanced.TORQUE:
                TorqueReductionFragment trf = (TorqueReductionFragment) getSupportFragmentManager().findFragmentByTag("advanced/torque_reduction");
                if (trf == null)
                    trf = TorqueReductionFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/list")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, trf, "advanced/torque_reduction")
                        .commit();
                break;
            case Menu.Advanced.DRY_TYPE:
                DryTypeFragment dtf = (DryTypeFragment) getSupportFragmentManager().findFragmentByTag("advanced/dry_type");
                if(dtf == null)
                    dtf = DryTypeFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/list")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, dtf, "advanced/dry_type")
                        .commit();
                break;
            case Menu.Advanced.WEATHER:
                WeatherFragment wf = (WeatherFragment) getSupportFragmentManager().findFragmentByTag("advanced/weather");
                if(wf == null)
                    wf = WeatherFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/list")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, wf, "advanced/weather")
                        .commit();
                break;
            case Menu.Advanced.ADDRESSES:
                AddressesListFragment alf = (AddressesListFragment) getSupportFragmentManager().findFragmentByTag(AddressesListFragment.TAG);
                if(alf == null)
                    alf = AddressesListFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/list")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, alf, AddressesListFragment.TAG)
                        .commit();
                break;
            case Menu.Advanced.Addresses.TTB_ADDR:
                // The TTB address is edited in a dialog, not a fragment, so nothing is pushed to
                // the back stack. The dialog opens with empty text, and its result arrives in
                // dialogClose(String).
                AddressInsertDialog.newInstance(getString(R.string.motor_advanced_addresses_ttb_addr_insert_title), "",
                        getString(R.string.motor_advanced_addresses_ttb_addr_insert_cancel),
                        getString(R.string.motor_advanced_addresses_ttb_addr_insert_positive))
                        .show(getSupportFragmentManager(), AddressInsertDialog.TAG);
                break;
            case Menu.Advanced.Addresses.TLC_ADDR:
                AddressesTLCListFragment alcf = (AddressesTLCListFragment) getSupportFragmentManager().findFragmentByTag(AddressesTLCListFragment.TAG);
                if(alcf == null)
                    alcf = AddressesTLCListFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(AddressesListFragment.TAG)
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, alcf, AddressesTLCListFragment.TAG)
                        .commit();
                break;
            case Menu.Advanced.Weather.SUN_SETTINGS:
                WeatherSettingsFragment wmsf = (WeatherSettingsFragment) getSupportFragmentManager().findFragmentByTag("advanced/weather_settings");
                if(wmsf == null)
                    wmsf = WeatherSettingsFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/weather")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, wmsf, "advanced/weather_settings")
                        .commit();
                break;
            // LIGHT and DARK share one tag. The newInstance argument, STATE_LIGHT here and STATE_DARK in DARK,
            // applies only when no fragment is found under that tag.
            case Menu.Advanced.Weather.SunSettings.LIGHT:
                WeatherSettingsSelectFragment wslsf = (WeatherSettingsSelectFragment) getSupportFragmentManager().findFragmentByTag("advanced/weather_settings_select");
                if(wslsf == null)
                    wslsf = WeatherSettingsSelectFragment.newInstance(WeatherSettingsSelectFragment.STATE_LIGHT);
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/weather_settings")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, wslsf, "advanced/weather_settings_select")
                        .commit();
                break;
            case Menu.Advanced.Weather.SUN_LEVEL:
                WeatherSunLevelFragment wslf = (WeatherSunLevelFragment) getSupportFragmentManager().findFragmentByTag("advanced/weather_sun_level");
                if(wslf == null)
                    wslf = WeatherSunLevelFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/weather")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, wslf, "advanced/weather_sun_level")
                        .commit();
                break;
            case Menu.Advanced.Weather.SunSettings.DARK:
                WeatherSettingsSelectFragment wtsf = (WeatherSettingsSelectFragment) getSupportFragmentManager().findFragmentByTag("advanced/weather_settings_select");
                if(wtsf == null)
                    wtsf = WeatherSettingsSelectFragment.newInstance(WeatherSettingsSelectFragment.STATE_DARK);
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack("advanced/weather_settings")
                        .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.fl_container, wtsf, "advanced/weather_settings_select")
                        .commit();
                break;
        }
    }

    @Override
    public void dialogClose() {}

    @Override
    public void dialogClose(String content) {
        // The text comes from AddressInsertDialog, which passes it on only after it parses as an
        // integer in 0..254.
        int addr = Integer.valueOf(content);
        // 0 means "not configured", stored as 0xFF
        if(addr == 0)
            addr = 0xFF;

        Addresses data = Global.motorData.getAddresses();
        // The byte cast keeps the low eight bits, so 254 is stored as -2 and 0xFF as -1.
        // AddressesListFragment masks with 0xFF to read these back as 254 and as the
        // not-configured marker.
        data.setTTBAddr((byte) (addr & 0xFF));

        AddressesListFragment alf = (AddressesListFragment) getSupportFragmentManager().findFragmentByTag(AddressesListFragment.TAG);
        // Only a fragment the manager still holds under that tag is refreshed now; otherwise its
        // subtitle is rebuilt when its view is next created.
        if (alf != null)
            alf.reloadAddresses();
    }

    @Override
    public void setTitle(String title) {
        // The action bar can be null, so the title is set only when one exists.
        if(getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }
}
