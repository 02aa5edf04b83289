/*
 * Hosts the Krono settings screens. It starts with ListFragment in the container and, on list
 * clicks, swaps in the date, contrast, segment or channel screen or shows the PIN dialog, while
 * DateFragment's callbacks open the date, time and GMT pickers. It is the callback target for all
 * these screens: picked values are forwarded to the DateFragment held in mDateFragment, and the
 * PIN is written to Global.kronoData. For automatic date it requests location permission,
 * registers itself for network-provider updates and passes the last known GPS or network fix to
 * DateFragment, turning auto off when no fix is found or GPS is disabled. Back presses go to
 * SelectionChannelFragment while it is visible, so it can block leaving with no channel selected.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.devices.krono.data.Settings;
import it.elretra.nfcmodule.nfc.sections.dialogs.DatePickerDialog;
import it.elretra.nfcmodule.nfc.sections.dialogs.TimePickerDialog;
import it.elretra.nfcmodule.nfc.utils.Menu;

import java.util.Calendar;

public class SettingsActivity extends CustomActivity implements ListFragment.ListFragmentInteraction,
        DateFragment.ISettingsInterface, DatePickerDialog.DatePickerInterface, TimePickerDialog.ISettingsTPickerDialog,
        ListGmtFragment.IGMTAction, LocationListener, SettingsActionDialog.ISettingsActionDialog,
        PINPickerDialog.PINPickerInterface,SelectionChannelFragment.Interaction {

    private final static String TAG = "SettingsActivity";

    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private final static int MY_PERMISSION_COARSE_ID = 20;

    /**
     * The network provider is used to register for updates; GPS is used only for the enabled check
     * and its last known fix.
     */
    String locationProvider = LocationManager.NETWORK_PROVIDER;
    String locationProviderGps = LocationManager.GPS_PROVIDER;
    LocationManager locationManager;

    /**
     * Fragment references are looked up again by tag in onCreate, because the fragment manager
     * restores fragments after recreation and these fields start null.
     */
    ListFragment mListFragment;
    FrameLayout mContainer;
    DateFragment mDateFragment;

    private final static String GMT_FRAGMENT = "gmt_list_fragment";

    /**
     * Called when the activity is first created. This is where you should do all of your normal
     * static set up: create views, bind data to lists, and so on. This method is passed a Bundle
     * object containing the activity's previous state, if that state was captured. Always followed
     * immediately by onStart().
     *
     * @param savedInstanceState Bundle object containing the activity's previous state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings_activity_title));

        mContainer = findViewById(R.id.container);
        // Stays null until the date screen exists, which is why every DateFragment call below
        // checks for null.
        mDateFragment = (DateFragment) getSupportFragmentManager().findFragmentByTag("DateFragment");
        mListFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("AddressesListFragment");
        // The list is added only when none was restored, so recreation does not stack a second
        // list.
        if (mListFragment == null) {
            mListFragment = ListFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, mListFragment, "AddressesListFragment")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // While the channel screen is visible, it decides whether back is allowed and calls
        // backToList to leave.
        SelectionChannelFragment selectionChannelFragment = (SelectionChannelFragment) getSupportFragmentManager().findFragmentByTag(SelectionChannelFragment.TAG);
        if (selectionChannelFragment != null && selectionChannelFragment.isVisible()) {
            selectionChannelFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /*
        Interface Methods
     */

    @Override
    public void onItemClick(int position) {
        // position is matched against Menu.Settings constants; an unmatched position does nothing.
        Fragment fragmentToShow;
        switch (position) {
            case Menu.Settings.DATE:
                // An existing instance is reused by tag. Each screen change is put on the back
                // stack so that back returns to the list with the reverse animations.
                mDateFragment = (DateFragment) getSupportFragmentManager().findFragmentByTag("DateFragment");
                if (mDateFragment == null) {
                    mDateFragment = DateFragment.newInstance();
                }

                getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack("AddressesListFragment")
                        .setCustomAnimations(
                                R.animator.enter_from_right, R.animator.exit_to_left,
                                R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.container, mDateFragment, "DateFragment")
                        .commit();
                break;
            case Menu.Settings.DISPLAY_CONTRAST:
                ContrastFragment contrastFragment = (ContrastFragment) getSupportFragmentManager().findFragmentByTag("ContrastFragment");
                fragmentToShow = contrastFragment == null ? ContrastFragment.newInstance() : contrastFragment;

                getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack("AddressesListFragment")
                        .setCustomAnimations(
                                R.animator.enter_from_right, R.animator.exit_to_left,
                                R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.container, fragmentToShow, "ContrastFragment")
                        .commit();
                break;
            case Menu.Settings.DISPLAY_SEGMENT:
                SegmentFragment segmentFragment = (SegmentFragment) getSupportFragmentManager().findFragmentByTag("SegmentFragment");
                fragmentToShow = segmentFragment == null ? SegmentFragment.newInstance() : segmentFragment;

                getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack("AddressesListFragment")
                        .setCustomAnimations(
                                R.animator.enter_from_right, R.animator.exit_to_left,
                                R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.container, fragmentToShow, "SegmentFragment")
                        .commit();
                break;
            case Menu.Settings.PIN:
                // The PIN is edited in a dialog, and the result comes back through
                // dialogClose(byte[]).
                PINPickerDialog.newInstance().show(getSupportFragmentManager(), "pin_picker_dialog");
                break;
            case Menu.Settings.CHANNELS_ACTIVE:
                SelectionChannelFragment selectionChannelFragment = (SelectionChannelFragment) getSupportFragmentManager().findFragmentByTag(SelectionChannelFragment.TAG);
                fragmentToShow = selectionChannelFragment == null ? SelectionChannelFragment.newInstance() : selectionChannelFragment;

                getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack("AddressesListFragment")
                        .setCustomAnimations(
                                R.animator.enter_from_right, R.animator.exit_to_left,
                                R.animator.enter_from_left, R.animator.exit_to_right)
                        .replace(R.id.container, fragmentToShow, SelectionChannelFragment.TAG)
                        .commit();
                break;
        }
    }

    @Override
    public void openDatePicker() {
        Calendar c = Calendar.getInstance();
        // Seeded with the current device date; Calendar.MONTH is 0-based and is passed as it is.
        // The result arrives in onDateSet.
        DatePickerDialog.newInstance(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show(getSupportFragmentManager(), "date_picker_dialog");
    }

    @Override
    public void openTimePicker() {
        Calendar c = Calendar.getInstance();
        // Seeded with the current hour and minute; the result arrives in onTimeSet.
        TimePickerDialog.newInstance(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)).show(getSupportFragmentManager(), "time_picker_dialog");
    }

    @Override
    public void openGmtPicker() {
        // The GMT list is pushed only when none exists; a repeat call while it is shown does
        // nothing.
        ListGmtFragment gmtFragment = (ListGmtFragment) getSupportFragmentManager().findFragmentByTag(GMT_FRAGMENT);
        if (gmtFragment == null) {
            gmtFragment = ListGmtFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack("DateFragment")
                    .replace(R.id.container, gmtFragment, GMT_FRAGMENT)
                    .commit();
        }
    }

    @Override
    public void autoDate() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Permission is requested only when both fine and coarse are denied, so a grant of either
        // one goes straight to the location path. The answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this, permissions, MY_PERMISSION_COARSE_ID);
        } else {
            // The arguments are a minimum time of 10*60 = 600 ms and a minimum distance of 1000 m
            // between updates, delivered to onLocationChanged.
            locationManager.requestLocationUpdates(locationProvider, 10*60, 1000, this);
            boolean isGpsProvider = locationManager.isProviderEnabled(locationProviderGps);
            // Order of lookup: GPS last fix, then network last fix, then auto off. If GPS is
            // enabled with no fix and the network provider is disabled, nothing is passed to
            // DateFragment.
            if (isGpsProvider) {
                Location locationGPS = locationManager.getLastKnownLocation(locationProviderGps);
                if (locationGPS == null) {
                    boolean isNetworkProvider = locationManager.isProviderEnabled(locationProvider);
                    if (isNetworkProvider) {
                        Location locationNetwork = locationManager.getLastKnownLocation(locationProvider);
                        if (locationNetwork == null) {
                            if (mDateFragment != null)
                                mDateFragment.setAutoOff();
                        } else {
                            if (mDateFragment != null)
                                mDateFragment.setLocation(locationNetwork);
                        }
                    }
                } else {
                    if (mDateFragment != null)
                        mDateFragment.setLocation(locationGPS);
                }
            } else {
                // With GPS disabled, auto date is turned off and a confirm dialog offers the
                // location settings screen; its action string comes back through openAction or
                // dontOpenAction.
                if (mDateFragment != null)
                    mDateFragment.setAutoOff();

                SettingsActionDialog settingsActionDialog = SettingsActionDialog
                        .newInstance(getString(R.string.nfc_settings_dialog_attention),
                                getString(R.string.nfc_settings_dialog_message_location),
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                settingsActionDialog.show(getSupportFragmentManager(), SettingsActionDialog.TAG);
            }
        }
    }

    @Override
    public void stopAutoDate() {
        // Null when autoDate never ran, for example when only the date screen was opened.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (mDateFragment != null)
            mDateFragment.setDatePicker(year, month, dayOfMonth);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Seconds are always set to 0.
        if (mDateFragment != null)
            mDateFragment.setTimePicker(hourOfDay, minute, 0);
    }

    @Override
    public void setThisCity(Settings.City city) {
        // Pops the GMT list first so the city is applied to the DateFragment underneath.
        onBackPressed();
        if (mDateFragment != null)
            mDateFragment.setGmtPicker(city);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_COARSE_ID) {
            // Only grantResults[0] is checked, which is coarse location, the first permission in
            // the request array.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                boolean isGpsProvider = locationManager.isProviderEnabled(locationProviderGps);
                if (isGpsProvider) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    // Unlike autoDate, no last known location is read here, so a value arrives
                    // only through onLocationChanged.
                    locationManager.requestLocationUpdates(locationProvider, 10*60, 1000, this);
                } else {
                    if (mDateFragment != null)
                        mDateFragment.setAutoOff();
                    // Opens the location settings directly, without the confirm dialog used in
                    // autoDate.
                    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            } else {
                if (mDateFragment != null)
                    mDateFragment.setAutoOff();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location turns auto off only when the network provider is enabled and
        // DateFragment is visible.
        if (location == null) {
            boolean enabled = locationManager.isProviderEnabled(locationProvider);
            if (enabled && mDateFragment != null) {
                if (mDateFragment.isVisible()) {
                    mDateFragment.setAutoOff();
                }
            }
        } else {
            // Updates are ignored while DateFragment is not visible.
            if (mDateFragment != null && mDateFragment.isVisible()) {
                mDateFragment.setLocation(location);
            }
        }
    }

    /**
     * Empty; these provider callbacks are required by LocationListener and have no effect here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void openAction(String action) {
        // Starts the Intent action supplied by SettingsActionDialog, here the location source
        // settings.
        startActivity(new Intent(action));
    }

    @Override
    public void dontOpenAction(String action) {
        // Refusing or cancelling turns auto date off, but only if the date screen is showing.
        if (mDateFragment != null && mDateFragment.isVisible()) {
            mDateFragment.setAutoOff();
        }
    }

    @Override
    public void dialogClose(byte[] pin) {
        // Stores the PIN in the global settings, then reloads the list, found by its tag, so it
        // reflects the new value.
        Global.kronoData.getSettings().setPIN(pin);
        ListFragment fragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("AddressesListFragment");
        if (fragment != null) {
            fragment.reloadUI();
        }
    }

    @Override
    public void dialogClose() {

    }

    @Override
    public void backToList() {
        // Calls the base implementation so the channel screen is popped without running its
        // channel check again, which would otherwise loop back into this method.
        super.onBackPressed();
    }
}
