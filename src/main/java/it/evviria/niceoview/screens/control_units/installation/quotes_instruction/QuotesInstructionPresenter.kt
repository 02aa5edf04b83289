/*
 * Loads the control unit for the quotes instruction step, shows its automation type and keeps the
 * invert-movement switch in sync with the device. When the unit has an invert-movement menu
 * command, registering for events shows the switch, locks the step and asks the device for the
 * command's current value. The info response that comes back on the event bus sets the switch and
 * releases the lock. Switch toggles are sent straight to the device as an on/off list value.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_instruction

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuotesInstructionPresenter(fragment: QuotesInstructionFragment, controlUnitId: Long) :
    BasePresenter(fragment), QuotesInstructionContract.Presenter {

    private val view: QuotesInstructionContract.View = fragment

    /**
     * The !! makes construction throw if no control unit has this local id.
     */
    private val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    /**
     * Null when the unit has no invert-movement menu command; this decides whether the switch is
     * shown and whether the step waits for a reply.
     */
    private val invertMovementCommand =
        ControlUnitMenuCommand.getMenuCommand(
            controlUnit.localId,
            T4Command.CTRL_INVERT_MOVEMENT_DIRECTION.name
        )

    override fun start() {
        super.start()
        // valueOf throws if the stored type is not a ListDevice name; a null type leaves the view
        // unchanged.
        controlUnit.type?.let { view.setTextForAutomationType(ListDevice.valueOf(it)) }
    }

    override fun registerEvents() {
        // Registration comes before the info request is sent, so the presenter is already
        // listening when the reply is delivered.
        NiceApp.getBaseInstance().nhkEventBus.register(this)
        invertMovementCommand?.let {
            view.setInvertMovementsSwitchVisible(true)
            view.setWaitingInvertStatus(true)
            NHKCommandHandler.sendT4CommandInfoRequest(
                controlUnit.address,
                controlUnit.endpoint,
                T4Command.CTRL_INVERT_MOVEMENT_DIRECTION
            )
        } ?: run {
            // Without the command there is nothing to wait for, so the forward button and the
            // switch are released at once.
            view.setWaitingInvertStatus(false)
        }
    }

    override fun unregisterEvents() {
        NiceApp.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun setInvertMovementsEnabled(enabled: Boolean) {
        NHKCommandHandler.setListValue(
            T4SetListValueRequest.Builder(controlUnit.address, controlUnit.endpoint)
                .withCommand(invertMovementCommand)
                .withDataFormat(DataFormat.ONOFF)
                .withValue(if (enabled) ListFunctionsMode.ON else ListFunctionsMode.OFF)
                .build()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvertMovementDirectionInfoResponse(response: T4CommandInfoEventResponse) {
        // Responses for other commands are ignored; an error ends the waiting state without
        // changing the switch.
        if (response.t4Command == T4Command.CTRL_INVERT_MOVEMENT_DIRECTION) {
            if (!response.hasError()) {
                view.setInvertMovementsChecked(response.currentValue.listValue == ListFunctionsMode.ON)
            }
            view.setWaitingInvertStatus(false)
        }
    }
}
