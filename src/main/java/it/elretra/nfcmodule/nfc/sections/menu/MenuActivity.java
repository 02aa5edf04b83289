/*
 * Hosts the main menu screen for whichever device data set is loaded in Global. It picks one of
 * three MenuFragment subclasses by checking kronoData, then motorData, then remoteData. On
 * creation it collects every failed CRC flag of the loaded data into one warning dialog, then sets
 * those flags back to true. Back presses, the factory reset option and the fragment's name item
 * open dialogs whose answers return through the dialogClose callbacks, matched by dialog tag.
 * Leaving the screen always goes through terminate, which clears all three Global data fields
 * before finishing.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.devices.DeviceType;
import it.elretra.nfcmodule.nfc.devices.krono.data.KronoData;
import it.elretra.nfcmodule.nfc.devices.motor.data.MotorData;
import it.elretra.nfcmodule.nfc.devices.remote.data.Info;
import it.elretra.nfcmodule.nfc.devices.remote.data.RemoteData;
import it.elretra.nfcmodule.nfc.sections.dialogs.RequestConfirmationDialog;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.sections.remote.RemoteNameInsertDialog;
import it.elretra.nfcmodule.nfc.sections.reset.ResetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the fragment callback so the attached menu fragment can report item taps, and both
 * dialog interfaces so confirmation and text results are delivered back here.
 */
public class MenuActivity extends CustomActivity implements MenuFragment.Interaction, RequestConfirmationDialog.RequestConfirmationInterface, TextInsertDialog.TextInsertInterface {

    /**
     * Each tag is passed both into the dialog and to show(), so dialogClose(String, boolean) can
     * tell which of the two confirmations was answered.
     */
    private static final String EXIT_CONFIRMATION_DIALOG_TAG = "exit_confirmation_dialog";
    private static final String FACTORY_RESET_CONFIRMATION_DIALOG_TAG = "factory_reset_confirmation_dialog";



    /**********************************************************************************************
     * Activity methods
     **********************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.nfc_module_name));


        // Fragment

        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentByTag(MenuFragment.TAG);
        // A fragment is built only when none is found under MenuFragment.TAG, so one restored by
        // the fragment manager after recreation is kept rather than replaced.
        if (menuFragment == null) {
            // The check order sets a priority of krono, then motor, then remote: if more than one
            // Global field is set, the first non-null one decides the fragment.
            if (Global.kronoData != null) {
                menuFragment = MenuKronoFragment.newInstance();
            } else if (Global.motorData != null) {
                menuFragment = MenuMotorFragment.newInstance();
            } else if (Global.remoteData != null) {
                menuFragment = MenuRemoteFragment.newInstance();
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, menuFragment, MenuFragment.TAG)
                    .commit();
        }


        // CRC errors warning

        KronoData kronoData = Global.kronoData;
        if (kronoData != null) {
            // Each failed CRC check adds one string; for example, bad settings and bad logs give
            // two entries, joined as "A, B" into a single dialog message.
            List<String> warningMessage = new ArrayList<>();

            if (!kronoData.isSettingsCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_settings));
            }
            if (!kronoData.isEventsCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_events));
            }
            if (!kronoData.isLogsCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_logs));
            }
            if (!kronoData.isDevicesCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_devices));
            }

            if (!warningMessage.isEmpty()) {
                WrongCRCDialog wrongCRCDialog = WrongCRCDialog.newInstance(TextUtils.join(", ", warningMessage));
                wrongCRCDialog.show(getSupportFragmentManager(), "wrong_crc_dialog");

                // The flags are set back to true once the warning is shown, so creating the
                // activity again with the same data does not raise the same dialog twice.
                kronoData.setSettingsCRCOk(true);
                kronoData.setEventsCRCOk(true);
                kronoData.setLogsCRCOk(true);
                kronoData.setDevicesCRCOk(true);
            }
        }


        // Same pattern for motor data, covering four sections; the flags are reset in a different
        // order, which has no effect because each setter is independent.
        MotorData motorData = Global.motorData;
        if (motorData != null) {
            List<String> warningMessage = new ArrayList<>();

            if (!motorData.isGeneralCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_general));
            }
            if (!motorData.isAddressesCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_addresses));
            }
            if (!motorData.isSpeedCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_speed));
            }
            if (!motorData.isPropertiesCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_properties));
            }

            if (!warningMessage.isEmpty()) {
                WrongCRCDialog wrongCRCDialog = WrongCRCDialog.newInstance(TextUtils.join(", ", warningMessage));
                wrongCRCDialog.show(getSupportFragmentManager(), "wrong_crc_dialog");

                motorData.setGeneralCRCOk(true);
                motorData.setAddressesCRCOk(true);
                motorData.setPropertiesCRCOk(true);
                motorData.setSpeedCRCOk(true);
            }
        }


        // Same pattern for remote data, covering three sections.
        RemoteData remoteData = Global.remoteData;
        if (remoteData != null) {
            List<String> warningMessage = new ArrayList<>();

            if (!remoteData.isInfoCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_info));
            }
            if (!remoteData.isAliasesCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_aliases));
            }
            if (!remoteData.isButtonsCRCOk()) {
                warningMessage.add(getString(R.string.warning_wrong_crc_buttons));
            }

            if (!warningMessage.isEmpty()) {
                WrongCRCDialog wrongCRCDialog = WrongCRCDialog.newInstance(TextUtils.join(", ", warningMessage));
                wrongCRCDialog.show(getSupportFragmentManager(), "wrong_crc_dialog");

                remoteData.setInfoCRCOk(true);
                remoteData.setAliasesCRCOk(true);
                remoteData.setButtonsCRCOk(true);
            }
        }

    }



    /**********************************************************************************************
     * Menu options methods
     **********************************************************************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_menu, menu);

        // The menu item only asks for confirmation; the reset screen is started later in
        // dialogClose, and only if the user confirms.
        menu.findItem(R.id.menu_action_factory_reset).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                RequestConfirmationDialog dialog = RequestConfirmationDialog.newInstance(
                        FACTORY_RESET_CONFIRMATION_DIALOG_TAG,
                        getString(R.string.nfc_factory_reset_request_confirmation_title),
                        getString(R.string.nfc_factory_reset_request_confirmation_message),
                        getString(R.string.nfc_factory_reset_request_confirmation_cancel),
                        getString(R.string.nfc_factory_reset_request_confirmation_yes));
                dialog.show(getSupportFragmentManager(), FACTORY_RESET_CONFIRMATION_DIALOG_TAG);
                // Returning true marks the click as handled here.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }



    /**********************************************************************************************
     * Activity lifecycle methods
     **********************************************************************************************/

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only at start: if no data set is loaded
        // there is nothing to show, so the activity closes.
        if (Global.kronoData == null && Global.motorData == null && Global.remoteData == null) {
            terminate();
        }
    }



    /**********************************************************************************************
     * Activity cycle methods
     **********************************************************************************************/

    @Override
    public void onBackPressed() {
        // If no fragment is found under the tag, the back press does nothing.
        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentByTag(MenuFragment.TAG);
        if (menuFragment != null) {
            // When the fragment reports unsaved changes, a confirmation is shown instead of
            // leaving; otherwise the screen closes and clears the Global data.
            if (menuFragment.hasDataChanged()) {
                RequestConfirmationDialog dialog = RequestConfirmationDialog.newInstance(
                        EXIT_CONFIRMATION_DIALOG_TAG,
                        getString(R.string.nfc_request_confirmation_title),
                        getString(R.string.nfc_request_confirmation_message),
                        getString(R.string.nfc_request_confirmation_cancel),
                        getString(R.string.nfc_request_confirmation_yes));
                dialog.show(getSupportFragmentManager(), EXIT_CONFIRMATION_DIALOG_TAG);
            } else {
                terminate();
            }
        }
    }



    /**********************************************************************************************
     * Fragment's methods
     **********************************************************************************************/

    @Override
    public void onItemClick(int menuItem) {
        // The remote info is read before the item is checked, so this callback relies on
        // Global.remoteData being set whenever the fragment calls it.
        Info remoteInfo = Global.remoteData.getInfo();



        // Only the NAME item is handled here. The dialog is seeded with the current associated
        // name, and its result arrives in dialogClose(String).
        if (menuItem == it.elretra.nfcmodule.nfc.utils.Menu.NAME) {
            RemoteNameInsertDialog dialog = RemoteNameInsertDialog.newInstance(
                    getString(R.string.remote_name_insert_title),
                    remoteInfo.getAssociatedName(),
                    getString(R.string.remote_name_insert_cancel),
                    getString(R.string.remote_name_insert_positive));
            dialog.show(getSupportFragmentManager(), "remote_name_insert_dialog");

        }
    }



    /**********************************************************************************************
     * Custom methods
     **********************************************************************************************/

    private void terminate() {
        // Every loaded data set is cleared before finishing, so none of it stays in Global once
        // this menu closes.
        Global.kronoData = null;
        Global.motorData = null;
        Global.remoteData = null;

        finish();
    }



    /**********************************************************************************************
     * Request confirmation dialog interface
     **********************************************************************************************/

    @Override
    public void dialogClose() {}

    /**
     * Cancelled dialogs are ignored. A confirmed exit terminates, and a confirmed factory reset
     * opens ResetActivity with a device_type extra.
     */
    @Override
    public void dialogClose(String tag, boolean confirm) {
        if (confirm) {
            if (EXIT_CONFIRMATION_DIALOG_TAG.equals(tag)) {
                terminate();
            } else if (FACTORY_RESET_CONFIRMATION_DIALOG_TAG.equals(tag)) {

                // Launch factory reset
                Intent nextActivity = new Intent(MenuActivity.this, ResetActivity.class);
                // The same krono, motor, remote order as in onCreate picks the extra; if nothing
                // is loaded, the intent is sent without one.
                if (Global.kronoData != null) {
                    nextActivity.putExtra("device_type", DeviceType.KRONO);
                }  else if (Global.motorData != null) {
                    nextActivity.putExtra("device_type", DeviceType.MOTOR);
                }  else if (Global.remoteData != null) {
                    nextActivity.putExtra("device_type", DeviceType.REMOTE);
                }

                startActivity(nextActivity);
            }
        }
    }



    /**********************************************************************************************
     * Text insert dialog interface
     **********************************************************************************************/

    @Override
    public void dialogClose(String text) {
        Info remoteInfo = Global.remoteData.getInfo();
        // The text is trimmed before it is stored as the remote's associated name.
        remoteInfo.setAssociatedName(text.trim());
        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentByTag(MenuFragment.TAG);
        // The fragment then rebuilds its UI so the new name appears; this is skipped if no menu
        // fragment is attached.
        if (menuFragment != null) {
            menuFragment.reloadUI();
        }
    }

}
