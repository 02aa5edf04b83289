/*
 * Defines the view and presenter pair for the wizard step that shows setup instructions for one
 * chosen interface model and then routes onward.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.device_instructions

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel

interface DeviceInstructionsStepContract {
    interface View : WifiConfigurationStep.View {
        fun openClientDevicesDataInsert(wifiInterfaceModel: WifiInterfaceModel)
        fun openStandaloneDevicesCodeScan(wifiInterfaceModel: WifiInterfaceModel)
        fun showInstructions(device: WifiInterfaceModel)
    }

    /**
     * Adds nothing beyond the shared step presenter calls.
     */
    interface Presenter : WifiConfigurationStep.Presenter
}
