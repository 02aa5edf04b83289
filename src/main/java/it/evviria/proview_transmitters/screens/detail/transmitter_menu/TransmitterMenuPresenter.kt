/*
 * Shows a transmitter's action menu. On start it connects to the device over the stored wifi
 * interface, or reruns the full init procedure, then reads its status and shows or hides menu
 * entries based on the reported interface type and encoding. The model id and product found in
 * that status are cached and passed to the view when info, codes, certificates or keys are opened.
 * Restore actions wait for a confirmation alert, then run the matching ProviewEventManager call on
 * the io scheduler and report success or error on the main thread. All subscriptions share one
 * CompositeDisposable, which unregisterEvents clears.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_menu

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.hw.Encodings
import it.nice.proviewlibrary.hw.Interfaces
import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.manager.NHKEventManager
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.models.ProviewTransmitter
import it.evviria.proview_transmitters.utils.ProviewTransmittersManager
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

import timber.log.Timber

class TransmitterMenuPresenter(fragment: TransmitterMenuFragment, wifiInterfaceId: Long, val initializedInterfaceString: String, installationLocationId: Long) : BasePresenter(fragment),
    TransmitterMenuContract.Presenter {

    private val view = fragment as TransmitterMenuContract.View
    /**
     * Loaded once at construction and asserted non-null, so an unknown id throws here.
     */
    private val wifiInterface = WifiInterface.getWifiInterface(wifiInterfaceId)!!
    /**
     * Set only by setViewModel; the error handler in readProviewData reads it, so it must be set
     * before a read can fail.
     */
    private lateinit var viewModel: TransmitterGraphViewModel
    private val compositeDisposable = CompositeDisposable()
    private var installationLocation: InstallationLocation? = null
    /**
     * Both are filled by the last successful status read and stay null until then, so the click
     * handlers that need them do nothing before it.
     */
    private var remoteModelId: RemoteModelId? = null
    private var remoteProduct: RemoteProduct? = null
    /**
     * Set by onInfoClick so that the next start runs the full init procedure instead of a plain
     * reconnect.
     */
    private var reInitInterface = false

    init {
        // An id of 0 means no location.
        installationLocation = if (installationLocationId != 0L) InstallationLocation.getById(installationLocationId) else null
    }

    /**
     * Interface values are always pushed into the view model. The location flows the other way
     * only if the view model marks it as updated; otherwise the presenter's location is written
     * there, with 0 for none.
     */
    override fun setViewModel(vm: TransmitterGraphViewModel) {
        viewModel = vm
        viewModel.wifiInterfaceId = wifiInterface.localId
        viewModel.initializedInterface = Interfaces.valueOf(initializedInterfaceString)
        if (viewModel.installationLocationIdUpdated) {
            val installationLocationId = viewModel.installationLocationId
            // Only an id of exactly 0 skips the lookup.
            installationLocation = if (installationLocationId == null || installationLocationId != 0L) InstallationLocation.getById(viewModel.installationLocationId) else null
        } else {
            viewModel.installationLocationId = installationLocation?.localId ?: 0L
        }
    }

    override fun start() {
        super.start()

        // The flag is cleared before reading, so only the first start after opening info does a
        // full reinit.
        if (reInitInterface) {
            reInitInterface = false
            readProviewData(true)
        } else {
            readProviewData()
        }
    }

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
        // Disposes any connection or restore call still running; the composite stays usable for
        // later adds.
        compositeDisposable.clear()
    }

    override fun onTelecareClick() {

    }

    override fun onRestoreCodeClick() {
        view.showRestoreCodeAlert()
    }

    override fun onRestoreCertificatesClick() {
        view.showRestoreCertificatesAlert()
    }

    override fun onRestoreDefaultValuesClick() {
        view.showRestoreDefaultValuesAlert()
    }

    override fun onConfirmRestoreCodeClick() {
        view.onProgress(0, 0)
        compositeDisposable.add(
            ProviewEventManager.restoreOperaRemoteFactoryCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProgress()
                    view.onRestoreCodeSuccess()
                },{
                    view.hideProgress()
                    view.onRestoreCodeError()
                })
        )
    }

    override fun onConfirmRestoreCertificatesClick() {
        view.onProgress(0, 0)
        compositeDisposable.add(
            ProviewEventManager.restoreOperaRemoteFactoryCertificates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProgress()
                    view.onRestoreCertificatesSuccess()
                },{
                    view.hideProgress()
                    view.onRestoreCertificatesError()
                })
        )
    }

    override fun onConfirmRestoreDefaultValuesClick() {
        view.onProgress(0, 0)
        // andThen starts the advanced-parameter reset only after the factory restore completes; a
        // failure in either step goes to the error branch.
        compositeDisposable.add(
                ProviewEventManager.restoreOperaRemoteToFactoryDefault()
                        .andThen(ProviewEventManager.setOperaAdvParamToDefault())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    view.hideProgress()
                                    view.onRestoreDefaultValuesSuccess()
                                },
                                {
                                    view.hideProgress()
                                    view.onRestoreDefaultValuesError()
                                }
                        )
        )
    }

    override fun onInfoClick() {
        // The flag is set even when no model id is known yet.
        reInitInterface = true
        remoteModelId?.let {
            view.openInfo(it)
        }
    }

    override fun onCodeSetClick() {
        remoteProduct?.let {
            it.model?.let { model ->
                view.openCodes(model)
            }
        }
    }
    override fun onCertificatesClick() {
        // Opens only when the model id, the product and its model are all present.
        remoteModelId?.let {
            remoteProduct?.let {rp ->
                rp.model?.let {model ->
                    view.openCertificates(model, it)
                }
            }
        }
    }
    override fun onKeysClick() {
        remoteModelId?.let {
            view.openKeys(it)
        }
    }
    override fun onSettingsClick() {
        view.openSettings()
    }

    /**
     * The connection step is either the full init, which reports progress through the view cast to
     * ProgressListener, or an NHK socket to port 443 using the stored credentials, with its result
     * dropped. The non-null assertions run while the chain is built, so missing credentials throw
     * before subscription rather than reaching the error branch.
     */
    fun readProviewData(reInit: Boolean = false) {
        view.onProgress(0, 0)
        if (view.isStillValid()) {
            compositeDisposable.add(
                (if(reInit) ProviewEventManager.executeFullInitProcedure(wifiInterface, view as ProviewEventManager.ProgressListener, installationLocation) else NHKEventManager.getInstance().openSocketAndConnect(wifiInterface.macAddress!!, wifiInterface.ipAddress!!, 443, wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, false, false).ignoreElement())
                    // status is read only once the connection step has completed
                    .andThen(Maybe.defer { ProviewEventManager.checkStatus() })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.i("found %s", it)
                            view.hideProgress()
                            view.updateViews(it.remoteModelId.description)
                            remoteModelId = it.remoteModelId
                            // The product is looked up by the enum constant's name, not its
                            // description.
                            remoteProduct = RemoteProduct.getByInterfaceRemoteModelId(it.remoteModelId.name)
                            // For example, a REMOTE with PLN2P encoding gets the bidi layout, with
                            // codes and settings hidden. A REMOTE with any other encoding gets the
                            // full opera layout. Any other type shows the unsupported error.
                            if(it.type == Interfaces.REMOTE) {
                                if (it.encoding == Encodings.PLN2P || it.encoding == Encodings.COMBO_OPERA_PLN2P) {
                                    showBidiFunctions()
                                } else {
                                    showOperaFunctions()
                                }
                            } else {
                                view.showNonSupportedError()
                            }

                            // Runs for every successful read, including unsupported types; a null
                            // id is stored as an empty string.
                            ProviewTransmittersManager.updateCurrentProviewTransmitter(ProviewTransmitter(it.type, it.status, it.id ?: ""))
                        },
                        {
                            Timber.e(it, "init error %s", viewModel.initializedInterface)
                            view.hideProgress()
                            // The posted error carries a retry action that reruns this read with
                            // the full init procedure.
                            BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(it, R.string.error_transmitter_device_not_connected) { readProviewData(true) })
                        }
                    )
            )
        }
    }

    private fun showBidiFunctions() {
        view.showInfo(true)
        view.showCodes(false)
        view.showCertificates(true)
        view.showKeys(true)
        view.showSettings(false)
        // The menu is shown only for the three MYGO BD models in bidiModelsWithMenu.
        view.showMenu(bidiModelsWithMenu().contains(remoteModelId))
    }

    private fun showOperaFunctions() {
        view.showInfo(true)
        view.showCodes(true)
        view.showCertificates(true)
        view.showKeys(true)
        view.showSettings(true)
        view.showMenu(true)
    }

    /**
     * A new list is built on each call.
     */
    private fun bidiModelsWithMenu() : List<RemoteModelId> {
        return listOf(RemoteModelId.MYGO2BD,RemoteModelId.MYGO4BD,RemoteModelId.MYGO8BD)
    }
}
