/*
 * Opens the firmware update screen for one WiFi interface. The interface travels to the presenter
 * as a serialized fragment argument. When the user interrupts the update, the fragment supplies
 * the exit warning text and leaves by running the activity's back handling.
 */
package com.ellelix.wificonfiguration.screens.device.configured.update;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ellelix.wificonfiguration.R;

import it.evviria.base_settings.BasePresenter;
import it.evviria.complex_operations.screens.base.devices.update.BaseFirmwareUpdateFragment;
import it.evviria.data.tables.WifiInterface;

public class WifiInterfaceFirmwareUpdateFragment extends BaseFirmwareUpdateFragment {
    private static final String KEY_WIFI_INTERFACE = "WIFI_INTERFACE";

    /**
     * Use this factory rather than the constructor, because initPresenter reads the interface back
     * from these arguments under the same key.
     */
    public static WifiInterfaceFirmwareUpdateFragment newInstance(WifiInterface wifiInterface) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WIFI_INTERFACE, wifiInterface);

        WifiInterfaceFirmwareUpdateFragment fragment = new WifiInterfaceFirmwareUpdateFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        // The cast relies on newInstance having stored a WifiInterface under KEY_WIFI_INTERFACE.
        return new WifiInterfaceFirmwareUpdatePresenter(this, (WifiInterface) getArguments().getSerializable(KEY_WIFI_INTERFACE));
    }

    @Override
    protected String getInterruptionMessage() {
        return getString(R.string.alert_exit_firmware_upgrade_msg);
    }

    @Override
    protected void exitFromInterruption() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        final FragmentActivity activity = requireActivity();

        // Where the user lands depends entirely on how the host activity handles back.
        activity.onBackPressed();
    }
}
