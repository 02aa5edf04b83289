/*
 * Pairs a view offering four screen states and a troubleshooting launch with a presenter that
 * handles the retry and troubleshooting clicks.
 */
package it.evviria.niceoview.screens.control_units.installation.movements

interface InstallationMovementsContract {

    interface View {
        fun showInitialState()
        fun showProgressState()
        fun showCompletedState()
        fun showErrorState()
        fun openTroubleshooting(controlUnitId: Long)
    }

    interface Presenter {
        fun onRetryClick()
        fun onTroubleshootingClick()
    }
}
