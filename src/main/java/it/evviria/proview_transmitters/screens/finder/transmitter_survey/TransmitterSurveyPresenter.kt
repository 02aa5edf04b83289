/*
 * Drives the transmitter survey screen: on start it runs the full init procedure for the Wi-Fi
 * interface picked by id and, once that completes, opens the remote menu. Every init or
 * authentication Completable goes through manageInitResult, which runs it on the IO scheduler,
 * handles the result on the main thread and keeps the subscription in compositeDisposable until
 * unregisterEvents clears it. When the view reports a chosen installation, onInstallationSelected
 * stores it and authenticate checks the keys saved with it. onRetry reruns init with that
 * installation, or with null if none was chosen.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_survey

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.types.ProviewAuthKeysFailedException
import it.evviria.connection.types.ProviewAuthOnInitFailedException
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.remotes.RemoteProduct

import timber.log.Timber

class TransmitterSurveyPresenter(fragment: TransmitterSurveyFragment,
                                  wifiInterfaceId: Long)
    : BasePresenter(fragment), TransmitterSurveyContract.Presenter {

    private val view: TransmitterSurveyContract.View = fragment
    /**
     * Throws at construction if no Wi-Fi interface exists for the given id.
     */
    private val wifiInterface = WifiInterface.getWifiInterface(wifiInterfaceId)!!
    private var installationLocation: InstallationLocation? = null
    private val compositeDisposable = CompositeDisposable()

    override fun registerEvents() {
    }

    override fun start() {
        super.start()

        // The fragment must also implement ProviewEventManager.ProgressListener, or this cast
        // throws.
        manageInitResult(ProviewEventManager.executeFullInitProcedure(wifiInterface, view as ProviewEventManager.ProgressListener, null))
    }

    override fun unregisterEvents() {
        compositeDisposable.clear()
    }

    override fun onRetry() {
        manageInitResult(ProviewEventManager.executeFullInitProcedure(wifiInterface, view as ProviewEventManager.ProgressListener, installationLocation))
    }

    override fun onManualSelection() {
        view.openRemoteSelection()
    }

    override fun onModelSelected(remoteProduct: RemoteProduct) {
        view.openMenu(wifiInterface.localId, installationLocation?.localId ?: 0, Interfaces.REMOTE)
    }

    override fun onInstallationSelected(selectedInstallationId: Long) {
        // authenticate depends on this non-null assignment happening first.
        installationLocation = InstallationLocation.getById(selectedInstallationId)!!

        view.onProgress(6, 7)

        manageInitResult(authenticate())
    }

    private fun manageInitResult(completable: Completable) {
        compositeDisposable.add(
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both outcomes report progress 1 of 1 before routing, and with no
                    // installation chosen the menu gets location id 0.
                    view.onProgress(1, 1)
                    Timber.i("init OK")
                    view.openMenu(wifiInterface.localId, installationLocation?.localId ?: 0, Interfaces.REMOTE)
                }, { e ->
                    view.onProgress(1, 1)
                    // An auth failure during init asks for keys, a key mismatch shows an error,
                    // and any other error is logged before the empty state is shown.
                    when (e) {
                        is ProviewAuthOnInitFailedException -> view.openKeysCheck(null)
                        is ProviewAuthKeysFailedException -> view.showBidiKeysNotMatchingError()
                        else -> {
                            Timber.e(e)
                            view.showEmpty()
                        }
                    }
                }))
    }

    private fun authenticate(): Completable {
        installationLocation!!.let {
            return ProviewEventManager.checkBidiKeys(
                T4OperaKeys(
                    it.distributorOperaKey,
                    it.installerOperaKey,
                    T4OperaKeys.AlteraKey(it.alteraKey, false),
                    it.installationOperaKey
                )
            )
        }
    }
}
