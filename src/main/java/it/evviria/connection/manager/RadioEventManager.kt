/*
 * Serves the radio-receiver requests posted on the application event bus and offers Rx helpers for
 * keys, certificates and memory checks. Each subscriber runs on a background thread and gets the
 * shared t4Manager from the T4EventManager singleton. It then either sends one T4 message through
 * syncMessage or runs a radio procedure, and passes the result to checkErrorAndSendResponse.
 * Listener callbacks only fill in local variables or response fields, and the code reads these
 * right after syncMessage returns, so it depends on the callbacks having run by then. The
 * procedure objects named with an Object suffix hold state between setup and execute, so each
 * handler calls setup first.
 */
package it.evviria.connection.manager

import io.reactivex.Completable
import io.reactivex.Single

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.RadioCertificate
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.nice.proviewlibrary.RadioKeys
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.events.radio.requests.BidiDeleteRecordsRequest
import it.evviria.connection.events.radio.requests.LimitedRadioCodesReadingRequest
import it.evviria.connection.events.radio.requests.RadioBackupRequest
import it.evviria.connection.events.radio.requests.RadioBidiCodesReadingRequest
import it.evviria.connection.events.radio.requests.RadioCodesReadingRequest
import it.evviria.connection.events.radio.requests.RadioConfigRequest
import it.evviria.connection.events.radio.requests.RadioDeleteCodesRequest
import it.evviria.connection.events.radio.requests.RadioEditCodesRequest
import it.evviria.connection.events.radio.requests.RadioPairingRequest
import it.evviria.connection.events.radio.requests.RadioReceiverResetRequest
import it.evviria.connection.events.radio.requests.RadioRestoreRequest
import it.evviria.connection.events.radio.requests.RadioSetCodeFromArchivedRemotesRequest
import it.evviria.connection.events.radio.requests.RadioSetCodeRequest
import it.evviria.connection.events.radio.requests.RadioSimpleSetRequest
import it.evviria.connection.events.radio.responses.RadioCodesEditResponse
import it.evviria.connection.events.radio.responses.RadioPairingResponse
import it.evviria.connection.events.radio.responses.RadioSimpleSetResponse
import it.evviria.connection.t4procedures.radio.BidiDeleteRecordsProcedure
import it.evviria.connection.t4procedures.radio.LimitedRadioCodesReadingProcedureObject
import it.evviria.connection.t4procedures.radio.RadioBackupProcedureObject
import it.evviria.connection.t4procedures.radio.RadioBidiCodesReadingProcedureObject
import it.evviria.connection.t4procedures.radio.RadioCodesReadingProcedureObject
import it.evviria.connection.t4procedures.radio.RadioConfigurationProcedure
import it.evviria.connection.t4procedures.radio.RadioDeleteCodesProcedure
import it.evviria.connection.t4procedures.radio.RadioReceiverResetProcedure
import it.evviria.connection.t4procedures.radio.RadioRestoreProcedure
import it.evviria.connection.t4procedures.radio.RadioSetCodeFromArchivedRemotesProcedure
import it.evviria.connection.t4procedures.radio.RadioSetCodeProcedure
import it.evviria.connection.view_utils.T4OperaKeys

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

object RadioEventManager {

    /**
     * Kotlin runs this block on the first access to the object, so none of the subscribers below
     * receive events until something has touched RadioEventManager.
     */
    init {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    /**
     * ASYNC mode makes EventBus call the handler on a background thread, so the blocking procedure
     * and syncMessage calls here do not hold up the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioBackupRequest(request: RadioBackupRequest) {
        // setup stores the parameters that the following execute call reads from the shared
        // singleton, so the two calls must stay in this order.
        RadioBackupProcedureObject.setup(T4EventManager.getInstance().t4Manager, request.address, request.endpoint, request.backupBlacklist, request.isGetAlias)
        // When execute returns null, no response is sent for this request. The same holds for the
        // other handlers that use the ?.let form.
        RadioBackupProcedureObject.execute()?.let { response ->
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioBackupRestoreRequest(request: RadioRestoreRequest) {
        RadioRestoreProcedure.setup(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint,
            request.radioCodingType,
            request.radioCodes,
            request.radioConfig,
            request.radioBidiCodes,
            request.radioConfiguration,
            request.radioAlias
        )

        // Unlike the backup handler, the restore result is passed on without a null check.
        val response = RadioRestoreProcedure.execute()
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioPairingRequest(request: RadioPairingRequest) {
        val message = T4Message.createSET(request.address, request.endpoint, T4Command.RADIO_ACTIVATION)
        val response = RadioPairingResponse()
        // The wait is given in seconds and multiplied by 10 for the message data, so 10 s is sent
        // as 100, packed by longToShortArray with 1 as its second argument.
        val waitTimeSeconds = 10L
        val data = T4Message.longToShortArray(waitTimeSeconds * 10, 1)
        message.data = data
        T4EventManager.getInstance().t4Manager.syncMessage(message, Constants.T4_TIMEOUT,
            object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply>) {
                    // Every reply writes the same value, 10 × 1000 = 10000 ms. With an empty reply
                    // list and no error, time keeps its default.
                    for (reply in list) {
                        Timber.i("RADIO_ACTIVATION OK waiting $waitTimeSeconds sec")
                        response.time = waitTimeSeconds * 1000
                    }
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error?) {
                    Timber.e("RADIO_ACTIVATION FAILED:$t4ErrorCodes$t4Error")
                    Timber.e(t4Error?.specificException)
                    // A software timeout is logged but not stored, so the caller still gets a
                    // response without an error code in that case.
                    if (t4ErrorCodes !== T4ErrorCodes.SOFTWARE_TIMEOUT) {
                        response.errorCode = t4ErrorCodes
                    }
                }
            })
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioCodesReadingRequest(request: RadioCodesReadingRequest) {
        RadioCodesReadingProcedureObject.setup(T4EventManager.getInstance().t4Manager, request.address, request.endpoint, request.radioCodingType)
        RadioCodesReadingProcedureObject.execute()?.let { response ->
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioBidiCodesReadingRequest(request: RadioBidiCodesReadingRequest) {
        RadioBidiCodesReadingProcedureObject.setup(T4EventManager.getInstance().t4Manager, request.address, request.endpoint, request.radioCodingType)
        RadioBidiCodesReadingProcedureObject.execute()?.let { response ->
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onLimitedRadioCodesReadingRequest(request: LimitedRadioCodesReadingRequest) {
        LimitedRadioCodesReadingProcedureObject.setup(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint,
            request.radioCodingType,
            request.position,
            request.radioCode
        )

        LimitedRadioCodesReadingProcedureObject.execute()?.let { response ->
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioCodeSetRequest(request: RadioSetCodeRequest) {
        val procedure = RadioSetCodeProcedure(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint,
            request.info,
            request.isReadNewPosition
        )

        val response = procedure.execute(null)
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioCodeSetFromArchiveRequest(request: RadioSetCodeFromArchivedRemotesRequest) {
        val procedure = RadioSetCodeFromArchivedRemotesProcedure(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint,
            request.localReceiverId,
            request.remotes,
            request.isUseOriginalPositions
        )

        val response = procedure.execute()
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioConfigRequest(request: RadioConfigRequest) {
        val procedure = RadioConfigurationProcedure(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint
        )

        // isGet picks between reading the flag and writing flagValue into it. Both paths send
        // their result in the same way.
        if (request.isGet) {
            val response = procedure.executeGet(request.flag)
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
        } else {
            val response = procedure.executeSet(request.flag, request.flagValue)
            T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioDeleteCodesRequest(request: RadioDeleteCodesRequest?) {
        val procedure = RadioDeleteCodesProcedure(
            T4EventManager.getInstance().t4Manager,
            request
        )

        val response = procedure.execute()
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onBidiDeleteRecordsRequest(request: BidiDeleteRecordsRequest?) {
        val procedure = BidiDeleteRecordsProcedure(
            T4EventManager.getInstance().t4Manager,
            request
        )
        val response = procedure.execute()
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioCodesEditRequest(request: RadioEditCodesRequest) {
        val response = RadioCodesEditResponse()
        // The edit is built as a delete of positionsToDelete followed by a set of codesToSet. The
        // set procedure's last argument, true, is the slot that onRadioCodeSetRequest fills with
        // isReadNewPosition.
        val deleteProcedure = RadioDeleteCodesProcedure(
            T4EventManager.getInstance().t4Manager,
            RadioDeleteCodesRequest(request.address, request.endpoint, request.positionsToDelete)
        )

        val setProcedure = RadioSetCodeProcedure(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint,
            request.codesToSet,
            true
        )

        // Deletion runs first, and the set only runs if deletion reported no error. The first
        // error met becomes the response's errorCode. The written codes are returned only when
        // both steps succeed.
        val deleteResponse = deleteProcedure.execute()
        if (!deleteResponse.hasError()) {
            val setResponse = setProcedure.execute(null)
            if (!setResponse.hasError()) {
                response.codes = setResponse.infos
            } else {
                response.errorCode = setResponse.errorCode
            }
        } else {
            response.errorCode = deleteResponse.errorCode
        }

        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioResetRequest(request: RadioReceiverResetRequest) {
        Timber.i("radio reset request received")
        val procedure = RadioReceiverResetProcedure(
            T4EventManager.getInstance().t4Manager,
            request.address,
            request.endpoint,
            request.cancValue,
            request.onlyWithCodes
        )

        val response = procedure.execute()
        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRadioSimpleSetRequest(request: RadioSimpleSetRequest) {
        val message = T4Message.createSET(request.address, request.endpoint, request.command)
        message.info = request.command.info
        val radioConfiguration = request.radioConfiguration
        // The data source is chosen in order of precedence: a non-null coding type wins, then a
        // radio configuration, and only if both are null the raw request data is sent.
        if (request.radioCfgCodingType != null) {
            message.setData(request.radioCfgCodingType)
        } else if (radioConfiguration != null) {
            radioConfiguration.let { config ->
                for (flag in RadioConfigurationFlag.values()) {
                    Timber.i("Flag:%s, Updated value:%b", flag.name, config.isFlag(flag))
                }
            }
            message.setData(radioConfiguration)
        } else {
            message.data = request.data
        }

        val response = RadioSimpleSetResponse(request.command)
        // Only onError changes the response, so a successful reply leaves it with no error code.
        T4EventManager.getInstance().t4Manager.syncMessage(message, Constants.T4_TIMEOUT,
            object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply>) {
                    Timber.i("set OK command %s", request.command)
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error?) {
                    response.errorCode = t4ErrorCodes
                }
            })

        T4EventManager.getInstance().checkErrorAndSendResponse(request, response)
    }

    /**
     * Completable.merge subscribes to all per-certificate writes and completes once every one has
     * completed. For a list of five certificates, indices 1, 2 and 3 are sent with their index,
     * while 0 and 4 become already-completed Completables. An error from any write fails the
     * merged Completable.
     */
    fun writeCertificates(address: Int, endpoint: Int, certificates: List<RadioCertificate>): Completable {
        return Completable.merge(certificates.mapIndexed { index, certificate ->
            if (index in 1..3) {
                // only the certificates at positions 1 to 3 are written
                writeCertificate(address, endpoint, index, certificate)
            } else{
                Completable.complete()
            }
        })
    }

    /**
     * Each reader passes readKey the command for its key. Because readKey sends its message as
     * soon as it is called, these functions do the radio I/O at call time, not at subscription.
     */
    fun readDistributorKey(address: Int, endpoint: Int): Single<Int> = readKey(address, endpoint, T4Command.RADIO_KEY1_DISTRIBUTOR)
    fun readInstallerKey(address: Int, endpoint: Int): Single<Int> = readKey(address, endpoint, T4Command.RADIO_KEY2_INSTALLER)
    fun readAlteraKey(address: Int, endpoint: Int): Single<Int> = readKey(address, endpoint, T4Command.RADIO_ALTERA)
    fun readInstallationKey(address: Int, endpoint: Int): Single<Int> = readKey(address, endpoint, T4Command.RADIO_KEY3_INSTALLATION)

    /**
     * Asks the receiver about memory position 0 and emits whether it is virgin, decoding the reply
     * with the given coding type. The query runs when the Single is subscribed.
     */
    fun checkFirstPositionIsVirgin(address: Int, endpoint: Int, radioCodingType: RadioCodingType): Single<Boolean> {
        return Single.create { emitter ->

            val message = T4Message.createGET(address, endpoint, T4Command.RADIO_CODEINMEMORY)
            // Stays null when no reply arrives or when an error is reported. If several replies
            // arrive, the last one decides the value.
            var isVirgin: Boolean? = null
            var error : Throwable? = null
            message.setData(RadioQueryMemory(0))

            T4EventManager.getInstance().t4Manager.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply>) {
                    list.forEach { reply ->
                        reply?.let {
                            val queryResult = RadioQueryMemoryResult(reply, radioCodingType)
                            isVirgin = queryResult.isVirgin
                        }
                    }
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error?) {
                    Timber.e("code pos:$0 $t4ErrorCodes$t4Error")
                    isVirgin = null
                    error = T4ErrorException(t4ErrorCodes)
                }
            })
            // A null result is turned into an error: the T4 error if onError set one, otherwise an
            // IllegalStateException saying no reply came for position 0.
            if (isVirgin != null)
                emitter.onSuccess(isVirgin!!)
            else
                emitter.onError(error ?: IllegalStateException("No reply for memory position 0"))
        }
    }

    /**
     * Sends one certificate with the message index set to its position. The emitter completes on
     * any reply, even an empty list, and fails with T4ErrorException on a device error.
     */
    private fun writeCertificate(address: Int, endpoint: Int, index: Int, certificate: RadioCertificate): Completable {
        return Completable.create { emitter ->
            val messageSet = T4Message.createSET(address, endpoint, T4Command.RADIO_MANAGE_CERTS)
            messageSet.info = T4Command.RADIO_MANAGE_CERTS.info
            messageSet.index = index
            messageSet.setData(certificate)

            T4EventManager.getInstance().t4Manager.syncMessage(messageSet, Constants.T4_TIMEOUT,
                object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        emitter.onComplete()
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error?) {
                        Timber.e("error reading radio keys $t4Error $t4ErrorCodes on ${messageSet.command} ${messageSet.flags}")
                        emitter.onError(T4ErrorException(t4ErrorCodes))
                    }
                })


        }
    }

    /**
     * Reads a key with a blocking syncMessage at call time and wraps the outcome in Single.just or
     * Single.error. If no key data is received, it calls itself with errors + 1. Attempts run with
     * errors = 0 to 5, so up to six sends, and the sixth failure yields the last error or an
     * IllegalStateException.
     */
    private fun readKey(address: Int, endpoint: Int, command: T4Command, errors: Int = 0): Single<Int> {
        val message = T4Message.createGET(address, endpoint, command)
        message.info = command.info
        var key: Int? = null
        var error : Exception? = null
        T4EventManager.getInstance().t4Manager.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(list: List<T4Reply>) {
                // Only the first reply's data is used. A reply without data leaves key null, which
                // counts as a failed attempt.
                list.firstOrNull()?.data?.let { data ->
                    key = if (command == T4Command.RADIO_ALTERA) {
                        RadioKeys.getSwAlteraKeyFromRawData(data).toInt()
                    } else {
                        T4Message.shortArrayToLong(data.reversedArray()).toInt()
                    }
                }
            }

            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error?) {
                Timber.e("error reading radio keys $t4Error $t4ErrorCodes on ${message.command} ${message.flags}")
                error = T4ErrorException(t4ErrorCodes)
            }
        })
        key?.let {
            return Single.just(it)
        } ?: run {
            return if (errors < 5) readKey(address, endpoint, command, errors + 1) else Single.error(error ?: IllegalStateException("No key data received for $command"))
        }
    }

    /**
     * Carries the T4 error code into Rx error channels, so subscribers can read it from the
     * Throwable.
     */
    data class T4ErrorException(val t4ErrorCodes: T4ErrorCodes) : Exception()

    /**
     * andThen runs the four writes one after another: distributor, installer, Altera, then
     * installation. An error stops the chain, so the later keys are not written. The Altera key is
     * sent as its hwValueForMessage short array, and the others are sent as Long values.
     */
    fun writeT4Keys(address: Int, endpoint: Int, keys: T4OperaKeys): Completable {
        return writeDistributorKey(address, endpoint, keys.distributorOperaKey.toLong())
            .andThen(writeInstallerKey(address, endpoint, keys.installerOperaKey.toLong()))
            .andThen(writeAlteraKey(address, endpoint, keys.alteraKey.hwValueForMessage))
            .andThen(writeInstallationKey(address, endpoint, keys.installationOperaKey.toLong()))
    }

    /**
     * Each private writer pairs a value with the same command that the matching public reader
     * uses, so a written key can be read back with the same command.
     */
    private fun writeDistributorKey(address: Int, endpoint: Int, value: Long): Completable {
        return writeKey(address, endpoint, value, T4Command.RADIO_KEY1_DISTRIBUTOR)
    }

    private fun writeInstallerKey(address: Int, endpoint: Int, value: Long): Completable {
        return writeKey(address, endpoint, value, T4Command.RADIO_KEY2_INSTALLER)
    }

    private fun writeAlteraKey(address: Int, endpoint: Int, value: ShortArray): Completable {
        return writeKey(address, endpoint, value, T4Command.RADIO_ALTERA)
    }

    private fun writeInstallationKey(address: Int, endpoint: Int, value: Long): Completable {
        return writeKey(address, endpoint, value, T4Command.RADIO_KEY3_INSTALLATION)
    }

    /**
     * The message is built right away, but the send happens inside fromCallable, so nothing is
     * sent until the Completable is subscribed. retry(5) resubscribes up to five times after an
     * error, for at most six sends of the same message object.
     */
    private fun writeKey(address: Int, endpoint: Int, value: ShortArray, command: T4Command): Completable {
        val message = T4Message.createSET(address, endpoint, command)
        message.info = command.info
        message.data = value

        return Completable.fromCallable {
            T4EventManager.getInstance().t4Manager.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply>) {}
                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error?) {
                    Timber.e("error writing radio keys $t4Error $t4ErrorCodes on ${message.command} ${message.flags}")
                    throw T4ErrorException(t4ErrorCodes)
                }
            })
        }.retry(5)
    }

    private fun writeKey(address: Int, endpoint: Int, value: Long, command: T4Command): Completable {
        // The value is split by longToShortArray with 2 as its second argument and reversed before
        // sending. This is the inverse of the reversal readKey applies before shortArrayToLong.
        return writeKey(address, endpoint, T4Message.longToShortArray(value, 2).reversedArray(), command)
    }
}
