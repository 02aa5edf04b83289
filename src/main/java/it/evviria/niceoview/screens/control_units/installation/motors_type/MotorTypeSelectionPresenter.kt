/*
 * Drives the installation-type step. On start it asks the unit for its installation-type value,
 * and the response picks the view: a list format gives a choosable radio group and a string gives
 * a single fixed value. A choice is sent back as a set-list-value request. If it succeeds during
 * first setup, the presenter queries the automation type and saves it on the control unit. Outside
 * first setup it shows an alert and marks the last intervention. selectedMotor carries the choice
 * between these steps.
 */
package it.evviria.niceoview.screens.control_units.installation.motors_type

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.events.t4.responses.T4SetListValueResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MotorTypeSelectionPresenter(
    private val view: MotorTypeSelectionFragment,
    controlUnitId: Long,
    private val isFirstSetup: Boolean
) : BasePresenter(view) {

    /**
     * This is null when the unit has no installation-type menu entry. In that case start sends no
     * request and never shows the progress bar.
     */
    private val motorCommand: ControlUnitMenuCommand? by lazy {
        ControlUnitMenuCommand.getMenuCommand(
            controlUnitId,
            T4Command.CTRL_INSTALLATIONS_TYPE.name
        )
    }

    /**
     * Throws the first time it is used if no control unit has this local id.
     */
    private val controlUnit: ControlUnit by lazy { ControlUnit.getByLocalId(controlUnitId)!! }

    var selectedMotor: ListValues? = null

    override fun start() {
        super.start()
        // This registers without checking. EventBus throws if a subscriber registers twice, and
        // registerEvents guards against that with isRegistered.
        NiceApp.getInstance().nhkEventBus.register(this)
        motorCommand?.let { command ->
            if (isFirstSetup) {
                // On first setup, forward stays disabled until the user makes a choice.
                view.disableForwardButton()
            }
            view.showProgressbar()
            NHKCommandHandler.sendT4CommandInfoRequest(
                controlUnit.address,
                controlUnit.endpoint,
                controlUnit.transformRatio!!,
                command,
                null
            )
        }
    }

    override fun registerEvents() {
        if (!NiceApp.getInstance().nhkEventBus.isRegistered(this)) {
            NiceApp.getInstance().nhkEventBus.register(this)
        }
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommandResponse(response: T4CommandInfoEventResponse) {
        // Errors and other commands fall through to hideProgressBar, so the container is always
        // shown again.
        if (!response.hasError()) {
            when (response.t4Command) {
                T4Command.CTRL_INSTALLATIONS_TYPE -> {
                    val readedValue = ReadedValue(
                        response,
                        NiceApp.getInstance()
                    )

                    when (response.dataFormat) {
                        DataFormat.LIST_OF_STRINGS,
                        DataFormat.LIST_DEVICE -> {
                            view.showInstallationTypeSelection(
                                readedValue,
                                motorCommand?.isCanSet ?: false
                            )
                            // With first setup and no choice yet, the radios are cleared and
                            // forward stays disabled. After a choice, or outside first setup,
                            // forward is enabled.
                            if (!isFirstSetup || selectedMotor != null) {
                                view.enableForwardButton()
                            } else {
                                view.unselectRadio()
                            }
                        }
                        DataFormat.STRING -> {
                            view.showInstallationTypeString(readedValue.currentValue.valueString)
                            view.enableForwardButton()
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
                T4Command.CTRL_AUTOMATION_TYPE -> {
                    response.currentValue?.let { listValue ->
                        controlUnit.type = (listValue.listValue as ListDevice).name
                        controlUnit.save()
                    }
                    view.enableForwardButton()
                }
                else -> {
                    // nothing
                }
            }
        }
        view.hideProgressBar()
    }

    internal fun setSelectedMotor(
        selectedMotor: ListValues?,
        dataFormat: DataFormat
    ) {
        // The choice is stored before sending so the set response can check it.
        this.selectedMotor = selectedMotor
        val request = T4SetListValueRequest.Builder(controlUnit.address, controlUnit.endpoint)
            .withCommand(motorCommand)
            .withDataFormat(dataFormat)
            .withValue(selectedMotor)
            .build()
        NHKCommandHandler.setListValue(request)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListValueSetResponse(response: T4SetListValueResponse) {
        if (!response.hasError()) {
            // Errors and set responses for other commands are ignored.
            if (response.command.commandName == motorCommand?.commandName) {
                if (isFirstSetup) {
                    if(selectedMotor != null) {
                        NHKCommandHandler.sendT4CommandInfoRequest(
                            controlUnit.address,
                            controlUnit.endpoint,
                            T4Command.CTRL_AUTOMATION_TYPE
                        )
                        // Forward is enabled as soon as the query is sent, without waiting for its
                        // reply.
                        view.enableForwardButton()
                    }
                } else {
                    view.showQuotesNeededAlert()
                    Intervention.updateLastInterventionToType(
                        controlUnit.localId,
                        TypeIntervention.EXTRAORDINARY_MAINTENANCE
                    )
                }
            }
        }
    }
}
