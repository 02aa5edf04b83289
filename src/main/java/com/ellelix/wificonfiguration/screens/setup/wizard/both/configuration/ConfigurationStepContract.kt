/*
 * Defines the presenter and view pair for a wizard step that checks a setup code and then
 * configures a device. The view reports progress stages, completion, and several distinct error
 * kinds back to the user.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep

interface ConfigurationStepContract {
    interface Presenter : WifiConfigurationStep.Presenter {
        fun validateSetupCode(setupCode: String)
        fun startConfiguration()
        fun stopConfiguration()

        fun onSetupCodeOkClick()
    }

    interface View : WifiConfigurationStep.View {
        fun showProgress(progress: IT4WifiConfigurationProgress)
        fun showCompleted()
        fun showInsertSetupCode(setupCode: String?)
        fun showWrongSetupCode()
        fun showFirstPairError()
        fun showNoValidBonjourServiceFoundError()
        fun showAccessPointConnectionError()
        fun showGenericError()
        fun setSetupCodeButtonEnabled(enabled: Boolean)
        fun showUserAlreadyAdminError()
        fun showAccessPointNotFoundError()

    }

    /**
     * Each stage maps to exactly one message in the fragment's showProgress, so adding a value
     * makes that when expression non-exhaustive.
     */
    enum class IT4WifiConfigurationProgress {
        CONNECTING_TO_NETWORK, SEARCHING_DEVICES_IN_NETWORK, REBOOTING, SEND_CONFIGURATION, VALIDATING_USER
    }


}
