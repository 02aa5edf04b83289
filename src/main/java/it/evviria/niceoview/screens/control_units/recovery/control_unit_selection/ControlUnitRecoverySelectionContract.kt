package it.evviria.niceoview.screens.control_units.recovery.control_unit_selection

import it.elretra.appoview.libraryt4.xml.element.FwDevice

/**
 * Contract interface used to see which control unit fails an update and need to be recovered
 */
interface ControlUnitRecoverySelectionContract {

    interface View {
        fun showLoading()
        fun updateControlUnitsList(devices: List<FwDevice>)
        fun showError()
        fun showStopped()
        /**
         * Opens the recovery screen for the unit identified by hardware version, address and
         * endpoint.
         */
        fun recoverDevice(hwVer: String, address: Int, endpoint: Int)
    }

    interface Presenter {
        fun onControlUnitSelected(device: FwDevice)
        /**
         * Called from the retry button, which is shown after an error or an empty result.
         */
        fun onRestartClick()
    }
}
