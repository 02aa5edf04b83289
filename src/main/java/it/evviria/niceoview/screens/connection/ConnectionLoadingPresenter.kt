/*
 * Runs the automatic connection flow: loads stored interfaces that have credentials, asks
 * ConnectionManager to scan for their SSIDs, and reacts to its callbacks by connecting, asking the
 * user to choose, or reporting and leaving. registerEvents starts checkWifiStatusAndConnect while
 * searchOnResume is set; that check waits, reads the Wi-Fi state, starts the search or asks the
 * user to enable Wi-Fi, and registers a receiver for Wi-Fi state changes. The receiver keeps
 * wifiEnabled current, and every search and connection callback tests it first, rerunning the
 * status check instead of acting when Wi-Fi is off. unregisterEvents cancels the pending timer and
 * the receiver.
 */
package it.evviria.niceoview.screens.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface

import java.util.concurrent.TimeUnit

import timber.log.Timber

class ConnectionLoadingPresenter(fragment: ConnectionLoadingFragment) : BasePresenter(fragment),
        ConnectionLoadingContract.Presenter, ConnectionManager.AccessPointSearchListener {
    private val view: ConnectionLoadingContract.View = fragment
    /**
     * Assigned in startConnection before the scan begins and read again when several access points
     * are found.
     */
    private lateinit var availableInterfaces: List<WifiInterface>
    private var timerDisposable : Disposable? = null

    /**
     * Lets unregisterEvents unregister only after checkWifiStatusAndConnect has registered the
     * receiver.
     */
    private var isReceiverRegistered = false
    /**
     * Once true, later status checks wait 3500 ms and go back if Wi-Fi is still off instead of
     * asking again.
     */
    private var enableWifiShown = false
    private var wifiEnabled = true
    /**
     * Cleared when Wi-Fi is found enabled, so later registerEvents calls do not start a second
     * search.
     */
    private var searchOnResume = true

    override fun startConnection() {
        availableInterfaces = WifiInterface.getAllWithCredentials()
        Timber.i("Searching if ${availableInterfaces.size} interfaces are available")

        // With no stored interfaces there is nothing to look for; returning here also keeps reduce
        // from throwing on an empty list.
        if(availableInterfaces.isEmpty()) {
            view.goBack()
            return
        }

        // Matches any of the known SSIDs
        val buildSSIDRegEx = availableInterfaces.map { it.networkSSID }.reduce { acc, s -> "$acc|$s"}!!.removePrefix("|")
        ConnectionManager.findSSID(buildSSIDRegEx.toRegex(), this)
    }

    override fun onEnableWifiClick() {
        view.goToWifiOptions()
    }

    override fun registerEvents() {
        if(searchOnResume)
            checkWifiStatusAndConnect()
    }

    override fun unregisterEvents() {
        // Cancels a status check still waiting on its timer so it cannot run after events are
        // unregistered.
        timerDisposable?.dispose()
        if(isReceiverRegistered)
            view.unregisterReceiver(receiver)

        isReceiverRegistered = false
    }

    override fun onViewInterfaces() {
        view.goToWifiInterfacesList()
    }

    override fun onWifiConnected() {
        // A success reported after Wi-Fi was switched off is not trusted; the status check runs
        // again instead.
        if(wifiEnabled) {
            view.showWifiConnected(ConnectionManager.getCurrentSSID())
            view.goBack()
        }else{
            Timber.i("Wifi disabled on onWifiConnected")
            checkWifiStatusAndConnect()
        }
    }

    override fun onWifiNetworkNotFound() {
        if(wifiEnabled) {
            view.showWifiError()
            view.goBack()
        }else{
            Timber.i("Wifi disabled on onWifiNetworkNotFound")
            checkWifiStatusAndConnect()
        }
    }

    override fun onWifiConnectionError() {
        if(wifiEnabled) {
            view.showWifiError()
            view.goBack()
        }else{
            Timber.i("Wifi disabled on onWifiConnectionError")
            checkWifiStatusAndConnect()
        }
    }

    override fun connectToSSID(SSID: String) {
        if(wifiEnabled)
            ConnectionManager.connectToSSID(SSID, this)
        else{
            Timber.i("Wifi disabled on connectToSSID")
            checkWifiStatusAndConnect()
        }
    }

    override fun onDismissDialog() {
        view.goBack()
    }

    override fun onAccessPointSearchError() {
        Timber.i("AP Search error")

        if(wifiEnabled) {
            view.showWifiError()
            view.goBack()
        }else{
            Timber.i("Wifi disabled on onAccessPointSearchError")
            checkWifiStatusAndConnect()
        }
    }

    override fun onNoAccessPointFound() {
        Timber.i("No AP found")

        if(wifiEnabled)
            view.goBack()
        else{
            Timber.i("Wifi disabled on onNoAccessPointFound")
            checkWifiStatusAndConnect()
        }
    }

    /**
     * Zero results go back, one result connects directly, and more open a choice dialog. The
     * dialog lists stored interfaces whose SSID was scanned; IT4WIFI interfaces also need a scan
     * result whose BSSID equals their stored MAC. Example: two results named "Plant" with BSSIDs
     * M1 and M2 keep a stored IT4WIFI "Plant" only if its MAC is M1 or M2.
     */
    override fun onAccessPointSearchCompleted(SSIDs: List<ScanResult>) {
        Timber.i("AP Search completed: ${SSIDs.size} APs found")

        if(wifiEnabled){
            when(SSIDs.size){
                0 -> view.goBack()
                1 -> {
                    val ssid = SSIDs[0].SSID
                    connectToSSID(ssid)
                }
                else -> {
                    // IT4WIFI interfaces must also match the MAC address
                    view.showConnectionDialog(availableInterfaces.filter { wifiInterface->
                        SSIDs.any { scanResult ->
                            scanResult.SSID == wifiInterface.networkSSID &&
                                    (scanResult.BSSID == wifiInterface.macAddress || wifiInterface.type?.getModel() != WifiInterfaceType.WifiInterfaceModel.IT4WIFI)
                        }
                    })
                }
            }

        }else{
            Timber.i("Wifi disabled on onAccessPointSearchCompleted")
            checkWifiStatusAndConnect()
        }
    }

    private fun checkWifiStatusAndConnect(){
        // The first check runs at once (0 ms); after the enable dialog has been shown, each check
        // waits 3500 ms. The result is observed on the main thread because it touches the view.
        timerDisposable = Completable.timer(if (enableWifiShown) 3500L else 0L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    wifiEnabled = ConnectionManager.isWifiEnabled
                    if (wifiEnabled) {
                        // Cleared before startConnection so later registerEvents calls do not
                        // restart the search.
                        searchOnResume = false
                        startConnection()
                    } else if (!enableWifiShown) {
                        enableWifiShown = true
                        view.showEnableWifiDialog()
                    } else
                        view.goBack()

                    // Registration happens after every branch, including going back.
                    view.registerReceiver(receiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))

                    isReceiverRegistered = true
                }
    }

    /**
     * Keeps wifiEnabled in step with the system: enabling closes only the enable dialog, and
     * disabling marks it as shown and shows it again.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra reads as WIFI_STATE_UNKNOWN, and the transitional states
            // are ignored, so only fully enabled or disabled states change anything.
            when(intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)){
                WifiManager.WIFI_STATE_ENABLED -> {
                    Timber.i("WiFi enabled")
                    wifiEnabled = true
                    view.closeDialogs(false)
                }
                WifiManager.WIFI_STATE_DISABLED -> {
                    Timber.i("WiFi disabled")
                    wifiEnabled = false
                    enableWifiShown = true
                    view.showEnableWifiDialog()
                }
            }
        }
    }

}
