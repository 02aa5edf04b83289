/*
 * Writes access keys to the connected transmitter and reports each state to the view. If a
 * location is found for the selected id, the operation is CHANGE and the keys come from that
 * location; otherwise it is RESET and the default set is written. Each write can run the full init
 * procedure first, then writes bidirectional or Opera keys depending on the model. The work runs
 * on the IO scheduler and its result is delivered on the main thread. On success the shared graph
 * view model stores the new installation location id and raises its updated flag.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys.writing

import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.getUsesBidiKeys
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

import timber.log.Timber

class TransmitterKeysWritingPresenter(
    fragment: TransmitterKeysWritingFragment,
    selectedInstallationLocationId: Long,
    private val viewModel: TransmitterGraphViewModel,
    private val remoteModelId: RemoteModelId,
    ) : BasePresenter(fragment),
        TransmitterKeysWritingContract.Presenter {
    private val view: TransmitterKeysWritingContract.View = fragment
    private val compositeDisposable = CompositeDisposable()
    /**
     * Looked up once at construction. The non-null assertion makes construction throw if the view
     * model's wifi interface id finds no interface.
     */
    private val wifiInterface = WifiInterface.getWifiInterface(viewModel.wifiInterfaceId)!!

    private val installationLocation = InstallationLocation.getById(selectedInstallationLocationId)
    /**
     * The operation is fixed for the presenter's lifetime: a found location gives CHANGE, and a
     * null lookup gives RESET.
     */
    private val operation = if (installationLocation != null) BaseKeysWritingContract.Operation.CHANGE
        else BaseKeysWritingContract.Operation.RESET

    /**
     * The location currently held by the shared view model. It is handed to the full init
     * procedure when reinit is set.
     */
    private val currentInstallationLocation = InstallationLocation.getById(viewModel.installationLocationId)
    /**
     * Set by onNextClick and never cleared, so once Next is pressed, every later retry also runs
     * the full init before writing.
     */
    private var reinit = false

    override fun start() {
        super.start()
        installationLocation?.let {
            view.showInstallationKeySource(it.name ?: "")
        }
    }

    override fun registerEvents() {
        // A write starts on every registration, so registering again repeats the write.
        writeKeys()
    }

    override fun unregisterEvents() {
        // clear disposes any write in flight but leaves the container usable, so a later
        // registerEvents can add a new subscription.
        compositeDisposable.clear()
    }

    override fun onRetryClick() {
        writeKeys()
    }

    override fun onFinishClick() {
        view.closeScreen()
    }

    override fun onNextClick() {
        reinit = true
        writeKeys()
    }

    private fun writeKeys() {
        view.updateViews(BaseKeysWritingContract.State.WRITING, operation)
        // buildKeys runs while this chain is being assembled on the calling thread, not later when
        // the Completable is subscribed on the IO scheduler. The init step, when present, finishes
        // before the key write begins.
        compositeDisposable.add(
                (if (reinit) ProviewEventManager.executeFullInitProcedure(wifiInterface, null, currentInstallationLocation)
                        else Completable.complete())
                .andThen(
                        if (remoteModelId.getUsesBidiKeys())
                            ProviewEventManager.writeBidiKeys(
                                    buildKeys())
                        else
                            ProviewEventManager.writeOperaKeys(
                                    buildKeys())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // On RESET, installationLocation is null, so the view model's id
                            // becomes null. The updated flag is raised in both cases.
                            viewModel.installationLocationId = installationLocation?.localId
                            viewModel.installationLocationIdUpdated = true
                            view.updateViews(BaseKeysWritingContract.State.COMPLETED, operation)
                        },
                        {
                            Timber.e(it)
                            view.updateViews(BaseKeysWritingContract.State.ERROR, operation)
                        }
                )
        )
    }

    private fun buildKeys() = when (operation) {
        BaseKeysWritingContract.Operation.RESET -> {
            T4OperaKeys.defaultValuesSet()
        }
        BaseKeysWritingContract.Operation.CHANGE -> {
            // CHANGE is chosen only when installationLocation was non-null, so this assertion
            // holds.
            installationLocation!!.run {
                T4OperaKeys(
                        distributorOperaKey,
                        installerOperaKey,
                        T4OperaKeys.AlteraKey(
                                alteraKey,
                                false,
                        ),
                        installationOperaKey
                )
            }
        }
    }
}
