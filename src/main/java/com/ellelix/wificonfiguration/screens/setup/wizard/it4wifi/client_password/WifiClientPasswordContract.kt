/*
 * Declares the view and presenter roles for the wizard step that collects the client network
 * password, extending the shared configuration-step contracts.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_password

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep

import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class WifiClientPasswordContract {

    interface View : WifiConfigurationStep.View {
        fun showNetworkName(networkName: String)

        /**
         * Receives the values needed to start configuration; setupCode may be null and is passed
         * along as given.
         */
        fun startConfiguration(
            model: WifiInterfaceType.WifiInterfaceModel,
            startingAccessPoint: AccessPoint,
            targetAccessPoint: AccessPoint,
            setupCode: String?
        )

    }
    interface Presenter : WifiConfigurationStep.Presenter {
        fun onPasswordInput(password: String)
    }
}
