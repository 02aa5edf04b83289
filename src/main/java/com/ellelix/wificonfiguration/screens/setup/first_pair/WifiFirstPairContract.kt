/*
 * Defines the presenter and view of the wizard step where a setup code is typed to first-pair a
 * Wi-Fi interface; the presenter takes the code and the OK tap and moves the view through
 * progress, error and completion.
 */
package com.ellelix.wificonfiguration.screens.setup.first_pair

import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepContract
import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

interface WifiFirstPairContract {

    interface Presenter : WifiConfigurationStep.Presenter {

        /**
         * Called with the field's whole text on each edit.
         */
        fun validateSetupCode(setupCode: String)

        fun onSetupCodeOkClick()
    }

    interface View : WifiConfigurationStep.View {

        fun showProgress(progress: ConfigurationStepContract.IT4WifiConfigurationProgress)

        fun showInsertSetupCode(setupCode: String?)

        fun showGenericError()

        fun showWrongSetupCode()

        fun showCompleted()

        fun showFirstPairError()

        fun showUserAlreadyAdminError()

        fun setSetupCodeButtonEnabled(enabled: Boolean)

        fun openCompleted(wifiInterfaceType: WifiInterfaceType.WifiInterfaceModel)

    }

}
