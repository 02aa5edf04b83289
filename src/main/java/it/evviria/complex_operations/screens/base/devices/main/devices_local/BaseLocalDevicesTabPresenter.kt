/*
 * Drives the local-devices tab. It looks up network services over mDNS and keeps only NHK services
 * whose MAC matches a stored WifiInterface that has both a session password and a username. It
 * refreshes and saves the host name and address of each match, then hands the list to the
 * T4BusScanHelper, whose callbacks come back here and are forwarded to the fragment. The completed
 * flag ties this to the lifecycle: onStart reruns discovery until onCompletedScan sets it, and
 * restartDiscovery clears it. Subclasses supply the control-unit and radio-receiver listeners
 * passed into every scan.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_local

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.adapters.sections.ManualDevicesSection
import it.evviria.complex_operations.adapters.sections.scan.ScanDevicesSection
import it.evviria.complex_operations.adapters.sections.scan.UnknownDevicesSection
import it.evviria.connection.ConnectionManager
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.discovery.RxDNSDiscoveryService
import it.evviria.connection.events.WifiConnectionEvent
import it.evviria.connection.events.discovery.UpdateDiscoveredDevicesEvent
import it.evviria.connection.helpers.control_units.T4BusScanHelper
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseLocalDevicesTabPresenter(private val view: BaseLocalDevicesTabFragment) : BasePresenter(view), T4BusScanHelper.ScanHelperListener, ScanDevicesSection.ScanListener, ManualDevicesSection.ManualListener, UnknownDevicesSection.UnknownDevicesClickListener {

    /**
     * Created on first use, whether that is isRunning, stop or start, so the helper stays the same
     * instance for the presenter's whole life.
     */
    private val scanHelper: T4BusScanHelper by lazy { T4BusScanHelper() }

    /**
     * Holds the pending mDNS subscription so a newer lookup or onStop can dispose it; it is null
     * until the first discovery.
     */
    private var scanDisposable: Disposable? = null
    private var discoveryRequested = false

    /**
     * Set only by onCompletedScan and cleared by restartDiscovery; while it is false, every
     * onStart launches a new discovery.
     */
    private var completed = false

    override fun start() {
        super.start()

        BaseApplication.getBaseInstance().nhkEventBus.register(this)

        val companyCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)

        // check if the user is a guest or not
        if (companyCategory != CompanyCategory.GUEST) {
            // Any category other than GUEST gets the options menu.
            view.showOptionsMenu()
        }
    }

    protected fun isRunning(): Boolean {
        return scanHelper.isRunning
    }

    fun onStart() {
        Timber.i("registered")

        // The check avoids registering twice when start has already registered this presenter
        // before onStart runs.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
        }

        // For example, if the screen stops mid-scan and comes back, completed is still false, so
        // discovery starts over.
        if (!completed) {
            restartDiscovery()
        }
    }

    fun onStop() {
        Timber.i("unregistered")

        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)

        // Both the helper and the pending lookup are stopped so neither keeps delivering results
        // after the screen stops.
        scanHelper.stop()
        scanDisposable?.dispose()
    }

    override fun onProgress(progress: Int, max: Int) {
        this.view.showProgress(progress, max)
    }

    override fun notifyScanning(wifiInterface: WifiInterface) {
        this.view.showLoading(wifiInterface.networkHostName)
    }

    override fun onScanClick() {
        restartDiscovery()
    }

    override fun onManualClick() {
        startManualSelection()
    }

    override fun onAllInterfaceError(interfacesWithWrongCredentials: List<WifiInterface>) {
        // A wrong-credentials error takes precedence over the generic interfaces error, but the
        // no-scan-done error is shown in both cases.
        if (interfacesWithWrongCredentials.isNotEmpty()) {
            showWrongCredentialsError(interfacesWithWrongCredentials)
        } else {
            showInterfacesError()
        }

        // no scan could be done on any interface
        view.showNoScanDoneError()
    }

    override fun onUnknownDeviceClick(broadcastFoundDevice: BroadcastFoundDevice) {
        this.view.showConflictAlert()
    }

    abstract fun getControlUnitScanListener(): T4BusScanHelper.ControlUnitScanListener?

    abstract fun getRadioReceiverScanListener(): T4BusScanHelper.RadioReceiverScanListener?

    fun restartDiscovery() {
        discoveryRequested = true
        completed = false
        // The old scan is stopped before the new lookup begins, so two scans never overlap.
        scanHelper.stop()
        startDiscovery()
        // The loading state starts with no host name; notifyScanning later fills in the name of
        // the interface being scanned.
        view.showLoading(null)
    }

    open fun startManualSelection() {
        scanHelper.stop()
    }

    fun onChooseInterfaceClick() {
        this.view.goToInterfaceSelection()
    }

    fun onBeginInterfaceConfiguration() {
        this.view.goToInterfaceConfiguration()
    }

    override fun onCompletedScan(hasError: Boolean, unrecognizableDevices: List<BroadcastFoundDevice>, interfacesWithWrongCredentials: List<WifiInterface>) {
        // scan is done, so discovery is not restarted again on the next start
        completed = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStateChanged(event: WifiConnectionEvent.WifiDisconnectedEvent) {
        this.view.showOfflineMessage()
        restartDiscovery()
    }

    /**
     * Bus registration is handled in start, onStart and onStop instead.
     */
    override fun registerEvents() {
        // do nothing
    }

    override fun unregisterEvents() {
        // do nothing
    }

    protected fun showInterfacesError() {
        this.view.showInterfacesError()
    }

    protected fun showWrongCredentialsError(interfaces: List<WifiInterface>) {
        this.view.showWrongCredentialsError(interfaces)
    }

    private fun startDiscovery() {
        // Each call starts a new mDNS lookup with a timeout of 5000; lookup errors are logged
        // and reported as no scan done.
        scanDisposable?.dispose()
        // The lookup runs on the IO scheduler and results are observed on the main thread, so
        // every view call in the callbacks runs on the UI thread.
        scanDisposable = RxDNSDiscoveryService.findNiceBonjourServices(ConnectionManager.DISCOVERY_STANDARD_TIMER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ networkServices: HashSet<NetworkService> ->
                    Timber.i("onServiceDiscovery")
                    val islandServices = networkServices.toList()
                    val updateDiscoveredDevicesEvent = UpdateDiscoveredDevicesEvent(islandServices)
                    // Only the configured services go on to the credential check below.
                    val scannedServices = updateDiscoveredDevicesEvent.configured

                    // When nothing is found, only a message is shown and the helper is not
                    // started.
                    if (scannedServices.isEmpty()) {
                        this.view.showNoInterfacesMessage()
                    } else {
                        val interfaces: MutableList<WifiInterface> = ArrayList()
                        // iterate over all services found, there may be more than one wifi interface
                        for (networkService in scannedServices) {
                            // check service, only niceHomeKit are available
                            if (networkService.isNHK) {
                                // read mac address
                                val macAddress = networkService.mac
                                // look up the already known interface for this mac address
                                val wifiInterface = WifiInterface.getWifiInterface(macAddress)
                                // if its values are valid, then we have authorization to connect to that interface
                                if (wifiInterface?.nhkSessionPassword != null && wifiInterface.nhkUsername != null) {
                                    wifiInterface.networkHostName = networkService.name
                                    wifiInterface.ipAddress = networkService.address
                                    // Host name and address are written before this check, but an
                                    // interface already in the list is neither saved nor added
                                    // again.
                                    if (!interfaces.contains(wifiInterface)) {
                                        wifiInterface.save()
                                        interfaces.add(wifiInterface)
                                    }
                                }
                            }
                        }
                        // For example, two NHK services where only one MAC has stored credentials
                        // give a scan over that one interface; with zero matches the scan is
                        // skipped.
                        if (interfaces.isNotEmpty()) {
                            // start scan
                            scanHelper.start(interfaces, this, getControlUnitScanListener(), getRadioReceiverScanListener())
                        } else {
                            // warn user no interfaces detected
                            this.view.showNoScanDoneError()
                            this.showInterfacesError()
                        }
                    }
                }) { throwable ->
                    Timber.e(throwable, "discovery MDNS error")
                    // A lookup failure shows only the no-scan-done error, without the interfaces
                    // error used when no credentials match.
                    this.view.showNoScanDoneError()
                }
    }
}
