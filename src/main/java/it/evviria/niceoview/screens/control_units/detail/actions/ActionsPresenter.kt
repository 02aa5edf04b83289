/*
 * Drives the actions screen for one control unit by exchanging T4 messages over the app's event
 * bus. start shows the progress bar, subscribes and asks for the supported commands. The reply
 * trims a bundled JSON action list to those commands, fills the fragment's sections and requests
 * the automation status. The status reply in turn requests up to 50 logs since the last session.
 * Live status events for the same address and endpoint update the banner and the in-memory log
 * list. While events are registered, a handler resends every executing command every 100 ms.
 */
package it.evviria.niceoview.screens.control_units.detail.actions

import android.os.Handler
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4LogReply
import it.elretra.appoview.libraryt4.msg.T4Source
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.T4StatusEvent
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse
import it.evviria.connection.events.t4.responses.T4DepCommandsResponse
import it.evviria.connection.events.t4.responses.T4LogsResponse
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.data.tables.Session
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.control_unit_actions.ActionCommand
import it.evviria.json_views.control_unit_actions.ActionsRoot
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.viewholders.ActionCommandHolder
import java.sql.Timestamp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ActionsPresenter(
    private val view: ActionsFragment,
    private val controlUnit: ControlUnit
) : BasePresenter(view), ActionCommandHolder.ActionCommandClickListener {

    companion object {
        /**
         * Milliseconds between resend rounds of the executing commands. It is also the delay
         * before the first round after registerEvents.
         */
        const val DEFAULT_COMMAND_DELAY = 100L
    }

    /**
     * Commands that are resent on every round. startCommandExecution and endCommandExecution
     * maintain the list, and commandRunnable reads it.
     */
    private var executingCommands: MutableList<T4Command> = mutableListOf()
    /**
     * Null until registerEvents runs, so a live event arriving before that is not logged.
     * onLogsResponse replaces the list with a fresh one.
     */
    private var eventList: MutableList<HistoryEvent>? = null
    private var logsError: Boolean = false


    /**
     * Handler che reinvia periodicamente i comandi in esecuzione
     */
    private var commandHandler: Handler? = null
    /**
     * Each run sends every executing command once and then reposts itself. After unregisterEvents
     * clears the handler, the repost is skipped and the loop ends.
     */
    private val commandRunnable = object : Runnable {
        override fun run() {
            for (command in executingCommands) {
                NHKCommandHandler.sendT4Command(
                    controlUnit.address,
                    controlUnit.endpoint,
                    command
                )
            }
            commandHandler?.postDelayed(this, DEFAULT_COMMAND_DELAY)
        }
    }


    override fun start() {
        super.start()

        view.showProgressbar()
        // Registered before asking: start() runs before the resume's registerEvents, and a quick
        // reply would otherwise find no subscriber.
        if (!NiceApp.getInstance().nhkEventBus.isRegistered(this))
            NiceApp.getInstance().nhkEventBus.register(this)
        // The reply arrives in onT4DepCommandResponse, which this registration made reachable.
        NHKCommandHandler.getDepCommands(controlUnit.address, controlUnit.endpoint)
    }

    /**
     * Aggiunge il comando alla lista dei comandi in esecuzione, se non già presente
     */
    override fun startCommandExecution(command: T4Command) {
        // A command is listed at most once, so starting it again does not double its resends.
        if (executingCommands.find { command === it } == null)
            executingCommands.add(command)
    }

    /**
     * Rimuove il comando dalla lista dei comandi in esecuzione
     */
    override fun endCommandExecution(command: T4Command) {
        // remove drops the first match. Because a command is added at most once, one call stops
        // its resends.
        executingCommands.remove(command)
    }

    override fun executeCommand(command: T4Command) {
        NHKCommandHandler.sendT4Command(controlUnit.address, controlUnit.endpoint, command)
    }


    override fun registerEvents() {
        if (!NiceApp.getInstance().nhkEventBus.isRegistered(this))
            NiceApp.getInstance().nhkEventBus.register(this)

        eventList = mutableListOf()

        // A new handler is created on each registration, and the first resend round runs 100 ms
        // later.
        commandHandler = Handler()
        commandHandler?.postDelayed(commandRunnable, DEFAULT_COMMAND_DELAY)
    }

    override fun unregisterEvents() {
        // Unregistering also stops delivery of replies that are still on their way.
        NiceApp.getInstance().nhkEventBus.unregister(this)

        // Rimozione handlers non più esecutabili
        commandHandler?.removeCallbacksAndMessages(null)
        commandHandler = null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4DepCommandResponse(response: T4DepCommandsResponse) {
        // The progress bar is hidden even when the reply has an error, which leaves the list
        // empty.
        view.hideProgressbar()

        if (!response.hasError()) {
            response.commands.let { commands ->

                val actionsRoot = getActionsRoot(commands)

                // The first group, in the JSON's order, becomes the most-used section with three
                // items per row, and each later group becomes a full-width section. The banner is
                // added first so that it stays at position 0.
                actionsRoot.actions.also {

                    view.addBannerSection()

                    for (i in it.indices) {
                        if (i == 0)
                            view.addMostUsedSection(it[0])
                        else
                            view.addSection(it[i])
                    }
                }

                // The status request is sent only after a successful command reply, and its answer
                // is handled by onStatusEventResponse.
                NHKCommandHandler.sendT4StatusRequest(controlUnit.address, controlUnit.endpoint)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusEventResponse(event: T4AutomationStatusResponse) {
        // When state is null the banner is left unchanged, but the logs are still requested.
        if (event.state != null) {
            // The name of the automation status enum constant is used as a string resource name to
            // look up the text shown.
            val statusString = ResourcesUtils.getStringByName(
                NiceApp.getInstance(),
                event.state.automationStatus.name
            )
            view.setStatus(statusString)
        }

        getStatusLogs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventResponse(response: T4StatusEvent) {
        // The bus carries events from every unit, so only events matching this unit's address and
        // endpoint are handled.
        if (response.eventAddress == controlUnit.address && response.eventEndpoint == controlUnit.endpoint) {
            val statusString = ResourcesUtils.getStringByName(
                NiceApp.getInstance(),
                T4Utils.formatLogEventDescription(response.event.eventDescription)
            )
            // If the looked-up text contains "log_event", the raw event description is used
            // instead. The chosen string is looked up again for the banner but stored as is in the
            // log entry.
            val mStatusString =
                if (statusString.contains("log_event")) response.event.eventDescription else statusString
            view.setStatus(
                ResourcesUtils.getStringByName(
                    NiceApp.getInstance(),
                    mStatusString
                )
            )

            val t4logEvent = HistoryEvent(
                response.event.logId,
                response.event.source.address,
                response.event.source.endpoint,
                mStatusString,
                response.event.eventType,
                response.event.eventClass,
                response.event.detail,
                response.event.logTime.time,
                response.event.eventCauseDetail
            )

            // The sort uses HistoryEvent's own ordering, and the whole list is sent to the banner
            // after each event.
            eventList?.add(t4logEvent)
            eventList?.sort()

            eventList?.let { view.setStatusLogs(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogsResponse(response: T4LogsResponse) {
        if (!response.hasError()) {
            // A successful reply replaces the whole list, which drops any live events added before
            // it.
            eventList = mutableListOf()
            response.logs.forEach { t4LogReply: T4LogReply ->
                val log = ResourcesUtils.getStringByName(
                    NiceApp.getInstance(),
                    T4Utils.formatLogEventDescription(t4LogReply.eventDescription)
                )
                val mLog = if (log.contains("log_event")) t4LogReply.eventDescription else log

                val t4logEvent = HistoryEvent(
                    t4LogReply.logId,
                    t4LogReply.source.address,
                    t4LogReply.source.endpoint,
                    mLog,
                    t4LogReply.eventType,
                    t4LogReply.eventClass,
                    t4LogReply.detail,
                    t4LogReply.logTime.time,
                    t4LogReply.eventCauseDetail
                )

                eventList!!.add(t4logEvent)
            }

            eventList!!.sort()
            view.setStatusLogs(eventList!!)
        } else {
            // On an error the fragment gets an empty list with the error flag set.
            view.setStatusLogs( arrayListOf(), true)
        }
    }

    private fun getStatusLogs() {
        // The non-null assertion throws if no session is stored for this unit's localId.
        val lastSession = Session.getLastSession(controlUnit.localId)
        val sessionErroDate = lastSession!!.sessionDate.time
        val sessionErroDateTimestamp = Timestamp(sessionErroDate)
        // Asks for at most 50 logs of this unit, starting from the date of the last session. The
        // reply is handled by onLogsResponse.
        NHKCommandHandler.getT4Logs(
            T4Source(
                controlUnit.address,
                controlUnit.endpoint
            ), null, 50, sessionErroDateTimestamp, true
        )
    }

    /**
     * Metodo di decodifica di fornitura del file locale json e di filtraggio dei
     * comandi azionamento supportati dalla centrale
     *
     * @param foundCommands - sorgente da controllare, quella remota!
     */
    private fun getActionsRoot(foundCommands: MutableList<out T4Command?>): ActionsRoot {
        // The action catalogue is parsed fresh from the bundled raw JSON on every call, so
        // filtering never changes an earlier result.
        val actionsJson =
            ResourcesUtils.getRawResourceString(NiceApp.getInstance(), R.raw.azionamento)


        val actionsRoot =
            NiceApp.getInstance().gson.fromJson(actionsJson, ActionsRoot::class.java)

        // The filter changes actionsRoot in place.
        ActionsFilter(foundCommands).filter(actionsRoot) // Rimuove i comandi non forniti dalla centrale

        Timber.d(NiceApp.getInstance().gson.toJson(actionsRoot))


        return actionsRoot
    }

    /**
     * Classe di filtro per controllare che i comandi forniti dal DEP
     * sono comuni con quelli supportati dall'app
     *
     */
    private inner class ActionsFilter
    /**
     * @param foundCommands - sorgente di comandi confrontabile
     */(private val foundCommands: MutableList<out T4Command?>) {
        // An iterator is used so entries can be removed while looping. Entries with a null command
        // are kept, and a name that is not a T4Command constant makes valueOf throw. Groups left
        // empty stay in the list. Example: a group holding A and B, checked against found commands
        // [A], keeps only A.
        internal fun filter(actionsRoot: ActionsRoot) {
            for (actionsGroup in actionsRoot.actions) {
                val actionsGroupIterator: MutableIterator<ActionCommand> =
                    actionsGroup.commands.iterator()

                while (actionsGroupIterator.hasNext()) {
                    val command = actionsGroupIterator.next().command

                    if (command != null) {
                        if (foundCommands.contains(T4Command.valueOf(command))) continue
                        else actionsGroupIterator.remove()
                    }
                }
            }
        }
    }
}
