/*
 * Requests the last eight maneuvers log from one control unit over the event bus and turns the
 * reply into a diagnostics list for the view. Registering starts the spinner and sends the first
 * request, and each reply clears the spinner. Replies for other commands and error replies change
 * nothing else.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.last8

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.info.Value.T4AutomationLast8ManeuversStatus
import it.elretra.appoview.libraryt4.t4.AutomationStatusDiagnostics
import it.elretra.appoview.libraryt4.t4.ReplyStatus
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Last8ManeuversDiagnosticsPresenter(
        view: Last8ManeuversDiagnosticsFragment,
        controlUnitId: Long
) : BasePresenter(view), Last8ManeuversContract.Presenter {

    private val view: Last8ManeuversContract.View = view

    /**
     * Force-unwrapped, so an unknown local id throws when the presenter is built.
     */
    private val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!

    /**
     * The presenter subscribes before sending the request, so the reply cannot arrive before it is
     * listening.
     */
    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        view.showProgressbar()
        refreshStatus()
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    override fun refreshStatus() {
        NHKCommandHandler.sendT4CommandInfoRequest(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_LOG_8_MANEUVERS
        )
    }

    /**
     * Runs on the main thread so it can touch the view. The spinner is hidden for every response,
     * including errors and other commands.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogResponse(response: T4CommandInfoEventResponse) {
        view.hideProgressbar()
        if (response.hasError()) {
            return
        }

        when (response.t4Command) {
            T4Command.CTRL_LOG_8_MANEUVERS -> {
                when (response.originalReply.status) {
                    // A unit that does not know this command gets the unsupported message instead
                    // of an empty list.
                    ReplyStatus.COMMAND_NOT_FOUND -> view.showCommandNotSupported()
                    else -> {
                        // UNDEFINED entries are dropped, so fewer than eight rows can appear.
                        view.updateStatus(
                            T4AutomationLast8ManeuversStatus(response.originalReply)
                                .t4AutomationLast8ManeuversStatus
                                .toList()
                                .filter { it != AutomationStatusDiagnostics.UNDEFINED }
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
