/*
 * Decides, when the screen starts or an installation is picked, whether a radio receiver's stored
 * access keys let the user into its menu. For bidi receivers behind a PROVIEW-model wifi
 * interface, checkBidiKeys first re-initialises the Proview link, and if init is refused it
 * verifies the installation's keys; success sets bidiKeysVerified and hands off to checkT4Keys.
 * checkT4Keys connects over NHK and reads four keys in parallel. It opens the menu when the keys
 * are default or equal to the installation's keys. Otherwise it shows a keys dialog, or after a
 * verified bidi check it rewrites the keys through writeT4Keys and reads them back. All Rx work
 * runs on io, delivers on the main thread and is held in one CompositeDisposable.
 */
package it.evviria.proview_receivers.screens.check

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.manager.NHKEventManager
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.manager.RadioEventManager
import it.evviria.connection.types.ProviewAuthKeysFailedException
import it.evviria.connection.types.ProviewAuthOnInitFailedException
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.connection.view_utils.T4OperaKeys.AlteraKey
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import timber.log.Timber

class ReceiverKeysAuthPresenter(
    fragment: ReceiverKeysAuthFragment,
    radioReceiverId: Long,
    private val proviewDevice: ProviewDevice?,
    wifiInterfaceId: Long,
    private val ipAddress: String,
    private val port: Int,
    private val isRemoteControlled: Boolean
) : BasePresenter(fragment), ReceiverKeysAuthContract.Presenter {

    /**
     * The fragment passed to the constructor is also the view, and results reach it only through
     * the contract calls.
     */
    private val view: ReceiverKeysAuthContract.View =
        fragment
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * This and wifiInterface are looked up once at construction, and the !! makes construction
     * throw if an id has no row, so later code uses both without null checks.
     */
    private val radioReceiver: RadioReceiver =
        RadioReceiver.getByLocalId(radioReceiverId)!!
    private val wifiInterface: WifiInterface =
        WifiInterface.getWifiInterface(wifiInterfaceId)!!
    private var defaultKeys = true
    /**
     * Holds the installation's keys when bidi init was refused and checkBidiKeys went on to check
     * them. It stays null when init succeeded directly, so a later rewrite falls back to
     * T4OperaKeys.defaultValuesSet().
     */
    private var bidiKeys: T4OperaKeys? = null
    /**
     * Set only between a successful bidi check and the next writeT4Keys. While it is set, a key
     * mismatch or a read failure in checkT4Keys leads to a rewrite instead of the dialog or the
     * error event.
     */
    private var bidiKeysVerified = false

    override fun start() {
        super.start()
        performCheck()
    }

    override fun unregisterEvents() {
        // clear() disposes pending chains but keeps the container usable, so later checks can
        // still add subscriptions.
        compositeDisposable.clear()
    }

    override fun onInstallationSelected(selectedInstallationId: Long) {
        // Saved before checking so that checkT4Keys, which reads localInstallationLocation from
        // the receiver, compares against the newly chosen installation.
        radioReceiver.localInstallationLocation = InstallationLocation.getById(selectedInstallationId)
        radioReceiver.save()
        Timber.d("Wifi interface model: %s", wifiInterface.type?.getModel())
        if (radioReceiver.isBidi &&
            (wifiInterface.type?.getModel() ?: null) == WifiInterfaceType.WifiInterfaceModel.PROVIEW) {
            checkBidiKeys(selectedInstallationId)
        } else {
            openMenu()
        }
    }

    override fun writeT4Keys(t4OperaKeys: T4OperaKeys) {
        // Keys are rewritten automatically at most once per bidi check; the read-back then takes
        // the normal path.
        bidiKeysVerified = false
        compositeDisposable.add(
            RadioEventManager
                .writeT4Keys(radioReceiver.address, radioReceiver.endpoint, t4OperaKeys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs after both success and failure, so the read-back decides the outcome
                    // even when the write errors.
                    checkT4Keys()
                }, { e -> Timber.e(e); checkT4Keys() }))
    }

    private fun performCheck() {
        Timber.d("Wifi interface model: %s", radioReceiver.wifiInterface?.type?.getModel())
        if (radioReceiver.isBidi &&
            wifiInterface.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW) {
            // This is null when the receiver has no installation yet. A refused init then cannot
            // be retried with stored keys and ends in the keys dialog.
            checkBidiKeys(radioReceiver.localInstallationLocation?.localId)
        } else {
            checkT4Keys()
        }
    }

    private fun checkT4Keys() {
        compositeDisposable.add(
            NHKEventManager.getInstance().openSocketAndConnect(
                wifiInterface.macAddress!!, ipAddress, port,
                wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, true, true
            )
                .flatMap {
                    // The four reads are separate Singles, and zip emits only when all of them
                    // succeed; any single failure goes to the error handler below.
                    Single.zip(
                        RadioEventManager
                            .readDistributorKey(radioReceiver.address, radioReceiver.endpoint),
                        RadioEventManager
                            .readInstallerKey(radioReceiver.address, radioReceiver.endpoint),
                        RadioEventManager
                            .readAlteraKey(radioReceiver.address, radioReceiver.endpoint),
                        RadioEventManager
                            .readInstallationKey(radioReceiver.address, radioReceiver.endpoint)
                    )
                    { distributorKey, installerKey, alteraKey, installationKey ->
                        T4OperaKeys(
                            ProviewKey(ProviewKeyType.TYPE_DISTRIBUTOR, distributorKey.toString()).value,
                            ProviewKey(ProviewKeyType.TYPE_INSTALLER, installerKey.toString()).value,
                            AlteraKey(
                                ProviewKey(ProviewKeyType.TYPE_ALTERA, alteraKey.toString()).value,
                                false
                            ),
                            ProviewKey(
                                ProviewKeyType.TYPE_INSTALLATION,
                                installationKey.toString()
                            ).value
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ keys ->
                    with(radioReceiver.localInstallationLocation) {
                        // Null when the receiver has no installation location, in which case only
                        // default keys can open the menu.
                        val installationKeys = this?.run {
                            load()
                            T4OperaKeys(distributorOperaKey, installerOperaKey,
                                AlteraKey(alteraKey, false), installationOperaKey
                            )
                        }
                        // The cache records whether the receiver still had default keys as read,
                        // before any rewrite below changes them.
                        RadioReceiverCacheManager.getInstance().setOrignalKeys(keys.areDefault())
                        // Equality is checked with equals on the whole key set. For example, if
                        // the read keys differ from the installation's in the installer key alone,
                        // the menu stays closed, and either the dialog opens or, after a verified
                        // bidi check, the keys are rewritten.
                        if (keys.areDefault() || keys == installationKeys) {
                            openMenu()
                        } else {
                            if (bidiKeysVerified) {
                                // Returning skips the dialog, and the outcome is decided by the
                                // read-back that writeT4Keys starts.
                                writeT4Keys(bidiKeys ?: T4OperaKeys.defaultValuesSet())
                                return@subscribe
                            }
                            // install dialog
                            view.openKeysCheck(keys)
                        }
                    }
                }, { e ->
                    Timber.e(e)
                    // After a verified bidi check, a failed read is also answered with a rewrite
                    // instead of being reported.
                    if (bidiKeysVerified) {
                        writeT4Keys(bidiKeys ?: T4OperaKeys.defaultValuesSet())
                        return@subscribe
                    }
                    // The posted error carries checkT4Keys as its retry action, so a retry repeats
                    // the whole connect and read.
                    BaseApplication.getBaseInstance().nhkEventBus.post(
                        ProviewConnectionError(e) { checkT4Keys() }
                    )
                })
        )
    }

    private fun checkBidiKeys(selectedInstallationId: Long?) {
        // Reset so that a rewrite in checkT4Keys uses only keys verified during this run.
        bidiKeysVerified = false
        bidiKeys = null
        compositeDisposable.add(
            NHKEventManager.getInstance().openSocketAndConnect(
                wifiInterface.macAddress!!, ipAddress, port,
                wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, false, true
            )
                .flatMapCompletable {
                    // The Proview link is deinitialised after connecting. Completable.defer below
                    // builds the initReceiver call only once deInit has completed, not when the
                    // chain is assembled.
                    ProviewEventManager.deInit()
                }
                .andThen(Completable.defer {
                    ProviewEventManager.initReceiver(Interfaces.OXIBD, radioReceiver)
                })
                .onErrorResumeNext {
                    when {
                        // Only a refused init gets a second attempt with stored keys, and every
                        // other error goes straight to the error handler.
                        it is ProviewAuthOnInitFailedException -> {
                            // try with the keys stored for the installation
                            if (selectedInstallationId != null) {
                                with(InstallationLocation.getById(selectedInstallationId)!!) {
                                    bidiKeys = T4OperaKeys(
                                        distributorOperaKey,
                                        installerOperaKey,
                                        AlteraKey(alteraKey, false),
                                        installationOperaKey
                                    )
                                }

                                // This result replaces the init failure: completion counts as
                                // verified, and an error from it reaches the error handler below.
                                ProviewEventManager.checkBidiKeys(bidiKeys!!)
                            } else {
                                Completable.error(it)
                            }
                        }
                        else -> Completable.error(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bidiKeysVerified = true
                    // Whether init succeeded directly or stored keys were verified, the T4 keys
                    // are read next.
                    checkT4Keys()
                }, { e ->
                    Timber.e(e)
                    // With no installation id, a refused init falls through to here, and the
                    // dialog opens without any read keys.
                    if (e is ProviewAuthOnInitFailedException) {
                        // install dialog
                        view.openKeysCheck()
                    } else if (e is ProviewAuthKeysFailedException) {
                        view.showBidiKeysNotMatchingError()
                    } else {
                        // The retry action reruns the bidi check with the same installation id.
                        BaseApplication.getBaseInstance().nhkEventBus.post(
                            ProviewConnectionError(e) { checkBidiKeys(selectedInstallationId) }
                        )
                    }
                })
        )
    }

    /**
     * Passes the constructor's connection details to the menu unchanged.
     */
    private fun openMenu() {
        view.openMenu(
            radioReceiver.localId, proviewDevice, wifiInterface.localId, ipAddress, port,
            isRemoteControlled
        )
    }

    /**
     * Nothing is registered here, because each check makes its own subscriptions.
     */
    override fun registerEvents() {}

}
