/*
 * Hosts the save screen for one device type, taken from the launching intent on first creation and
 * from saved state after recreation. A missing type stops creation with an exception. The activity
 * sets up the toolbar with an up button and adds a SaveFragment for that type once, under the
 * fragment's tag. The fragment's result dialog calls dialogClose, which decides whether this
 * screen ends.
 */
package it.elretra.nfcmodule.nfc.sections.save;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.devices.DeviceType;
import it.elretra.nfcmodule.nfc.sections.dialogs.ResultDialog;

/**
 * An activity with a fragment that helps the user to store the current data the application is holding on a device
 *
 */
public class SaveActivity extends CustomActivity implements ResultDialog.ResultDialogInterface {

    public static final String TAG = "SaveActivity";
    /**
     * Key for both the intent extra and the saved-state entry; without a DeviceType under it,
     * onCreate throws.
     */
    public static final String KEY_DEVICE_TYPE = "device_type";

    private DeviceType mDeviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches use the same key, so the value written in onSaveInstanceState comes back
        // here after recreation.
        if (savedInstanceState == null) {
            mDeviceType = (DeviceType) getIntent().getSerializableExtra(KEY_DEVICE_TYPE);
        } else {
            mDeviceType = (DeviceType) savedInstanceState.getSerializable(KEY_DEVICE_TYPE);
        }
        if (mDeviceType == null) {
            throw new RuntimeException("You must include a DeviceType as an extra");
        }
        setContentView(R.layout.activity_save);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.save_activity_title));
        // Reusing a fragment found by tag keeps the one restored by the framework, instead of
        // placing a duplicate in the container.
        SaveFragment saveFragment = (SaveFragment) getSupportFragmentManager().findFragmentByTag(SaveFragment.TAG);
        if (saveFragment == null) {
            saveFragment = SaveFragment.newInstance(mDeviceType);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, saveFragment, SaveFragment.TAG).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_DEVICE_TYPE, mDeviceType);
    }

    @Override
    public void dialogClose(boolean finished) {
        if (finished){
            finish();
        }
    }
}
