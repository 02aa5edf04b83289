/*
 * Presenter for the remote receivers tab. Its only work is to turn an installation click from the
 * base list into a call to open that installation's remote receivers screen.
 */
package it.evviria.niceoview.screens.radios.main.remote;

import it.evviria.complex_operations.screens.base.devices.main.devices_remote.BaseRemoteDevicesTabPresenter;
import it.evviria.data.tables.installations.InstallationLocation;

class RemoteReceiversTabPresenter extends BaseRemoteDevicesTabPresenter {

    private final RemoteReceiversTabFragment view;

    public RemoteReceiversTabPresenter(RemoteReceiversTabFragment view) {
        super(view);
        this.view = view;
    }

    /**
     * This keeps the fragment as its concrete type so it can call openRemoteReceivers, which the
     * base view type does not declare.
     */
    @Override
    public void onClick(InstallationLocation location) {
        this.view.openRemoteReceivers(location);
    }
}
