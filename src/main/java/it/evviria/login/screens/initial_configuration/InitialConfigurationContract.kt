/*
 * Declares the view and presenter interfaces for the first-setup screen: configure now, or skip
 * after confirming.
 */
package it.evviria.login.screens.initial_configuration

class InitialConfigurationContract {
    interface View {
        fun openWarningDialog()
        fun startMainActivity()
        fun beginConfiguration()
    }

    interface Presenter {
        fun onConfigClick()
        fun onSkipClick()
        fun onDialogConfirm()
    }
}
