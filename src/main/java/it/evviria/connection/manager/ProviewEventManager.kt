/*
 * Drives a ProView radio programming device through one shared protocol object, turning each
 * blocking protocol command into an RxJava Completable, Single or Maybe. A command answers either
 * OK or WAIT_EVENT with a token. WAIT_EVENT becomes a ProviewWaitResultException, which
 * checkForEvent resolves by waiting on the current event relay for a remote event carrying the
 * same token, then checking its key-request flags and error code. The relay is created by deInit,
 * abort and getAllRadioEvents, and each of them replaces all listeners, so one of these must run
 * before any command whose result can go to checkForEvent. setNHKConnection must also run before
 * any command so the protocol has a connection. executeFullInitProcedure chains connect, abort,
 * deInit and init, and falls back to key authentication when init asks for keys.
 */
package it.evviria.connection.manager

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection
import it.nice.proviewlibrary.FactoryProtocol
import it.nice.proviewlibrary.ProViewProtocol.RadioBindingMode
import it.nice.proviewlibrary.ProViewProtocol.RadioButtonId
import it.nice.proviewlibrary.ProViewProtocol.RadioFunctionId
import it.nice.proviewlibrary.ProviewReturn
import it.nice.proviewlibrary.RadioKeys.getPLN2pKey
import it.nice.proviewlibrary.exception.ProViewException
import it.nice.proviewlibrary.exception.ProViewException.ProViewExceptionStatus.INTERFACE_ALREADY_INIT
import it.nice.proviewlibrary.exception.ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE
import it.nice.proviewlibrary.hw.Configurations
import it.nice.proviewlibrary.hw.Encodings
import it.nice.proviewlibrary.hw.Interfaces
import it.nice.proviewlibrary.hw.PEError
import it.nice.proviewlibrary.hw.RemoteModelId
import it.nice.proviewlibrary.listeners.PEEventListener
import it.nice.proviewlibrary.listeners.PWEvent
import it.nice.proviewlibrary.listeners.PWRadioEvent
import it.nice.proviewlibrary.listeners.PWRemoteEvent
import it.nice.proviewlibrary.msg.ProViewInterface
import it.nice.proviewlibrary.xml.element.PECode
import it.evviria.connection.Constants.COMMANDS_TIMEOUT
import it.evviria.connection.Constants.NHK_PORT
import it.evviria.connection.Constants.T4_TIMEOUT
import it.evviria.connection.types.ProviewAuthKeysFailedException
import it.evviria.connection.types.ProviewAuthOnInitFailedException
import it.evviria.connection.types.ProviewWaitResultException
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import timber.log.Timber
import java.util.concurrent.TimeUnit

object ProviewEventManager {
    /**
     * Kept alongside the protocol's own copy set in setNHKConnection; nothing else here reads it.
     */
    private var nhkConnection: NHKConnection? = null
    /**
     * One protocol instance serves every command and owns the event-listener registration that
     * startGlobalHandler replaces.
     */
    private val proviewProtocol = FactoryProtocol.create()
    /**
     * Last status read from the device. It is null both before any read and after a failed one;
     * checkStatus(true) returns it without contacting the device.
     */
    private var cachedStatus: ProViewInterface? = null

    /**
     * Read by checkForEvent when a WAIT_EVENT arrives. Reading it before deInit, abort or
     * getAllRadioEvents has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var proviewEventsGlobalBehavior: BehaviorRelay<PWEvent>

    /**
     * Receives a 1-based step index and the total step count of executeFullInitProcedure.
     */
    interface ProgressListener {
        fun onProgress(progress: Int, stepsNumber: Int)
    }

    /**
     * Connects, aborts any pending operation, de-initialises and then inits the REMOTE interface.
     * Each step after the connect is deferred, so it runs only after the previous step completes.
     */
    fun executeFullInitProcedure(
        wifiInterface: WifiInterface,
        progressListener: ProgressListener?,
        installationLocation: InstallationLocation? = null
    ): Completable {
        // The total is one higher when a location is given. With a location, the key fallback
        // reports step 6 of 7. Without one, the last report is step 5 of 6.
        val steps = if (installationLocation != null) 7 else 6

        progressListener?.onProgress(1, steps)
        // The four forced unwraps throw NullPointerException at call time if any WifiInterface
        // field is null. The connect call itself is made here, not on subscription.
        return NHKEventManager.getInstance().openSocketAndConnect(
            wifiInterface.macAddress!!,
            wifiInterface.ipAddress!!,
            NHK_PORT,
            wifiInterface.nhkUsername!!,
            wifiInterface.nhkSessionPassword!!,
            false,
            false
        )
            .flatMapCompletable {
                // Step 2 is reported only when the connection succeeds. abort then sends its
                // command immediately and replaces the event relay.
                progressListener?.onProgress(2, steps)
                abort()
            }
            .onErrorResumeNext {
                // Any connect or abort failure is dropped, so deInit still runs. Step 3 therefore
                // appears only on that error path.
                progressListener?.onProgress(3, steps)
                Completable.complete()
            }
            .andThen(Completable.defer {
                progressListener?.onProgress(4, steps)
                deInit()
            })
            .andThen(Completable.defer {
                progressListener?.onProgress(5, steps)
                // An init that ends with the device requesting keys arrives below as
                // ProviewAuthOnInitFailedException.
                initTransmitter(Interfaces.REMOTE)
            })
            .onErrorResumeNext { error ->
                return@onErrorResumeNext if (error is ProviewAuthOnInitFailedException && (installationLocation != null)) {
                    progressListener?.onProgress(6, steps)
                    // The second AlteraKey argument is always false on this path.
                    val alteraKey = T4OperaKeys.AlteraKey(
                        installationLocation.alteraKey,
                        false
                    )
                    checkBidiKeys(
                        T4OperaKeys(
                            installationLocation.distributorOperaKey,
                            installationLocation.installerOperaKey,
                            alteraKey,
                            installationLocation.installationOperaKey
                        )
                    )
                } else {
                    Completable.error(error)
                }
            }

    }

    /**
     * Must be set before any command, since every command goes through proviewProtocol.
     */
    fun setNHKConnection(nhkConnection: NHKConnection?) {
        this.nhkConnection = nhkConnection
        proviewProtocol.setConnection(nhkConnection)
    }

    /**
     * The block runs on each subscription. With useCached true and a stored status, no command is
     * sent. Otherwise the device is queried and the cache is overwritten. A null reply empties the
     * cache and completes the Maybe without a value.
     */
    fun checkStatus(useCached: Boolean = true): Maybe<ProViewInterface> {
        return Maybe.create { emitter ->
            if (cachedStatus != null && useCached)
                emitter.onSuccess(cachedStatus!!)
            else {
                try {
                    val pvi = proviewProtocol.status(COMMANDS_TIMEOUT)
                    cachedStatus = pvi
                    if (pvi != null)
                        emitter.onSuccess(pvi)
                    else
                        emitter.onComplete()
                } catch (e: Exception) {
                    // A failed query clears the cache, so the next call with useCached true
                    // queries the device again.
                    cachedStatus = null
                    emitter.onError(e)
                }
            }
        }
    }

    fun readCode(): Maybe<PECode> {
        return Maybe.create { emitter ->
            try {
                // Reads the code at index 0 only. A null reply completes the Maybe empty rather
                // than failing.
                val code = proviewProtocol.readCode(0, COMMANDS_TIMEOUT)
                if (code != null)
                    emitter.onSuccess(code)
                else
                    emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * receiver.load() runs at call time, but the init command is sent only on subscription, using
     * the serial returned by the loaded receiver.
     */
    fun initReceiver(selectedInterface: Interfaces, receiver: RadioReceiver): Completable {
        Timber.i("init receiver device $selectedInterface")
        receiver.load()
        return Single.create<ProviewReturn> { emitter ->
            try {
                emitter.onSuccess(proviewProtocol.init(selectedInterface, receiver.getSerialToSendCommands(), true, T4_TIMEOUT))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.let { handleInitResult(it) }
    }

    /**
     * Unlike initReceiver, the init command is sent while this method runs. The try block turns a
     * thrown exception into a failed Single, so the caller still gets an Rx error instead of a
     * throw.
     */
    fun initTransmitter(selectedInterface: Interfaces): Completable {
        Timber.i("init transmitter device $selectedInterface")
        val initResult = try {
            Single.just(
                proviewProtocol.init(
                    selectedInterface,
                    true,
                    T4_TIMEOUT
                )
            )
        } catch (e: Exception) {
            Single.error<ProviewReturn>(e)
        }
        return handleInitResult(initResult)
    }

    fun writeOperaCode(code: Long): Completable {
        // The command is sent while this method runs; Single.just only wraps the reply already
        // received. An exception from the command is thrown to the caller rather than emitted.
        return Single.just(proviewProtocol.setOperaRemoteCodeAndRND(code, 100, T4_TIMEOUT))
            .let { handleProviewReturnResult(it, "WRITE_OPERA_CODE") }
    }

    fun writeTransmitterCertificate(
        remoteModelId: RemoteModelId,
        certId: Int,
        mode: RadioBindingMode,
        functions: List<RadioFunctionId?>,
        btnMasks: List<RadioButtonId?>
    ): Completable {
        // A certId of zero is replaced by a fixed default id before any write.
        val certificateId = if (certId == 0) 250539758 else certId
        // In BINDING_MODE_1, one certificate is written from the first function and first mask. An
        // empty list throws inside the create block, which reaches subscribers as an error.
        return if (mode == RadioBindingMode.BINDING_MODE_1)
            Single.create<ProviewReturn> { emitter ->
                emitter.onSuccess(
                    proviewProtocol.writeCertificateByRemoteType(
                        remoteModelId,
                        certificateId,
                        mode,
                        functions.first(),
                        btnMasks.first(),
                        T4_TIMEOUT
                    )
                )
            }.let { handleProviewReturnResult(it, "WRITE_TRANSMITTER_CERTIFICATE") }
        else
            functions.mapIndexedNotNull { index, id ->
                if (id == null || btnMasks[index] == null || id == RadioFunctionId.FUNCTION_0) return@mapIndexedNotNull null
                // Other modes write one certificate per index, skipping entries where the function
                // or mask is null or the function is FUNCTION_0. For example, functions [A, null,
                // FUNCTION_0, B] produce writes for indexes 0 and 3 only. Deferral plus concat
                // sends them one at a time, in list order, each after the previous completes. If
                // every entry is skipped, the result completes at once.
                return@mapIndexedNotNull Completable.defer {
                    // btnMasks is indexed by the function's position, so a mask list shorter than
                    // the function list throws while the list is being built.
                    Single.create<ProviewReturn> { emitter ->
                        emitter.onSuccess(
                            proviewProtocol.writeCertificateByRemoteType(
                                remoteModelId,
                                certificateId,
                                mode,
                                id,
                                btnMasks[index],
                                T4_TIMEOUT
                            )
                        )
                    }.let { handleProviewReturnResult(it, "WRITE_TRANSMITTER_CERTIFICATE") }
                }
            }.let { Completable.concat(it) }
    }

    fun writeOperaSettings(
        plot: Int,
        priority: Int,
        isRND: Boolean,
        isRepeater: Boolean,
        isEnablingCode: Boolean,
        isCopyDifferentModels: Boolean
    ): Completable {
        // All six settings go out in a single command. The reply is handled like any other
        // command, so a WAIT_EVENT waits for the device's confirming event.
        return Single.create<ProviewReturn> { emitter ->
            emitter.onSuccess(
                proviewProtocol.setOperaAdvParam(
                    plot,
                    priority,
                    isRND,
                    isRepeater,
                    isEnablingCode,
                    isCopyDifferentModels,
                    T4_TIMEOUT
                )
            )
        }.let { handleProviewReturnResult(it, "WRITE_SETTINGS") }
    }

    /**
     * This method and the restore and default methods that follow all send their command only on
     * subscription. Each passes its reply through the shared result handler, tagged for the log.
     */
    fun restoreOperaRemoteFactoryCode(): Completable {
        return Single.create<ProviewReturn> { emitter ->
            emitter.onSuccess(
                proviewProtocol.restoreOperaRemoteFactoryCode(T4_TIMEOUT)
            )
        }.let { handleProviewReturnResult(it, "RESTORE_CODE") }
    }

    fun restoreOperaRemoteFactoryCertificates(): Completable {
        return Single.create<ProviewReturn> { emitter ->
            emitter.onSuccess(
                proviewProtocol.restoreOperaRemoteFactoryCertificates(T4_TIMEOUT)
            )
        }.let { handleProviewReturnResult(it, "RESTORE_CERTIFICATES") }
    }

    fun restoreOperaRemoteToFactoryDefault(): Completable {
        return Single.create<ProviewReturn> { emitter ->
            emitter.onSuccess(
                proviewProtocol.restoreOperaRemoteToFactoryDefault(T4_TIMEOUT)
            )
        }.let { handleProviewReturnResult(it, "RESTORE_TO_FACTORY_DEFAULT") }
    }

    fun setOperaAdvParamToDefault(): Completable {
        return Single.create<ProviewReturn> { emitter ->
            emitter.onSuccess(
                proviewProtocol.setOperaAdvParamToDefault(T4_TIMEOUT)
            )
        }.let { handleProviewReturnResult(it, "WRITE_SETTINGS_TO_DEFAULT") }
    }

    /**
     * Replaces the event relay at call time, before anything is subscribed. useCached false forces
     * a fresh status read, so the deinit targets the interface type the device reports now.
     */
    fun deInit(): Completable {
        proviewEventsGlobalBehavior = startGlobalHandler()
        return checkStatus(false)
            .flatMapCompletable { proview ->
                Single.just(proviewProtocol.deinit(proview.type, T4_TIMEOUT))
                    .let { handleProviewReturnResult(it, "DEINIT") }
            }
            .onErrorResumeNext { error ->
                return@onErrorResumeNext when (error) {
                    is NoSuchElementException -> Completable.complete()

                    is ProViewException -> {
                        // A device reporting that no interface is initialised counts as already
                        // de-initialised.
                        if (error.pvStatus == NO_INIT_INTERFACE) {
                            Completable.complete()
                        } else {
                            // Any other ProViewException triggers an abort. abort sends its
                            // command as soon as this error arrives and replaces the relay again.
                            abort()
                        }
                    }

                    else -> {
                        // Errors that are not protocol errors reach the caller unchanged.
                        Completable.error(error)
                    }
                }
            }
    }

    fun readConfiguration(): Single<HashMap<Configurations, Any>> {
        // The configuration read runs on each subscription. Whatever the protocol throws becomes
        // the Single's error.
        return Single.fromCallable {
            return@fromCallable proviewProtocol.readConfig(T4_TIMEOUT)
        }
    }

    fun resetDevice(encoding: Encodings): Completable {
        // writeFormat is sent while this method runs. The doOnSubscribe log is therefore written
        // after the request has already gone out.
        return Single.just(proviewProtocol.writeFormat(encoding, T4_TIMEOUT))
            .doOnSubscribe { Timber.i("reset request $encoding") }
            .flatMapCompletable {
                Timber.i("reset $it")
                // The when lists only OK and WAIT_EVENT. A WAIT_EVENT becomes an error that
                // checkForEvent turns into a wait for the matching remote event.
                when (it) {
                    ProviewReturn.OK -> Completable.complete()
                    ProviewReturn.WAIT_EVENT -> Completable.error(
                        ProviewWaitResultException(
                            it.token!!
                        )
                    )
                }
            }
            .onErrorResumeNext { error -> checkForEvent(false, error) }
    }

    /**
     * Authenticates the altera key, the three opera keys and the PLN2p key derived from each opera
     * key. This is the fallback that executeFullInitProcedure uses when init asks for keys.
     */
    fun checkBidiKeys(operaKeys: T4OperaKeys): Completable {
        return Single.create<ProviewReturn> { emitter ->
            emitter.onSuccess(
                proviewProtocol.authAll(
                    operaKeys.alteraKey.hwValue,
                    operaKeys.distributorOperaKey,
                    operaKeys.installerOperaKey,
                    operaKeys.installationOperaKey,
                    getPLN2pKey(operaKeys.distributorOperaKey),
                    getPLN2pKey(operaKeys.installerOperaKey),
                    getPLN2pKey(operaKeys.installationOperaKey),
                    COMMANDS_TIMEOUT
                )
            )
        }.onErrorResumeNext { e ->
            if (e is ProViewException && ProviewAuthKeysFailedException.checkIsException(e.pvStatus))
                // Only statuses accepted by checkIsException are rewrapped, keeping the device
                // status so callers can tell a key failure from other protocol errors.
                Single.error<ProviewReturn>(ProviewAuthKeysFailedException(e.pvStatus))
            else Single.error<ProviewReturn>(e)
        }.doOnSubscribe { Timber.i("sending AUTH_ALL") }
            .let { handleProviewReturnResult(it, "AUTH ALL") }
    }

    fun checkOperaKeys(operaKeys: T4OperaKeys): Completable {
        // Sent on subscription, so a thrown ProViewException is emitted as an error and mapped
        // below.
        return Single.fromCallable {
            // Same mapping as checkBidiKeys, but only the altera key and three opera keys are
            // checked, with no PLN2p keys.
            proviewProtocol.authOpera(
                operaKeys.alteraKey.hwValue,
                operaKeys.distributorOperaKey,
                operaKeys.installerOperaKey,
                operaKeys.installationOperaKey,
                COMMANDS_TIMEOUT
            )
        }.onErrorResumeNext { e ->
            if (e is ProViewException && ProviewAuthKeysFailedException.checkIsException(e.pvStatus))
                Single.error<ProviewReturn>(ProviewAuthKeysFailedException(e.pvStatus))
            else Single.error<ProviewReturn>(e)
        }.doOnSubscribe { Timber.i("sending AUTH_OPERA") }
            .let { handleProviewReturnResult(it, "AUTH OPERA") }
    }

    /**
     * Writes the same seven keys that checkBidiKeys authenticates. Failures are not rewrapped as
     * ProviewAuthKeysFailedException.
     */
    fun writeBidiKeys(operaKeys: T4OperaKeys): Completable {
        return Single.create<ProviewReturn> { emitter ->
            try {
                emitter.onSuccess(
                    proviewProtocol.writeAllKeys(
                        operaKeys.alteraKey.hwValue,
                        operaKeys.distributorOperaKey,
                        operaKeys.installerOperaKey,
                        operaKeys.installationOperaKey,
                        getPLN2pKey(operaKeys.distributorOperaKey),
                        getPLN2pKey(operaKeys.installerOperaKey),
                        getPLN2pKey(operaKeys.installationOperaKey),
                        COMMANDS_TIMEOUT
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.let { handleProviewReturnResult(it, "WRITE ALL KEYS") }
    }

    /**
     * Writes only the altera key and the three opera keys. Protocol exceptions pass to the result
     * handler as they are.
     */
    fun writeOperaKeys(operaKeys: T4OperaKeys): Completable {
        return Single.create<ProviewReturn> { emitter ->
            try {
                emitter.onSuccess(
                    proviewProtocol.writeOperaKeys(
                        operaKeys.alteraKey.hwValue,
                        operaKeys.distributorOperaKey,
                        operaKeys.installerOperaKey,
                        operaKeys.installationOperaKey,
                        COMMANDS_TIMEOUT
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.let { handleProviewReturnResult(it, "WRITE OPERA KEYS") }
    }

    /**
     * Replaces the relay first, so events caused by the abort reach the relay that checkForEvent
     * reads. The abort command is sent while this method runs.
     */
    fun abort(): Completable {
        proviewEventsGlobalBehavior = startGlobalHandler()
        return Single.just(proviewProtocol.abort(T4_TIMEOUT))
            .let { handleProviewReturnResult(it, "ABORT") }
    }

    /**
     * An interface that is already initialised is treated as a successful init.
     */
    private fun handleInitResult(initResult: Single<ProviewReturn>): Completable {
        return initResult.onErrorResumeNext { error ->
            if (error is ProViewException && error.pvStatus == INTERFACE_ALREADY_INIT)
                Single.just(ProviewReturn.OK)
            else Single.error(error)
        }.flatMapCompletable {
            Timber.i("init $it")
            when (it) {
                ProviewReturn.OK -> Completable.complete()
                // Passing true makes a key request in the answering event fail as
                // ProviewAuthOnInitFailedException, which is the error executeFullInitProcedure
                // catches.
                ProviewReturn.WAIT_EVENT -> Completable.error(ProviewWaitResultException(it.token!!))
            }
        }.onErrorResumeNext { error -> checkForEvent(true, error) }
    }

    /**
     * tag is used only in the log line. Waits go through checkForEvent with isFromInit false, so
     * key requests fail as ProviewAuthKeysFailedException.
     */
    private fun handleProviewReturnResult(
        commandResult: Single<ProviewReturn>,
        tag: String
    ): Completable {
        return commandResult.flatMapCompletable {
            Timber.i("response $tag $it")
            when (it) {
                ProviewReturn.OK -> Completable.complete()
                ProviewReturn.WAIT_EVENT -> Completable.error(ProviewWaitResultException(it.token!!))
                else -> Completable.complete()
            }
        }
            .onErrorResumeNext { error -> checkForEvent(false, error) }
    }

    /**
     * Removing every listener before adding this one means only the newest relay receives events.
     * A wait already subscribed to an older relay gets nothing more.
     */
    private fun startGlobalHandler(): BehaviorRelay<PWEvent> {
        val relay = BehaviorRelay.create<PWEvent>()
        // Returns true for every event and pushes each event into the relay unfiltered.
        val listener = PEEventListener {
            Timber.i("received event $it")
            relay.accept(it)
            return@PEEventListener true
        }
        proviewProtocol.removeAllEventListener()
        proviewProtocol.addEventListener(listener)
        return relay
    }

    /**
     * Also becomes the relay that checkForEvent reads, so later command waits share this stream.
     * Callers see only the radio events.
     */
    fun getAllRadioEvents(): Observable<PWRadioEvent> {
        val relay = startGlobalHandler()
        proviewEventsGlobalBehavior = relay
        return relay
            .filter { it is PWRadioEvent }
            .map { it as PWRadioEvent }
    }

    /**
     * Only ProviewWaitResultException starts a wait; any other error is returned unchanged. The
     * relay is read when the error arrives, not when the command was built.
     */
    private fun checkForEvent(isFromInit: Boolean = false, exception: Throwable): Completable {
        return if (exception is ProviewWaitResultException) {
            // BehaviorRelay replays its latest event to a new subscriber, so a matching event that
            // arrived just before this subscription is still found if nothing came after it. A
            // token that is not a number parses to null and never matches.
            proviewEventsGlobalBehavior
                .filter { it is PWRemoteEvent && it.tokenId?.toIntOrNull() == exception.eventId }
                .timeout(30, TimeUnit.SECONDS)
                .map { it as PWRemoteEvent }
                .take(1)
                .singleOrError()
                .flatMapCompletable { event ->
                    Completable.timer(1, TimeUnit.SECONDS)
                        .andThen(
                            Completable.defer {
                                // Checked one second after the event arrives. If any key-request
                                // flag is true, the wait fails as an authentication error. For
                                // example, an init event with only operaKey2Req set yields
                                // ProviewAuthOnInitFailedException.
                                if (listOf(
                                        event.alteraKeyReq,
                                        event.operaKey1Req,
                                        event.operaKey2Req,
                                        event.operaKey3Req,
                                        event.getPLN2pKey1Req(),
                                        event.getPLN2pKey2Req(),
                                        event.getPLN2pKey3Req()
                                    ).contains(true)
                                )
                                    if (isFromInit) {
                                        Timber.e("NOT using default keys")
                                        Completable.error(ProviewAuthOnInitFailedException())
                                    } else {
                                        Completable.error(ProviewAuthKeysFailedException())
                                    }
                                else {
                                    // With no key requested, the event's error code decides the
                                    // result: SUCCESS completes, and any other code fails as
                                    // PEErrorException.
                                    if (event.error == PEError.SUCCESS) Completable.complete()
                                    else Completable.error(PEErrorException(event.error))
                                }
                            }
                        )
                }
        } else Completable.error(exception)
    }
}
