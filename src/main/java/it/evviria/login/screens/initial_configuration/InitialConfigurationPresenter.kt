/*
 * Maps each screen event to exactly one view call and keeps no state: configure opens setup, skip
 * shows the warning, and confirmation starts the main activity. Event registration is empty.
 */
package it.evviria.login.screens.initial_configuration

import it.evviria.base_settings.BasePresenter

class InitialConfigurationPresenter(val fragment: InitialConfigurationFragment) :
    BasePresenter(fragment), InitialConfigurationContract.Presenter {
    private val view: InitialConfigurationContract.View = fragment
    override fun registerEvents() {
        // NOP
    }

    override fun unregisterEvents() {
        // NOP
    }

    override fun onConfigClick() {
        view.beginConfiguration()
    }

    override fun onSkipClick() {
        view.openWarningDialog()
    }

    override fun onDialogConfirm() {
        view.startMainActivity()
    }
}
