/*
 * Drives the maintenance home screen for one stored control unit: it decides which diagnostic
 * entries the view shows, turns taps into navigation calls carrying the unit or its local id, and
 * fills in the maintenance counter text and current position from the device. On start it
 * registers on the app's NHK event bus and only then sends the basic-info request, so the
 * MaintenanceCurrentStateResponse, delivered on the main thread, reaches
 * onMaintenanceCurrentStateResponse. registerEvents and unregisterEvents attach this presenter to
 * that bus and detach it again.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.MaintenanceCurrentStateResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.niceoview.NiceApp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaintenanceHomePresenter(view: MaintenanceHomeFragment, controlUnitId: Long) : BasePresenter(view), MaintenanceHomeContract.Presenter {

    private val controlUnit: ControlUnit
    private val view: MaintenanceHomeContract.View

    init {
        this.view = view
        // The id must match a stored control unit; otherwise the !! makes construction throw a
        // NullPointerException, which lets every later method use controlUnit without null checks.
        controlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    }

    override fun start() {
        super.start()
        NiceApp.getInstance().nhkEventBus.register(this)

        // Option visibility depends only on stored menu commands and session data, so it is set
        // before the device request goes out.
        showSupportedOptions()

        // Passes the unit's stored menu commands for current position, maintenance management,
        // maintenance alarm threshold and maneuvers counter; any lookup may return null, as the
        // checks in showSupportedOptions show. transformRatio must be set, or the !! throws.
        NHKCommandHandler.getMaintenanceBasicInfo(controlUnit.address, controlUnit.endpoint, (controlUnit.transformRatio)!!,
            ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_POSITION_CURRENT.name),
            ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_MAINTENANCE_MANAGEMENT.name),
            ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_THRESHOLD_ALARM_MAINTENANCE.name),
            ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER.name))
    }

    override fun registerEvents() {
        // The check is needed because start() has already registered this presenter, and EventBus
        // rejects a second registration of the same subscriber.
        if (!NiceApp.getInstance().nhkEventBus.isRegistered(this))
            NiceApp.getInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    override fun onBlueBusClick() {
        view.openDiagnostic(controlUnit, Constants.Diagnostic.BLUEBUS)
    }

    override fun onInputOutputClick() {
        view.openDiagnostic(controlUnit, Constants.Diagnostic.INPUT_OUTPUT)
    }

    override fun onHardwareClick() {
        view.openDiagnostic(controlUnit, Constants.Diagnostic.HARDWARE)
    }

    override fun onInverterClick() {
        view.openDiagnostic(controlUnit, Constants.Diagnostic.INVERTER)
    }

    override fun onVisualClick() {
        view.openDiagnostic(controlUnit, Constants.Diagnostic.VISUAL)
    }

    override fun onMaintenanceClick() {
        view.openMaintenancePage(controlUnit)
    }

    override fun onFirmwaresClick() {
        view.openFirmwareUpdatePage(controlUnit)
    }

    override fun onHistoryClick() {
        view.openProViewHistoryPage(controlUnit)
    }

    override fun onExtendedStatusDiagnosticsClick() {
        view.openExtendedStatusDiagnostics(controlUnit.localId)
    }

    override fun onLast8ManeuversClick() {
        view.openLast8Maneuvers(controlUnit.localId)
    }

    override fun onAdvancedLogsClick() {
        view.openAdvancedLogsDiagnostics(controlUnit.localId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMaintenanceCurrentStateResponse(response: MaintenanceCurrentStateResponse) {
        // Responses with an error are ignored, and the view keeps whatever text it already shows.
        if (!response.hasError()) {
            var cycleText = ""
            // The maintenance mode label becomes a prefix ending in a comma and a space. When the
            // value carries no list value, the label is looked up from the data format by the list
            // index.
            if (response.maintenanceMode != null && response.maintenanceMode!!.currentValue != null) {
                val dataFormat = response.maintenanceMode!!.dataFormat
                val currentValue = response.maintenanceMode!!.currentValue
                var listValue = currentValue!!.listValue
                if (listValue == null)
                    listValue = T4Utils.getListValue(dataFormat, currentValue.indexForLists)
                cycleText = T4ResourcesUtils.getListValueString(NiceApp.getInstance(), listValue).toString() + ", "
            }
            // Text is set only when the counter is present, so a threshold on its own is never
            // shown. For example, an empty prefix, a counter of 120 and a threshold of 500 give
            // "120/500"; with no threshold the result is just "120".
            if (response.maintenanceCounter != null) {
                val currentCycle = response.maintenanceCounter!!.currentValue.valueLong!!
                if (response.alarmThreshold != null) {
                    val maxCycle = response.alarmThreshold!!.currentValue.valueLong!!
                    view.setMaintenanceCurrentParameters(String.format("%1\$s%2\$d/%3\$d", cycleText, currentCycle, maxCycle))
                } else {
                    view.setMaintenanceCurrentParameters(String.format("%1\$s%2\$d", cycleText, currentCycle))
                }
            }
            if (response.actualPosition != null) {
                // Position is formatted from its data format, value and range, plus the unit
                // string and function type from its info, which must be non-null.
                view.showCurrentPosition(T4ResourcesUtils.formatValueForPageOpener(NiceApp.getInstance(), ReadedValue(response.actualPosition!!.dataFormat, response.actualPosition!!.currentValue, response.actualPosition!!.range, T4ResourcesUtils.getUnitString(response.actualPosition!!.info!!.dataFormat), null, response.actualPosition!!.info!!.functionType, null)))
            }
        }
    }

    private fun showSupportedOptions() {
        // Firmware update is offered to every company category except GUEST.
        view.showFirmwareUpdateOption(CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory) != CompanyCategory.GUEST)
        // Each diagnostic entry appears only when this unit has the matching menu command stored.
        if (ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_DIAGNOSTICS_BLUEBUS_DEVICES.name) != null) {
            view.showBlueBusDiagnostics()
        }
        if (ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_DIAGNOSTICS_INPUT_OUTPUT.name) != null)
        {
            view.showInputOutputDiagnostics()
        }
        if (ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_DIAGNOSTICS_HARDWARE.name) != null)
        {
            view.showHardwareDiagnostics()
        }
        if (ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_DIAGNOSTICS_VISUAL.name) != null) {
            view.showVisualDiagnostics()
        }
        if (ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_DIAGNOSTICS_INVERTER.name) != null)
        {
            view.showInverterDiagnostics()
        }
        // Advanced logs need both a modular unit and the stored command.
        if (controlUnit.isModular && ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_ADVANCED_LOG.name) != null)
        {
            view.showAdvancedLogsDiagnostics()
        }
        if (controlUnit.isExtendedStatus) {
            view.showExtendedStatusDiagnostics()
        }
        // Last 8 maneuvers is shown for every unit.
        view.showLast8Maneuvers()
    }

}
