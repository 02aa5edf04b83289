/*
 * Presenter for the remote control-units tab. It keeps the concrete fragment so that onClick can
 * pass the clicked InstallationLocation straight to openRemoteControlUnits.
 */
package it.evviria.niceoview.screens.control_units.main.remote;

import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabPresenter;
import it.evviria.data.tables.installations.InstallationLocation;

class RemoteControlUnitsTabPresenter extends BaseRemoteDevicesTabPresenter {

    private final RemoteControlUnitsTabFragment view;

    RemoteControlUnitsTabPresenter(RemoteControlUnitsTabFragment view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onClick(InstallationLocation data) {
        view.openRemoteControlUnits(data);
    }

}
