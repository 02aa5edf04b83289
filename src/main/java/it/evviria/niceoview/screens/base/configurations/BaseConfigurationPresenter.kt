/*
 * Drives a control unit's configuration screen. Once events are registered, it reads the screen's
 * menu commands one at a time, caches each answer, then builds views from the section's parameters
 * and child sections. Edits made through those views update the cache, send T4 requests through
 * NHKCommandHandler, and mark the unit's last intervention as ordinary or extraordinary
 * maintenance. Replies come back as event bus events on the main thread. Mover stops are collected
 * and replayed as set commands when the user saves. `viewState` holds the reading progress, which
 * survives restores, and `start` must run before `registerEvents` so an unfinished read restarts
 * from the first command.
 */
package it.evviria.niceoview.screens.base.configurations

import android.os.CountDownTimer
import android.os.Parcelable
import android.text.TextUtils
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.FunctionType
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.elretra.appoview.libraryt4.t4.ListValues
import it.elretra.appoview.libraryt4.t4.ReplyStatus
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.T4StatusEvent
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.events.t4.responses.T4ExecutePollingResponse
import it.evviria.connection.events.t4.responses.T4ResetSettingsResponse
import it.evviria.connection.events.t4.responses.T4SetResponse
import it.evviria.connection.events.t4.responses.T4StopAndSetResponse
import it.evviria.connection.events.t4.responses.T4StopResponse
import it.evviria.connection.helpers.control_units.ControlUnitCacheManager
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import it.evviria.data.tables.Session
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.configuration.filter.ConfigurationFinder
import it.evviria.json_views.extensions.labelOrEmpty
import it.evviria.json_views.extensions.labelOrNull
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.uievents.OpenActivityEvent
import it.evviria.niceoview.uievents.OpenNewPageEvent
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Base presenter for configuration screens. Subclasses only decide, through `shouldSaveSession`,
 * whether each added view records its command in the last session. The fragment serves both as the
 * base presenter's view and as the contract view.
 */
abstract class BaseConfigurationPresenter(fragment: BaseConfigurationFragment, configurationScreen: SectionScreen?, controlUnitId: Long, remoteControlled: Boolean) : BasePresenter(fragment), BaseConfigurationContract.Presenter {

    /**
     * Everything that must survive a restore: the section, the commands to read, the read index
     * and the control unit. `restoreViewState` swaps it out whole.
     */
    final override var viewState: ViewState
    /**
     * Set to true when any mover view is added. Nothing here sets it back to false, so a mover
     * earlier in the build still adds the save button after the last command.
     */
    private var addSaveButton: Boolean = false
    private val controlUnitCacheManager = NiceApp.getInstance().controlUnitCacheManager
    private val view: BaseConfigurationContract.View = fragment
    /**
     * Started by `startShowingWaitDialog` when a reset is requested, and cancelled when the reset
     * reply arrives.
     */
    private var resetCountDown: CountDownTimer? = null
    /**
     * Id given to the next stop command. It grows by one per stop (0, 1, 2, ...) and doubles as
     * the index into `commandsToSave`.
     */
    private var lastStopCommandId = 0
    // Indexed by the id sent with each stop command, so the matching stop response can find its command
    private val commandsToSave = ArrayList<ConfigurationCommand?>()
    /**
     * Error-free stop replies, in arrival order. `setValues` resends each one as a set command
     * using the command stored under its id.
     */
    private val valuesToSave = ArrayList<T4StopResponse>()
    /**
     * Becomes true only after `setValues` has sent every command, so a reply arriving during the
     * loop cannot report completion early.
     */
    private var setValuesFinished: Boolean = false
    /**
     * Set when any set reply in the current save fails, and read once all of them are answered.
     */
    private var setValuesError: Boolean = false
    /**
     * Set commands sent and not yet answered. `setValues` raises it before each send and each set
     * reply lowers it.
     */
    private var waitingCommands: Int = 0

    /**
     * When true, each view added records its command name as the control unit's last session.
     */
    abstract fun shouldSaveSession(): Boolean

    /**
     * Both lookups use the local id. The `!!` throws when no control unit has that id, so the
     * presenter cannot be built for an unknown unit.
     */
    init {
        val controlUnit = ControlUnit.getByLocalId(controlUnitId)
        val menuCommands = ConfigurationFinder.findCommandsToRead(configurationScreen, controlUnitId)
        viewState = ViewState(
                configurationScreen,
                controlUnitId,
                remoteControlled,
                menuCommands,
                controlUnit = controlUnit!!
        )
    }

    override fun start() {
        super.start()
        // Reading restarts from the first command unless a previous pass finished, which leaves the
        // index at the list size. A finished index is kept so registerEvents can skip the reads.
        if (viewState.commandsToRead.size != viewState.commandIndex)
            viewState.commandIndex = 0
    }

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        // If every command has been read, the views are rebuilt from the cache without reading
        // again. With an empty list, the size and the index are both 0, so the views are only
        // rebuilt and nothing is read.
        if (viewState.commandIndex >= viewState.commandsToRead.size)
            reloadViews()
        else {
            view.showGenericProgressbar()
            // Only the first read is sent here. Each successful info reply sends the next one from
            // `onT4CommandInfoResponse`, so the reads run strictly one after another.
            readCommand(viewState.commandsToRead[viewState.commandIndex])
        }
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    override fun openNewPage(screen: SectionScreen) {
        NiceApp.getInstance().uiEventBus.post(OpenNewPageEvent(screen))
    }

    override fun restoreViewState(viewState: ViewState) {
        this.viewState = viewState
    }

    /**
     * Index null or 0 drives motor 1, and any other index drives motor 2. For example, index 1 or
     * 3 both send `CTRL_MAN_PRESENT_OPEN_MOTOR_2`.
     */
    override fun sendIncrementCommand(index: Int?) {
        val command = when (index) {
            null, 0 -> T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_1
            else -> T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_2
        }
        NHKCommandHandler.sendT4Command(viewState.controlUnit.address, viewState.controlUnit.endpoint, command)
    }

    /**
     * Same motor choice as `sendIncrementCommand`, with the close commands.
     */
    override fun sendDecrementCommand(index: Int?) {
        val command = when (index) {
            null, 0 -> T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_1
            else -> T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_2
        }
        NHKCommandHandler.sendT4Command(viewState.controlUnit.address, viewState.controlUnit.endpoint, command)
    }

    /**
     * Stops and sets in one request. Its reply, handled by `onT4StopAndSetResponse`, moves the
     * view and edits the cache, and nothing is kept for a later save.
     */
    override fun sendStopAndSetCommand(viewCallerId: Int, commandObject: ConfigurationCommand, readedValue: ReadedValue, index: Int?) {
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        NHKCommandHandler.stopAndSet(viewState.controlUnit.address, viewState.controlUnit.endpoint, viewCallerId, command, readedValue, index)
        updateInterventionType(commandObject)
    }

    /**
     * Pads `commandsToSave` with nulls until the current id is a valid index. For example, with an
     * empty list and id 0, one null is added and slot 0 gets the command. The post-increment sends
     * the current id and moves the counter on, so the stop reply carries the id under which its
     * command was stored.
     */
    override fun sendStopCommand(viewCallerId: Int, commandObject: ConfigurationCommand, readedValue: ReadedValue, index: Int?) {
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        while (commandsToSave.size <= lastStopCommandId) {
            commandsToSave.add(null)
        }
        commandsToSave[lastStopCommandId] = commandObject
        NHKCommandHandler.stop(viewState.controlUnit.address, viewState.controlUnit.endpoint, viewCallerId, command, readedValue, index, lastStopCommandId++)
        updateInterventionType(commandObject)
    }

    /**
     * The reply arrives in `onT4SetResponse`, which edits the cache only on success and counts the
     * reply against `waitingCommands`.
     */
    override fun sendSetCommand(viewCallerId: Int, commandObject: ConfigurationCommand, readedValue: ReadedValue, index: Int?, value: ShortArray) {
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        NHKCommandHandler.set(viewState.controlUnit.address, viewState.controlUnit.endpoint, command, readedValue, index, value)
        updateInterventionType(commandObject)
    }

    /**
     * Replays each stored stop reply as a set command. The reply's id finds its command, and `!!`
     * requires that id to have been stored by `sendStopCommand`. For example, with two stored
     * replies `waitingCommands` goes to 2 and the finished flag is set. The second set reply
     * brings the count to 0 and reports the result. With nothing stored, success is reported at
     * once.
     */
    override fun setValues() {
        view.showGenericProgressbar()
        setValuesError = false
        setValuesFinished = false
        for (value in valuesToSave) {
            waitingCommands++
            sendSetCommand(value.callerViewId, commandsToSave[value.id]!!, value.readedValue, value.index, value.value)
        }
        setValuesFinished = true
        if (waitingCommands == 0)
            onSetValuesSuccessful()
    }

    /**
     * If no menu command matches the name, nothing is sent and the intervention is left unchanged.
     * Otherwise the cache is edited before the request is sent, so a later rebuild shows the new
     * state. An EXECUTE function also starts polling, and `T4Command.valueOf` throws if the
     * command name is not an enum constant. An alert is shown after sending, and its confirm
     * action opens the linked activity.
     */
    override fun changeOnOff(commandObject: ConfigurationCommand, readedValue: ReadedValue, switchToON: Boolean) {
        val listFunctionsMode = when (switchToON) {
            true -> ListFunctionsMode.ON
            else -> ListFunctionsMode.OFF
        }
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        if (command != null) {
            controlUnitCacheManager.editListValueInCache(command, readedValue, listFunctionsMode)
            NHKCommandHandler.setListValue(T4SetListValueRequest.Builder(viewState.controlUnit.address, viewState.controlUnit.endpoint)
                    .withDataFormat(readedValue.dataFormat)
                    .withCommand(command)
                    .withValue(listFunctionsMode)
                    .build()
            )
            if (readedValue.functionType == FunctionType.EXECUTE)
                startPollingValue(T4Command.valueOf(command.commandName))
            val alert = commandObject.alert
            if (alert != null)
                view.showAlert(
                        alert.alertTitle.toString(),
                        alert.alertBody.toString()
                ) {
                    openActivity(alert.activity)
                }
            updateInterventionType(commandObject)
        }
    }

    /**
     * The cache is edited before sending, and the listener ignores both replies and errors, so the
     * cached value stays at `newValue` whatever the unit answers. The value size comes from the
     * read range.
     */
    override fun changeRangeValue(commandObject: ConfigurationCommand, readedValue: ReadedValue, newValue: Long) {
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        controlUnitCacheManager.editRangeInCache(command, readedValue, newValue)
        NHKCommandHandler.setRangeValue(viewState.controlUnit.address, viewState.controlUnit.endpoint, command, newValue, readedValue.range.valueSize, object : T4ResponseListener {
            override fun manageResponse(list: List<T4Reply>) {}

            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {}
        })
        updateInterventionType(commandObject)
    }

    /**
     * Same as `changeRangeValue` for one element of an indexed value, but without a reply
     * listener.
     */
    override fun changeIndexRangeValue(commandObject: ConfigurationCommand, index: Int, readedValue: ReadedValue, newValue: Long) {
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        controlUnitCacheManager.editIndexedInCache(command, readedValue, index, newValue)
        NHKCommandHandler.setIndexedRange(viewState.controlUnit.address, viewState.controlUnit.endpoint, command, index, newValue, readedValue.range.valueSize)
        updateInterventionType(commandObject)
    }

    /**
     * The payload must be a `ConfigurationCommand`, or the cast throws. The flow matches
     * `changeOnOff` without the alert: edit the cache, send the list value, poll when the function
     * is EXECUTE, then update the intervention.
     */
    override fun changeRadioValue(payload: Any?, readedValue: ReadedValue, listValue: ListValues) {
        val commandObject = payload as ConfigurationCommand
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        if (command != null) {
            controlUnitCacheManager.editListValueInCache(command, readedValue, listValue)
            NHKCommandHandler.setListValue(T4SetListValueRequest.Builder(viewState.controlUnit.address, viewState.controlUnit.endpoint)
                    .withDataFormat(readedValue.dataFormat)
                    .withCommand(command)
                    .withValue(listValue)
                    .build()
            )
            if (readedValue.functionType == FunctionType.EXECUTE)
                startPollingValue(T4Command.valueOf(command.commandName))
            updateInterventionType(commandObject)
        }
    }

    /**
     * Clearing a radio value is treated as a reset request. The list value must be a
     * `ListDeviceCanc`, or the cast throws.
     */
    override fun clearCommandRadioValue(payload: Any?, readedValue: ReadedValue, listValue: ListValues) {
        sendDeleteCommand(payload as ConfigurationCommand, listValue as ListDeviceCanc)
    }

    /**
     * Like `changeRadioValue`, but the cache edit and the request both carry the element index.
     */
    override fun changeIndexedListValue(index: Int, payload: Any?, readedValue: ReadedValue, listValue: ListValues) {
        val commandObject = payload as ConfigurationCommand
        val command = ControlUnitMenuCommand.getMenuCommand(viewState.controlUnit.localId, commandObject.commandName)
        controlUnitCacheManager.editIndexedListValueInCache(command, readedValue, index, listValue)
        NHKCommandHandler.setListValue(T4SetListValueRequest.Builder(viewState.controlUnit.address, viewState.controlUnit.endpoint)
                .withDataFormat(readedValue.dataFormat)
                .withCommand(command)
                .withValue(listValue)
                .withIndex(index)
                .build()
        )
        updateInterventionType(commandObject)
    }

    /**
     * On success, the value is cached together with its unit string and formatted values, then
     * reading moves on. For example, with 3 commands (lastIndex 2), a reply for the command at
     * position 2 sets the index to 3 and builds the views. A reply at position 0 increments the
     * index and reads the next command. A command missing from the list gives -1 and also takes
     * the increment path. On error the chain stops, and since the index is short of the size, the
     * next `start` reads from the beginning again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4CommandInfoResponse(response: T4CommandInfoEventResponse) {
        Timber.i("Acquired: %s", response.controlUnitMenuCommand)
        if (!response.hasError()) {
            controlUnitCacheManager.addToCache(
                    response,
                    T4ResourcesUtils.getUnitString(response.info.dataFormat),
                    T4ResourcesUtils.getFormattedValues(response, NiceApp.getBaseInstance())
            )
            if (viewState.commandsToRead.indexOf(response.controlUnitMenuCommand) >= viewState.commandsToRead.lastIndex) {
                viewState.commandIndex = viewState.commandsToRead.size
                reloadViews()
                view.hideProgressbar()
            } else {
                viewState.commandIndex++
                readCommand(viewState.commandsToRead[viewState.commandIndex])
            }
        } else view.showGenericError()
    }

    /**
     * Errors are ignored. On success the mover shows the value the unit reports, and the cache
     * edit is indexed when the reply carries an index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4StopAndSetResponse(response: T4StopAndSetResponse) {
        if (!response.hasError()) {
            view.updateMover(response.callerViewId, response.value, response.index)
            if (response.index != null)
                controlUnitCacheManager.editIndexedInCache(response.command, response.readedValue, response.index, response.value)
            else
                controlUnitCacheManager.editRangeInCache(response.command, response.readedValue, response.value)
        }
    }

    /**
     * The mover shows the stopped position, converted from the short array to a long. The cache is
     * not edited here: the value is only stored for `setValues`, and the cache changes when the
     * matching set reply succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4StopResponse(response: T4StopResponse) {
        if (!response.hasError()) {
            view.updateMover(response.callerViewId, T4Message.shortArrayToLong(response.value), response.index)
            valuesToSave.add(response)
        }
    }

    /**
     * The count drops before the error check, so failed replies also count as answered. The result
     * is reported once, when the loop has finished and no replies are pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4SetResponse(response: T4SetResponse) {
        waitingCommands--
        if (!response.hasError()) {
            if (response.index != null)
                controlUnitCacheManager.editIndexedInCache(response.command, response.readedValue, response.index, response.value)
            else
                controlUnitCacheManager.editRangeInCache(response.command, response.readedValue, response.value)
        } else
            setValuesError = true
        if (setValuesFinished && waitingCommands == 0)
            if (setValuesError)
                onSetValuesFailure()
            else
                onSetValuesSuccessful()
    }

    private fun onSetValuesSuccessful() {
        view.hideProgressbar()
        view.showSaveSuccess()
    }

    private fun onSetValuesFailure() {
        view.hideProgressbar()
        view.showSaveError()
    }

    /**
     * Only manual-present move events from this unit's address and endpoint move the position
     * indicator. Events from other units are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4Event(event: T4StatusEvent) {
        val canUpdateIndex = (
                event.eventAddress == viewState.controlUnit.address &&
                        event.eventEndpoint == viewState.controlUnit.endpoint)
        if (event.event.status == ReplyStatus.EVT_MOVE_MAN_PRESENT && canUpdateIndex) {
            val value = T4Message.shortArrayToLong(event.event.data)
            view.updatePosition(value)
        }
    }

    /**
     * The progress bar and the countdown stop on any reply. After an error the screen stays open,
     * so the timeout close is also cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetCompleted(response: T4ResetSettingsResponse) {
        view.hideProgressbar()
        resetCountDown?.cancel()
        if (!response.hasError()) {
            // Only a full cancel marks the control unit as factory reset and drops its session.
            // Other cancel values just leave the screen.
            if (response.cancValue == ListDeviceCanc.CANC_ALL) {
                viewState.controlUnit.isFactoryResetState = true
                viewState.controlUnit.save()
                Session.deleteSession(viewState.controlUnit.localId)
            }
            view.exitToDevicesActivity()
        }
    }

    /**
     * Hides the progress bar shown by `startPollingValue`. The completion message appears only
     * when the reply has no error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPollingResponse(pollingResponse: T4ExecutePollingResponse) {
        view.hideProgressbar()
        if (!pollingResponse.hasError()) {
            view.showPollingExecutionCompletedMessage()
        }
    }

    /**
     * Open so subclasses can add views differently. The session is updated once per view, so the
     * last command added is the one left recorded.
     */
    protected open fun addViewForValue(
            command: ControlUnitMenuCommand,
            configurationCommand: ConfigurationCommand,
            value: ReadedValue,
            isFirstCommand: Boolean = false,
            isLastCommand: Boolean = false
    ) {
        if (shouldSaveSession())
            Session.updateLastSession(viewState.controlUnit.localId, null, command.commandName, null)
        selectAndAddView(
                command,
                configurationCommand,
                value,
                isFirstCommand,
                isLastCommand
        )
    }

    private fun openActivity(activity: ConfigurationScreen.ConfigurationActivityType?) {
        NiceApp.getInstance().uiEventBus.post(OpenActivityEvent(activity))
    }

    /**
     * The containers are cleared first, so rebuilding after a restore does not add the views
     * twice.
     */
    private fun reloadViews() {
        view.resetContainerViews()
        view.hideProgressbar()
        setupAfterReadings()
    }

    /**
     * The `!!` throws when the control unit has no transform ratio. The cached serialized info for
     * the command is passed along with the request.
     */
    private fun readCommand(command: ControlUnitMenuCommand) {
        val address = viewState.controlUnit.address
        val endpoint = viewState.controlUnit.endpoint
        val transformRatio = viewState.controlUnit.transformRatio
        NHKCommandHandler.sendT4CommandInfoRequest(
                address, endpoint, transformRatio!!,
                command, ControlUnitCacheManager.getInstance().getSerializedInfo(command)
        )
    }

    /**
     * Without a section nothing is built, and only the progress bar is hidden.
     */
    private fun setupAfterReadings() {
        viewState.configurationScreen?.let { buildViewsForSection(it) }
    }

    /**
     * Parameters may take the first-command layout only when the section has no child screens.
     * Parameter views are added before the child section openers.
     */
    private fun buildViewsForSection(section: SectionScreen) {
        view.setTitle(section.title.labelOrNull())
        section.parameters?.let { addViewList(
                it,
                canBeFirstCommand = section.childScreens.isNullOrEmpty()
        ) }
        section.childScreens?.let { addSectionList(it) }
    }

    /**
     * Only index 0 can be first, and only when allowed. The final index is marked last even if an
     * earlier parameter has no menu command. Parameters without a menu command add no view.
     */
    private fun addViewList(
            parameters: List<ConfigurationCommand>,
            canBeFirstCommand: Boolean = true,
            canBeLastCommand: Boolean = true
    ) {
        parameters.forEachIndexed { i, command ->
            val menuCommand = ControlUnitMenuCommand
                    .getMenuCommand(viewState.controlUnit.localId, command.commandName)
            if (menuCommand != null) {
                val value = controlUnitCacheManager.get(menuCommand)
                addViewForValue(
                        menuCommand,
                        command,
                        value,
                        isFirstCommand = (i == 0 && canBeFirstCommand),
                        isLastCommand = (i == parameters.size - 1)
                )
            }
        }
    }

    /**
     * Groups child sections by their group title, with a missing title as the empty string. The
     * map keeps insertion order, so groups follow their first appearance. For example, sections
     * A(g1), B(g2), C(g1) give g1 with A and C, then g2 with B. Blank titles get no header.
     */
    private fun addSectionList(sections: List<SectionScreen>) {
        val map = mutableMapOf<String, MutableList<SectionScreen>>()
        for (section in sections) {
            map[section.groupTitle.labelOrEmpty()] =
                    map[section.groupTitle.labelOrEmpty()].orEmpty().toMutableList()
            map[section.groupTitle.labelOrEmpty()]?.add(section)
        }
        map.keys.forEach { groupTitle ->
            if (groupTitle.isNotBlank())
                view.addSectionTitle(groupTitle)
            map[groupTitle].orEmpty().forEach {
                val parameters = it.parameters
                if (parameters != null) {
                    // `singleOrNull` is null for zero or several parameters. In that case the
                    // opener's subtitle joins their titles with commas. With exactly one
                    // parameter, the subtitle is its formatted cached value, and the opener is
                    // skipped when nothing is cached. A section with null parameters gets no
                    // opener.
                    if (parameters.singleOrNull() == null) {
                        view.addPageOpener(it, TextUtils.join(", ", parameters.map { it.title.labelOrEmpty() }))
                    } else {
                        val menuCommand = ControlUnitMenuCommand
                                .getMenuCommand(viewState.controlUnit.localId, parameters.single().commandName)
                        NiceApp.getInstance().controlUnitCacheManager.get(menuCommand)?.let { value ->
                            view.addPageOpener(it, T4ResourcesUtils.formatValueForPageOpener(NiceApp.getBaseInstance(), value))
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts down 5000 ms, logging every 1000 ms. If no reset reply cancels it first, the screen
     * is closed by timeout.
     */
    private fun startShowingWaitDialog() {
        resetCountDown = object : CountDownTimer(TIMEOUT, COUNTDOWN_DELTA) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.i("waiting to force exit: %d", millisUntilFinished)
            }

            override fun onFinish() {
                view.closeFromResetTimeout()
            }
        }.start()
        view.showCancellationProgressbar()
    }

    /**
     * With an alert, the intervention update, the reset request and the wait timer all run only
     * when the alert is confirmed. Without one, they run at once in the same order.
     */
    private fun sendDeleteCommand(commandObject: ConfigurationCommand, value: ListDeviceCanc) {
        val alert = commandObject.alert
        if (alert != null)
            view.showAlert(
                    alert.alertTitle.toString(),
                    alert.alertBody.toString()
            ) {
                updateInterventionType(commandObject)
                NHKCommandHandler.sendT4ResetSettingsRequest(
                        viewState.controlUnit.address,
                        viewState.controlUnit.endpoint,
                        value
                )
                startShowingWaitDialog()
            }
        else {
            updateInterventionType(commandObject)
            NHKCommandHandler.sendT4ResetSettingsRequest(
                    viewState.controlUnit.address,
                    viewState.controlUnit.endpoint,
                    value
            )
            startShowingWaitDialog()
        }
    }

    /**
     * The command's extraordinary-maintenance flag picks the type, and it is applied to the last
     * intervention of this control unit. Every change and send method above calls this.
     */
    private fun updateInterventionType(baseCommandObject: ConfigurationCommand) {
        Timber.i("update interventionType for command:%s", baseCommandObject.commandName)
        val interventionType: TypeIntervention = if (baseCommandObject.extraordinaryMaintenance) TypeIntervention.EXTRAORDINARY_MAINTENANCE else TypeIntervention.ORDINARY_MAINTENANCE
        Intervention.updateLastInterventionToType(viewState.controlUnit.localId, interventionType)
    }

    /**
     * The execution progress bar stays up until `onPollingResponse` hides it.
     */
    private fun startPollingValue(t4Command: T4Command) {
        NHKCommandHandler.getPollingValue(viewState.controlUnit.address, viewState.controlUnit.endpoint, t4Command)
        view.showExecutionProgressbar()
    }

    /**
     * Picks the view for each response type. Boolean values add a switch only for the ONOFF data
     * format, and the first command's switch has no separate title view. Position ranges get
     * movers, indexed when vector values exist, and these enable the save button. Other ranges get
     * counters. Unsupported types are only logged.
     */
    private fun selectAndAddView(
            command: ControlUnitMenuCommand,
            configurationCommand: ConfigurationCommand,
            value: ReadedValue,
            isFirstCommand: Boolean,
            isLastCommand: Boolean
    ) {
        when (value.responseType) {
            T4CommandInfoEventResponse.ResponseType.TYPE_TEXT -> {
                view.addInfoTitleView(configurationCommand.title.labelOrEmpty(), configurationCommand.info.labelOrEmpty())
                view.addString(value)
            }
            T4CommandInfoEventResponse.ResponseType.TYPE_BOOLEAN -> {
                if (value.dataFormat == DataFormat.ONOFF) {
                    if (!isFirstCommand)
                        view.addInfoTitleView(configurationCommand.title.labelOrEmpty(), configurationCommand.info.labelOrEmpty())
                    view.addSwitch(isFirstCommand, configurationCommand, command.isCanSet, value)
                }
            }
            T4CommandInfoEventResponse.ResponseType.TYPE_LIST -> {
                view.addInfoTitleView(configurationCommand.title.toString(), configurationCommand.info.labelOrEmpty())
                view.addRadioGroup(configurationCommand, command.isCanSet, value)
            }
            T4CommandInfoEventResponse.ResponseType.TYPE_RANGE -> {
                view.addInfoTitleView(configurationCommand.title.toString(), configurationCommand.info.labelOrEmpty())
                if (value.range.isPosition) {
                    if (value.currentValue.vectorValues != null) {
                        view.addIndexedMover(configurationCommand, value, command.isCanSet)
                        addSaveButton = true
                    } else {
                        view.addMover(configurationCommand, value, command.isCanSet)
                        addSaveButton = true
                    }
                } else {
                    if (value.currentValue.vectorValues != null) {
                        view.addIndexCounter(configurationCommand, value, command.isCanSet)
                    } else view.addCounter(configurationCommand, value, command.isCanSet)
                }

            }
            else -> Timber.e("not supported response type " + value.responseType)
        }
        // Added only under the last command, and only if some mover exists by then. Pressing it
        // runs `setValues`, which replays the stored stops.
        if (isLastCommand && addSaveButton) {
            view.addSaveButton { setValues() }
        }
    }

    /**
     * Parcelable so it can be saved and restored with the fragment. `commandIndex` runs from 0 to
     * the list size, and equal to the size means all commands are read. The default `controlUnit`
     * lookup throws when the id is unknown.
     */
    @Parcelize
    data class ViewState
    constructor(
            val configurationScreen: SectionScreen?,
            private val controlUnitId: Long,
            val remoteControlled: Boolean,
            val commandsToRead: List<ControlUnitMenuCommand>,
            var commandIndex: Int = 0,
            val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    ) : Parcelable

    /**
     * Milliseconds for the reset wait timer: one tick per second over five seconds.
     */
    companion object {
        private const val COUNTDOWN_DELTA: Long = 1000
        private const val TIMEOUT: Long = 5000
    }

}
