/*
 * Fragment for the remote tab of the control-units screen. Its presenter sends each clicked
 * installation to openRemoteControlUnits, which opens RemoteControlUnitsActivity for that
 * installation's server id. isControlUnits always returns true for the base remote tab.
 */
package it.evviria.niceoview.screens.control_units.main.remote;

import android.os.Bundle;

import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabFragment;
import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabPresenter;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.niceoview.screens.control_units.remote_controlling.RemoteControlUnitsActivity;

public class RemoteControlUnitsTabFragment extends BaseRemoteDevicesTabFragment {
    
    public static RemoteControlUnitsTabFragment newInstance() {

        Bundle args = new Bundle();

        RemoteControlUnitsTabFragment fragment = new RemoteControlUnitsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public BaseRemoteDevicesTabPresenter initPresenter() {
        return new RemoteControlUnitsTabPresenter(this);
    }

    /**
     * Needs a non-null installationLocation, and getContext is null if the fragment is not
     * attached to an activity.
     */
    public void openRemoteControlUnits(InstallationLocation installationLocation){
        RemoteControlUnitsActivity.start(getContext(),installationLocation.getServerId());

    }

    @Override
    public boolean isControlUnits() {
        // Fixed flag, returned to the base class whenever it asks whether this tab lists control
        // units.
        return true;
    }
}
