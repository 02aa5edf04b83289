/*
 * Runs the installation step in which one door's motor is jogged open and closed by hand and its
 * stop points are stored on the control unit. start() shows the door and, when the unit has the
 * invert-direction menu command, the reverse toggle. For DOOR_2 it first starts and then stops a
 * position search, and only after the stop reply or error does it call findInfo. findInfo requests
 * the current values, which come back through the EventBus to onManualQuotesInfoResponse and
 * update the view. Each stop handler writes the position for this door's index, marks the
 * intervention when this is not a first setup, and enables the forward button.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual_door

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.helpers.control_units.ControlUnitCacheManager
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManualQuotesForDoorPresenter(
    fragment: ManualQuotesForDoorFragment,
    private val controlUnitId: Long,
    screen: StepScreen,
    private val isFirstSetup: Boolean,
    private val door: ManualQuotesForDoorContract.Door,
) : InstallStepPresenter(controlUnitId, fragment, screen, isFirstSetup),
    ManualQuotesForDoorContract.Presenter {

    private val view : ManualQuotesForDoorContract.View = fragment
    /**
     * 0 for DOOR_1 and 1 for any other door; it is passed to stopAndSet to pick which motor's
     * stored position is written.
     */
    private val doorIndex = if ( door == ManualQuotesForDoorContract.Door.DOOR_1 ) 0 else 1
    /**
     * Null when the unit has no invert-direction menu command; then the toggle is reported hidden,
     * no invert info is requested and invert replies are ignored.
     */
    private val invertMovementCommand = ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_INVERT_MOVEMENT_DIRECTION.name)

    override fun start() {
        super.start()

        view.showInfoForDoor(door)
        view.showReversed( invertMovementCommand != null )

        // Door 2 must finish the start/stop search sequence before its values are read, so
        // findInfo is deferred to sendStop's callbacks.
        if (door == ManualQuotesForDoorContract.Door.DOOR_2) {
            startAndStopAutomaticQuoteGathering()
        } else {
            findInfo()
        }
    }

    /**
     * Writes the invert-direction setting as an ON/OFF list value: true sends ON, false sends OFF.
     */
    override fun onInvertClick(reverse: Boolean) {
        NHKCommandHandler.setListValue(
            T4SetListValueRequest.Builder(controlUnit.address, controlUnit.endpoint)
                .withCommand(ControlUnitMenuCommand.getMenuCommand(controlUnit.localId, T4Command.CTRL_INVERT_MOVEMENT_DIRECTION.name))
                .withDataFormat(DataFormat.ONOFF)
                .withValue(if (reverse) ListFunctionsMode.ON else ListFunctionsMode.OFF)
                .build()
        )
    }

    /**
     * Starts moving motor 1 or motor 2 toward open, depending on the door this presenter was built
     * for.
     */
    override fun onDoorOpenClick() {
        NHKCommandHandler.sendT4Command(
            controlUnit.address, controlUnit.endpoint,
            if (door == ManualQuotesForDoorContract.Door.DOOR_1) T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_1 else T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_2
        )
    }

    override fun onDoorCloseClick() {
        NHKCommandHandler.sendT4Command(
            controlUnit.address, controlUnit.endpoint,
            when (door) {
                ManualQuotesForDoorContract.Door.DOOR_1 -> T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_1
                else -> T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_2
            }
        )
    }

    override fun onStopOpening() {
        // Stops the motor and saves the opening position for doorIndex, passing 0 as the third
        // argument.
        NHKCommandHandler.stopAndSet(
            controlUnit.address, controlUnit.endpoint,
            0,
            ControlUnitMenuCommand.getMenuCommand(controlUnitId, T4Command.CTRL_POSITION_OPENING.name),
            doorIndex
        )

        // Outside the first setup, saving a position reclassifies the last recorded intervention
        // as extraordinary maintenance.
        if (!isFirstSetup) {
            Intervention.updateLastInterventionToType(controlUnit.localId, TypeIntervention.EXTRAORDINARY_MAINTENANCE)
        }

        view.showSuccess()
        view.setForwardButtonEnabled(true)
    }

    override fun onStopClosing() {
        // Same as onStopOpening, but it saves the closing position.
        NHKCommandHandler.stopAndSet(
            controlUnit.address, controlUnit.endpoint,
            0,
            ControlUnitMenuCommand.getMenuCommand(controlUnitId, T4Command.CTRL_POSITION_CLOSING.name),
            doorIndex
        )

        if (!isFirstSetup) {
            Intervention.updateLastInterventionToType(controlUnit.localId, TypeIntervention.EXTRAORDINARY_MAINTENANCE)
        }

        view.showSuccess()
        view.setForwardButtonEnabled(true)
    }

    override fun onOpenTroubleshooterClick() {
        view.openTroubleShooter(controlUnit.localId)
    }

    /**
     * Called on the main thread for every T4CommandInfoEventResponse posted on the bus. Errored
     * replies are dropped without caching or view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManualQuotesInfoResponse(response: T4CommandInfoEventResponse) {
        if (!response.hasError()) {
            ControlUnitCacheManager.getInstance().addToCache(response, null, null)

            when (response.t4Command) {
                // The opening-position reply is the last request findInfo sends, so its arrival is
                // what reveals the manual quote controls.
                T4Command.CTRL_POSITION_OPENING -> view.showManualQuotes()

                T4Command.CTRL_INVERT_MOVEMENT_DIRECTION -> {
                    // Reads the ON/OFF state into the checkbox only when this unit supports
                    // inversion.
                    if (invertMovementCommand != null) {
                        view.setInvertedChecked(response.currentValue.listValue == ListFunctionsMode.ON)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Sends up to two info requests. If transformRatio is null, 1 is used.
     */
    private fun findInfo() {
        view.showProgressBar()

        if (invertMovementCommand != null) {
            NHKCommandHandler.sendT4CommandInfoRequest(
                controlUnit.address,
                controlUnit.endpoint,
                controlUnit.transformRatio ?: 1,
                invertMovementCommand,
                null
            )
        }

        NHKCommandHandler.sendT4CommandInfoRequest(
            controlUnit.address,
            controlUnit.endpoint,
            controlUnit.transformRatio ?: 1,
            ControlUnitMenuCommand.getMenuCommand(controlUnitId, T4Command.CTRL_POSITION_OPENING.name),
            null
        )
    }

    // Starts the position search, then stops it and reads the quotes
    private fun startAndStopAutomaticQuoteGathering() {
        view.showProgressBar()
        // Writing 1 starts the position search. Both callbacks call sendStop, so a failed start
        // still leads to the stop and then to findInfo.
        NHKCommandHandler.setRangeValue(controlUnit.address, controlUnit.endpoint,
            T4Command.CTRL_SEARCH_POSITIONS, 1L, 1, object :
                T4ResponseListener {
                override fun manageResponse(replies: MutableList<T4Reply>) {
                    sendStop()
                }

                override fun onError(errorCode: T4ErrorCodes?, error: T4Error?) {
                    sendStop()
                }

            })
    }

    /**
     * Writing 0 stops the search. findInfo runs whether the stop succeeds or fails, so the screen
     * always goes on to load its values.
     */
    private fun sendStop() {
        NHKCommandHandler.setRangeValue(controlUnit.address, controlUnit.endpoint,
            T4Command.CTRL_SEARCH_POSITIONS, 0L, 1, object :
                T4ResponseListener {
                override fun manageResponse(replies: MutableList<T4Reply>) {
                    findInfo()
                }

                override fun onError(errorCode: T4ErrorCodes?, error: T4Error?) {
                    findInfo()
                }

            })
    }
}
