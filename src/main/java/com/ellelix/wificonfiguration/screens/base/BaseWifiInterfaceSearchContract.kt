/*
 * Defines the two-way contract of a Wi-Fi interface search screen. The presenter handles
 * discovery, scanning, troubleshooting and device selection. It calls back into the view to
 * refresh the device list, open setup, first-pair or device screens, report connection and Wi-Fi
 * on/off state, and register broadcast receivers. WifiDevicesClickListener is the single-method
 * callback a list uses to pass a chosen device up.
 */
package com.ellelix.wificonfiguration.screens.base

import android.content.BroadcastReceiver
import android.content.IntentFilter

import it.evviria.connection.discovery.NetworkService
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface

interface BaseWifiInterfaceSearchContract {

    /** Notifies changes from presenter to view */
    interface View {
        /**
         * Each pair holds a discovered network service, which may be null, and the interface
         * record it belongs to.
         */
        fun updateList(wifiInterfaceList: List<Pair<NetworkService?, WifiInterface>>)
        fun notifyDiscovery()
        fun notifyScanStarted()
        fun openTroubleshooting()
        fun openDeviceSetup(
            wifiInterfaceType: WifiInterfaceType.WifiInterfaceModel,
            macLastDigits: String
        )

        fun openDeviceFirstPair(wifiInterfaceId: Long)

        fun openWifiDevice(service: NetworkService?, wifiInterface: WifiInterface)

        fun showWifiConnecting()
        fun showWifiConnectionFailed()
        fun showWifiConnected()
        fun showWifiNetworkNotFound()

        fun showWifiEnabled()
        fun showWifiDisabled()

        /**
         * Lets the presenter receive broadcasts through the view's context; each registration
         * should be paired with an unregisterReceiver call for the same receiver.
         */
        fun registerReceiver(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter)
        fun unregisterReceiver(broadcastReceiver: BroadcastReceiver)
    }

    /** Model layer actions on View events */
    interface Presenter {
        fun startDiscovery()
        fun onTroubleshootingClick()
        fun onScanClick()
        fun onDeviceSelected(service: NetworkService?, wifiInterface: WifiInterface)
    }

    fun interface WifiDevicesClickListener {
        /** When an available device is chosen, the app must try to connect to the clicked device */
        fun onWifiDeviceClick(
            service: NetworkService?,
            wifiInterface: WifiInterface
        )
    }
}
