/*
 * Pairs the extended-status screen with its presenter: the presenter needs no calls, and the view
 * takes one boolean per automation status flag to display.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.extended_status

interface ControlUnitExtendedStatusContract {

    interface Presenter

    interface View {
        fun showSearchDevicesCompleted(searchDevices: Boolean)
        fun showSearchPositionCompleted(searchPositions: Boolean)
        fun showFirstManeuversCompleted(firstManeuvers: Boolean)
        fun showNoErrorsInEEPromStatus(noErrorsInEEProm: Boolean)
        fun showNoProgrammingStatus(noProgramming: Boolean)
    }

}
