/*
 * Declares the final wizard step's contract: the presenter has only the shared step calls, and the
 * view can show the completion message and close the wizard.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.setup_completed

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

interface SetupCompletedContract {

    interface Presenter : WifiConfigurationStep.Presenter

    interface View : WifiConfigurationStep.View {

        fun showMessage(device: WifiInterfaceType.WifiInterfaceModel)

        fun closeWizard()
    }
}
