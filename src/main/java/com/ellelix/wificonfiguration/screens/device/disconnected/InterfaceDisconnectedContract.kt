/*
 * Declares the view and presenter pair for a WiFi interface that is not connected: the presenter
 * handles the connect, configure and delete clicks, and the view reports results and navigates.
 */
package com.ellelix.wificonfiguration.screens.device.disconnected

import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface

interface InterfaceDisconnectedContract {
    interface View {
        fun openInterfaceDetails(wifiInterface: WifiInterface, networkService: NetworkService)
        fun showConnectionError()
        fun showNetworkNotFound()
        fun goBack()
        fun showActions()
        fun hideActions()
        fun showDeleteDialog()
        fun goToDevices()
    }

    interface Presenter {
        fun onConnectClick()
        fun onConfigureClick()
        fun onDeleteClick()
        fun onConfirmDelete()
    }
}
