/*
 * Runs a step-by-step sync with one radio receiver. Each request goes out through
 * NHKCommandHandler, and the next step begins only when its reply event reaches one of the
 * @Subscribe handlers on the main thread. Reading walks the commandsToRead list one command at a
 * time and stores the results in the receiver record and in the RadioReceiverCacheManager
 * singleton. Writing sends the updated configuration values from that cache in dataToWrite key
 * order, then removes conflicting remotes from the receiver and writes the remote triads one by
 * one using contTriad. A caller must start with startReading or startWriting, which register on
 * the bus, and call stop to unregister; outcomes go to RadioSyncListener.
 */
package it.evviria.connection.helpers.radio_receivers


import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.t4.RadioCertificate
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfiguration
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.radio.responses.RadioCodesDeleteResponse
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse
import it.evviria.connection.events.radio.responses.RadioSetCodeFromArchivedRemotesResponse
import it.evviria.connection.events.radio.responses.RadioSetCodeResponse
import it.evviria.connection.events.radio.responses.RadioSimpleSetResponse
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.connection.view_utils.t4.RemoteCodeInfo
import it.evviria.data.tables.receivers.Certificate
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.ArchivedRemote
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.utils.safeGetRadioCodingTypeValue

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import kotlin.math.roundToInt

class RadioReceiverSyncHelper(private val radioReceiver: RadioReceiver, private val radioSyncListener: RadioSyncListener) {

    /**
     * Read order: each reply's command is found here by position, and the entry after it is
     * requested next. Optional commands are appended in startReading, so they run after RADIO_CFG.
     */
    private val commandsToRead = arrayListOf(T4Command.RADIO_CFG_CODES, T4Command.RADIO_TIMER_1, T4Command.RADIO_TIMER_2, T4Command.RADIO_CFG)
    /**
     * Built as a LinkedHashMap in startWriteConfigurations, so key order is insertion order, which
     * writeNextValue depends on. Reading it before startWriteConfigurations has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataToWrite: HashMap<T4Command, ShortArray>
    private var isReadingOrDeletingRemotes = false
    /**
     * Set in startWriting and read by writeNextValue to decide whether codes follow the
     * configuration.
     */
    private lateinit var type: SyncType
    /**
     * Used once per write run: it is cleared when startWriteCodes consumes it, when a code read
     * succeeds, and in stop.
     */
    private var remotesToUpdate = false // se vero va aggiorna tutte le remote della centrale recuperando la loro configurazione così da sovrascriverla
    /**
     * Rebuilt on each deleteCodesBeforeWriting call; its members are marked removed locally only
     * after the receiver confirms the delete.
     */
    private var remotesToDelete: MutableSet<Remote> = mutableSetOf<Remote>()
    /**
     * Index into the cache's remotesTriad of the triad being written; reset to 0 in
     * _startWriteCodes and advanced by the two code-save handlers.
     */
    private var contTriad = 0

    fun startReading() {
        Timber.i("radio sync read start")
        // Loaded before isBidi and localId are used below.
        radioReceiver.load()
        // The contains checks stop the list from growing when startReading is called again on the
        // same instance.
        if (radioReceiver.isBidi && !commandsToRead.contains(T4Command.RADIO_PLN2P_ALIAS)) {
            commandsToRead.add(T4Command.RADIO_PLN2P_ALIAS)
        }
        val certificates = Certificate.getCertificatesForReceiver(radioReceiver.localId)
        // Certificates are read from the receiver only when none are stored locally for it.
        if (certificates.size == 0 && !commandsToRead.contains(T4Command.RADIO_MANAGE_CERTS)) {
            commandsToRead.add(T4Command.RADIO_MANAGE_CERTS)
        }
        // Registered before the first request so its reply can be delivered.
        register()
        // The list is never empty, so first() is RADIO_CFG_CODES.
        requestInfo(commandsToRead.first())
    }

    fun startWriting(type: SyncType, updateRemotes: Boolean = false) {
        Timber.i("radio sync write start")
        register()
        this.type = type
        this.remotesToUpdate = updateRemotes
        when (this.type) {
            // BOTH and CONFIGURATION begin the same way; only BOTH goes on to codes, in
            // writeNextValue once the last value is written.
            SyncType.BOTH -> startWriteConfigurations()
            SyncType.CONFIGURATION -> startWriteConfigurations()
            SyncType.CODES -> startWriteCodes()
        }
    }

    /**
     * Unregistering stops later replies from reaching this object; requests already sent are not
     * cancelled.
     */
    fun stop() {
        Timber.i("radio sync stop")
        remotesToUpdate = false
        isReadingOrDeletingRemotes = false
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this@RadioReceiverSyncHelper)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommandInfoResponse(response: T4CommandInfoEventResponse) {

        // A GENERIC_EXCEPTION reply is handled like a success, so reading continues past it.
        if (!response.hasError() || response.errorCode == T4ErrorCodes.GENERIC_EXCEPTION) {
            when (response.t4Command) {
                T4Command.RADIO_PLN2P_ALIAS -> {
                    // The alias is stored as the hex string of the reply's raw data.
                    radioReceiver.alias = T4Utils.shortsToHexString(response.originalReply.data)
                    radioReceiver.save()
                }
                T4Command.RADIO_CFG_CODES -> {
                    val codingType = RadioCfgCodingType(response.originalReply)
                    radioReceiver.codingType = codingType.codingType.name
                    radioReceiver.save()
                }
                T4Command.RADIO_CFG -> {
                    // A null reply falls back to a default-constructed configuration, which is
                    // still stored as the original.
                    val radioConfiguration: RadioConfiguration = if (response.originalReply == null) RadioConfiguration() else RadioConfiguration(response.originalReply)
                    for (flag in RadioConfigurationFlag.values()) {
                        Timber.i("Flag:" + flag.name + ", readed:" + radioConfiguration.isFlag(flag))
                    }
                    RadioReceiverCacheManager.getInstance().setOriginalRadioConfiguration(radioConfiguration)
                }
                T4Command.RADIO_MANAGE_CERTS -> {
                    // Each indexed reply holds one certificate slot.
                    for (reply in response.indexedReplies) {
                        val certificate: Long = T4Utils.shortsToLong(RadioCertificate(reply).value)
                        val cert: String = formatCertificate(certificate)
                        val data = reply.data
                        // An all-FF slot is treated as empty and skipped.
                        if (data.contentEquals(shortArrayOf(0xFF.toShort(), 0xFF.toShort(), 0xFF.toShort(), 0xFF.toShort()))) //ignore if reply is FFFFFFFF
                            continue
                        // Only certificates not yet stored are inserted, and each insert marks the
                        // receiver as changed.
                        if (Certificate.getCertificate(radioReceiver.localId, cert) == null) {
                            val newCertificate = Certificate(cert)
                            newCertificate.setReceiverLocalId(radioReceiver.localId)
                            newCertificate.save()
                            radioReceiver.isChanged = true
                            radioReceiver.save()
                        }
                        Timber.i("readed certificate %s", cert)
                    }
                }
                else -> {
                    // Other commands, such as the timers, are cached as original data only when
                    // the reply carries a current value.
                    if (response.currentValue != null) RadioReceiverCacheManager.getInstance().setOriginalData(response.t4Command, ReadedValue(response, BaseApplication.getBaseInstance()))
                }
            }
        } else {
            // On error the chain stops here, and no further command is requested.
            radioSyncListener.onError()
            return
        }
        // After the last command getOrNull returns null and requestInfo reports completion.
        // Example: with four commands, a RADIO_CFG reply at index 3 leads to index 4, which is
        // null.
        val nextCommandToRead = commandsToRead.getOrNull(commandsToRead.indexOf(response.t4Command) + 1)
        requestInfo(nextCommandToRead)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRadioCommandSetResponse(response: RadioSimpleSetResponse) {
        // A successful set moves on to the key after the acknowledged command.
        if (!response.hasError()) {
            writeNextValue(response.t4Command)
        } else {
            radioSyncListener.onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteCodeSaveResponse(response: RadioSetCodeResponse) {
        if (!response.hasError()) {
            val cm = RadioReceiverCacheManager.getInstance()
            val infos = response.infos
            // The triad's remotes list holds, by position, the Remote, num, remoteKey and ring;
            // the casts fail if that layout differs.
            val tripleInfos = cm.remotesTriad[contTriad].remotes
            val remote = tripleInfos[0] as Remote
            val num = tripleInfos[1] as Int
            val remoteKey = tripleInfos[2] as Int
            val ring = tripleInfos[3] as Int
            RadioRemoteReadingHelper.saveRemoteCodes(infos, radioReceiver, remote, num, remoteKey, ring)

            // Moves to the next triad until the last one; then the cache's remotes are flushed and
            // the write is complete.
            if (contTriad < cm.remotesTriad.size - 1) {
                contTriad++
                doWriteCodes()
            } else {
                cm.flushRemotes()
                radioSyncListener.onWriteComplete()
            }
        } else {
            radioSyncListener.onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteCodeSaveResponse(response: RadioSetCodeFromArchivedRemotesResponse) {
        // On the archived-remote path no codes are saved here; a success only advances to the next
        // triad.
        if (!response.hasError()) {
            val cm = RadioReceiverCacheManager.getInstance()

            if (contTriad < cm.remotesTriad.size - 1) {
                contTriad++
                doWriteCodes()
            } else {
                cm.flushRemotes()
                radioSyncListener.onWriteComplete()
            }
        } else {
            radioSyncListener.onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRadioCodesResponse(response: RadioCodesReadingResponse) {
        if (!response.hasError()) {
            remotesToUpdate = false // fai si che non ritenti di leggere i codici con richiesta write
            // Remotes rebuilt from the codes read from the receiver are checked against the codes
            // about to be written.
            val remotesFromReceiver = RadioRemoteReadingHelper.getRemotes(radioReceiver.localId, response.codes)
            deleteCodesBeforeWriting(remotesFromReceiver)
        } else {
            isReadingOrDeletingRemotes = false
            radioSyncListener.onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCodesDeleteResponse(response: RadioCodesDeleteResponse) {
        if (!response.hasError()) {
            // Local records are marked removed only after the receiver confirms the delete.
            for (remote in remotesToDelete) {
                remote.isRemoved = true
                remote.save()
            }
            // Cleared before writing so that a later startWriteCodes call is not blocked.
            isReadingOrDeletingRemotes = false
            _startWriteCodes()
        } else {
            isReadingOrDeletingRemotes = false
            radioSyncListener.onError()
        }
    }

    private fun register() {
        // Skipped when already registered, so the start methods can be called repeatedly.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    private fun requestInfo(command: T4Command?) {
        Timber.i("requesting command %s", command)
        // A null command means the read list is finished.
        if(command!=null)
            NHKCommandHandler.sendT4CommandInfoRequest(radioReceiver.address, radioReceiver.endpoint, command)
        else
            radioSyncListener.onReadComplete()
    }

    private fun writeNextValue(t4Command: T4Command?) {
        // Example: keys [RADIO_CFG, RADIO_TIMER_1]. A RADIO_CFG reply finds index 0 and sends
        // TIMER_1; the TIMER_1 reply finds index 1, index 2 is null, and the write finishes. If
        // RADIO_CFG is not a key, indexOf returns -1, so the first key is sent.
        val commandsList = dataToWrite.keys

        //and gets next command
        val nextCommandToWrite = commandsList.elementAtOrNull(commandsList.indexOf(t4Command) + 1)

        //check next command, if not null sends command or else start write codes
        if (nextCommandToWrite != null) {
            val data = dataToWrite[commandsList.elementAtOrNull(commandsList.indexOf(t4Command) + 1)!!]
            if (data != null) {
                sendSetCommand(nextCommandToWrite, data)
            }
        } else {
            // Once every value is written, the updated configuration becomes the cached original.
            // CODES writes never reach this point because they skip configuration.
            RadioReceiverCacheManager.getInstance().setUpdatedConfigurationAsOriginal()
            if (type == SyncType.BOTH)
                startWriteCodes()
            else if (type == SyncType.CONFIGURATION)
                    radioSyncListener.onWriteComplete()
        }
    }

    private fun sendSetCommand(t4Command: T4Command, shortArray: ShortArray) {
        NHKCommandHandler.sendSetRequest(radioReceiver.address, radioReceiver.endpoint, t4Command, shortArray)
    }

    private fun startReadingRemotes() {
        // legge i codici memorizzati nella centrale sul quale sto eseguendo la sincronizzazione
        val address = radioReceiver.address
        val endpoint = radioReceiver.endpoint
        val codingTypeName = radioReceiver.codingType
        // The coding type name comes from the RADIO_CFG_CODES read; a null name is passed on as an
        // empty string.
        NHKCommandHandler.getRadioCodes(address, endpoint, safeGetRadioCodingTypeValue(codingTypeName ?: ""))
    }

    /**
     * Will delete all remotes which have a function with a code that is present in a remote from RadioReceiverCacheManager.remotesTriad from the @param remotesFromReceiver
     */
    private fun deleteCodesBeforeWriting(remotesFromReceiver: List<Remote>) {
        remotesToDelete = mutableSetOf()
        val remoteTriads = RadioReceiverCacheManager.getInstance().remotesTriad

        // Archive triads contribute their ArchivedRemote objects, and the others contribute their
        // info entries, cast to RemoteCodeInfo below.
        val infoOrArchivedRemotes = remoteTriads.flatMap { if (it.isFromArchive) it.remotes else it.info }

        val remoteFunctionCodeRaws = infoOrArchivedRemotes.flatMap { when (it) {
            is ArchivedRemote -> it.remoteFunctions!!.map { f -> f.rawCode }
            else -> listOf((it as RemoteCodeInfo).code.codeRaw)
        } }.toSet()

        for (remote in remotesFromReceiver) {
            val functionCodesStringList = remote.remoteFunctions.map {
                // Receiver codes are compared raw, as the set holds raw codes.
                it.rawCode
            }

            // A receiver remote is deleted if any of its function codes is about to be written.
            // Example: receiver codes {A, B} and new codes {B, C} share B, so that remote is
            // deleted.
            val contain = remoteFunctionCodeRaws.any { functionCodesStringList.contains(it) }

            if (contain) {
                remotesToDelete.add(remote)
            }
        }

        if (remotesToDelete.isNotEmpty()) {
            // Every function position of each flagged remote is deleted in one request, including
            // functions whose codes did not match; the reply arrives in onCodesDeleteResponse.
            val remoteFunctions = remotesToDelete.flatMap { it.remoteFunctions }
            val positions = remoteFunctions.map { it.position }
            NHKCommandHandler.deleteRemoteCodes(radioReceiver.address, radioReceiver.endpoint, positions)
        } else {
            // Nothing to delete, so codes are written straight away.
            isReadingOrDeletingRemotes = false
            _startWriteCodes()
        }
    }

    private fun startWriteConfigurations() {
        val cm = RadioReceiverCacheManager.getInstance()
        dataToWrite = LinkedHashMap()
        // When the configuration changed, RADIO_CFG is the first key, so writeNextValue continues
        // from the key after it.
        if (cm.isUpdatedConfiguration) dataToWrite[T4Command.RADIO_CFG] = cm.updatedConfiguration.value
        if (cm.allUpdatedValues.isNotEmpty()) {
            for ((key, value) in RadioReceiverCacheManager.getInstance().allUpdatedValues) { //fill dataToWrite
                val info = key.info
                // The short-array size comes from the command info and is 2 when no info exists.
                dataToWrite[key] = T4Message.longToShortArray(value.currentValue.valueLong, info?.getSize() ?: 2)
            }
        }
        // RADIO_CFG is sent first whether or not it changed; its reply starts the writeNextValue
        // chain.
        NHKCommandHandler.sendSetRequest(radioReceiver.address, radioReceiver.endpoint, T4Command.RADIO_CFG, cm.updatedConfiguration)
    }

    private fun startWriteCodes() {
        // prima di scrivere elimina dalla centrale le remote che hanno codici in comune con quelle da scrivere
        // e le segna come removed
        if (!isReadingOrDeletingRemotes) {
            // The flag blocks a second read or delete while one is running. It is cleared once the
            // delete reply arrives, nothing needs deleting, the read fails, or the sync is stopped.
            isReadingOrDeletingRemotes = true
            if (remotesToUpdate) {
                remotesToUpdate = false
                startReadingRemotes() // if remotesToUpdate was true, we first read the remotes from receiver and then we start writing codes by event onRadioCodesResponse();
            } else {
                // Without a fresh read, the remotes stored locally for this receiver stand in for
                // its contents.
                val remotesFromReceiver = Remote.getAllByReceiver(radioReceiver.localId)
                deleteCodesBeforeWriting(remotesFromReceiver)
            }
        }
    }

    private fun _startWriteCodes() {
        // Each write run starts from the first triad.
        contTriad = 0
        val remotesTriads = RadioReceiverCacheManager.getInstance().remotesTriad
        if (remotesTriads.isNotEmpty()) {
            doWriteCodes()
        } else {
            radioSyncListener.onWriteComplete()
        }
    }

    private fun doWriteCodes() {
        var percents: Int
        val cm = RadioReceiverCacheManager.getInstance()
        // Progress counts finished triads before sending the current one. Example: index 1 of 4
        // gives 25, and the last of 4 gives 75; completion is reported through onWriteComplete,
        // not as 100.
        percents = ((contTriad.toDouble() / cm.remotesTriad.size) * 100).roundToInt()
        radioSyncListener.onProgress(percents)

        try {
            val triad = cm.remotesTriad[contTriad]
            // Info triads save their first remote locally and then send the code, with the reply
            // arriving as RadioSetCodeResponse. Archive triads reply as
            // RadioSetCodeFromArchivedRemotesResponse.
            if(triad.info != null) {
                val remote = triad.remotes.first() as Remote
                remote.save()
                NHKCommandHandler.setRadioCode(radioReceiver.address, radioReceiver.endpoint, cm.remotesTriad[contTriad].info, true)
            }
            else if(triad.isFromArchive) {
                val address = radioReceiver.address
                val endpoint = radioReceiver.endpoint
                val receiverLocalId = radioReceiver.localId
                @Suppress("UNCHECKED_CAST")
                val archivedRemotes = triad.remotes as List<ArchivedRemote>
                NHKCommandHandler.setRadioCodeFromArchivedRemotes(address, endpoint, receiverLocalId, archivedRemotes, false)
            }
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range index is logged and not rethrown, so no request is sent and no reply
            // follows.
            Timber.e(e)
        }
    }

    private fun formatCertificate(certificate: Long): String {
        // This one value maps to the all-zero form.
        if (certificate == 250539758L) return "000-000-000"
        // Zero-pads to nine digits and splits them 3-3-3: 1234567 becomes "001-234-567". Longer
        // numbers keep only their first nine digits, so 1234567890 becomes "123-456-789".
        return String.format("%09d", certificate).substring(0, 3) + "-" + String.format("%09d", certificate).substring(3, 6) + "-" +
                String.format("%09d", certificate).substring(6, 9)
    }

    enum class SyncType {
        BOTH, CONFIGURATION, CODES
    }

    /**
     * Results of a sync run; onProgress has an empty default, so implementing it is optional.
     */
    interface RadioSyncListener {
        fun onReadComplete()
        fun onWriteComplete()
        fun onError()
        fun onProgress(percent: Int) {}
    }
}
