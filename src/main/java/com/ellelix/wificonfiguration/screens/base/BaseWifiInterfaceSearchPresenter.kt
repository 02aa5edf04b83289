/*
 * Drives a screen that finds devices over mDNS, then checks each device's wifi interface and
 * passes the results to the view. registerEvents and unregisterEvents work as a pair. The first
 * subscribes to the event bus and the wifi state receiver. The second undoes both, and also
 * cancels discovery and stops the scan helper. startDiscovery hands the services it finds to
 * scanHelper, which reports back through notifyScanning and onCompleted. Wifi state and connection
 * signals restart or clear that pipeline, and onDeviceSelected routes a chosen row to first
 * pairing, setup or the device page.
 */
package com.ellelix.wificonfiguration.screens.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.discovery.RxDNSDiscoveryService
import it.evviria.connection.events.WifiConnectionEvent
import it.evviria.connection.helpers.WifiInterfaceScanHelper
import it.evviria.data.tables.WifiInterface
import kotlin.Pair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseWifiInterfaceSearchPresenter(fragment: BaseWifiInterfaceSearchFragment) : BasePresenter(fragment), BaseWifiInterfaceSearchContract.Presenter, WifiInterfaceScanHelper.ScanHelperListener,
    ConnectionManager.WifiConnectionListener {

    private val view: BaseWifiInterfaceSearchContract.View = fragment
    private var scanDisposable: Disposable? = null
    private val scanHelper: WifiInterfaceScanHelper = WifiInterfaceScanHelper(this)

    /**
     * Only the enabled and disabled states change the view. Enabling, disabling, unknown or a null
     * intent lead to no action.
     */
    private var wifiStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val wifiState = intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            when (wifiState) {
                WifiManager.WIFI_STATE_ENABLED -> {
                    // wifi enabled
                    view.showWifiEnabled()
                }
                WifiManager.WIFI_STATE_DISABLED -> {
                    // wifi disabled
                    view.showWifiDisabled()
                }

            }
        }
    }

    override fun registerEvents() {
        Timber.d("registered")
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
        // Discovery starts here only when wifi is already on. Otherwise the list stays untouched
        // until onScanClick or a WifiConnectedEvent calls startDiscovery.
        if (ConnectionManager.isWifiEnabled) {
            view.showWifiEnabled()
            startDiscovery()
        } else {
            view.showWifiDisabled()
        }
        view.registerReceiver(wifiStateReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
    }

    override fun unregisterEvents() {
        Timber.d("unregistered")
        // Disposing first drops any pending discovery result, which would otherwise call
        // scanHelper.start after the helper is stopped below.
        scanDisposable?.dispose()
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        scanHelper.stop()
        view.unregisterReceiver(wifiStateReceiver)
    }

    /**
     * Checks run in order. An unpaired error wins even when a service is present. A service marked
     * not configured goes to setup using its hostname and MAC. Everything else, including a null
     * service, opens the device page.
     */
    override fun onDeviceSelected(service: NetworkService?, wifiInterface: WifiInterface) {
        if (wifiInterface.errorCode == Error.CODE_EDEV_UNPAIRED){
            view.openDeviceFirstPair(wifiInterface.localId)
        } else if (service?.isConfigured == false) {
            view.openDeviceSetup(
                InterfaceConfigurationUtil.retrieveModelFromHostname(service.name!!),
                InterfaceConfigurationUtil.takeMacLastDigits(service.mac)
            )
        } else {
            view.openWifiDevice(service, wifiInterface)
        }
    }

    override fun onScanClick() {
        startDiscovery()
    }

    override fun onTroubleshootingClick() {
        view.openTroubleshooting()
    }

    override fun onAllInterfaceError() {
    }

    override fun onWifiConnected() {
        view.showWifiConnected()
    }

    override fun onWifiConnectionError() {
        view.showWifiConnectionFailed()
    }

    override fun onWifiNetworkNotFound() {
        view.showWifiNetworkNotFound()
    }

    override fun notifyScanning(wifiInterface: WifiInterface) {
        Timber.i("scanning interface $wifiInterface")
    }

    /**
     * Receives the scan helper's list of service and interface pairs and hands it to the view
     * unchanged.
     */
    override fun onCompleted(interfaces: List<Pair<NetworkService?, WifiInterface>>) {
        view.updateList(interfaces)
    }

    /**
     * Discovery runs on the io scheduler and results arrive on the main thread, so the view and
     * scanHelper are only touched from main. An error is logged and empties the list.
     */
    override fun startDiscovery() {
        // Cancelling the previous subscription keeps a single discovery in flight, so repeated
        // scan clicks or connected events do not start overlapping scans.
        scanDisposable?.dispose()
        view.notifyDiscovery()
        scanDisposable = RxDNSDiscoveryService.findNiceBonjourServices(ConnectionManager.DISCOVERY_STANDARD_TIMER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ services ->
                view.notifyScanStarted()
                // start to scan wifi interface on device
                scanHelper.start(services.toList())
            }, { error ->
                Timber.e(error, "discovery MDNS error")
                // ends the loading state and enables the scan button again, so the user can retry
                view.updateList(emptyList())
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStateChanged(event: WifiConnectionEvent.WifiDisconnectedEvent) {
        Timber.d("wifi disconnected")
        // clean interfaces list and stop any scanning interface
        scanDisposable?.dispose()
        // Both the pending discovery and any running interface scan are stopped, so no stale
        // result refills the emptied list.
        scanHelper.stop()
        view.updateList(emptyList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStateChanged(event: WifiConnectionEvent.WifiConnectedEvent) {
        Timber.d("wifi connected")
        startDiscovery()
    }
}
