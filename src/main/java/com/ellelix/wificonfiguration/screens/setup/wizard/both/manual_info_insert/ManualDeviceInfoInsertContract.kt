/*
 * Declares the view and presenter for the step where the user types the last characters of a
 * device's MAC address and its setup code before network setup.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.manual_info_insert

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel

interface ManualDeviceInfoInsertContract {
    interface View : WifiConfigurationStep.View {
        /**
         * Client and access point network setup take the same model, MAC ending and setup code.
         */
        fun openClientNetworkSetup(
            model: WifiInterfaceModel,
            macAddressLastDigits: String,
            setupCode: String
        )
        fun openAccessPointNetworkSetup(
            model: WifiInterfaceModel,
            macAddressLastDigits: String,
            setupCode: String
        )
    }

    interface Presenter: WifiConfigurationStep.Presenter {
        fun validateMacAddress(macAddressLast6Chars: String)
        fun validateSetupCode(setupCode: String)
    }
}
