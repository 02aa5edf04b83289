/*
 * Runs a manual quotes installation step. On start it asks the device for manual quote info about
 * the subclass's action command and shows progress. The info response picks the single- or
 * double-motor control, stores the value size and motor layout, and sets up the reverse toggle.
 * Held control clicks send open or close commands for each motor, and releasing them sends stop to
 * both motors. On the forward click the current quote is saved with a set-quote request, and when
 * this is not the first setup, the unit's last intervention is changed to extraordinary
 * maintenance.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.evviria.commons.listeners.ManualQuoteControlListener
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4ManualQuotesInfoResponse
import it.evviria.connection.events.t4.responses.T4SetQuoteResponse
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ManualQuotesPresenter(
    private val view: ManualQuotesFragment,
    controlUnitId: Long,
    screen: StepScreen,
    private val isFirstSetup: Boolean,
    private val disableExtendedStatusCheck: Boolean
) : InstallStepPresenter(controlUnitId, view, screen, isFirstSetup),
    ManualQuoteControlListener.SingleEngineClickListener,
    ManualQuoteControlListener.DoubleEngineClickListener {

    /**
     * Names the quote being adjusted; it is sent both with the info request and with the final
     * set-quote request.
     */
    protected abstract fun getActionCommand(): T4Command

    /**
     * Null when the unit has no invert-movement menu command, in which case the reverse toggle is
     * hidden.
     */
    private val invertMovementCommand =
        ControlUnitMenuCommand.getMenuCommand(
            controlUnit.localId,
            T4Command.CTRL_INVERT_MOVEMENT_DIRECTION.name
        )
    /**
     * These keep 0 and true until an info response arrives, so a forward click before that sends
     * these defaults.
     */
    private var currentQuoteValueSize = 0
    private var isSingleMotor = true

    override fun start() {
        super.start()
        findInfo()
    }

    /**
     * Increment maps to the open command and decrement to the close command of the same motor; the
     * 2 variants target motor 2.
     */
    override fun increment1() {
        NHKCommandHandler.sendT4Command(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_1
        )
    }

    override fun decrement1() {
        NHKCommandHandler.sendT4Command(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_1
        )
    }

    override fun increment2() {
        NHKCommandHandler.sendT4Command(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_2
        )
    }

    override fun decrement2() {
        NHKCommandHandler.sendT4Command(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_2
        )
    }

    override fun stopDecrement() {
        // Both stop handlers stop both motors, whichever one was moving.
        sendStop()
    }

    override fun stopIncrement() {
        sendStop()
    }

    /**
     * The direction is sent as an on/off list value: ON when reversed and OFF otherwise.
     */
    override fun reverse(reversed: Boolean) {
        NHKCommandHandler.setListValue(
            T4SetListValueRequest.Builder(controlUnit.address, controlUnit.endpoint)
                .withCommand(
                    ControlUnitMenuCommand.getMenuCommand(
                        controlUnit.localId,
                        T4Command.CTRL_INVERT_MOVEMENT_DIRECTION.name
                    )
                )
                .withDataFormat(DataFormat.ONOFF)
                .withValue(if (reversed) ListFunctionsMode.ON else ListFunctionsMode.OFF)
                .build()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForwardClickEvent(@Suppress("UNUSED_PARAMETER") event: InstallStepFragment.ForwardClickEvent) {
        // Sends the value size and motor layout stored from the most recent info response.
        NHKCommandHandler.sentT4SetQuoteRequest(
            controlUnit.address,
            controlUnit.endpoint,
            getActionCommand(),
            currentQuoteValueSize,
            isSingleMotor
        )
        // Only later runs of the step change the intervention type; the first setup leaves it as
        // it is.
        if (!isFirstSetup) {
            Intervention.updateLastInterventionToType(
                controlUnit.localId,
                TypeIntervention.EXTRAORDINARY_MAINTENANCE
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManualQuotesInfoResponse(response: T4ManualQuotesInfoResponse) {
        view.showProgressBar(false)
        // The value size is stored here for the set-quote request sent on the forward click.
        currentQuoteValueSize = response.range.valueSize
        isSingleMotor = response.isSingleMotor
        if (response.isSingleMotor) {
            view.showManualQuotes()
        } else {
            view.showDoubleQuotes()
        }
        view.showReverse(invertMovementCommand != null)
        // The checked state is set only when the unit supports inversion and the response carries
        // a value; a null isInverted leaves the toggle as it is.
        invertMovementCommand?.let { response.isInverted?.let { isInverted -> view.setInvertedChecked(isInverted) } }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetQuoteResponse(response: T4SetQuoteResponse) {

    }

    private fun findInfo() {
        NHKCommandHandler.getManualQuotesInfo(
            controlUnit.address,
            controlUnit.endpoint,
            getActionCommand()
        )
        // The progress bar shown here is hidden again by onManualQuotesInfoResponse.
        view.showProgressBar(true)
    }

    private fun sendStop() {
        // Stop is sent to motor 1 and then to motor 2, even on a single-motor unit.
        NHKCommandHandler.sendT4Command(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAN_PRESENT_STOP_MOTOR_1
        )
        NHKCommandHandler.sendT4Command(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAN_PRESENT_STOP_MOTOR_2
        )
    }
}
