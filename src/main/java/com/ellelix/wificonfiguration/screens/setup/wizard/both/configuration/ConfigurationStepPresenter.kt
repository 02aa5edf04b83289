/*
 * Drives a device Wi-Fi setup wizard step as a chain of Rx stages that report progress to the view
 * and end in a saved interface record or an error screen. The full run joins the starting access
 * point and finds an unconfigured device by Bonjour. It sends that device the destination network
 * over an NHK socket, then moves the phone to the destination network. There it finds the device
 * again and pairs with the setup code. Failures go through handleError, which can start the
 * verify-user flow or ask for a setup code, after which startFirstPair resumes. All subscriptions
 * share one CompositeDisposable and one NHK socket, which each terminal callback closes.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration

import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil.DiscoveryException
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil.FirstPairException
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil.MissingSetupCodeException
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil.PhoneAccessPointConnectionError
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil.VerifyException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.Constants
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.discovery.RxDNSDiscoveryService
import it.evviria.connection.helpers.WifiInterfaceScanHelper
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceNetworkBand
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.preferences.PreferencesUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Subclasses supply the config mode, wait times and target hostname. setupCode is mutable because
 * validateSetupCode overwrites it as the user types, and the pairing stages read the latest value
 * when they are subscribed.
 */
abstract class ConfigurationStepPresenter(
        fragment: ConfigurationStepFragment,
        private val deviceType: WifiInterfaceType.WifiInterfaceModel,
        private val startingAccessPoint: AccessPoint,
        private val destinationAccessPoint: AccessPoint,
        private var setupCode: String?
) : BasePresenter(fragment), ConfigurationStepContract.Presenter {

    /**
     * Passed as the scan duration to every Bonjour search in this presenter.
     */
    private val BONJOUR_SCAN_TIME = 5000

    /**
     * Mode string sent in the CONFIG command to the unconfigured device.
     */
    protected abstract val NHKConfigMode: String
    /**
     * Passed to waitRebootAndSearchDevice as its wait before the mDNS search on the destination
     * network.
     */
    protected abstract val secondsToWaitForMDNSScan: Long
    /**
     * Length of the timer that runs before each attempt to reconnect the phone to the destination
     * access point.
     */
    protected abstract val secondsToWaitForJoiningNetwork: Long
    /**
     * Hostname written into the CONFIG command and later used to find the configured device on the
     * destination network.
     */
    protected abstract val targetHostname: String

    /**
     * The fragment must implement the view contract, because it is assigned here without a cast.
     */
    private val view: ConfigurationStepContract.View = fragment
    /**
     * Holds every running chain, so that stopConfiguration can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun registerEvents() {
        // Back stays disabled while the step runs, and only a successful pairing turns it back on.
        view.setBackButtonEnabled(false)
    }

    override fun unregisterEvents() {
    }

    override fun startConfiguration() {
        startCompleteConfiguration()
    }

    override fun stopConfiguration() {
        // clear() rather than dispose(), so the container stays usable and a later start or retry
        // flow can add new subscriptions.
        compositeDisposable.clear()
    }

    override fun onStepperForwardClick() {}

    override fun onSetupCodeOkClick() {
        // Used after the user has entered a setup code, for example once handleError has shown the
        // setup-code prompt; it skips device configuration and goes straight to pairing.
        startFirstPair()
    }

    override fun validateSetupCode(setupCode: String) {
        // Stored even when invalid, so a later error prompt can show what the user typed. The OK
        // button is enabled only at exactly 10 characters; for example, 9 characters leave it
        // disabled.
        this.setupCode = setupCode
        view.setSetupCodeButtonEnabled(setupCode.length == 10)
    }

    private fun startCompleteConfiguration() {

        // Not yet subscribed: the connection attempt starts only when the chain below subscribes,
        // on the IO scheduler, with results delivered to the main thread.
        val startingNetwork = InterfaceConfigurationUtil
                .checkCurrentNetworkAndConnect(startingAccessPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.CONNECTING_TO_NETWORK)

        // retry(2) wraps only the starting-network connection, so it is tried at most three times
        // before the error reaches handleError.
        compositeDisposable.add(
                startingNetwork
                        .retry(2)
                        .doOnComplete {
                            view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK)
                        }.andThen(
                                Single.defer {

                                    val bonjourSearch = RxDNSDiscoveryService
                                            .findNiceBonjourServices(BONJOUR_SCAN_TIME)

                                    view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK)

                                    bonjourSearch.flatMap {
                                        InterfaceConfigurationUtil.findNonConfiguredDevice(it.toList())
                                    }
                                            .retry(5)
                                })
                        .flatMap {
                            // Confirms that the found device matches the model chosen for this
                            // wizard before anything is sent to it.
                            InterfaceConfigurationUtil.checkModelFromHostname(it, deviceType)
                        }
                        .flatMapCompletable {

                            // Deferred so each retry below opens a fresh socket before the CONFIG
                            // command is resent.
                            val openSocket = Completable.defer {
                                ConnectionManager
                                        .openSocket(it.mac, it.address, Constants.NHK_PORT, false)
                                        .subscribeOn(Schedulers.io())
                            }
                            view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEND_CONFIGURATION)

                            // retry(2) covers both opening the socket and sending CONFIG, so the
                            // pair is attempted up to three times.
                            openSocket
                                    .andThen(
                                            InterfaceConfigurationUtil.sendCONFIGCommand(it, NHKConfigMode, destinationAccessPoint, targetHostname)
                                    )
                                    .retry(2)
                                    .andThen(
                                            Completable.defer {

                                                // Runs once, after CONFIG succeeds. It stores the
                                                // interface with the destination network details
                                                // before the phone leaves the starting network, and
                                                // pairing later updates the same record.
                                                initWifiInterfaceInDatabase(it)

                                                val waitTime = Completable.timer(secondsToWaitForJoiningNetwork, TimeUnit.SECONDS)

                                                Timber.i("waiting $secondsToWaitForJoiningNetwork while joining new access point")
                                                // The socket to the device on the starting network
                                                // is closed before switching networks, because later
                                                // stages open a new one on the destination network.
                                                NHKCommandHandler.closeSocket()

                                                val destinationNetwork = InterfaceConfigurationUtil
                                                        .checkCurrentNetworkAndConnect(destinationAccessPoint)

                                                view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.CONNECTING_TO_NETWORK)

                                                // retry resubscribes the whole concatenation, so
                                                // each of up to six attempts waits the full joining
                                                // time again before reconnecting.
                                                waitTime.concatWith(destinationNetwork).retry(5)
                                            }
                                    )
                        }
                        .andThen(
                                Completable.defer {

                                    // Runs on the destination network. An empty scan is turned
                                    // into a DISCOVERY_EMPTY error, so retry(5) repeats it. Only a
                                    // non-empty service list is passed to sendHTTPConfigured.
                                    val bonjourSearch = RxDNSDiscoveryService
                                            .findNiceBonjourServices(BONJOUR_SCAN_TIME)

                                    Timber.i("started bonjour search")

                                    bonjourSearch.flatMap {
                                        Timber.i("found ${it.size} services")

                                        if (it.isEmpty()) {
                                            Single.error(DiscoveryException(DiscoveryException.Error.DISCOVERY_EMPTY))
                                        } else {
                                            Single.just(it.toList())
                                        }
                                    }
                                            .flatMapCompletable { services ->
                                                InterfaceConfigurationUtil.sendHTTPConfigured(services)
                                            }
                                }
                                        .retry(5))

                        .andThen(Single.defer {

                            // Deferred and retried so that each attempt waits for the device
                            // reboot and searches again for the target hostname.
                            InterfaceConfigurationUtil.waitRebootAndSearchDevice(
                                                secondsToWaitForMDNSScan,
                                                targetHostname,
                                                destinationAccessPoint)
                                    .doOnSubscribe {
                                        view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK)
                                    }
                        }
                                .retry(5))
                        .flatMap {

                            // Devices whose service reports isNHK go straight to pairing. Others
                            // first get an NHK verify over a new socket, then another reboot wait
                            // and search.
                            if (it.isNHK) {
                                Single.just(it)
                            } else {
                                ConnectionManager.openSocket(it.mac, it.address, Constants.NHK_PORT, false)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .andThen(Single.defer {
                                            InterfaceConfigurationUtil
                                                    .sendNHKVerify(it, PreferencesUtils.getCompanyNHKUSername())
                                                    .subscribeOn(Schedulers.io())
                                                    .onErrorResumeNext { throwable ->
                                                        if (throwable is VerifyException && throwable.error?.code == Error.CODE_EDEV_UNPAIRED) {
                                                            NHKCommandHandler.closeSocket()
                                                            Single.just(NHKVerifyResponse())
                                                        } else {
                                                            Single.error(throwable)
                                                        }
                                                    }

                                        })
                                        .flatMap {

                                            InterfaceConfigurationUtil.waitRebootAndSearchDevice(
                                                        secondsToWaitForMDNSScan,
                                                        targetHostname,
                                                        destinationAccessPoint)
                                                    .doOnSubscribe {
                                                        view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK)
                                                    }
                                                    .retry(5)
                                        }
                            }
                        }
                        .flatMap { networkService ->

                            WifiInterfaceScanHelper.getWifiInterface(networkService)

                            // Opens a new socket to the device as found after reboot, then sends
                            // the first PAIR with the current setup code.
                            ConnectionManager
                                    .openSocket(networkService.mac, networkService.address, Constants.NHK_PORT, false)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe {
                                        view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.VALIDATING_USER)
                                    }
                                    .andThen(Single.defer {
                                        InterfaceConfigurationUtil
                                                .sendFirstPAIR(networkService.mac, setupCode)
                                                .subscribeOn(Schedulers.io())
                                    }
                                    .flatMap {
                                        // Carries the device's service together with the pair
                                        // response, because the success handler needs both to
                                        // update the stored interface.
                                        Single.just(Pair(networkService, it))
                                    })
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.i("CONFIG DONE")

                            // After a successful pairing, forward is disabled and back re-enabled.
                            // The verify-user flow sets these the other way round.
                            view.setForwardButtonEnabled(false)
                            view.setBackButtonEnabled(true)
                            NHKCommandHandler.closeSocket()
                            updateWifiInterface(it.first, it.second)
                            view.showCompleted()
                        }, {
                            // The socket is closed on every failure before the error is mapped to
                            // a screen, so a retry flow starting from handleError opens its own.
                            NHKCommandHandler.closeSocket()
                            handleError(it)
                        })
        )
    }

    /**
     * Entered from the setup-code OK button. It assumes the device is already configured, so it
     * joins the destination network and looks for the configured device by target hostname.
     */
    private fun startFirstPair() {

        view.setBackButtonEnabled(false)

        compositeDisposable.add(
                Completable.defer {
                            // Built inside defer so the progress update and the connection run on
                            // each of the up to three attempts from retry(2).
                            val destinationNetwork = InterfaceConfigurationUtil
                                    .checkCurrentNetworkAndConnect(destinationAccessPoint)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())

                            view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.CONNECTING_TO_NETWORK)

                            destinationNetwork
                        }
                        .retry(2)
                        .andThen(Single.defer {
                            val bonjourSearch = RxDNSDiscoveryService
                                    .findNiceBonjourServices(BONJOUR_SCAN_TIME)

                                        Timber.i("searching for configured service")
                                        view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK)

                                        // retry(5) repeats the scan and the configured-device
                                        // lookup up to six times in all.
                                        bonjourSearch.flatMap {
                                                    InterfaceConfigurationUtil.findConfiguredDevice(it.toList(), targetHostname)
                                                }.retry(5)
                                    })
                        .flatMap { networkService ->
                            WifiInterfaceScanHelper.getWifiInterface(networkService)

                            val openSocket = ConnectionManager
                                    .openSocket(networkService.mac, networkService.address, Constants.NHK_PORT, false)
                                    .subscribeOn(Schedulers.io())

                            view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.VALIDATING_USER)

                            openSocket
                                    .toSingle { networkService.mac }
                                    .flatMap {
                                        InterfaceConfigurationUtil.sendFirstPAIR(it, setupCode)
                                    }
                                    .flatMap {
                                        Single.just(Pair(networkService, it))
                                    }
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            Timber.i("CONFIG DONE")

                            view.setForwardButtonEnabled(false)
                            view.setBackButtonEnabled(true)
                            NHKCommandHandler.closeSocket()
                            updateWifiInterface(it.first, it.second)
                            view.showCompleted()
                        }, {
                            NHKCommandHandler.closeSocket()
                            handleError(it)
                        })
        )
    }

    /**
     * Reached from handleError when discovery reports the device as already configured. It
     * verifies the company NHK user against that device instead of pairing again.
     */
    private fun startVerifyUser() {

        view.setBackButtonEnabled(false)

        compositeDisposable.add(
                Completable.defer {
                    // Same destination-network connect as in startFirstPair, retried up to three
                    // times.
                    val destinationNetwork = InterfaceConfigurationUtil
                            .checkCurrentNetworkAndConnect(destinationAccessPoint)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())

                    view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.CONNECTING_TO_NETWORK)

                    destinationNetwork
                }
                        .retry(2)
                        .andThen(Single.defer {
                            val bonjourSearch = RxDNSDiscoveryService
                                    .findNiceBonjourServices(BONJOUR_SCAN_TIME)

                            Timber.i("searching for configured service")
                            view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK)

                            // The configured device is looked up by target hostname, with up to
                            // six scan attempts.
                            bonjourSearch.flatMap {
                                InterfaceConfigurationUtil.findConfiguredDevice(it.toList(), targetHostname)
                            }.retry(5)
                        })
                        .flatMap {
                            WifiInterfaceScanHelper.getWifiInterface(it)

                            val openSocket = ConnectionManager
                                    .openSocket(it.mac, it.address, Constants.NHK_PORT, false)
                                    .subscribeOn(Schedulers.io())

                            view.showProgress(ConfigurationStepContract.IT4WifiConfigurationProgress.VALIDATING_USER)

                            openSocket
                                    .andThen(Single.defer {
                                        // Unlike the full run, an unpaired result is not handled
                                        // here. It reaches handleError, which shows the setup-code
                                        // prompt that leads to startFirstPair.
                                        InterfaceConfigurationUtil.sendNHKVerify(it, PreferencesUtils.getCompanyNHKUSername())
                                    })
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.i("VERIFY USER OK")

                            // Verification success enables forward and keeps back disabled, and no
                            // interface record is updated here.
                            view.setForwardButtonEnabled(true)
                            view.setBackButtonEnabled(false)
                            NHKCommandHandler.closeSocket()
                            view.showCompleted()

                        }, {
                            NHKCommandHandler.closeSocket()
                            handleError(it)
                        })
        )
    }

    private fun initWifiInterfaceInDatabase(networkService: NetworkService) {
        // Writes the destination network details onto the interface record for this service and
        // saves it. A null access point password is stored as an empty string, and the band is
        // always recorded as 2.4 GHz.
        WifiInterfaceScanHelper.getWifiInterface(networkService).apply {
            networkHostName = networkService.name
            networkPassword = destinationAccessPoint.password ?: ""
            networkSSID = destinationAccessPoint.name
            type = WifiInterfaceType(deviceType.stringValue)
            networkBand = WifiInterfaceNetworkBand.BAND_2_4
            networkSecurityType = destinationAccessPoint.security.toApi()
            save()
        }
    }

    private fun updateWifiInterface(networkService: NetworkService, pairResponse: NHKPairResponse) {
        // Repeats the network fields of initWifiInterfaceInDatabase and adds the NHK username, the
        // calculated pairing password and the current time as creation date, so a record made by
        // startFirstPair without the full run still gets complete network data.
        WifiInterfaceScanHelper.getWifiInterface(networkService).apply {
            nhkUsername = pairResponse.authentication.username
            nhkSessionPassword = pairResponse.calculatedPairingPassword
            dateCreationOnSite = Date()
            networkHostName = networkService.name
            networkPassword = destinationAccessPoint.password ?: ""
            networkSSID = destinationAccessPoint.name
            type = WifiInterfaceType(deviceType.stringValue)
            networkBand = WifiInterfaceNetworkBand.BAND_2_4
            networkSecurityType = destinationAccessPoint.security.toApi()
            save()
        }
    }

    private fun handleError(exception: Throwable) {
        Timber.e(exception)

        // Maps each failure to one view state. Two outcomes chain into other flows: an
        // already-configured device starts startVerifyUser, and a missing setup code or an
        // unpaired verify show the setup-code prompt, whose OK button runs startFirstPair.
        when (exception) {
            is DiscoveryException -> when (exception.error) {
                DiscoveryException.Error.SERVICE_ALREADY_CONFIGURED -> startVerifyUser()
                else -> view.showNoValidBonjourServiceFoundError()
            }
            is PhoneAccessPointConnectionError -> when (exception.error) {
                // Any other PhoneAccessPointConnectionError value falls into the empty branch
                // below and shows nothing, leaving the last progress state on screen.
                PhoneAccessPointConnectionError.Error.NETWORK_NOT_FOUND -> view.showAccessPointNotFoundError()
                PhoneAccessPointConnectionError.Error.CONNECTION_ERROR -> view.showAccessPointConnectionError()
                else -> {}
            }
            is MissingSetupCodeException -> view.showInsertSetupCode(setupCode)
            is FirstPairException -> {
                when (exception.error?.code) {
                    // A wrong setup code gets its own message so the user can correct it. A null
                    // error code falls through to the generic pairing error.
                    Error.CODE_EAUTH_FAILED -> view.showWrongSetupCode()
                    Error.CODE_ERR_IS_SOLE_ADMIN -> view.showUserAlreadyAdminError()
                    else -> view.showFirstPairError()
                }
            }
            is VerifyException -> {
                when (exception.error?.code) {
                    // The same setup-code prompt as for a missing code, prefilled with the current
                    // setupCode, which may be null.
                    Error.CODE_EDEV_UNPAIRED -> view.showInsertSetupCode(setupCode)
                    else -> view.showFirstPairError()
                }
            }
            else -> view.showGenericError()
        }
    }
}
