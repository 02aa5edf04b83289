/*
 * Builds a stored backup of a control unit, a radio receiver, or both, by running a chain of
 * asynchronous reads whose results arrive as event-bus events. start registers the helper and
 * issues the first request; each subscriber either starts the next read or, at the last step,
 * packs the collected values into a BackupCreationModel and writes them to the Backup row and a
 * file. Partial results are kept in fields between events, so the handlers depend on the order in
 * which the reads were issued. Any failed step deletes the Backup row and reports an error to the
 * listener, and stop unregisters the helper and halts every pending read.
 */
package it.evviria.connection.helpers.backup

import android.content.Context

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfiguration
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.elretra.appoview.libraryt4.t4.RadioPLN2pAliasGet
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.radio.responses.RadioBackupResponse
import it.evviria.connection.events.radio.responses.RadioBidiCodesReadingResponse
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse
import it.evviria.connection.events.t4.requests.T4OperationProgress
import it.evviria.connection.events.t4.responses.T4BuildBackupResponse
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.connection.getRnd
import it.evviria.data.backup.BackupFileUtils
import it.evviria.data.backup.json_objects.BackupRoot
import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupRoot
import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupValue
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupCode
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupRemote
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupRoot
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupValue
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.RemoteColor
import it.evviria.data.utils.safeGetRadioCodingTypeValue

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Either device may be null; the category passed to start decides which ones are read, and a null
 * device makes its read step a no-op.
 */
class BackupCreationHelper(
    private val context: Context,
    private val listener: BackupCreationListener,
    private val controlUnit: ControlUnit?,
    private val radioDevice: RadioReceiver?
) {

    /**
     * Collects everything one backup writes; fields left null are skipped by assignDataToBackup,
     * so a control-unit-only model produces no radio section and vice versa.
     */
    data class BackupCreationModel(val controlUnit: ControlUnit? = null,
                                   val receiver: RadioReceiver? = null,
                                   val radioBackupValues: List<RadioBackupValue>? = null,
                                   val controlUnitBackupValues: List<ControlUnitBackupValue>? = null,
                                   val radioCodes: List<RadioQueryMemoryResult>? = null,
                                   val radioBidiCodes: List<RadioPLN2PBindListRecord>? = null,
                                   val configuration: RadioConfiguration? = null)

    /**
     * Loaded in start and written by assignDataToBackup, or deleted on any error; while null,
     * results are read but nothing is stored.
     */
    private var backup: Backup? = null

    /**
     * Set only by start, so a second start call reloads backup and category but does not reissue
     * reads or re-register.
     */
    private var isRunning: Boolean = false

    /**
     * 1 is control unit only, 2 is radio only, and 0 or 3 run the control unit read followed by
     * the radio read.
     */
    private var category: Int = 0

    /**
     * Holds the control unit result until the radio chain finishes, so both can be saved in one
     * model; it stays null when only the radio is read.
     */
    private var controlUnitCommandsBackup: List<ControlUnitBackupValue>? = null
    /**
     * Kept so the final codes handlers can add its values and configuration to the model.
     */
    private var radioBackupResponse: RadioBackupResponse? = null
    /**
     * Kept between the codes response and the bidi codes response, because a bidi receiver needs
     * both lists.
     */
    private var radioCodes: List<RadioQueryMemoryResult> = emptyList()

    fun start(category: Int, backupId: Long) {
        // Loaded before the running check, so the target row is replaced even when a backup is
        // already in progress.
        backup = Backup.getById(backupId)
        this.category = category
        if (!isRunning) {
            // Registration must precede the requests below, otherwise a fast response could be
            // posted before this helper is subscribed.
            if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
                BaseApplication.getBaseInstance().nhkEventBus.register(this)
            }
            // Example: category 0 sends the T4 backup; its response stores the values and starts
            // the radio backup, then the codes read, then for a bidi receiver the bidi codes read,
            // and only then completes.
            when (category) {
                0, 1 -> {
                    startControlUnitBackup()
                }
                2 -> {
                    startRadioBackup()
                }
                3 -> {
                    startControlUnitBackup()
                }
            }
            isRunning = true
        }
    }

    /**
     * Stops all three kinds of read, whichever category was started, so any pending chain ends
     * without further callbacks.
     */
    fun stop() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        NHKCommandHandler.stopT4CommandsBackup()
        NHKCommandHandler.stopRadioBackup()
        NHKCommandHandler.stopRadioCodesReading()
    }

    /**
     * First step for categories 0, 1 and 3; every subscriber here runs on the main thread, so the
     * fields they share are touched from one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackupResponse(response: T4BuildBackupResponse) {
        if (!response.hasError()) {
            // Category 1 ends here with a control-unit-only model; other categories keep the
            // values and continue with the radio read.
            if (category == 1) {
                val model = BackupCreationModel(controlUnit, controlUnitBackupValues = response.configurationValueList)
                assignDataToBackup(model)
                listener.onBackupCompleted()
            } else {
                controlUnitCommandsBackup = response.configurationValueList
                startRadioBackup()
            }
        } else {
            // A failed step drops the partly created Backup row so no empty backup remains.
            backup?.delete()
            listener.onBackupError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackupStatus(response: T4OperationProgress) {
        listener.onBackupProgress(response.progress)
    }

    /**
     * Radio step; the coding type stored on the receiver here is what the codes reads later pass
     * to the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackupResponse(response: RadioBackupResponse) {
        // A response without error but with null backupValues is handled as an error.
        if (!response.hasError() && response.backupValues != null) {
            val receiver = radioDevice
            receiver?.let {
                radioBackupResponse = response
                // Falls back to UNDEFINED so the codingType!! reads in the codes steps find a
                // value.
                it.codingType = response.radioCodingType?.name ?: RadioCodingType.UNDEFINED.name
                startRadioCodesReading()
            }
        } else {
            backup?.delete()
            listener.onBackupError()
        }
    }

    /**
     * Last step for non-bidi receivers; for bidi receivers it only stores the codes and starts the
     * bidi read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteCodesResponse(response: RadioCodesReadingResponse) {
        if (!response.hasError()) {
            radioCodes = response.codes
            if (radioDevice?.isBidi == true)
                startRadioBidiCodesReading()
            else {
                // Radio values fall back to an empty list so assignDataToBackup still writes the
                // radio section when the device is present.
                val model = BackupCreationModel(
                    controlUnit = controlUnit,
                    receiver = radioDevice,
                    controlUnitBackupValues = controlUnitCommandsBackup,
                    radioBackupValues = radioBackupResponse?.backupValues ?: emptyList(),
                    radioCodes = radioCodes,
                    configuration = radioBackupResponse?.radioConfiguration,
                    radioBidiCodes = emptyList())
                assignDataToBackup(model)
                listener.onBackupCompleted()
            }
        } else {
            backup?.delete()
            listener.onBackupError()
        }
    }

    /**
     * Last step for bidi receivers; it merges the stored codes with the bidi records from this
     * response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteBidiCodesResponse(response: RadioBidiCodesReadingResponse) {
        if (!response.hasError()) {
            val model = BackupCreationModel(
                controlUnit = controlUnit,
                receiver = radioDevice,
                controlUnitBackupValues = controlUnitCommandsBackup,
                radioBackupValues = radioBackupResponse?.backupValues ?: emptyList(),
                radioCodes = radioCodes,
                radioBidiCodes = response.codes,
                configuration = radioBackupResponse?.radioConfiguration)
            assignDataToBackup(model)
            listener.onBackupCompleted()
        } else {
            backup?.delete()
            listener.onBackupError()
        }
    }

    /**
     * Returns the menu commands stored for the control unit minus the ones listed by
     * notToBeBackupped, so only those remaining are requested.
     */
    private fun getFilteredCommandsForBackup(controlUnit: ControlUnit): List<ControlUnitMenuCommand> {
        val commands = ControlUnitMenuCommand.getMenuCommandsForBackup(controlUnit.localId)
        val commandsNotToBeBackupped = notToBeBackupped(controlUnit.localId)
        // The exclusion list can hold nulls for commands not found in the database; those match
        // nothing and are ignored by removeAll.
        commands.removeAll(commandsNotToBeBackupped)
        return commands
    }

    /**
     * Fills the Backup row with device identity fields, persists it, then writes the same data as
     * a JSON root to a file named from the row's timestamp.
     */
    private fun assignDataToBackup(creationModel: BackupCreationModel) {
        backup?.let {
            var ro: RadioBackupRoot? = null
            val receiver = creationModel.receiver
            var cu: ControlUnitBackupRoot? = null
            val radio = radioDevice
            // The radio section needs the model's receiver, its values and the helper's own
            // radioDevice; if any is null the root gets a null radio part.
            if (receiver != null && creationModel.radioBackupValues != null && radio != null) {
                it.apply {
                    radioReceiverModel       = radioDevice?.device
                    radioReceiverHwVersion   = radioDevice?.hwVersion
                    radioReceiverFwVersion   = radioDevice?.fwVersion
                    radioReceiverSerialNo    = radioDevice?.serial
                }
                ro = createRadioReceiverBackup(creationModel.receiver,
                    creationModel.radioBackupValues,
                    creationModel.radioCodes ?: emptyList(), creationModel.radioBidiCodes ?: emptyList(),
                    creationModel.configuration)
            }
            // The control unit section likewise needs the model's unit, its values and the
            // helper's controlUnit, so category 2 leaves it null.
            if (creationModel.controlUnit != null && creationModel.controlUnitBackupValues != null) {
                controlUnit?.let { cnt ->
                    it.apply {
                        controlUnitSerialNo       = cnt.serialNo
                        controlUnitProduct        = cnt.controlUnitProduct
                        installationLocation      = cnt.localInstallationLocation
                    }
                    cu = createControlUnitBackup(creationModel.controlUnit,
                        creationModel.controlUnitBackupValues)
                }
            }
            // The row is updated before the file is written, so notes and timestamp read next come
            // from the updated object.
            it.update()
            val backupRoot = BackupRoot(it.timestamp, it.notes, cu, ro)
			BackupFileUtils.saveToFile(context, backupRoot, it.timestamp)
        }
    }

    /**
     * Builds two views of the receiver's codes: a flat list in memory order and the same codes
     * grouped per remote, plus the alias and configuration.
     */
    private fun createRadioReceiverBackup(receiver: RadioReceiver?,
                                          justReadedValues: List<RadioBackupValue>?,
                                          codes: List<RadioQueryMemoryResult>,
                                          bidiCodes: List<RadioPLN2PBindListRecord>,
                                          configuration: RadioConfiguration?): RadioBackupRoot {
        // Each memory entry becomes one backup code with its position, button, raw code, coding
        // name, rnd value, groups and priority.
        val codesList = arrayListOf<RadioBackupCode>()
        for (it in codes) {
            codesList.add(RadioBackupCode.Builder()
                .withPosition(it.position)
                .withButton(it.button)
                .withRawCode(it.code.codeRaw)
                .withRadioCodingType(it.code.coding.name)
                .withRnd(it.getRnd())
                .withMode2Function(it.functionMode2)
                .withGroupT4(it.t4Group)
                .withGroupAbilitation(it.abilitationGroup)
                .withPriority(it.priority)
                .withRemoteType(it.remoteType)
                .build())
        }
        // Grouping is delegated to RadioRemoteReadingHelper using the receiver's local id and the
        // codes just read.
        val remotes = RadioRemoteReadingHelper.getRemotes(receiver!!.localId, codes)
        val listRemotes = arrayListOf<RadioBackupRemote>()
        for (remote in remotes) {
            val model = remote.model
            val remoteFunctions = remote.remoteFunctions
            val remoteCodes = arrayListOf<RadioBackupCode>()
            for (rf in remoteFunctions) {
                remoteCodes.add(RadioBackupCode.Builder()
                    .withPosition(rf.position)
                    .withButton(rf.button)
                    .withRawCode(rf.rawCode)
                    .withRadioCodingType(rf.radioCodingType)
                    .withRnd(rf.rnd)
                    .withMode2Function(rf.mode2Function)
                    .withGroupT4(rf.groupT4)
                    .withGroupAbilitation(rf.groupAbilitation)
                    .withPriority(rf.priority)
                    .withRemoteType(rf.remoteType)
                    .build())
            }
            // Without a stored model the button count falls back to the number of codes, e.g. a
            // remote with three functions and no model saves 3 buttons, and no model or color is
            // saved.
            val radioBackupRemote = RadioBackupRemote.Builder()
                .withName(remote.name)
                .withNotes(remote.note)
                .withModel(model?.model)
                .withButtons(model?.buttons ?: remoteCodes.size)
                .withColor(model?.let { RemoteColor.getById(it.colorId).label })
                .withRemoteCodes(remoteCodes)
                .build()
            listRemotes.add(radioBackupRemote)
        }
        // Falls back to the serial number when no valid alias is stored
        val aliasToSave: RadioPLN2pAliasGet? = radioDevice?.alias?.let { RadioPLN2pAliasGet(T4Utils.hexStringToShortArray(it)) }
        // A missing alias string and an alias that parses to 0 both select the serial-number path.
        val receiverAlias = aliasToSave?.takeIf { it.alias != 0 } ?:  RadioPLN2pAliasGet(T4Utils.hexStringToShortArray(radioDevice?.serial))
        return RadioBackupRoot(receiver, codesList, justReadedValues, listRemotes, bidiCodes, configuration, receiverAlias)
    }

    /**
     * Wraps the unit and its read values without transforming them.
     */
    private fun createControlUnitBackup(controlUnit: ControlUnit,
                                        justReadedValues: List<ControlUnitBackupValue>?): ControlUnitBackupRoot {
        return ControlUnitBackupRoot(controlUnit, justReadedValues)
    }

    /**
     * Looks up each excluded T4 command in the database for this control unit; the list covers
     * identity, search, position, delete, diagnostics and reset commands, and commands the unit
     * lacks come back as nulls.
     */
    private fun notToBeBackupped(controlUnitId: Long): List<ControlUnitMenuCommand?> {
        val menuCommands = ArrayList<ControlUnitMenuCommand?>()
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_ROOT_MENU))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_PROFILE))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_BUFFER_SIZE))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_MAC))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_MAKER))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_PRODUCT))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_HARDWARE_VERSION))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_FIRMWARE_VERSION))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_MENU))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_INFO_FUNCTION))
        menuCommands.add(getInDb(controlUnitId, T4Command.STD_FUNCTION_AUTHORIZATION))

        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_SEARCH_BLUEBUS_DEVICES))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_SEARCH_DEVICES))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_SEARCH_POSITIONS))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_POSITION_OPENING))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_POSITION_CLOSING))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DELETE_MAPS_IN_MEMORY))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DELETE_PARAMETERS))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_MAINTENANCE_MANEUVERS_DELETE))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_INTERMEDIATE_DECELERATION_DELETE))

        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DIAGNOSTICS_BLUEBUS_DEVICES))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DIAGNOSTICS_HARDWARE))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DIAGNOSTICS_INPUT_OUTPUT))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DIAGNOSTICS_INVERTER))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_DIAGNOSTICS_VISUAL))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_RESET))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_RESET_ENCODER))
        menuCommands.add(getInDb(controlUnitId, T4Command.CTRL_INVERT_MOVEMENT_DIRECTION))
        return menuCommands
    }

    /**
     * Passed to the radio backup request as the commands to leave out of the radio read.
     */
    private fun radioCommandNotToBeBackupped(): List<T4Command> {
        val commands = ArrayList<T4Command>()
        commands.add(T4Command.RADIO_CODEINMEMORY)
        commands.add(T4Command.RADIO_ALTERA)
        commands.add(T4Command.RADIO_KEY1_DISTRIBUTOR)
        commands.add(T4Command.RADIO_KEY2_INSTALLER)
        commands.add(T4Command.RADIO_KEY3_INSTALLATION)
        commands.add(T4Command.RADIO_MEMORY_ACCESS)
        return commands
    }

    /**
     * Does nothing when no control unit was given, so no response or completion follows for that
     * step.
     */
    private fun startControlUnitBackup() {
        controlUnit?.let {
            val filteredCommands = getFilteredCommandsForBackup(it)
            NHKCommandHandler.getT4CommandsBackup(it.address, it.endpoint, filteredCommands)
        }
    }

    /**
     * Also passes isBidi, so the handler knows which kind of receiver it is reading.
     */
    private fun startRadioBackup() {
        radioDevice?.let {
            NHKCommandHandler.getRadioBackup(it.address, it.endpoint, radioCommandNotToBeBackupped(), it.isBidi)
        }
    }

    private fun startRadioCodesReading() {
        radioDevice?.let {
            // Relies on onBackupResponse for RadioBackupResponse having set codingType, which is
            // why this runs only after that step.
            NHKCommandHandler.getRadioCodes(it.address, it.endpoint, safeGetRadioCodingTypeValue(it.codingType!!))
        }
    }

    /**
     * Uses the same coding type as the plain codes read and runs only for receivers flagged bidi,
     * after the plain codes arrive.
     */
    private fun startRadioBidiCodesReading() {
        radioDevice?.let {
            NHKCommandHandler.getRadioBidiCodes(it.address, it.endpoint, safeGetRadioCodingTypeValue(it.codingType!!))
        }
    }

    /**
     * Returns null when the command is not stored for that control unit.
     */
    private fun getInDb(controlUnitId: Long, command: T4Command): ControlUnitMenuCommand? {
        return ControlUnitMenuCommand.getMenuCommand(controlUnitId, command.name)
    }

    /**
     * Completed or error is reported once per chain, from whichever step ends it; progress comes
     * from T4OperationProgress events in between.
     */
    interface BackupCreationListener {

        fun onBackupProgress(progress: Int)

        fun onBackupCompleted()

        fun onBackupError()
    }
}
