/*
 * Copies the radio codes of a source receiver to a destination receiver as a chain of steps driven
 * by event-bus responses. startCopy opens a socket to the source interface, and the connect
 * callback requests its codes. onReadCodesResponse turns those codes into Remote records and
 * RemoteCodeInfo entries, then opens a socket to the destination. Once connected, the
 * destination's code memory is reset. On success the local remotes are deleted and the codes are
 * sent. When the set is confirmed, the Remote records are copied locally, the socket is closed and
 * completion is shown. sourceOrDestination tells the shared connect callback which step comes
 * next, and any failure goes to onError.
 */
package it.evviria.proview_receivers.screens.receivers_actions.copy_codes.execution

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse
import it.evviria.connection.events.radio.responses.RadioReceiverResetResponse
import it.evviria.connection.events.radio.responses.RadioSetCodeResponse
import it.evviria.connection.getRnd
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.connection.view_utils.t4.RemoteCodeInfo
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class CopyCodesExecutionPresenter(
    val view: CopyCodesExecutionFragment,
    private val sourceId: Long,
    private val destinationId: Long
) : BasePresenter(view) {
    /**
     * Construction throws if either id matches no receiver or the receiver has no wifi interface.
     */
    private val source = RadioReceiver.getByLocalId(sourceId)!!
    private val destination = RadioReceiver.getByLocalId(destinationId)!!
    private val interfaceSource = source.wifiInterface!!
    private val interfaceDestination = destination.wifiInterface!!

    private var remotesFromSource: List<Remote>? = null
    private var remoteCodeInfo: ArrayList<RemoteCodeInfo>? = null

    /**
     * This must be set before each openSocket call, because the subscribe callback branches on it.
     */
    private var sourceOrDestination = false // false = source, true = destination

    private var socketDisposable: Disposable? = null
    /**
     * Set when a connect starts and cleared by either subscribe callback, so non-null means a
     * connect is still in progress.
     */
    private var pendingSocketInterface: WifiInterface? = null

    /**
     * Both interfaces are loaded here, before openSocket reads their address and credential
     * fields.
     */
    init {
        interfaceSource.load()
        interfaceDestination.load()
    }

    override fun registerEvents() {
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
        }
        // If the presenter was paused mid-connect, the socket is reopened to the same interface,
        // and the flag decides which step resumes.
        pendingSocketInterface?.let { openSocket(it) }
    }
    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        NHKCommandHandler.stopRadioCodesReading()
        // Only a connect still in progress is cancelled here. An established socket is left as it
        // is.
        if (pendingSocketInterface != null) {
            socketDisposable?.dispose()
            NHKCommandHandler.closeSocket()
        }
    }

    fun startCopy() {
        view.showProgress()
        sourceOrDestination = false
        openSocket(interfaceSource)
    }

    /**
     * Every failed step ends here: the socket is closed, and the start button returns for a retry.
     */
    private fun onError() {
        NHKCommandHandler.closeSocket()
        view.showError()
        view.hideProgress()
    }

    private fun startCodeMemoryReset() {
        // The answer arrives as RadioReceiverResetResponse in onCodesResetResponse.
        NHKCommandHandler.resetRadioReceiver(destination.address, destination.endpoint, ListDeviceCanc.RAD_COD)
    }

    /**
     * Each new Remote is saved before its functions are built, so newRemote.id exists to link
     * them. Functions are recreated under destinationId with the fourth constructor argument set
     * to null.
     */
    private fun copyRemotesToReceiver(remotes: List<Remote>, destinationId: Long) {
        remotes.forEach { remote ->
            val newRemote = Remote()
            newRemote.receiverId = destinationId
            newRemote.model = remote.model
            newRemote.name = remote.name
            newRemote.save()

            remote.getRemoteFunctions().forEach { function ->
                RemoteFunction(
                    destinationId,
                    function.rawCode,
                    function.radioCodingType,
                    null
                ).apply {
                    this.button = function.button
                    this.groupAbilitation = function.groupAbilitation
                    this.groupT4 = function.groupT4
                    this.mode2Function = function.mode2Function
                    this.position = function.position
                    this.rnd = function.rnd
                    this.priority = function.priority
                    this.remoteId = newRemote.id
                }.save()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadCodesResponse(response: RadioCodesReadingResponse) {
        if (response.hasError().not()) {
            Timber.i("codes to copy:%d", response.codes.size)
            // Kept until onCodesSetResponse, which copies these records only after the device
            // accepted the codes.
            remotesFromSource = RadioRemoteReadingHelper.getRemotes(
                sourceId,
                response.codes
            )
            // Initialize arraylist
            remoteCodeInfo = arrayListOf()
            // Each read code becomes one RemoteCodeInfo entry, so 5 codes give 5 entries sent in
            // one setRadioCode call.
            response.codes.forEach {
                remoteCodeInfo?.add(
                    RemoteCodeInfo.Builder()
                        .withPosition(it.position)
                        .withButtonMask(it.button)
                        .withCode(it.code)
                        .withFunction(it.functionMode2)
                        .withRnd(it.getRnd())
                        .withRemoteType(it.remoteType)
                        .build()
                )
            }
            // The flag is switched before opening, so the connect callback runs the reset instead
            // of reading again.
            sourceOrDestination = true
            openSocket(interfaceDestination)
        } else {
            onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCodesResetResponse(response: RadioReceiverResetResponse) {
        if (response.hasError().not()) {
            // Local remotes of the destination are removed only after the device reset succeeds.
            // This keeps the database from losing records when the reset fails.
            RemoteFunction.deleteFunctionsFromReceiver(destinationId)
            Remote.deleteAllFromReceiver(destinationId)
            NHKCommandHandler.setRadioCode(
                destination.address,
                destination.endpoint,
                remoteCodeInfo!!,
                false
            )
        } else {
            onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCodesSetResponse(response: RadioSetCodeResponse) {
        Timber.i("codes set with onInstallationError:%b", response.hasError())
        if (response.hasError().not()) {
            // Local records are written only after the device confirms the codes, and only then is
            // the socket closed.
            copyRemotesToReceiver(remotesFromSource!!, destinationId)
            NHKCommandHandler.closeSocket()
            view.showCompleted()
        } else {
            onError()
        }
    }

    private fun openSocket(wifiInterface: WifiInterface) {
        pendingSocketInterface = wifiInterface
        // Port 443 is fixed. The !! on the interface fields throws in the caller before any
        // subscription if a field is missing.
        socketDisposable = ConnectionManager.nhkEventManager
            .openSocketAndConnect(
                wifiInterface.macAddress!!,
                wifiInterface.ipAddress!!,
                443,
                wifiInterface.nhkUsername!!,
                wifiInterface.nhkSessionPassword!!,
                false,
                true
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pendingSocketInterface = null
                when (sourceOrDestination) {
                    false -> {
                        NHKCommandHandler.getRadioCodes(
                            source.address,
                            source.endpoint,
                            safeGetRadioCodingTypeValue(source.codingType ?: "")
                        )
                    }
                    true -> {
                        startCodeMemoryReset()
                    }
                }
            }, {
                // pendingSocketInterface is cleared on failure as well, so registerEvents will not
                // retry a connect that already failed.
                pendingSocketInterface = null
                Timber.e(it)
                onError()
            })
    }

}
