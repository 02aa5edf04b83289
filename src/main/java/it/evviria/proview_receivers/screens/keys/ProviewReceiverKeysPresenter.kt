/*
 * Checks which opera keys a radio receiver holds, then shows the key screen, writes keys, or posts
 * a ProviewConnectionError with a retry action. start picks a path. Bidirectional receivers with a
 * Proview wifi interface go through checkBidi, which re-inits the Proview link and, if
 * authentication fails, tries the locally stored installation keys. checkBidi then hands over to
 * checkT4. checkT4 reads the four keys, compares them with the stored ones and decides what to do.
 * The two checks share checkedBidiKeys, bidiKeys and receiverKeysAreDefault, and every Rx chain is
 * held in compositeDisposable until unregisterEvents clears it.
 */
package it.evviria.proview_receivers.screens.keys

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.manager.RadioEventManager
import it.evviria.connection.types.ProviewAuthOnInitFailedException
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import timber.log.Timber

class ProviewReceiverKeysPresenter(
    fragment: ProviewReceiverKeysFragment,
    radioReceiverId: Long
) :
    BasePresenter(fragment), ProviewReceiverKeysContract.Presenter {


    override fun registerEvents() {
    }

    override fun unregisterEvents() {
        // clear disposes pending reads and writes so their callbacks no longer reach the view, and
        // it leaves the composite usable for later adds.
        compositeDisposable.clear()
    }

    override fun start() {
        super.start()
        // Called before the branch below reads isBidi and wifiInterface.
        radioReceiver.load()
        // A null wifi interface or type makes this comparison false, so such receivers go straight
        // to checkT4.
        if (radioReceiver.isBidi && radioReceiver.wifiInterface?.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW) {
            checkBidi()
        } else {
            checkT4()
        }
    }

    private fun loadViews() {
        val locationKeys = radioReceiver.localInstallationLocation
        // The location may be null, and showViews then receives null.
        locationKeys?.apply { this.load() }
        view.showViews(locationKeys, receiverKeysAreDefault, PersistentPreferences.sessionUserIsAdmin)
    }

    /**
     * Throws ClassCastException at construction if the fragment does not implement the contract's
     * View.
     */
    private val view = fragment as ProviewReceiverKeysContract.View
    /**
     * The !! makes construction throw if no receiver exists with this local id.
     */
    private val radioReceiver: RadioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to the inverse of the virgin-first-position result, so true means codes are already
     * stored.
     */
    private var areCodesWrittenInMemory: Boolean = true

    /**
     * True when the last init or key read found default keys; passed to showViews.
     */
    private var receiverKeysAreDefault = true

    /**
     * Success and failure both end in checkT4, so the outcome of a write is judged by reading the
     * keys back; a failed write is only logged.
     */
    override fun writeT4Keys(t4OperaKeys: T4OperaKeys) {
        view.showProgressBar()
        compositeDisposable.add(RadioEventManager.writeT4Keys(
            radioReceiver.address,
            radioReceiver.endpoint,
            t4OperaKeys
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    checkT4()
                },
                {
                    Timber.e(it)
                    checkT4()
                }
            ))
    }

    override fun onRestoreDefaultKeysClick() {
        view.startResetKeys(radioReceiver.localId)
    }

    /////////////////////
    ///CHANGE MY KEYS////
    /////////////////////


    override fun onChangeDefaultKeysClick() {
        view.pickInstallation()
    }

    /**
     * Passes both the receiver and the chosen installation to the view, which performs the write.
     */
    override fun onInstallationPicked(installationId: Long) {
        view.startWritingKeys(radioReceiver.localId, installationId)
    }


    /////////////////
    //////BIDI CHECK
    //////BIDI CHECK
    //////BIDI CHECK
    //////BIDI CHECK
    //////BIDI CHECK
    /////////////////

    private var checkedBidiKeys = false

    /**
     * Resets the bidi state so that a retry from the error action starts clean, then runs the
     * virgin check, de-init and init in sequence.
     */
    internal fun checkBidi() {
        checkedBidiKeys = false
        bidiKeys = null
        view.showProgressBar()
        compositeDisposable.add(RadioEventManager.checkFirstPositionIsVirgin(
            radioReceiver.address,
            radioReceiver.endpoint,
            safeGetRadioCodingTypeValue(radioReceiver.codingType ?: "")
        )
            .doOnSuccess {
                areCodesWrittenInMemory = !it
            }
            .flatMapCompletable { ProviewEventManager.deInit() }
            .andThen(Completable.defer { ProviewEventManager.initReceiver(Interfaces.OXIBD, radioReceiver).doOnComplete { receiverKeysAreDefault = true } })
            .onErrorResumeNext {
                // Only an authentication failure switches to the stored keys; any other error is
                // passed on unchanged to the error callback.
                if (it is ProviewAuthOnInitFailedException) {
                    receiverKeysAreDefault = false
                    // If there is no stored location, the !! throws inside the resume function and
                    // that error reaches the error callback below.
                    val locations = radioReceiver.localInstallationLocation!!.apply { load() }
                    val key = T4OperaKeys.AlteraKey(locations.alteraKey, false)
                    val distributorKey = locations.distributorOperaKey
                    val installerKey = locations.installerOperaKey
                    val installationKey = locations.installationOperaKey
                    // Kept in a field so checkT4 can write these same keys if the later read-back
                    // fails or differs.
                    bidiKeys = T4OperaKeys(distributorKey, installerKey, key, installationKey)
                    ProviewEventManager.checkBidiKeys(bidiKeys!!)
                } else {
                    Completable.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Setting this makes checkT4 skip the virgin check and, on a key mismatch or
                    // read failure, write bidiKeys once instead of reporting an error.
                    checkedBidiKeys = true
                    checkT4()
                },
                {
                    Timber.e(it)
                    // The retry action reruns the whole bidi check.
                    BaseApplication.getBaseInstance().nhkEventBus.post(
                        ProviewConnectionError(it, action = { checkBidi() })
                    )
                }
            ))
    }

    private var bidiKeys: T4OperaKeys? = null

    internal fun checkT4() {
        view.showProgressBar()

        // After a bidi check, the virgin read is replaced by a constant, and
        // areCodesWrittenInMemory keeps the value set by checkBidi.
        val zipSources: Single<Boolean> = if (!checkedBidiKeys) {
            RadioEventManager
                .checkFirstPositionIsVirgin(
                    radioReceiver.address,
                    radioReceiver.endpoint,
                    safeGetRadioCodingTypeValue(radioReceiver.codingType ?: "")
                )
                .doOnSuccess { areCodesWrittenInMemory = !it }
        } else Single.create { it.onSuccess(true) }

        compositeDisposable.add(zipSources
            .flatMap {
                // The four reads are zipped, so any single read failure fails the whole step; each
                // value goes through toString and a ProviewKey and back out as its value.
                Single.zip(
                    RadioEventManager.readDistributorKey(radioReceiver.address, radioReceiver.endpoint),
                    RadioEventManager.readInstallerKey(radioReceiver.address, radioReceiver.endpoint),
                    RadioEventManager.readAlteraKey(radioReceiver.address, radioReceiver.endpoint),
                    RadioEventManager.readInstallationKey(radioReceiver.address, radioReceiver.endpoint)
                ) { distributorKey, installerKey, alteraKey, installationKey ->
                    T4OperaKeys(
                        ProviewKey(type = ProviewKeyType.TYPE_DISTRIBUTOR, value = distributorKey.toString()).value,
                        ProviewKey(type = ProviewKeyType.TYPE_INSTALLER, value = installerKey.toString()).value,
                        T4OperaKeys.AlteraKey(ProviewKey(type = ProviewKeyType.TYPE_ALTERA, value = alteraKey.toString()).value, false),
                        ProviewKey(type = ProviewKeyType.TYPE_INSTALLATION, value = installationKey.toString()).value
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { keys ->
                    val installationKeys = radioReceiver.localInstallationLocation?.apply { load() }
                        ?.run {
                            T4OperaKeys(
                                distributorOperaKey,
                                installerOperaKey,
                                T4OperaKeys.AlteraKey(alteraKey, false),
                                installationOperaKey
                            )
                        }

                    receiverKeysAreDefault = keys.areDefault()
                    // Default keys, or keys equal to the stored set, show the views. Example:
                    // non-default keys matching the location give loadViews with
                    // receiverKeysAreDefault false.
                    if (!receiverKeysAreDefault && keys != installationKeys) {
                        // Clearing the flag first means the write's own checkT4 re-read reports a
                        // mismatch instead of writing again, so the write happens at most once.
                        if (checkedBidiKeys) {
                            checkedBidiKeys = false
                            // bidiKeys is null when init succeeded, and in that case the default
                            // key set is written.
                            writeT4Keys(bidiKeys ?: T4OperaKeys.defaultValuesSet())
                        } else {
                            // The with block does nothing itself; apply logs the new exception and
                            // posts it with a retry of checkT4.
                            with(
                                ProviewAuthOnInitFailedException().apply {
                                    Timber.e(this)
                                    BaseApplication.getBaseInstance().nhkEventBus.post(
                                        ProviewConnectionError(this, action = { checkT4() })
                                    )
                                }
                            ) {}
                        }
                    } else {
                        loadViews()
                    }
                },
                {
                    // A read failure right after a bidi check is handled like a mismatch: the keys
                    // are written once instead of an error being reported.
                    if (checkedBidiKeys) {
                        checkedBidiKeys = false
                        writeT4Keys(bidiKeys ?: T4OperaKeys.defaultValuesSet())
                    } else {
                        Timber.e(it)
                        BaseApplication.getBaseInstance().nhkEventBus.post(
                            ProviewConnectionError(it, action = { checkT4() })
                        )
                    }
                }
            ))
    }


}
