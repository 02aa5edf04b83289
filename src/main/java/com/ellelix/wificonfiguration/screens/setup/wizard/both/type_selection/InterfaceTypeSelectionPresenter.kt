/*
 * Tracks which interface model is picked and uses it to control the forward button. Each option
 * callback enables forward and records its model, and a forward click passes the recorded model to
 * goNext.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.type_selection

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class InterfaceTypeSelectionPresenter(fragment: InterfaceTypeSelectionFragment) : BasePresenter(fragment), InterfaceTypeSelectionContract.Presenter {

    /**
     * Stays null until an option is chosen, and keeps its value across start calls for as long as
     * this presenter instance lives.
     */
    private var interfaceType: WifiInterfaceType.WifiInterfaceModel? = null

    private val view: InterfaceTypeSelectionContract.View = fragment
    override fun start() {
        super.start()
        // Restores the button state on each start. With no choice, forward is disabled; a stored
        // model replays its option callback, which enables forward again. CORE falls into the else
        // branch and changes nothing.
        when (interfaceType) {
            null -> view.setForwardButtonEnabled(false)
            WifiInterfaceType.WifiInterfaceModel.PROVIEW -> onRadioOptionProViewSelected()
            WifiInterfaceType.WifiInterfaceModel.IT4WIFI -> onRadioOptionIT4WIFISelected()
            WifiInterfaceType.WifiInterfaceModel.BIDIWIFI -> onRadioOptionBIDIWIFISelected()
            WifiInterfaceType.WifiInterfaceModel.CU -> onRadioOptionCUSelected()
            else -> {}
        }
    }

    override fun onRadioOptionProViewSelected() {
        view.setForwardButtonEnabled(true)
        interfaceType = WifiInterfaceType.WifiInterfaceModel.PROVIEW
    }

    override fun onRadioOptionIT4WIFISelected() {
        view.setForwardButtonEnabled(true)
        interfaceType = WifiInterfaceType.WifiInterfaceModel.IT4WIFI
    }

    override fun onRadioOptionBIDIWIFISelected() {
        view.setForwardButtonEnabled(true)
        interfaceType = WifiInterfaceType.WifiInterfaceModel.BIDIWIFI
    }

    override fun onRadioOptionCUSelected() {
        view.setForwardButtonEnabled(true)
        interfaceType = WifiInterfaceType.WifiInterfaceModel.CU
    }

    override fun onStepperForwardClick() {
        // If nothing has been chosen, forward does nothing.
        interfaceType?.let { view.goNext(it) }
    }

    // Events

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }
}
