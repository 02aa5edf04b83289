/*
 * Keeps the single NHK socket connection and the Wi-Fi setup behind it. It joins access points
 * through network suggestions and a WifiNetworkSpecifier request on Android 10 and later, and
 * through WiseFy below that. It also filters scan results, drives bonjour discovery, and opens,
 * reuses or closes the socket that it hands to the T4, NHK and Proview event managers. start()
 * must run first: it registers the object on the NHK event bus, assigns the lateinit managers and
 * the discovery service, and registers a receiver that turns supplicant changes into Wi-Fi
 * connected or disconnected events. openSocket records the MAC, IP and port of the last
 * connection, and onRetryConnection and isInRemoteControl read them back. Socket failures are
 * posted as NHKSocketExceptionsEvent carrying currentMac.
 */
package it.evviria.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build

import com.isupatches.wisefy.WiseFy
import com.isupatches.wisefy.callbacks.ConnectToNetworkCallbacks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.elretra.nice.nhkconnectionlibrary.FactoryProtocol
import it.elretra.nice.nhkconnectionlibrary.NHKProtocol
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnectionErrorManager
import it.elretra.nice.nhkconnectionlibrary.exception.NHKException
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.InternetConnectionManager
import it.evviria.connection.discovery.RxDNSDiscoveryService
import it.evviria.connection.events.BaseNHKBusRequest
import it.evviria.connection.events.CloseSocketEvent
import it.evviria.connection.events.RetrySocketEvent
import it.evviria.connection.events.WifiConnectionEvent
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent
import it.evviria.connection.events.t4.requests.T4BroadcastRequest
import it.evviria.connection.manager.ControlUnitEventManager
import it.evviria.connection.manager.NHKEventManager
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.manager.RadioEventManager
import it.evviria.connection.manager.T4EventManager
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.tables.WifiInterface

import java.io.IOException
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Class that manage start / stop services for catching connection's issue and managing NHK connection
 *
 */

object ConnectionManager : NHKConnectionErrorManager {


    /**
     * Receives the result of a join attempt. On API 29+ only onWifiConnected and
     * onWifiNetworkNotFound are reported, through SsidNetworkCallback. Below that,
     * WifiConnectCallbacks reports all three, and a WiseFy failure code also maps to
     * onWifiConnectionError.
     */
    interface WifiConnectionListener {
        fun onWifiConnected()
        fun onWifiConnectionError()
        fun onWifiNetworkNotFound()
    }

    /**
     * Receives the outcome of findSSID, which calls exactly one of the other two methods for each
     * search.
     */
    interface AccessPointSearchListener {

        fun onAccessPointSearchCompleted(scanResults: List<ScanResult>)

        fun onAccessPointSearchError()

        fun onNoAccessPointFound()
    }

    //--Internal use
    private var nhkConnection: NHKConnection? = null
    /**
     * Endpoint of the last openSocket call, kept so onRetryConnection can reopen to the same
     * place. currentPort also decides isInRemoteControl.
     */
    private var currentIp: String? = null
    /**
     * Written only by openSocket. Its value is sent in every NHKSocketExceptionsEvent and is the
     * key for the WifiInterface lookup when a socket is retried.
     */
    var currentMac: String? = null
        private set
    private var currentPort: Int = 0
    /**
     * Assigned only in start(), so the discovery methods do nothing until start() has run.
     */
    private var infiniteBonjourDiscoveryService: RxDNSDiscoveryService? = null


    //time for discovery services for bonjour
    const val DISCOVERY_STANDARD_TIMER = 5000
    /**
     * Timeout in milliseconds passed to WiseFy connectToNetwork, used below API 29 only.
     */
    private const val TIMEOUT_WIFI_CONNECTION = 10000
    val nhkProtocol: NHKProtocol = FactoryProtocol.create()
    private val t4EventManager: T4EventManager = T4EventManager.getInstance()
    val nhkEventManager: NHKEventManager = NHKEventManager.getInstance()
    /**
     * Assigned in start(); reading either lateinit manager before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var radioEventManager: RadioEventManager
    private lateinit var controlUnitEventManager: ControlUnitEventManager
    /**
     * Callback of the latest requestNetwork call. It is unregistered before a new request, so at
     * most one specifier request from this object is pending.
     */
    private var currentNetworkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Lazy, so it is created on first use and needs the BaseApplication instance to exist by then.
     */
    private val wifiManager: WifiManager by lazy {
        createWifiManager()
    }
    private val connectivityManager: ConnectivityManager by lazy {
        createConnectivityManager()
    }
    private val wifiChanger: WiseFy by lazy {
        WiseFy.Brains(context).getSmarts()
    }

    /**
     * Initializes the managers and the discovery service, registers to Application EventBus
     * and to the supplicant state changes
     */
    fun start() {
        // The started flag makes start() idempotent. A second pass would register the object again
        // on the EventBus, which throws, and would add another supplicant receiver.
        if (!started) {
            started = true
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
            radioEventManager = RadioEventManager
            controlUnitEventManager = ControlUnitEventManager.getInstance()
            infiniteBonjourDiscoveryService = RxDNSDiscoveryService

            val filter = IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            // The receiver only forwards supplicant changes to the NHK bus as WifiConnectionEvent
            // objects.
            context.registerReceiver(SupplicantStateReceiver(), filter)
        }
    }

    private var started: Boolean = false

    /**
     * Listener of the most recent API 29+ request. SsidNetworkCallback reads it when the callback
     * fires, not when the request is made.
     */
    internal var tempConnectionListener: WifiConnectionListener? = null

    /**
     * Looked up on every access from the application singleton rather than cached.
     */
    internal val context: Context
        get() = BaseApplication.getBaseInstance().applicationContext

    /**
     * @return the name of the current connected SSID
     */
    fun getCurrentSSID(): String {
        // Takes its own WifiManager instead of the lazy one. The SSID is returned only when the
        // association state is COMPLETED, otherwise "". Android reports UTF-8 names in quotes, so
        // network AB comes back as "\"AB\"".
        val wm: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wm.connectionInfo
        return if (wifiInfo.supplicantState === SupplicantState.COMPLETED) {
            wifiInfo.ssid
        } else {
            ""
        }
    }

    /**
     * Searches the last Wi-Fi scan results for the SSIDs matching the regex
     *
     * @param targetSSIDRegex is the regex the SSID has to match
     * @param callback is called after Access Point search
     *
     */
    fun findSSID(targetSSIDRegex: Regex, callback: AccessPointSearchListener) {
        // The list returned by scanResults is filtered in place and passed to the callback.
        var foundNetworkList: MutableList<ScanResult> = wifiManager.scanResults
        val toBeRemoved: MutableList<ScanResult> = ArrayList()

        // check for SSID availability, if failed just call a no SSID found callback (can be Wrong SSID name)
        for (scanResult in foundNetworkList) {
            // matches needs the whole SSID to fit the regex: Regex("AB.*") keeps "AB-01" but drops
            // "XAB".
            if (!scanResult.SSID.matches(targetSSIDRegex)) {
                toBeRemoved.add(scanResult)
            }
        }
        // Non-matching entries are removed after the loop, because removing while iterating would
        // throw ConcurrentModificationException.
        foundNetworkList.removeAll(toBeRemoved)
        if (foundNetworkList.isEmpty()) callback.onNoAccessPointFound()
        else callback.onAccessPointSearchCompleted(foundNetworkList)
    }

    fun getNetworkScanResult(): List<ScanResult> = wifiManager.scanResults

    /**
     * Starts the bonjour discovery
     *
     * @param discoveryTimer: the discovery timer in milliseconds
     */
    fun startDiscovery(discoveryTimer: Int) {
        infiniteBonjourDiscoveryService?.startDiscovery(discoveryTimer)
    }

    /**
     * Stop the discovery
     */
    fun stopDiscovery() {
        infiniteBonjourDiscoveryService?.stopDiscovery()
    }

    /**
     * Clear up the device already discovered
     */
    fun resetDiscoveredDevices() {
        infiniteBonjourDiscoveryService?.resetDiscoveredServices()
    }

    private fun generateOpenNetworkConfiguration(ssid: String): WifiConfiguration {
        val conf = WifiConfiguration()
        conf.SSID = String.format(Locale.US, "%s%s%s", "\"", ssid, "\"")
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        conf.allowedAuthAlgorithms.clear()
        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        return conf
    }
    private fun generateWEPNetworkConfiguration(ssid: String, pwd: String?): WifiConfiguration {
        val conf = WifiConfiguration()
        conf.SSID = String.format(Locale.US, "%s%s%s", "\"", ssid, "\"")
        conf.wepKeys[0] = "\"" + pwd + "\""
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
        conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        return conf
    }
    private fun generateWPA2NetworkConfiguration(ssid: String, pwd: String?): WifiConfiguration {
        val conf = WifiConfiguration()
        conf.SSID = String.format(Locale.US, "%s%s%s", "\"", ssid, "\"")
        conf.preSharedKey = "\"" + pwd + "\""
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        conf.status = WifiConfiguration.Status.ENABLED
        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        return conf
    }
    /**
     * Adds a SSID "Access point" to the wifi manager in order to connect to it.
     *
     * @param ssid     : is the network-name of the SSID
     * @param passkey  : wifi password for the specific network name
     * @param security : [AccessPoint.SecurityType]
     */
    fun addSSID(ssid: String, security: AccessPoint.SecurityType, passkey: String?): Int {
        // API 29+ path. OPEN and WEP both build a suggestion with no credential. WPA and WPA2 use
        // a WPA2 passphrase, so a null passkey throws at passkey!!. The method returns a
        // STATUS_NETWORK_SUGGESTIONS_* code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val wifiNetworkSuggestion: WifiNetworkSuggestion
            val builder: WifiNetworkSuggestion.Builder = WifiNetworkSuggestion.Builder()
                .setSsid(ssid)

            wifiNetworkSuggestion = when (security) {
                AccessPoint.SecurityType.OPEN,
                AccessPoint.SecurityType.WEP -> builder.build()
                AccessPoint.SecurityType.WPA,
                AccessPoint.SecurityType.WPA2 -> builder.setWpa2Passphrase(passkey!!).build()
            }

            val networkSuggestions: List<WifiNetworkSuggestion> =
                ArrayList<WifiNetworkSuggestion>().apply { add(wifiNetworkSuggestion) }

            // The same suggestion is removed first so that adding it again does not fail as a
            // duplicate.
            wifiManager.removeNetworkSuggestions(networkSuggestions)
            return wifiManager.addNetworkSuggestions(networkSuggestions)
        } else {
            // Below API 29, WiseFy removes any saved entry for the SSID and then adds a fresh one.
            // The returned Int is the value addNetworkResult gets from WiseFy.
            val removeResult: Boolean =
                wifiChanger.removeNetwork(ssid)
            val addNetworkResult: Int = when (security) {
                AccessPoint.SecurityType.OPEN -> wifiChanger.addOpenNetwork(ssid)
                AccessPoint.SecurityType.WEP -> wifiChanger.addWEPNetwork(ssid, passkey)
                AccessPoint.SecurityType.WPA,
                AccessPoint.SecurityType.WPA2 -> wifiChanger.addWPA2Network(ssid, passkey)
            }
            Timber.i("adding security for network %1\$s removed old:%2\$b result:%3\$d", ssid, removeResult, addNetworkResult)
            return addNetworkResult
        }
    }


    /**
     * Adds a SSID "Access point" to the wifi manager and then connects to it
     *
     * @param ssid                   : is the network-name of the SSID
     * @param passkey                : wifi password for the specific network name
     * @param security               : [AccessPoint.SecurityType]
     * @param wifiConnectionListener : notified about the connection result
     */
    fun addAndConnectSSID(
        ssid: String, security: AccessPoint.SecurityType, passkey: String?,
        wifiConnectionListener: WifiConnectionListener?
    ) {


        // The add result is only logged, whichever branch runs; the connection attempt at the end
        // always follows.
        val addNetworkResult: Int = addSSID(ssid, security, passkey)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (addNetworkResult) {
                WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> Timber.i("add ssid error status: Error add duplicate")
                WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_EXCEEDS_MAX_PER_APP -> Timber.i("add ssid error status: Add exceeds max per app")
                WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_INTERNAL -> Timber.i("add ssid error status: Internal error")
                WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_APP_DISALLOWED -> Timber.i("add ssid error status: App disallowed")
                WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> Timber.i("add ssid status: Success")
                WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_REMOVE_INVALID -> Timber.i("add ssid error status: Remove invalid")
            }
        } else {
            when (addNetworkResult) {

                // failure codes of the network add
                -1000, WifiConfiguration.INVALID_NETWORK_ID -> Timber.e("add ssid error status code:%d", addNetworkResult)

                else -> Timber.i("add ssid status code:%d", addNetworkResult)

            }
        }


        connectToAccessPoint(ssid, wifiConnectionListener)
    }

    /* Connect to a SSID "Access point"
    */
    fun connectToSSID(ssid: String, wifiConnectionListener: WifiConnectionListener?) {
        connectToAccessPoint(ssid, wifiConnectionListener)
    }

    /**
     * Check if wifi is enabled on the device
     *
     * @return true if wifi is enabled, otherwise false
     */
    val isWifiEnabled: Boolean
        get() = wifiManager.isWifiEnabled


    /**
     * Runs on the posting thread. EventBus posts SubscriberExceptionEvent when a subscriber
     * throws. Only an NHKException wrapping an IOException is escalated as a socket error for the
     * current MAC.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSubscriberException(exceptionEvent: SubscriberExceptionEvent) {

        Timber.d("%s", exceptionEvent.throwable.message)

        if (exceptionEvent.throwable is NHKException
            && (exceptionEvent.throwable as NHKException).originalException is IOException
        ) {
            Timber.d("%s", exceptionEvent.throwable.message)
            BaseApplication.getBaseInstance().nhkEventBus.post(NHKSocketExceptionsEvent(currentMac))
        }

    }


    /**
     * Dropping the reference without closing it means the next openSocket cannot reuse it and
     * opens a new connection.
     */
    override fun onSSLConnectionErrorEvent() {
        this.nhkConnection = null
    }


    /**
     * Returns a Completable that either reuses the current socket or closes it and opens a new
     * one. Reuse needs an existing socket, port 443, forceNewSocket false, the same host address
     * and a connected socket. For example, a repeat call with the same IP on 443 completes at
     * once, while any call on port 80 reconnects. A null ipAddress closes the old socket, records
     * null as the IP and completes without opening anything.
     */
    fun openSocket(
        macAddress: String?,
        ipAddress: String?,
        port: Int,
        forceNewSocket: Boolean
    ): io.reactivex.Completable {
        return io.reactivex.Completable.create { emitter ->
            try {
                if (!emitter.isDisposed) {
                    // Every condition must hold. currentSocketAddress is checked for null before
                    // hostAddress is read.
                    if (this.nhkConnection != null && nhkConnection!!.currentSocketAddress != null && port == 443 && !forceNewSocket && nhkConnection!!.currentSocketAddress.hostAddress == ipAddress) {
                        if (nhkConnection!!.isConnected) {
                            Timber.i("reusing previous socket")
                            emitter.onComplete()
                            return@create // reuse same socket
                        }
                    }
                }
                // The endpoint is stored before opening so that isInRemoteControl and later
                // retries see the new port, IP and MAC.
                closeConnection()
                this.currentMac = macAddress
                this.currentIp = ipAddress
                currentPort = port

                if (!emitter.isDisposed && ipAddress != null) {

                    // isInRemoteControl reads the port set just above: 443 or 80 asks for the
                    // local network, and any other port asks for the remote one.
                    val network =
                        InternetConnectionManager.getInstance().getPreferredNHKNetwork(isInRemoteControl())
                    Timber.i("Opening socket to mac:%s ip:%s port:%d, network:%s", currentMac, ipAddress, currentPort, network)
                    this.nhkConnection =
                        nhkProtocol.openConnection(ipAddress, currentPort, network)

                    // Registering this object lets onSSLConnectionErrorEvent clear the reference
                    // when the library reports an SSL error.
                    this.nhkConnection!!.setErrorManager(this)
                    // The three managers are handed the same connection object so they all use one
                    // socket.
                    t4EventManager.setConnection(nhkConnection)
                    nhkEventManager.setConnection(nhkConnection)
                    ProviewEventManager.setNHKConnection(nhkConnection)
                }

                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }

            } catch (e: Exception) {
                // The failure goes to the subscriber and to the bus. currentMac may already hold
                // the new MAC if the exception came after it was set.
                emitter.onError(e)
                BaseApplication.getBaseInstance().nhkEventBus.post(NHKSocketExceptionsEvent(currentMac))
            }
        }

    }


    /**
     * Runs on an EventBus background thread, so closing can block without holding up the poster.
     * Errors are only logged.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onConnectionClose(event: CloseSocketEvent) {
        try {
            closeConnection()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Request most recently retried, compared by identity. It is reset to null when a reopen
     * fails.
     */
    private var lastFailingEvent: BaseNHKBusRequest? = null

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRetryConnection(event: RetrySocketEvent) {
        // A retry happens for the request already being retried, or for any other request that is
        // not a T4BroadcastRequest. lastFailingEvent is only assigned inside this block, so a
        // non-null T4BroadcastRequest never gets through.
        if (lastFailingEvent === event.startingEvent
            || event.startingEvent !== lastFailingEvent && event.startingEvent !is T4BroadcastRequest
        ) {
            lastFailingEvent = event.startingEvent
            // Requires a previous openSocket with a MAC and IP, and a stored WifiInterface with
            // MAC, username and session password. If any is missing, a !! throws here.
            val wi: WifiInterface? = WifiInterface.getWifiInterface(currentMac!!)
            Timber.i("RETRYING_OPENING_CONNECTION")
            // Reopens to the saved IP and port with the stored credentials, on io, with results
            // delivered on the main thread.
            nhkEventManager.openSocketAndConnect(
                wi!!.macAddress!!, currentIp!!, currentPort,
                wi.nhkUsername!!, wi.nhkSessionPassword!!, true, true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Timber.i("connection opened again, resending event")
                        // The original request is posted again so its handler runs over the new
                        // socket.
                        BaseApplication.getBaseInstance().nhkEventBus.post(event.startingEvent)
                    },
                    { error ->
                        Timber.e("ERROR REOPENING CONNECTION")
                        Timber.e(error)
                        // Cleared so the failed request is not treated as the current one on its
                        // next failure.
                        lastFailingEvent = null
                        BaseApplication.getBaseInstance().nhkEventBus.post(
                            NHKSocketExceptionsEvent(
                                currentMac
                            )
                        )
                    })

        }
    }


    private fun connectToAccessPoint(ssidToConnect: String, listener: WifiConnectionListener?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // An empty SSID is ignored on API 29+, and the listener is never called.
            if (ssidToConnect.isNotEmpty()) {

                if (currentNetworkCallback != null) connectivityManager.unregisterNetworkCallback(
                    currentNetworkCallback!!
                )

                val specifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssidToConnect)
                    .build()

                // Removing NET_CAPABILITY_INTERNET lets an access point without internet access
                // satisfy the request.
                val request: NetworkRequest = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier)
                    .build()

                tempConnectionListener = listener

                val networkCallback: ConnectivityManager.NetworkCallback = SsidNetworkCallback(ssidToConnect)

                // The request stays registered after it succeeds; it is only unregistered when the
                // next request replaces it.
                connectivityManager.requestNetwork(request, networkCallback)
                currentNetworkCallback = networkCallback
            }


        } else {
            wifiChanger.connectToNetwork(
                ssidToConnect,
                TIMEOUT_WIFI_CONNECTION,
                WifiConnectCallbacks(ssidToConnect, listener)
            )
        }
    }

    /**
     * Closes only a connected socket. The reference is kept, so openSocket's reuse check sees
     * isConnected false and opens a new one.
     */
    private fun closeConnection() {
        if (nhkConnection != null && nhkConnection!!.isConnected) {
            nhkConnection!!.closeSocket()
            Timber.i("closing socket")
        }
    }

    /**
     * Check if the currently active network of the device is a wifi connection or not.
     *
     * @return true if device is actively connect to the wifi network
     */
    internal val isConnectedWifi: Boolean
        get() {
            // True only when an active network exists, is connected and is of Wi-Fi type.
            val cm: ConnectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return (netInfo != null
                    && netInfo.isConnected
                    && netInfo.type == ConnectivityManager.TYPE_WIFI)
        }

    /**
     * Ports 443 and 80 mean local. Any other port means remote, including the initial 0 before any
     * socket is opened.
     */
    private fun isInRemoteControl(): Boolean {
        return currentPort != 443 && currentPort != 80
    }

    private fun createWifiManager(): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun createConnectivityManager(): ConnectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Posts the Wi-Fi connection changes on the NHK event bus
     */
    private class SupplicantStateReceiver : BroadcastReceiver() {
        /**
         * Only the COMPLETED and DISCONNECTED supplicant states produce bus events; all other
         * states are ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getParcelableExtra<SupplicantState>(WifiManager.EXTRA_NEW_STATE)) {
                SupplicantState.COMPLETED -> BaseApplication.getBaseInstance().nhkEventBus.post(WifiConnectionEvent.WifiConnectedEvent())
                SupplicantState.DISCONNECTED -> BaseApplication.getBaseInstance().nhkEventBus.post(WifiConnectionEvent.WifiDisconnectedEvent())
                else -> {}
            }
        }
    }

    /**
     * Result of the network request for [ssid] (API 29+), told to the listener of the latest request
     */
    private class SsidNetworkCallback(val ssid: String) : ConnectivityManager.NetworkCallback() {
        /**
         * Fires once the system has joined the requested SSID, and notifies whichever listener
         * tempConnectionListener holds at that moment.
         */
        override fun onAvailable(network: Network) {
            Timber.i("network %s available", ssid)
            tempConnectionListener?.onWifiConnected()
        }

        override fun onUnavailable() {
            Timber.i("network %s unavailable", ssid)
            tempConnectionListener?.onWifiNetworkNotFound()
        }
    }

    /**
     * Result of the WiseFy connection to [ssid] (below API 29)
     */
    private class WifiConnectCallbacks(val ssid: String, val listener: WifiConnectionListener?) : ConnectToNetworkCallbacks {
        override fun connectedToNetwork() {
            listener?.onWifiConnected()
        }

        override fun failureConnectingToNetwork() {
            listener?.onWifiConnectionError()
        }

        override fun networkNotFoundToConnectTo() {
            listener?.onWifiNetworkNotFound()
        }

        /**
         * The WiseFy failure code is logged and reported to the listener as a generic connection
         * error.
         */
        override fun wisefyFailure(wisefyFailureCode: Int) {
            Timber.e("connection to %s failed: %d", ssid, wisefyFailureCode)
            listener?.onWifiConnectionError()
        }
    }
}
