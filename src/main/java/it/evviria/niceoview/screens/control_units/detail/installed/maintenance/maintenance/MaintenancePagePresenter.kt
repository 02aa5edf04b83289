/*
 * Drives the maintenance screen from a section configuration that is read from a raw JSON resource
 * and filtered for one control unit. Maneuvers counter commands become a title plus a range reader
 * in the fragment, and all other commands use the base presenter's views. A reset first records an
 * ordinary-maintenance intervention and then sends one of two requests. An execute polling request
 * finishes only when a successful T4ExecutePollingResponse arrives through the EventBus
 * subscriber, while an invert on/off request finishes at once. Changes to the maintenance alarm
 * threshold update the fragment's reader maxima before the base presenter handles them.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.maintenance

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.FunctionType
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4ExecutePollingResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.configuration.filter.ConfigurationFinder
import it.evviria.json_views.configuration.filter.JsonFilterUtil
import it.evviria.json_views.extensions.labelOrEmpty
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.base.configurations.BaseConfigurationPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MaintenancePagePresenter(
    private val fragment : MaintenancePageFragment,
    controlUnitId : Long,
    remoteControlled : Boolean
) : BaseConfigurationPresenter(
    fragment, getConfigurationObject(controlUnitId), controlUnitId, remoteControlled
){

    override fun shouldSaveSession(): Boolean {
        return false
    }

    fun resetMaintenanceCounter(functionType: FunctionType){
        // The intervention type is updated before the command is sent, whether or not the device
        // later accepts it.
        Intervention.updateLastInterventionToType(viewState.controlUnit.localId, TypeIntervention.ORDINARY_MAINTENANCE)
        if(functionType == FunctionType.EXECUTE) {
            // Sends the menu command stored for this control unit under the delete command's name.
            NHKCommandHandler.sendExecutePollingRequest(
                viewState.controlUnit.address,
                viewState.controlUnit.endpoint,
                ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId,
                    T4Command.CTRL_MAINTENANCE_MANEUVERS_DELETE.name)
            )
        }else{
            // No execute response is awaited here, so the reset counts as completed right away
            NHKCommandHandler.sendInvertOnOffRequest(
                viewState.controlUnit.address,
                viewState.controlUnit.endpoint,
                T4Command.CTRL_MAINTENANCE_MANEUVERS_DELETE
            )
            fragment.onMaintenanceResetCompleted()
        }
    }

    override fun addViewForValue(
        command: ControlUnitMenuCommand,
        configurationCommand: ConfigurationCommand,
        value: ReadedValue,
        isFirstCommand: Boolean,
        isLastCommand: Boolean
    ) {
        // Both counters are shown as range readers, but the fragment enables reset only for the
        // maintenance maneuvers counter.
        when(command.commandName){
            T4Command.CTRL_MANEUVERS_COUNTER.name,
            T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER.name -> {
                fragment.addInfoTitleView(configurationCommand.title.labelOrEmpty(), configurationCommand.info.labelOrEmpty())
                fragment.addRangeReader(configurationCommand, value)
            }
            else -> {super.addViewForValue(command, configurationCommand, value, isFirstCommand, isLastCommand)}
        }
    }

    override fun changeRangeValue(commandObject: ConfigurationCommand, readedValue: ReadedValue, newValue: Long) {
        // The maintenance alarm threshold is the upper bound of the counter readers
        if(commandObject.commandName == T4Command.CTRL_THRESHOLD_ALARM_MAINTENANCE.name)
            // The readers' max is updated before the base presenter applies the new value.
            fragment.updateLinkedRangeReader(newValue)
        super.changeRangeValue(commandObject, readedValue, newValue)
    }

    /**
     * Runs on the main thread because completion dismisses a dialog and navigates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMaintenanceResetExecuteResponse(response: T4ExecutePollingResponse){
        // A response with an error or for another command is ignored, so the screen stays open.
        if(!response.hasError() && response.command == T4Command.CTRL_MAINTENANCE_MANEUVERS_DELETE){
            fragment.onMaintenanceResetCompleted()
        }
    }


    companion object {

        @JvmStatic
        private fun getConfigurationObject(controlUnitId: Long): SectionScreen {
            // Parses the raw JSON into a SectionScreen with the application's Gson instance.
            return ResourcesUtils.getRawResourceString(NiceApp.getInstance(), R.raw.parametri_manutenzione)
                .let { jsonString -> NiceApp.getInstance().gson.fromJson(jsonString, SectionScreen::class.java) }.let { maintenanceSection ->
                    ConfigurationFinder.filterMaintenanceSection(maintenanceSection, controlUnitId).let { commands ->
                        Timber.d("%s", commands.size)
                        // The commands found for this control unit drive the filtering of the
                        // parsed section.
                        JsonFilterUtil(commands).filterMaintenance(maintenanceSection)
                    }
                }
        }
    }


}
