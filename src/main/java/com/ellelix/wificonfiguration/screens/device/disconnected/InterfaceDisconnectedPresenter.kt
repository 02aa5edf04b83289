/*
 * Backs the screen for a stored wifi interface that is not connected: the user can archive it, or
 * join its SSID and then look for the matching device. Connect and Configure both set
 * goToConfiguration and then call connectToInterface. ConnectionManager reports the outcome
 * through the WifiConnectionListener callbacks, and on success discovery starts. Results arrive as
 * event-bus events in onServiceDiscovery, which either opens the interface details or the device
 * list. Discovery results reach the presenter only while it is registered on nhkEventBus.
 */
package com.ellelix.wificonfiguration.screens.device.disconnected

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.events.discovery.UpdateDiscoveredDevicesEvent
import it.evviria.data.tables.WifiInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InterfaceDisconnectedPresenter(
    fragment: InterfaceDisconnectedFragment,
    private var wifiInterface: WifiInterface,
) : BasePresenter(fragment),
    InterfaceDisconnectedContract.Presenter,
    ConnectionManager.WifiConnectionListener {

    private val view: InterfaceDisconnectedContract.View = fragment

    /**
     * Written on every connect attempt and read when a matching device is discovered: true opens
     * the interface details, false goes to the device list.
     */
    private var goToConfiguration = false
    private var service: NetworkService? = null

    override fun registerEvents() {
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
        }
    }

    override fun unregisterEvents() {
        if (BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        }
        // onWifiConnected and onServiceDiscovery can each start discovery again, so it is stopped
        // here as well as on the bus.
        ConnectionManager.stopDiscovery()
    }

    override fun onDeleteClick() {
        view.showDeleteDialog()
    }

    override fun onConnectClick() {
        goToConfiguration = false
        connectToInterface()
    }

    override fun onConfigureClick() {
        goToConfiguration = true
        connectToInterface()
    }

    override fun onConfirmDelete() {
        view.hideActions()
        // The record is archived, not removed: it is saved again with isArchived set to true.
        wifiInterface.isArchived = true
        wifiInterface.save()
        view.goBack()
    }

    override fun onWifiConnected() {
        ConnectionManager.startDiscovery(ConnectionManager.DISCOVERY_STANDARD_TIMER)
    }

    override fun onWifiNetworkNotFound() {
        // Restores the actions that connectToInterface hid before the attempt.
        view.showActions()
        view.showNetworkNotFound()
    }

    override fun onWifiConnectionError() {
        view.showActions()
        view.showConnectionError()
    }

    private fun connectToInterface() {
        // With a null SSID nothing is called and the actions stay visible.
        wifiInterface.networkSSID?.let {
            ConnectionManager.connectToSSID(it, this)
            view.hideActions()
        }
    }

    /**
     * MAIN delivery lets the handler call the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceDiscovery(event: UpdateDiscoveredDevicesEvent) {
        ConnectionManager.stopDiscovery()
        // Picks the first discovered device whose mac equals this interface's macAddress, or null
        // if none does.
        service = event.networkDevices.firstOrNull { it.mac == wifiInterface.macAddress }
        // Keep discovering until the device with this interface's MAC shows up
        service?.let {
            if (goToConfiguration) view.openInterfaceDetails(wifiInterface, it)
            else view.goToDevices()
        } ?: ConnectionManager.startDiscovery(ConnectionManager.DISCOVERY_STANDARD_TIMER)
    }
}
