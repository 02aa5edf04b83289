/*
 * Writes radio-receiver keys and moves the screen through the WRITING, COMPLETED and ERROR states.
 * The target installation location decides the operation: with a location, its keys are written
 * (CHANGE), and without one, the default keys are written (RESET). Bidirectional receivers first
 * re-initialise through Proview and get a bidi key write, then go on to the T4 write. Other
 * receivers go straight to the T4 write. Writing starts when events are registered and again on
 * retry, and pending work is cancelled when events are unregistered.
 */
package it.evviria.proview_receivers.screens.keys.writing

import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract.Operation
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract.State

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.manager.RadioEventManager
import it.evviria.connection.types.ProviewAuthOnInitFailedException
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver

import timber.log.Timber

class ReceiverKeysWritingPresenter(
    fragment: ReceiverKeysWritingFragment,
    radioReceiverId: Long,
    installationLocationId: Long
) : BasePresenter(fragment), ReceiverKeysWritingContract.Presenter {

    private val view: ReceiverKeysWritingContract.View = fragment
    /**
     * Throws during construction if no receiver exists for the id.
     */
    private val radioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    /**
     * Null when no location matches the id, which selects RESET below.
     */
    private val installationLocation = InstallationLocation.getById(installationLocationId)
    private val compositeDisposable = CompositeDisposable()
    private val operation = if (installationLocation != null) {
        Operation.CHANGE
    } else {
        Operation.RESET
    }

    /**
     * Only CHANGE shows the key source; a location without a name shows an empty label.
     */
    override fun start() {
        super.start()
        installationLocation?.let {
            view.showInstallationKeySource(it.name ?: "")
        }
    }

    override fun registerEvents() {
        startWriting()
    }

    /**
     * clear() cancels in-flight writes but leaves the container usable, so the next registerEvents
     * can add new subscriptions.
     */
    override fun unregisterEvents() {
        compositeDisposable.clear()
    }

    override fun onRetryClick() {
        startWriting()
    }

    override fun onNextClick() {}

    override fun onFinishClick() {
        view.closeScreen()
    }

    private fun startWriting() {
        view.updateViews(State.WRITING, operation)
        if (radioReceiver.isBidi) {
            writeBidiKeys()
        } else {
            writeT4Keys()
        }
    }

    private fun writeBidiKeys() {
        compositeDisposable.add(
            ProviewEventManager.deInit()
                .andThen(Completable.defer {
                    ProviewEventManager.initReceiver(Interfaces.OXIBD, radioReceiver)
                }).onErrorResumeNext {
                    if (it is ProviewAuthOnInitFailedException) {
                        // Authentication failed: check the keys of the receiver's current installation
                        val localInstallationLocation = radioReceiver.localInstallationLocation!!
                        localInstallationLocation.load()

                        ProviewEventManager.checkBidiKeys(
                            T4OperaKeys(
                                localInstallationLocation.distributorOperaKey,
                                localInstallationLocation.installerOperaKey,
                                T4OperaKeys.AlteraKey(localInstallationLocation.alteraKey, false),
                                localInstallationLocation.installationOperaKey)
                        )
                    } else {
                        return@onErrorResumeNext Completable.error(it)
                    }
                }
                .andThen(Completable.defer {
                    // Keys are built only after init or the key check has succeeded.
                    ProviewEventManager.writeBidiKeys(buildKeys())
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Bidi receivers also get the T4 write, so completion is reported only from
                    // writeT4Keys.
                    writeT4Keys()
                }, {
                    Timber.e(it)
                    view.updateViews(State.ERROR, operation)
                })
        )
    }

    private fun writeT4Keys() {
        compositeDisposable.add(
            RadioEventManager.writeT4Keys(
                radioReceiver.address,
                radioReceiver.endpoint,
                buildKeys()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        RadioReceiverCacheManager.getInstance().setOrignalKeys(
                            operation == Operation.RESET
                        )
                        // On success the receiver is linked to the target location (null after
                        // RESET) and saved before the view shows COMPLETED.
                        radioReceiver.localInstallationLocation = installationLocation
                        radioReceiver.save()
                        view.updateViews(State.COMPLETED, operation)
                    },
                    {
                        Timber.e(it)
                        view.updateViews(State.ERROR, operation)
                    }
                )
        )
    }

    /**
     * CHANGE copies the target location's distributor, installer, altera and installation keys,
     * with the altera flag set to false, while RESET uses the default set. The !! holds because
     * CHANGE is chosen only when the location is non-null.
     */
    private fun buildKeys() = when (operation) {
        Operation.RESET -> T4OperaKeys.defaultValuesSet()
        Operation.CHANGE -> T4OperaKeys(
            installationLocation!!.distributorOperaKey,
            installationLocation.installerOperaKey,
            T4OperaKeys.AlteraKey(installationLocation.alteraKey, false),
            installationLocation.installationOperaKey
        )
    }
}
