/*
 * Defines the presenter and view roles of the per-door manual limit step. The view forwards open,
 * close, stop, invert and troubleshooter taps to the Presenter. The presenter drives the View's
 * door label, progress state, success image and forward-button state.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual_door

interface ManualQuotesForDoorContract {

    enum class Door {
        DOOR_1,
        DOOR_2
    }

    interface Presenter {
        fun onOpenTroubleshooterClick()
        fun onInvertClick(reverse: Boolean)
        fun onStopOpening()
        fun onStopClosing()
        fun onDoorOpenClick()
        fun onDoorCloseClick()
    }

    interface View {
        fun showInfoForDoor(door: Door)
        fun openTroubleShooter(controlUnitId: Long)
        fun showReversed(show: Boolean)
        fun setInvertedChecked(inverted: Boolean)
        fun setForwardButtonEnabled(enabled: Boolean)
        fun showSuccess()
        fun showManualQuotes()
        fun showProgressBar()

    }
}
