/*
 * Defines the two-way contract for the maintenance home menu of one control unit. The View
 * forwards each menu tap to a Presenter callback. The Presenter answers through the View's show
 * methods, which reveal menu rows or set their text, and its open methods, which request
 * navigation to a detail page.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance

import it.evviria.connection.Constants
import it.evviria.data.tables.control_units.ControlUnit

interface MaintenanceHomeContract {
    /**
     * The callbacks take no arguments, so the presenter must already hold the control unit it acts
     * on.
     */
    interface Presenter {
        fun onInputOutputClick()
        fun onHardwareClick()
        fun onBlueBusClick()
        fun onInverterClick()
        fun onVisualClick()
        fun onExtendedStatusDiagnosticsClick()
        fun onAdvancedLogsClick()
        fun onMaintenanceClick()
        fun onFirmwaresClick()
        fun onHistoryClick()
        fun onLast8ManeuversClick()
    }

    /**
     * Some open methods need a loaded ControlUnit; others need only its id.
     */
    interface View {

        fun showFirmwareUpdateOption(show: Boolean)
        fun showInputOutputDiagnostics()
        fun showHardwareDiagnostics()
        fun showBlueBusDiagnostics()
        fun showInverterDiagnostics()
        fun showVisualDiagnostics()
        fun showAdvancedLogsDiagnostics()
        fun showExtendedStatusDiagnostics()
        fun setMaintenanceCurrentParameters(parameters: String)
        fun showCurrentPosition(position: String?)
        fun showLast8Maneuvers()

        fun openDiagnostic(controlUnit: ControlUnit, type: Constants.Diagnostic)
        fun openMaintenancePage(controlUnit: ControlUnit)
        fun openFirmwareUpdatePage(controlUnit: ControlUnit)
        fun openProViewHistoryPage(controlUnit: ControlUnit)
        fun openExtendedStatusDiagnostics(controlUnitId: Long)
        fun openLast8Maneuvers(controlUnitId: Long)
        fun openAdvancedLogsDiagnostics(controlUnitId: Long)
    }
}
