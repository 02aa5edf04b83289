/*
 * Tracks the position of each of the three spinners and enables Continue only when all three are
 * non-zero, so position 0 counts as no selection. start() and every selection callback re-run
 * checkStatus, which keeps the button state in step with the latest positions. On continue it
 * wraps the passed texts and an interface type into a ProviewDevice and hands it to the view.
 */
package it.evviria.complex_operations.receiver_manual_selection

import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.view_utils.ProviewDevice

class ReceiverManualSelectionPresenter(view: ReceiverManualSelectionFragment) : BasePresenter(view), ReceiverManualSelectionContract.Presenter {

    private val view: ReceiverManualSelectionContract.View = view

    /**
     * All start at 0, so the checkStatus call in start disables Continue until each spinner
     * reports a non-zero position.
     */
    private var selectedFamily = 0
    private var selectedModel = 0
    private var selectedConnection = 0

    override fun start() {
        super.start()

        checkStatus()
    }

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }

    override fun onFamilySelectionChanged(pos: Int) {
        selectedFamily = pos

        checkStatus()
    }

    override fun onModelSelectionChanged(pos: Int) {
        selectedModel = pos

        checkStatus()
    }

    override fun onConnectionModeSelectionChanged(pos: Int) {
        selectedConnection = pos

        checkStatus()
    }

    override fun onContinueClick(family: String, model: String, modeConnection: String) {
        view.setDeviceAndClose(ProviewDevice(family, model, modeConnection, getInterfaceTypeForFamily(family)))
    }

    private fun checkStatus() {
        view.setContinueButtonEnabled(selectedFamily != 0 && selectedModel != 0 && selectedConnection != 0)
    }

    private fun getInterfaceTypeForFamily(family: String) = Interfaces.SMX
}
