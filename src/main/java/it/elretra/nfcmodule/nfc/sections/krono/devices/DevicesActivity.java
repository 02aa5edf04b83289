/*
 * Hosts the Krono device screens in one container: a list of device slots, a details screen for
 * adding or editing a slot, and a pairing screen that writes addresses to a motor over NFC. A list
 * click or the add button opens details on a back stack entry named after the list tag, and
 * saveDevice then pushes pairing on an entry named "D/Details". mPairingDevicePosition holds the
 * slot being paired, survives recreation through the saved state bundle, and is reset to -1 once
 * the result dialog closes with ok. Back presses go to the details fragment while it is visible.
 */
package it.elretra.nfcmodule.nfc.sections.krono.devices;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.sections.dialogs.ResultDialog;

public class DevicesActivity extends CustomActivity implements DetailsFragment.Interaction, ListFragment.Interaction, PairingFragment.Interaction, ResultDialog.ResultDialogInterface {
    public static final String TAG = "devices_activity";

    @Override
    public void dialogClose(boolean ok) {
        // Details was pushed under the entry named ListFragment.TAG, so popping that entry
        // inclusively removes both details and pairing and leaves only the list; -1 then marks
        // that no pairing is in progress.
        if(ok) {
            getSupportFragmentManager().popBackStack(ListFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            mPairingDevicePosition = -1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show back arrow with toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager restores the list fragment by itself, so it is
        // only added when none is found by tag; otherwise a second list would be placed in the
        // container. It is not put on the back stack, so it stays the root screen.
        ListFragment listFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);
        if (listFragment == null) {
            listFragment = ListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, listFragment, ListFragment.TAG).commit();
        }

        mPairingDevicePosition = -1;
        // Without saved state the slot stays -1; otherwise the position written by
        // onSaveInstanceState is restored.
        if(savedInstanceState != null) {
            mPairingDevicePosition = savedInstanceState.getInt(KEY_PAIRING_DEVICE_POSITION);
        }
    }

    @Override
    public void setTitle(String title) {
        // The action bar can be null if no toolbar was set, so the title is only applied when one
        // exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    @Override
    public void backToList() {
        // Calls the superclass directly, bypassing this class's onBackPressed, so the details
        // fragment's own back handling is skipped and the top entry is simply popped; the list
        // then re-reads Global.kronoData to show any changes.
        super.onBackPressed();
        ListFragment listFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);
        if (listFragment != null) {
            listFragment.reloadUI();
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is a memory slot index, not a row index; ListFragment maps rows to slots before
        // calling here. The tag lookup keeps a second tap from stacking another details screen.
        DetailsFragment fragment = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("D/Details");
        if (fragment == null) {
            fragment = DetailsFragment.newInstanceUpdate(position);
            getSupportFragmentManager().beginTransaction().addToBackStack(ListFragment.TAG)
                    .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                    .replace(R.id.fl_container, fragment, "D/Details").commit();
        }
    }

    @Override
    public void newDevice() {
        // A new device goes into the first empty slot reported by Global.kronoData, opened in add
        // mode rather than update mode.
        int position = Global.kronoData.getFirstEmptyDevicePosition();

        DetailsFragment fragment = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("D/Details");
        if (fragment == null) {
            fragment = DetailsFragment.newInstanceAdd(position);
            getSupportFragmentManager().beginTransaction().addToBackStack(ListFragment.TAG)
                    .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                    .replace(R.id.fl_container, fragment, "D/Details").commit();
        }
    }
    /**
     * Slot index handed to PairingFragment; -1 when nothing is being paired.
     */
    int mPairingDevicePosition;
    @Override
    public void saveDevice(int position) {
        // Stored before the pairing fragment is created so it is saved with the activity state
        // even if pairing is already on screen.
        mPairingDevicePosition = position;
        PairingFragment pairingFragment = (PairingFragment) getSupportFragmentManager().findFragmentByTag(PairingFragment.TAG);
        if (pairingFragment == null) {
            pairingFragment = PairingFragment.newInstance(mPairingDevicePosition);
            // Named "D/Details" so a normal back press from pairing returns to details, while
            // dialogClose can still pop everything down to the list.
            getSupportFragmentManager().beginTransaction().addToBackStack("D/Details")
                    .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                    .replace(R.id.fl_container, pairingFragment, PairingFragment.TAG).commit();
        }

    }

    @Override
    public void onBackPressed() {
        // Only a visible details fragment gets the back press, so pairing and the list use the
        // default back stack pop.
        DetailsFragment detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("D/Details");
        if (detailsFragment != null && detailsFragment.isVisible())
            detailsFragment.onBackPressed();
        else
            super.onBackPressed();
    }

    private static final String KEY_PAIRING_DEVICE_POSITION = "pairing_device_position";
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate; both sides use KEY_PAIRING_DEVICE_POSITION.
        outState.putInt(KEY_PAIRING_DEVICE_POSITION, mPairingDevicePosition);
    }
}
