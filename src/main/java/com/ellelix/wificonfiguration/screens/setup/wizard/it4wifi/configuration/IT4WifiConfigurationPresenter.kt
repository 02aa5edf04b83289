/*
 * Specialises the shared configuration step presenter for IT4Wifi by passing its arguments
 * straight to the parent and overriding the wait times, config mode and target hostname.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.configuration

import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepPresenter
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class IT4WifiConfigurationPresenter(
    fragment: IT4WifiConfigurationFragment,
    deviceType: WifiInterfaceType.WifiInterfaceModel,
    startingAccessPoint: AccessPoint,
    destinationAccessPoint: AccessPoint,
    setupCode: String?
) : ConfigurationStepPresenter(
    fragment,
    deviceType,
    startingAccessPoint,
    destinationAccessPoint,
    setupCode
) {
    override val secondsToWaitForJoiningNetwork = 10L
    override val secondsToWaitForMDNSScan = 15L
    override val NHKConfigMode = "NHK"
    /**
     * The hostname comes from the starting access point's name, not from the destination access
     * point.
     */
    override val targetHostname = startingAccessPoint.name
}
