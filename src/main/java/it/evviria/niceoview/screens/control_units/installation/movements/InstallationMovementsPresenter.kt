/*
 * Drives a control unit through the movements needed at installation, sending requests through
 * NHKCommandHandler and receiving replies on the NHK event bus. A click sends a status request,
 * and the automation status reply picks one of two paths. With extended status it completes on
 * first maneuvers or sends one step command; without it, it reads the maneuvers counter and
 * compares it with movementsToDo. Change-state events from the unit's own address and endpoint
 * then re-query status or counter whenever the automation stops closed or opened. The flags
 * waitingForStatus, shouldKeepMakingMovements and isExtendedStatus are shared between these
 * handlers.
 */
package it.evviria.niceoview.screens.control_units.installation.movements

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.event.EvtChangeState
import it.elretra.appoview.libraryt4.t4.ReplyStatus
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.T4StatusEvent
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class InstallationMovementsPresenter(
    private val view: InstallationMovementsFragment,
    controlUnitId: Long,
    private val movementsToDo: Int
) : BasePresenter(view), InstallationMovementsContract.Presenter {

    companion object {
        const val NO_MOVEMENT_COUNT = 0
        const val MIN_MOVEMENT_COUNT = 1
        const val DPRO_SEMIAUTO_MOVEMENT_COUNT = 4
    }

    /**
     * Loaded once at construction; the !! throws if no control unit exists for the id. Its address
     * and endpoint are used for every request and for filtering incoming events.
     */
    private val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    /**
     * False until the first start or retry click, so bus events that arrive before the user starts
     * are ignored by all three handlers.
     */
    private var waitingForStatus = false

    /**
     * Limits the extended-status path to one step command for the presenter's lifetime;
     * onRetryClick does not reset it.
     */
    private var shouldKeepMakingMovements = true
    /**
     * Kept from the last automation status reply so that requestUpdatedStatus can choose between a
     * status query and a counter query.
     */
    private var isExtendedStatus = false

    /**
     * Besides subscribing, this resets the screen to the idle state on every registration.
     */
    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        view.showInitialState()
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    /**
     * waitingForStatus is set before the request so that its reply and later events are handled
     * rather than dropped.
     */
    override fun onRetryClick() {
        view.showInitialState()
        waitingForStatus = true
        requestCurrentStatus()
    }

    override fun onTroubleshootingClick() {
        view.openTroubleshooting(controlUnit.localId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventsReceived(response: T4StatusEvent) {
        if (waitingForStatus) {
            // Il controllo sull'errore e sull'indirizzo e l'endpoint
            // permette di considerare solo gli eventi della propria centrale.
            if (response.hasError() ||
                response.eventAddress != controlUnit.address ||
                response.eventEndpoint != controlUnit.endpoint
            ) {
                return
            }

            // STOPPED completes directly, while stopping closed or opened triggers a re-check
            // along the path chosen by isExtendedStatus. Other details and other event types are
            // ignored.
            if (response.event.eventType == ReplyStatus.EVT_CHANGE_STATE) {
                Timber.i("change state: ${response.event.detail}, ${response.event.eventDescription}")
                when (response.event.detail) {
                    EvtChangeState.STOPPED -> view.showCompletedState()
                    EvtChangeState.STOPPED_IN_CLOSED,
                    EvtChangeState.STOPPED_IN_OPENED -> requestUpdatedStatus()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutomationStatusResponse(response: T4AutomationStatusResponse) {
        if (waitingForStatus) {
            // Unlike the filtered change-state events, an errored reply here shows the error
            // state, from which retry restarts the flow.
            if (response.hasError()) {
                view.showErrorState()
            } else {
                isExtendedStatus = response.state.isExtended()

                // Example: on an extended, not-first-maneuvers reply, progress is shown and one
                // step is sent. A later stop event repeats the status request, and replies after
                // that only show progress until first maneuvers is reported or STOPPED arrives.
                if (isExtendedStatus) {
                    if (response.state.isFirstManeuvers()) {
                        // Siamo in primi maneuvers, possiamo completare il movimento.
                        view.showCompletedState()
                    } else {
                        // Possiamo decidere di fare un movimento.
                        view.showProgressState()

                        if (shouldKeepMakingMovements) {
                            shouldKeepMakingMovements = false
                            makeMovement()
                        }
                    }
                } else {
                    // Non abbiamo accesso allo stato esteso.
                    view.showProgressState()
                    // Without extended status the step count comes from the maneuvers counter,
                    // whose reply is handled in onCommandInfoResponse.
                    requestManeuversCounter()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommandInfoResponse(response: T4CommandInfoEventResponse) {
        if (waitingForStatus) {
            if (response.hasError()) {
                view.showErrorState()
            } else {
                // Replies for any other command are ignored.
                when (response.t4Command) {
                    T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER -> {
                        val movementNo = response.currentValue.valueLong

                        // Example: with movementsToDo 4, a counter of 4 or more completes. A
                        // counter of 2 only shows progress and waits for the next stop event to
                        // re-read it, and a counter of 0 sends a step.
                        if (movementNo >= movementsToDo) {
                            // Il contatore delle manovre ha raggiunto almeno quelle da fare.
                            controlUnit.movementNo = movementNo
                            // The reached counter is saved on the control unit before completion
                            // is shown.
                            controlUnit.save()

                            view.showCompletedState()
                        } else {
                            // Non abbiamo ancora le manovre necessarie.
                            view.showProgressState()

                            // With movementsToDo 1, any count below the target sends a step. With
                            // a larger target, a step is sent only when the counter is zero.
                            if (movementsToDo == MIN_MOVEMENT_COUNT || movementNo == NO_MOVEMENT_COUNT.toLong()) {
                                // Si fa un movimento se ne basta uno oppure se il contatore è a zero.
                                makeMovement()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun requestCurrentStatus() =
        NHKCommandHandler.sendT4StatusRequest(controlUnit.address, controlUnit.endpoint)

    private fun requestManeuversCounter() {
        NHKCommandHandler.sendT4CommandInfoRequest(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER
        )
    }

    private fun makeMovement() {
        NHKCommandHandler.sendT4Command(controlUnit.address, controlUnit.endpoint, T4Command.CTRL_STEP_STEP)
    }

    /**
     * Called after a stop in an end position; it reuses the path picked by the last automation
     * status reply.
     */
    private fun requestUpdatedStatus() {
        if (isExtendedStatus) {
            requestCurrentStatus()
        } else {
            requestManeuversCounter()
        }
    }
}
