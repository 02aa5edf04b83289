/*
 * Links the selection screen's two sides: the presenter gets spinner position changes and the
 * continue click, and the view enables continue or returns the chosen device.
 */
package it.evviria.complex_operations.receiver_manual_selection

import it.evviria.connection.view_utils.ProviewDevice

interface ReceiverManualSelectionContract {

    interface View {
        fun setContinueButtonEnabled(enabled: Boolean)

        fun setDeviceAndClose(proviewDevice: ProviewDevice)
    }

    interface Presenter {
        fun onFamilySelectionChanged(pos: Int)

        fun onModelSelectionChanged(pos: Int)

        fun onConnectionModeSelectionChanged(pos: Int)

        fun onContinueClick(family: String, model: String, modeConnection: String)
    }
}
