/*
 * Declares the contract between the Dpro functioning-mode screen and its presenter: the view
 * toggles a progress state and renders modes from a command-info response, and the presenter sends
 * the chosen mode back.
 */
package it.evviria.niceoview.screens.control_units.installation.dpro_functioning_mode

import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.view_utils.t4.ReadedValue

interface DproFunctioningModeContract {

    interface View {
        fun showProgress()

        fun hideProgress()

        fun showFunctioningModes(response: T4CommandInfoEventResponse, readedValue: ReadedValue)
    }

    interface Presenter {
        fun changeFunctioningMode(readedValue: ReadedValue, selectedValue: ListValues)
    }
}
