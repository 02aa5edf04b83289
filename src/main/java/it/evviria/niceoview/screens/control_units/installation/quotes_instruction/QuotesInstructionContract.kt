/*
 * Defines the contract between the quotes instruction screen and its presenter: the presenter sets
 * the view's automation text, switch state and waiting lock, and the view reports switch toggles
 * back.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_instruction

import it.elretra.appoview.libraryt4.t4.ListDevice

interface QuotesInstructionContract {

    interface View {
        fun setTextForAutomationType(type: ListDevice)
        fun setInvertMovementsChecked(checked: Boolean)
        fun setInvertMovementsSwitchVisible(visible: Boolean)
        fun setWaitingInvertStatus(waiting: Boolean)
    }

    interface Presenter {
        fun setInvertMovementsEnabled(enabled: Boolean)
    }
}
