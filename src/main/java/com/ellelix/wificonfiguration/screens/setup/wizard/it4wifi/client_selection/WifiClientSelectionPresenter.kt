/*
 * Guides a setup step for one device: it finds the device's unconfigured network from the MAC
 * suffix and connects the phone to it. It then discovers the device over Bonjour, checks its model
 * against the requested one, opens a control socket and has the device scan for nearby Wi-Fi
 * networks. registerEvents starts this single RxJava chain, and unregisterEvents cancels it and
 * closes the socket. The device's starting SSID is stored while the chain runs, and the user's
 * selection is stored later; both are combined when the user moves forward. Each failure type is
 * mapped to its own error screen.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection

import com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection.WifiClientSelectionContract.ScanStepProgress
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCSCanResponse
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.safeLet
import it.evviria.connection.Constants
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.WifiScannerFilter
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.discovery.RxDNSDiscoveryService
import it.evviria.connection.helpers.WifiInterfaceScanHelper
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import timber.log.Timber

class WifiClientSelectionPresenter(
        fragment: WifiClientSelectionFragment,
        private val model: WifiInterfaceType.WifiInterfaceModel,
        private val macAddressLastDigits: String,
        private val setupCode: String?
) : BasePresenter(fragment), WifiClientSelectionContract.Presenter {

    // Timeout sulle risposte di scansione del bonjour quando l'ap fa da client
    private val BONJOUR_SCAN_TIME = 5000


    private val view: WifiClientSelectionContract.View = fragment
    /**
     * Holds the scan subscription so that unregisterEvents can cancel it if the step is left
     * mid-scan.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until the user picks a network, so the forward click does nothing before then.
     */
    private var selectedAccessPoint: AccessPoint? = null
    /**
     * Written inside the chain once the unconfigured SSID is found, and read again when the user
     * moves forward.
     */
    private var interfaceStartingSSID: String? = null

    override fun start() {
        super.start()

        // Forward stays disabled until onAccessPointSelected runs.
        view.setForwardButtonEnabled(false)
    }

    override fun registerEvents() {
        view.showSearchingNetwork()
        scanRxJavaWay()
    }

    override fun unregisterEvents() {
        compositeDisposable.clear()
        NHKCommandHandler.closeSocket()
    }

    override fun onStepperForwardClick() {
        // The device's own network is rebuilt as an open AccessPoint from the stored SSID and
        // passed on with the user's chosen network and the setup code.
        safeLet(selectedAccessPoint, interfaceStartingSSID) { selectedAccessPoint, interfaceStartingSSID ->
            view.openPasswordEntry(model, AccessPoint(interfaceStartingSSID, security =  AccessPoint.SecurityType.OPEN), selectedAccessPoint, setupCode)
        }
    }

    override fun onAccessPointSelected(accessPoint: AccessPoint) {
        selectedAccessPoint = accessPoint
        // A selection is the only thing that enables forward after a scan finishes.
        view.setForwardButtonEnabled(true)
    }

    override fun onVerifyApClick() {
        view.goToWifiOptions()
    }

    private fun scanRxJavaWay() {
        // Both stepper buttons are locked while the chain runs, so the user can't leave or advance
        // mid-connection.
        view.setForwardButtonEnabled(false)
        view.setBackButtonEnabled(false)
        view.showProgress(ScanStepProgress.SEARCHING_ACCESS_POINTS)
        compositeDisposable.add(
                InterfaceConfigurationUtil.findNonConfiguredSSID(macAddressLastDigits)
                        .flatMapCompletable { interfaceSSID ->
                            interfaceStartingSSID = interfaceSSID
                            // retry(2) resubscribes up to twice, so the connection gets three
                            // attempts in total before its error reaches the handler.
                            InterfaceConfigurationUtil.checkCurrentNetworkAndConnect(AccessPoint(interfaceSSID, security =  AccessPoint.SecurityType.OPEN))
                                    .retry(2)
                                    .let {
                                        // This runs when the inner Completable is built, not when
                                        // it completes, so the label switches as soon as the SSID
                                        // is found. It is posted to the main thread because this
                                        // lambda runs on the io scheduler.
                                        AndroidSchedulers.mainThread().scheduleDirect { view.showProgress(ScanStepProgress.CONNECTING_TO_NETWORK) }
                                        it
                                    }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            // Runs only after the phone has connected to the device's network.
                            view.showProgress(ScanStepProgress.SEARCHING_DEVICES_IN_NETWORK)
                        }
                        .andThen(
                                Single.defer {
                                    // The defer makes discovery start only after the connection
                                    // completes. It also makes each of the two retries run a fresh
                                    // Bonjour search, waiting BONJOUR_SCAN_TIME each time.
                                    RxDNSDiscoveryService.findNiceBonjourServices(BONJOUR_SCAN_TIME)
                                            .flatMap {
                                                InterfaceConfigurationUtil.findNonConfiguredDevice(it.toList())
                                            }.retry(2)
                                }
                        )
                        .flatMap { networkService ->
                            // Controllo il modello ricevuto sull'hostname con quello richiesto
                            InterfaceConfigurationUtil.checkModelFromHostname(networkService, model)
                        }
                        .flatMap {
                            WifiInterfaceScanHelper.getWifiInterface(it)

                            // Apro una connessione di controllo per verificare che possa comunicare correttamente
                            ConnectionManager.openSocket(ipAddress = it.address, macAddress = it.mac, port = Constants.NHK_PORT, forceNewSocket = false)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .toSingle { it }
                                    .doOnSuccess {
                                        // The socket opened; toSingle turns the completion back
                                        // into the discovered service so its MAC can be used for
                                        // the scan command.
                                        view.showProgress(ScanStepProgress.SEARCHING_ACCESS_POINTS)
                                    }
                                    .flatMap {
                                        // The retry(2) below covers both opening the socket and
                                        // sending SCAN, so a failed scan reopens the socket before
                                        // trying again.
                                        InterfaceConfigurationUtil.sendSCANCommand(it.mac)
                                                .subscribeOn(Schedulers.io())
                                    }.retry(2)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    view.setForwardButtonEnabled(false)
                                    // Back is re-enabled for both success and error. Forward stays
                                    // off until a network is tapped.
                                    view.setBackButtonEnabled(true)
                                    view.showAccessPointSelection(prepareAccessPoints(response))
                                    // The control socket is only needed for the scan, so it is
                                    // closed once the list is shown.
                                    NHKCommandHandler.closeSocket()
                                },
                                { throwable ->
                                    Timber.e(throwable)
                                    view.setForwardButtonEnabled(false)
                                    view.setBackButtonEnabled(true)
                                    NHKCommandHandler.closeSocket()

                                    // Connection errors other than the two listed cases show no
                                    // message, though the buttons have already been reset above.
                                    when (throwable) {
                                        is InterfaceConfigurationUtil.DiscoveryException ->
                                            view.showNoValidBonjourServiceFoundError()
                                        is InterfaceConfigurationUtil.PhoneAccessPointConnectionError -> when (throwable.error) {
                                            InterfaceConfigurationUtil.PhoneAccessPointConnectionError.Error.CONNECTION_ERROR ->
                                                view.showAccessPointConnectionError()
                                            InterfaceConfigurationUtil.PhoneAccessPointConnectionError.Error.NETWORK_NOT_FOUND ->
                                                view.showAccessPointNotFoundError()
                                            else -> {
                                            }
                                        }
                                        is InterfaceConfigurationUtil.ScanException ->
                                            view.showErrorSendingSCAN()
                                        else ->
                                            view.showGenericError()
                                    }
                                }
                        )
        )
    }

    /**
     * Builds the network list from the device's scan response, falling back to the phone's own
     * scan when needed. If the response is empty, the phone's filtered scan is used. If any entry
     * has a null security field, the response is treated as SSID-only and matched against the
     * phone's scan for signal and security. Otherwise every entry is converted directly, with its
     * RSSI mapped to a strength value.
     */
    private fun prepareAccessPoints(response: WNCSCanResponse): List<AccessPoint> {
        val apList = if (response.scanList.isNotEmpty()) {
            // One entry with null security is enough to send the whole list down the merge path.
            if (response.scanList.firstOrNull { it.security == null } != null) {
                // solo ssid dal wncs can. le info sono sul wifi scan
                WifiScannerFilter.associateResults(ConnectionManager.getNetworkScanResult(), response.scanList)
            } else {
                // tutte le info sono sul wncs can, usiamo queste
                response.scanList.map { scanResult ->
                    AccessPoint(scanResult.ssid, WifiScannerFilter.getSignalStrength(scanResult.rssi), AccessPoint.SecurityType.fromNHK(scanResult.security))
                }.toMutableList()
            }
        } else {
            // niente da wncs can
            WifiScannerFilter.getFilteredScanResults(ConnectionManager.getNetworkScanResult())
        }
        val accessPoints = apList.toMutableList()
        // Channel 13 networks from the phone's scan are appended whichever branch was taken, even
        // when the device returned nothing.
        accessPoints.addAll(WifiScannerFilter.getCh13Devices(ConnectionManager.getNetworkScanResult()))
        return accessPoints.toList()
    }

}
