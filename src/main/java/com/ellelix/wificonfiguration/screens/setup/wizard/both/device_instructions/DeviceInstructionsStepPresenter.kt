/*
 * Holds the chosen interface model, asks the view to show its instructions when started, and picks
 * the next screen when the user moves forward.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.device_instructions

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel

class DeviceInstructionsStepPresenter(
    fragment: DeviceInstructionsStepFragment,
    private val wifiDevice : WifiInterfaceModel
)  : BasePresenter(fragment), DeviceInstructionsStepContract.Presenter {
    // Contract
    private val view: DeviceInstructionsStepContract.View = fragment

    override fun start() {
        super.start()
        view.showInstructions(wifiDevice)
    }

    /**
     * There are no events to subscribe to for this step.
     */
    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }

    // Contract implementation
    override fun onStepperForwardClick() {
        // CORE and IT4WIFI go to manual data entry; every other model, such as CU, PROVIEW or
        // BIDIWIFI, goes to QR code scanning.
        when(wifiDevice){
            // check device type
            WifiInterfaceModel.CORE, WifiInterfaceModel.IT4WIFI -> {
                // go to insert device data
                view.openClientDevicesDataInsert(wifiDevice)
            }
            else -> {
                // go to QR code scan
                view.openStandaloneDevicesCodeScan(wifiDevice)
            }
        }

    }
}
