package it.evviria.niceoview.screens.connection

import android.content.BroadcastReceiver
import android.content.IntentFilter

import it.evviria.connection.ConnectionManager
import it.evviria.data.tables.WifiInterface

interface ConnectionLoadingContract {

    interface View {

        /**
         * ask the user to enable the wifi
         */
        fun showEnableWifiDialog()

        /**
         * show the available wifi interfaces to connect to
         */
        fun showConnectionDialog(availableInterfaces: List<WifiInterface>)

        /**
         * display a wifi error message
         */
        fun showWifiError()

        /**
         * show the connected message for the given ssid
         */
        fun showWifiConnected(ssid: String?)

        fun goBack()

        fun goToWifiOptions()

        fun goToWifiInterfacesList()

        /**
         * The presenter registers broadcast receivers through the view. Each one should later be
         * passed to unregisterReceiver.
         */
        fun registerReceiver(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter)

        fun unregisterReceiver(broadcastReceiver: BroadcastReceiver)

        /**
         * close the open dialogs
         */
        fun closeDialogs(alsoConnectionDialog: Boolean = true)
    }

    /**
     * Also a WifiConnectionListener, so the presenter receives the connection manager's wifi
     * callbacks directly.
     */
    interface Presenter : ConnectionManager.WifiConnectionListener {

        fun startConnection()

        fun connectToSSID(ssid: String)

        fun onEnableWifiClick()

        fun onDismissDialog()

        fun onViewInterfaces()
    }
}
