/*
 * Drives the completion step. On start it disables back, enables forward and asks the view to show
 * the message for the stored device. A forward click closes the wizard.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.setup_completed

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class SetupCompletedPresenter(fragment: SetupCompletedFragment, private val wifiDevice: WifiInterfaceType.WifiInterfaceModel) : BasePresenter(fragment), SetupCompletedContract.Presenter {

    private val view: SetupCompletedContract.View = fragment
    override fun start() {
        super.start()
        view.setBackButtonEnabled(false)
        view.setForwardButtonEnabled(true)

        view.showMessage(wifiDevice)
    }

    override fun onStepperForwardClick() {
        view.closeWizard()
    }

    // Events

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }
}
