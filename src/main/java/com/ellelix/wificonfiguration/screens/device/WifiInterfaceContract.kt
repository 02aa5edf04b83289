/*
 * Navigation requests that WifiInterfaceActivity fulfils by swapping its visible page for the
 * given interface.
 */
package com.ellelix.wificonfiguration.screens.device

import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface

interface WifiInterfaceContract {

    fun showUserConfigEvent(wifiInterface: WifiInterface)
    fun showUpdatePageEvent(wifiInterface: WifiInterface)
    fun showUserConfig(wifiInterface: WifiInterface)
    /**
     * Calls made through the interface default to null filters and to adding the page to the back
     * stack.
     */
    fun showProviewLogs(filters: WifiLogsFilters? = null, addToBackStack: Boolean = true)
    fun showInterfaceDetails(wifiInterface: WifiInterface, networkService: NetworkService)

}
