/*
 * Loads the active installation locations for the remote-devices tab. registerEvents subscribes to
 * the HTTP event bus and sends the request, and the InstallationsResponse posted back is either
 * mapped into the fragment's list or turned into an offline message.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_remote

import it.evviria.base_settings.BaseApplication
import it.evviria.complex_operations.adapters.sections.InstallationLocationsSection
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.networking.Bridge
import it.evviria.networking.responses.installations.InstallationsResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseRemoteDevicesTabPresenter(private val view: BaseRemoteDevicesTabFragment) : InstallationLocationsSection.InstallationLocationClickListener {

    fun start() {
        this.view.setupViews()
    }

    fun registerEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().register(this)

        // The request is sent after registering so the response cannot arrive before this
        // subscriber is listening.
        getInstallationLocations()
    }

    fun unregisterEvents() {
        BaseApplication.getBaseInstance().getHttpEventBus().unregister(this)
    }

    fun onRetryClick() {
        getInstallationLocations()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstallationLocationsResponse(response: InstallationsResponse) {
        // The progress bar is hidden for both success and error responses.
        view.hideProgressbar()

        if (!response.hasError()) {
            this.view.setInstallationLocations(response.list.map { InstallationLocation.fromApi(it) })
        } else {
            this.view.showOfflineMessage()
        }
    }

    private fun getInstallationLocations() {
        // Nothing is returned here; the result comes back through the HTTP event bus to
        // onInstallationLocationsResponse.
        Bridge.getActiveInstallationsList()
        view.showProgressbar()
    }
}
