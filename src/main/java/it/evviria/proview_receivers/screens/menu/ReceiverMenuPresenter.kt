/*
 * Drives the receiver menu screen, either for a ProView device (when one is passed in) or for a
 * stored radio receiver reached over an NHK socket. start registers on the event bus and connects;
 * connection results fill the cache managers and then the view. Reading and writing of a stored
 * receiver go through RadioReceiverSyncHelper, which reports back through the RadioSyncListener
 * callbacks. A restore of defaults may first reset keys in a chain; for a radio receiver its
 * outcome arrives later as bus events. The Rx subscriptions share compositeDisposable, which
 * unregisterEvents clears together with the bus registration.
 */
package it.evviria.proview_receivers.screens.menu

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.nice.proviewlibrary.hw.Encodings
import it.nice.proviewlibrary.hw.Interfaces
import it.nice.proviewlibrary.msg.ProViewInterface
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.events.radio.responses.RadioReceiverResetResponse
import it.evviria.connection.events.t4.requests.T4OperationProgress
import it.evviria.connection.helpers.radio_receivers.ProviewReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverSyncHelper
import it.evviria.connection.manager.NHKEventManager
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.manager.RadioEventManager
import it.evviria.connection.types.ProviewAuthOnInitFailedException
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.utils.ReceiverType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Holds the screen's state and answers its clicks; radioReceiverId -1 means no stored receiver,
 * and proviewDevice decides which connection path connect takes.
 */
class ReceiverMenuPresenter(mFrag: ReceiverMenuFragment, radioReceiverId: Long, private val proviewDevice: ProviewDevice?,
                            wifiInterfaceId: Long, private val ipAddress: String, private val port: Int, private val isRemoteControlled: Boolean)
    : BasePresenter(mFrag), ReceiverMenuContract.Presenter, RadioReceiverSyncHelper.RadioSyncListener {

    internal val view: ReceiverMenuContract.View = mFrag
    /**
     * The interface for wifiInterfaceId must exist, otherwise construction throws; its credentials
     * and model are read by the connection and restore paths.
     */
    private val wifiInterface: WifiInterface = WifiInterface.getWifiInterface(wifiInterfaceId)!!

    /**
     * Null when no receiver is stored for the id; most click handlers then do nothing, because
     * they run only inside oxiReceiver?.let.
     */
    private val oxiReceiver: RadioReceiver? = RadioReceiver.getByLocalId(radioReceiverId)
    /**
     * The sync helper needs a receiver, so there is none when no receiver is stored for this id.
     */
    private val memorySyncHelper: RadioReceiverSyncHelper? = oxiReceiver?.let { RadioReceiverSyncHelper(it, this) }
    /**
     * Holds the subscriptions of the key resets and of both connection paths, so clearing it in
     * unregisterEvents stops their callbacks from reaching the view.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Captured once at construction; resetT4Keys puts it back on the receiver before saving.
     */
    private var installationLocation: InstallationLocation? = null

    init {
        // -1 is the id for no receiver, so no installation location is loaded.
        if (radioReceiverId != -1L) {
            installationLocation = oxiReceiver?.localInstallationLocation
            installationLocation?.load()
        }
    }

    override fun start() {
        super.start()
        Timber.i("started")
        // Registration lets onResetProgress and onResetComplete receive bus events during a
        // restore.
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
        connect()
    }

    private fun connect() {
        if (proviewDevice != null) {
            connectToProviewDevice()
        } else {
            connectToRadioReceiver()
        }
    }

    override fun registerEvents() {
        // start already registers, and EventBus throws when an already registered subscriber
        // registers again, so registration and the receiver reload happen only after
        // unregisterEvents.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
            oxiReceiver?.load()
        }

        if (PersistentPreferences.receiverNeedsReload) {
            // The flag is cleared before connecting, so a single request causes exactly one
            // reconnect.
            PersistentPreferences.receiverNeedsReload = false
            connect()
        } else {
            updateViews()
        }
    }

    override fun unregisterEvents() {
        memorySyncHelper?.stop()
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        compositeDisposable.clear()
    }

    /**
     * RadioSyncListener callbacks: memorySyncHelper calls them while reading or writing the stored
     * receiver.
     */
    override fun onReadComplete() {
        view.hideProgress()
        showMenuAndActions()
    }

    override fun onWriteComplete() {
        view.stopSync()
        view.showSnackBarFinishSync()
        updateViews()
        setEnabledActions()
    }

    override fun onError() {
        view.showErrorAlert()
    }

    override fun onProgress(progress: Int) {
        view.setProgress(progress)
    }

    override fun onSyncClick() {
        oxiReceiver?.let { receiver ->
            val syncAvailable = RadioReceiverCacheManager.getInstance().isUpdatedConfiguration() || RadioReceiverCacheManager.getInstance().getAllUpdatedValues().isNotEmpty()
            view.openSyncDialog(syncAvailable, RadioReceiverCacheManager.getInstance().isRemotesToSync())
        } ?: run {
            // No stored receiver: the ProView dialog is opened with false as its first flag and
            // with whether writable codes exist in the ProView cache.
            view.openProViewSyncDialog(false, ProviewReceiverCacheManager.getWritableCodes().isNotEmpty())
        }
    }

    override fun stopSync() {
        memorySyncHelper?.stop()
    }

    override fun onRestoreSelected() {
        // Only a bidirectional receiver whose keys are not the original ones needs its keys reset
        // before the reset command; a PROVIEW interface is required for that, any other interface
        // model only gets a refusal dialog.
        if (oxiReceiver != null && oxiReceiver.isBidi && !RadioReceiverCacheManager.getInstance().getOrignalKeys()) {
            if (wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW) {
                view.showResetReceiverDialog {
                    view.showProgress()
                    // Steps are nested, so each starts only after the previous one succeeded; any
                    // failure stops the chain and shows the restore error.
                    resetBidiKeys {
                        resetT4Keys {
                            startRestoreOriginal()
                        }
                    }
                }
            } else {
                view.showDontResetReceiverDialog()
            }
        } else {
            view.showResetReceiverDialog {
                startRestoreOriginal()
            }
        }
    }

    /**
     * Re-initialises the ProView link as OXIBD, then writes the default key set; on success next
     * runs on the main thread. Completable.defer delays each call until the previous step has
     * completed.
     */
    private fun resetBidiKeys(next: () -> Unit) {
        compositeDisposable.add(ProviewEventManager.deInit()
                .andThen(Completable.defer {
                    ProviewEventManager.initReceiver(Interfaces.OXIBD, oxiReceiver!!)
                }).onErrorResumeNext {
                    // Authentication failed on init: check the keys stored for the installation
                    if (it is ProviewAuthOnInitFailedException) {
                        val installation = oxiReceiver!!.localInstallationLocation!!
                        installation.load()
                        return@onErrorResumeNext ProviewEventManager.checkBidiKeys(T4OperaKeys(installation.distributorOperaKey, installation.installerOperaKey,
                                T4OperaKeys.AlteraKey(installation.alteraKey, false), installation.installationOperaKey))
                    }
                    return@onErrorResumeNext Completable.error(it)
                }
                .andThen(Completable.defer { ProviewEventManager.writeBidiKeys(T4OperaKeys.defaultValuesSet()) })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    next()
                }, {
                    Timber.e(it)
                    view.onRestoreDefaultValuesError()
                }))
    }

    internal fun resetT4Keys(next: () -> Unit) {
        // Writes the default T4 key set to the receiver at its address and endpoint, then
        // reattaches the installation location captured at construction and saves the receiver
        // before continuing.
        compositeDisposable.add(RadioEventManager.writeT4Keys(oxiReceiver!!.address, oxiReceiver.endpoint,
                T4OperaKeys.defaultValuesSet())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    oxiReceiver.localInstallationLocation = installationLocation
                    oxiReceiver.save()
                    next()
                }, {
                    Timber.e(it)
                    view.onRestoreDefaultValuesError()
                }))
    }

    /**
     * For a radio receiver the command only starts the reset: progress and result come back as
     * T4OperationProgress and RadioReceiverResetResponse events. For a ProView device the result
     * is handled in the subscribe below.
     */
    override fun startRestoreOriginal() {
        view.showProgress()
        if (oxiReceiver != null) {
            NHKCommandHandler.resetRadioReceiver(oxiReceiver.address, oxiReceiver.endpoint, ListDeviceCanc.RAD_ALL)
        } else if (proviewDevice != null) {
            ProviewEventManager.resetDevice(proviewDevice.encoding!!)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.i("reset completed")
                        showMenuAndActions()
                        view.onRestoreDefaultValuesSuccess()
                    }, {
                        Timber.e(it)
                        view.onRestoreDefaultValuesError()
                    })
        }
    }

    override fun decoupleReceiver() {
        // The new address is one above the highest T4 address found on this interface, e.g. 5
        // gives 6.
        val newId = wifiInterface.lastHighestT4AddressFound + 1
        oxiReceiver?.let {receiver ->
            NHKCommandHandler.setRangeValue(receiver.address, receiver.endpoint, T4Command.STD_ADDRESS, newId.toLong(), 1, object : T4ResponseListener {
                override fun manageResponse(list: MutableList<out T4Reply>) {
                    // The local record takes the new address only after the receiver replied, then
                    // the screen closes.
                    receiver.address = newId
                    receiver.save()
                    view.close()
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                    Timber.e("address change error: %s", t4ErrorCodes)
                    // Runs on a bus thread; the event brings the error to the screen on the main thread.
                    BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(RadioEventManager.T4ErrorException(t4ErrorCodes)) { decoupleReceiver() })
                }
            })
        }
    }

    override fun synchronization(selection: Int) {
        view.disableAllItems()
        view.showSnackBarOnSync()

        // Selection index to sync type: 0 writes both, 1 only configuration, 2 only codes with the
        // extra flag set.
        when (selection) {
            0 -> memorySyncHelper?.startWriting(RadioReceiverSyncHelper.SyncType.BOTH)
            1 -> memorySyncHelper?.startWriting(RadioReceiverSyncHelper.SyncType.CONFIGURATION)
            2 -> memorySyncHelper?.startWriting(RadioReceiverSyncHelper.SyncType.CODES, true)
        }
    }

    override fun onTransmittersClick() {
        oxiReceiver?.let {
            view.openTransmitters(it)
        }
    }

    override fun onKeysSettingsClick() {
        oxiReceiver?.let {
            view.openKeys(it)
        }
    }

    override fun onSettingsClick() {
        oxiReceiver?.let {
            view.openSettings(it)
        }
    }

    override fun onInfoClick() {
        view.openInfo(oxiReceiver, proviewDevice)
    }

    override fun onCertificatesClick() {
        oxiReceiver?.let {
            view.openCertificates(it)
        }
    }

    override fun onProtectionClick() {
        oxiReceiver?.let {
            view.openProtections(it)
        }
    }

    override fun goToCopyCodes() {
        oxiReceiver?.let {
            view.openCopyCodes(it)
        }
    }

    override fun goToBackupCreation() {
        oxiReceiver?.let {
            view.openBackupCreation(it)
        }
    }

    override fun goToBackupRestore() {
        // Opens directly unless the firmware starts with "BK" and compares below "BK00E" ignoring
        // case: "BK00C" shows the dialog first, "BK01A" opens directly. A null firmware version
        // also goes through the dialog.
        if(oxiReceiver?.fwVersion != null) {
            if(oxiReceiver.fwVersion!!.substring(0, 2) != "BK" || oxiReceiver.fwVersion!!.compareTo("BK00E", true) >= 0) {
                view.openBackupRestore(oxiReceiver)
                return
            }
        }
        view.showBackupRestoreDialog { view.openBackupRestore(oxiReceiver!!) }
    }

    override fun shouldShowSyncButton(): Boolean {
        // True only for a stored receiver that does not require sync operations.
        return (oxiReceiver != null && !oxiReceiver.requiresSyncOperations())

    }

    /**
     * Bus handlers run on the main thread because they update the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetProgress(response: T4OperationProgress) {
        view.showProgress(response.progress)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetComplete(event: RadioReceiverResetResponse) {
        Timber.i("radio reset completed")
        if (!event.hasError()) {
            // After a successful reset the receiver's functions and the cached data are dropped;
            // the reconnect then reads the receiver again if the cache reports no data.
            RemoteFunction.deleteFunctionsFromReceiver(oxiReceiver!!.localId)
            RadioReceiverCacheManager.getInstance().flushData()
            connectToRadioReceiver()
            view.onRestoreDefaultValuesSuccess()
        } else {
            view.onRestoreDefaultValuesError()
        }
    }

    /**
     * Opens the NHK socket with the interface's stored credentials; cached data is shown directly,
     * otherwise memorySyncHelper reads the receiver and reports through onProgress and
     * onReadComplete. A failure is posted with this method as its retry action.
     */
    internal fun connectToRadioReceiver() {
        view.showProgress()
        compositeDisposable.add(ConnectionManager.nhkEventManager.openSocketAndConnect(wifiInterface.macAddress!!, ipAddress,
                port, wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, false, true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (RadioReceiverCacheManager.getInstance().hasData()) {
                        showMenuAndActions()
                        updateViews()
                    } else {
                        startReading()
                    }
                }, {
                    Timber.e(it)
                    val nhkEventBus = BaseApplication.getBaseInstance().nhkEventBus
                    nhkEventBus.post(ProviewConnectionError(it, action = { connectToRadioReceiver() }))
                }))
    }

    /**
     * Chain: open socket, deinit, init with the device's interface type, check status, then read
     * configuration. The status result is kept in proviewInterface because the cache and the type
     * check need it after the configuration arrives, and its encoding is copied into
     * proviewDevice. Any failure closes the screen.
     */
    private fun connectToProviewDevice() {
        view.showProgress()
        var proviewInterface: ProViewInterface? = null
        compositeDisposable.add(NHKEventManager.getInstance().openSocketAndConnect(wifiInterface.macAddress!!, ipAddress,
                port, wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, false, true)
                .flatMapCompletable { ProviewEventManager.deInit() }
                .andThen(Completable.defer {
                    ProviewEventManager.initReceiver(proviewDevice?.interfaceType!!, oxiReceiver!!)
                }).andThen(Maybe.defer { ProviewEventManager.checkStatus() }).flatMapSingle {
                    proviewDevice!!.encoding = it.encoding
                    proviewInterface = it
                    return@flatMapSingle ProviewEventManager.readConfiguration()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("init OK and configurations read complete!")
                    ProviewReceiverCacheManager.init(proviewInterface!!, it)

                    view.setupElemsProView(proviewDevice?.interfaceType!!.name, proviewDevice.model, ProviewReceiverCacheManager.isUpdated())
                    checkRadioReceiverType(proviewInterface!!)

                    showMenuAndActions()
                }, {
                    Timber.e(it)
                    view.close()
                }))
    }

    /**
     * Reloads the receiver before reading its fields; nothing happens without a stored receiver.
     */
    private fun updateViews() {
        oxiReceiver?.let { receiver ->
            receiver.load()
            val control = ControlUnit.getByReceiver(receiver.localId)
            // The control unit's name is shown unless blank, then its product scan name; without a
            // control unit the text is "-".
            val cuName: String? = if (control != null) {
                val name = control.name
                if (name.isNullOrBlank()) control.productScanName else name
            } else "-"
            // Disassociation needs a control unit and a receiver that is not integrated.
            view.updateDisassociationActions(control != null && !receiver.isIntegrated)
            view.setupElems(receiver.getDisplayDevice() ?: "", receiver.name, wifiInterface.networkHostName,
                    cuName, RadioReceiverCacheManager.getInstance().isUpdated(), receiver.isIntegrated)
        }
    }

    private fun startReading() {
        memorySyncHelper?.startReading()
    }

    /**
     * A ProView is an interface whose type name contains "BM". Certificates need ProView, FLOR
     * encoding and a non OXI_LORA receiver; protection needs ProView and non OXI_LORA; settings
     * need ProView. E.g. a "BM" type with another encoding hides only certificates.
     */
    private fun checkRadioReceiverType(proViewInterface: ProViewInterface) {
        val isOxiLora = oxiReceiver?.radioType == ReceiverType.OXI_LORA
        val isProView = proViewInterface.type.name.contains("BM")
        val showCertificate = isProView && proViewInterface.encoding == Encodings.FLOR && !isOxiLora
        val showProtection = isProView && !isOxiLora

        if (!showCertificate) {
            view.hideCertificate()
        }
        if (!showProtection) {
            view.hideProtection()
        }
        if (!isProView) {
            view.hideSettings()
        }
    }

    private fun showMenuAndActions() {
        view.showCertificatesOption(true)
        // The keys option needs a PROVIEW interface model and a stored receiver that can write
        // keys.
        view.showSetKeysOption(if (wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW && oxiReceiver != null) oxiReceiver.canWriteKeys() else false)
        view.hideProgress()
        setEnabledActions()
    }

    /**
     * The fourth flag uses the same test as updateDisassociationActions; a ProView device without
     * a stored receiver gets false for the third and fourth. With neither, no actions change.
     */
    private fun setEnabledActions() {
        if (oxiReceiver != null) {
            view.enableActions(true, true,
                    true, ControlUnit.getByReceiver(oxiReceiver.localId) != null && !oxiReceiver.isIntegrated, true)
        } else if (proviewDevice != null) {
            view.enableActions(true, true,
                    false, false, true)
        }
    }
}
