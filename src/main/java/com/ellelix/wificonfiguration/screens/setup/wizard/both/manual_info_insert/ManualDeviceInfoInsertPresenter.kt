/*
 * Holds the two values typed on the manual device-info step, enables the forward button once both
 * are complete, and on forward chooses which setup screen to open. The fragment's text watchers
 * call validateMacAddress and validateSetupCode on every accepted edit. Each call stores its value
 * and re-checks both fields.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.manual_info_insert

import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.safeLet
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class ManualDeviceInfoInsertPresenter(fragment: ManualDeviceInfoInsertFragment,
                                      private val wifiInterfaceType: WifiInterfaceType.WifiInterfaceModel
) : BasePresenter(fragment), ManualDeviceInfoInsertContract.Presenter {

    private val view: ManualDeviceInfoInsertContract.View = fragment
    /**
     * Holds the dash-free MAC part; it is null until the first MAC edit.
     */
    private var macAddressLast6Chars: String? = null
    private var setupCode: String? = null

    override fun start() {
        super.start()
    }

    override fun onStepperForwardClick() {
        // safeLet hands the stored MAC part and setup code to the block.
        safeLet(
            macAddressLast6Chars,
            setupCode
        ) { macAddressLast6Chars, setupCode ->
            when (wifiInterfaceType) {
                // IT4WIFI and CORE models continue to client network setup; every other model goes
                // to access point setup.
                WifiInterfaceType.WifiInterfaceModel.IT4WIFI,
                WifiInterfaceType.WifiInterfaceModel.CORE -> view.openClientNetworkSetup(
                    wifiInterfaceType,
                    macAddressLast6Chars,
                    setupCode
                )
                else -> view.openAccessPointNetworkSetup(
                    wifiInterfaceType,
                    macAddressLast6Chars,
                    setupCode
                )
            }
        }
    }

    override fun validateMacAddress(macAddressLast6Chars: String) {
        this.macAddressLast6Chars = macAddressLast6Chars
        validateFields()
    }

    override fun validateSetupCode(setupCode: String) {
        this.setupCode = setupCode
        validateFields()
    }

    private fun validateFields() {

            // The setup code length counts its two dashes, e.g. 123-45-678 is 10 chars, while the
            // MAC part needs 6 hex chars; a null field makes the check false.
            val isFormFilled: Boolean = macAddressLast6Chars?.length == 6 && setupCode?.length == 10

        view.setForwardButtonEnabled(
                isFormFilled
        )
    }

    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }
}
