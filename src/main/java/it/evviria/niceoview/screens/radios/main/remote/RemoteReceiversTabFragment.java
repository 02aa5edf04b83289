/*
 * Radios tab that lists installations offering remote receiver control, built on the shared remote
 * devices tab. It creates a RemoteReceiversTabPresenter, and that presenter calls
 * openRemoteReceivers when an installation is tapped. isControlUnits returns false, so the base
 * treats the devices as receivers.
 */
package it.evviria.niceoview.screens.radios.main.remote;

import android.os.Bundle;

import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabFragment;
import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabPresenter;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.niceoview.screens.radios.remote_controlling.RemoteControlledRadioReceiversActivity;

public class RemoteReceiversTabFragment extends BaseRemoteDevicesTabFragment {
   
    public static RemoteReceiversTabFragment newInstance() {
        Bundle args = new Bundle();
        RemoteReceiversTabFragment fragment = new RemoteReceiversTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRemoteDevicesTabPresenter initPresenter() {
        return new RemoteReceiversTabPresenter(this);
    }

    @Override
    public boolean isControlUnits() {
        return false;
    }

    /**
     * Opens the remote receivers screen for the tapped installation and passes its server id, not
     * a local id. This uses getContext, which, unlike requireContext, does not throw when the
     * fragment is detached.
     */
    public void openRemoteReceivers(InstallationLocation location) {
        RemoteControlledRadioReceiversActivity.start(getContext(), location.getServerId());
    }
}
