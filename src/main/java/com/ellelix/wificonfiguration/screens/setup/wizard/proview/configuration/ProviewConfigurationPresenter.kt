/*
 * Sets up the shared configuration step for Proview devices by fixing its timing and mode values:
 * 5 seconds to join the network, 15 seconds for the mDNS scan, and "STA" as the config mode.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.configuration

import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepPresenter

import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class ProviewConfigurationPresenter(
    fragment: ProviewConfigurationFragment,
    deviceType: WifiInterfaceType.WifiInterfaceModel,
    startingAccessPoint: AccessPoint,
    destinationAccessPoint: AccessPoint,
    setupCode: String?
) : ConfigurationStepPresenter(fragment, deviceType, startingAccessPoint, destinationAccessPoint, setupCode) {
    override val secondsToWaitForJoiningNetwork: Long = 5
    /**
     * The target hostname is taken from the destination access point's name.
     */
    override val targetHostname: String = destinationAccessPoint.name
    override val NHKConfigMode: String = "STA"
    override val secondsToWaitForMDNSScan: Long = 15
}
