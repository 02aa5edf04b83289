/*
 * Scans a list of discovered network services one at a time, saving a WifiInterface record for
 * each and, for NHK services, running a socket handshake: open socket, verify, connect, info, then
 * either pairings or a time change. Each reply comes back as an event on the NHK event bus on the
 * main thread. Each handler finds the service by the reply's source mac, stores any error code,
 * and either sends the next request or calls doNext to move to the next service. start must run
 * first, because it registers on the bus and resets state; stop drops pending socket subscriptions
 * and unregisters.
 */
package it.evviria.connection.helpers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKInfoResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairingsResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKSettingsResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.ConnectionManager
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.NHKUtils
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import kotlin.jvm.JvmStatic

class WifiInterfaceScanHelper(private val scanListener: ScanHelperListener) {

    private var discoveredServices: List<NetworkService> = emptyList()
    /**
     * Keyed by the scan's services, so a handler can go from a reply's mac to its service and then
     * to the record being filled in.
     */
    private var discoveredInterfaces: MutableMap<NetworkService, WifiInterface> = mutableMapOf()
    private var hasError = false

    private var compositeDisposable: CompositeDisposable? = null

    interface ScanHelperListener {
        fun onCompleted(interfaces: List<Pair<NetworkService?, WifiInterface>>)
        fun notifyScanning(wifiInterface: WifiInterface)
        fun onAllInterfaceError()
    }

    @Suppress("LeakingThis")
    fun start(discovered: List<NetworkService>) {
        Timber.i("start")

        // Any subscriptions left from an earlier start are disposed before a new container is
        // made, so a late socket result from that scan cannot call doNext.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()

        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) BaseApplication.getBaseInstance().nhkEventBus.register(this)

        discoveredServices = discovered
        discoveredInterfaces = mutableMapOf()
        hasError = false

        // A null current makes doNext begin at index 0.
        doNext(null)
    }

    fun stop() {
        Timber.i("stop")

        // clear disposes the added subscriptions but leaves the container usable for a later
        // start.
        if (compositeDisposable?.isDisposed == false) {
            compositeDisposable?.clear()
        }

        discoveredServices = emptyList()
        discoveredInterfaces = mutableMapOf()

        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    private fun openSocket(networkService: NetworkService) {
        Timber.i("OpenSocket for:%s:%s", networkService, Constants.NHK_PORT)
        // On success only verify is sent, and the chain goes on in onVerifyResponse. On a socket
        // error the scan skips straight to the next service.
        compositeDisposable?.add(ConnectionManager.openSocket(networkService.mac, networkService.address, Constants.NHK_PORT, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ NHKCommandHandler.verify(networkService.mac, PersistentPreferences.interfaceNhkUsername) }, {
                    Timber.e(it)
                    hasError = true
                    doNext(networkService)
                }))
    }

    // Scans the service after current (or the first one), or finishes when none are left
    private fun doNext(current: NetworkService?) {
        // For services [A, B, C], current B gives index 2, so C is scanned next, and current C
        // gives 3, which ends the scan. A current not in the list makes indexOf return -1, so the
        // index is 0.
        val i = current?.let { discoveredServices.indexOf(it) + 1 } ?: 0
        if (i < discoveredServices.size) {
            val service = discoveredServices[i]
            val wifiInterface = getWifiInterface(service)
            discoveredInterfaces[service] = wifiInterface
            // The record is read back by mac just after getWifiInterface saved it. Non-NHK
            // services recurse at once, so a run of them is handled in one call chain.
            scanListener.notifyScanning(WifiInterface.getWifiInterface(service.mac)!!)
            if (service.isNHK) {
                openSocket(service)
            } else {
                doNext(service)
            }
        } else {
            // Once past the last service, the shared socket is closed before the results go to the
            // listener.
            NHKCommandHandler.closeSocket()
            scanListener.onCompleted(buildListWithAllProviews(discoveredInterfaces))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketConnectionLost(event: NHKSocketExceptionsEvent) {
        hasError = true
        Timber.e("Socket exception")
        val currentMac = event.currentMac
        // A mac not found in the list belongs to no service in this scan and is ignored.
        doNext(getServiceInList(currentMac, discoveredServices) ?: return)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyResponse(response: NHKVerifyResponse) {
        val source = response.source
        val service = getServiceInList(source, discoveredServices)
        val wi = discoveredInterfaces[service]
        if (!response.hasError()) {
            // Only the success path sends connect; onConnectResponse goes on from there.
            NHKCommandHandler.connect(wi)
        } else {
            wi?.errorCode = response.error.code
            doNext(service)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectResponse(response: NHKConnectResponse) {
        val source = response.source
        val service = getServiceInList(source, discoveredServices)
        val wi = discoveredInterfaces[service]
        if (!response.hasError()) {
            NHKCommandHandler.nhkInfo(wi!!.macAddress)
        } else {
            wi?.errorCode = response.error.code
            doNext(service)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInfoResponse(response: NHKInfoResponse) {
        val source = response.source
        val service = getServiceInList(source, discoveredServices)
        val wi = discoveredInterfaces[service]
        if (!response.hasError()) {
            wi?.currentVersion = response.getInterface().versionFW
            wi?.serialNumber = response.getInterface().serialNr
            wi?.hwVersion = response.getInterface().versionHW
            wi?.save()
            // When the date needs no change, pairings is sent and onPairingsResponse ends this
            // service. Otherwise changeTime is sent and onChangeTimeResponse ends it.
            if (!NHKUtils.shouldChangeDate(response.getInterface())) NHKCommandHandler.pairings() else NHKCommandHandler.changeTime(wi?.macAddress, NHKUtils.getNHKUpdateDate(), NHKUtils.getAppDst(), NHKUtils.getTimezoneOffset())
        } else {
            wi?.errorCode = response.error.code
            doNext(service)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingsResponse(response: NHKPairingsResponse) {
        val source = response.source
        val service = getServiceInList(source, discoveredServices)
        val wi = discoveredInterfaces[service]
        if (!response.hasError()) {
            // hasPendingUser is set only when the pairings reply lists at least one pending user.
            wi?.hasPendingUser = response.pendingUsers.isNotEmpty()
            doNext(service)
        } else {
            wi?.errorCode = response.error.code
            doNext(service)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTimeResponse(response: NHKSettingsResponse) {
        val source = response.source
        val service = getServiceInList(source, discoveredServices)
        // An error only sets the code; doNext runs in both cases.
        discoveredInterfaces[service]?.let {
            if (response.hasError()) {
                it.errorCode = response.error.code
            }
        }

        doNext(service)
    }

    companion object {
        @JvmStatic
        fun getWifiInterface(service: NetworkService): WifiInterface {
            var wifiInterface = WifiInterface.getWifiInterface(service.mac)
            if (wifiInterface == null) {
                wifiInterface = WifiInterface(service.name, service.mac)
            }
            wifiInterface.networkHostName = service.name
            wifiInterface.ipAddress = service.address
            wifiInterface.type = if (service.interfaceType != null) WifiInterfaceType(service.interfaceType!!) else null
            wifiInterface.save()

            return wifiInterface
        }

        @JvmStatic
        private fun getServiceInList(mac: String, discoveredServices: List<NetworkService>): NetworkService? {
            for (networkService in discoveredServices) {
                if (networkService.mac == mac) {
                    return networkService
                }
            }
            return null
        }

        @JvmStatic
        private fun buildListWithAllProviews(interfaces: MutableMap<NetworkService, WifiInterface>): List<Pair<NetworkService?, WifiInterface>> {
            // requireNoNulls throws if any map value is null.
            val nonNullInterfaces = interfaces.values.requireNoNulls().toList()
            val allProviews = WifiInterface.getAllProviewExcluding(nonNullInterfaces)

            // Stored Proview interfaces that were not scanned are added with a null service. The
            // whole list is then sorted by networkHostName, so hosts "b", "a" come out as "a",
            // "b".
            val result = interfaces.toList().plus(allProviews.map { Pair(null, it) }).toMutableList()
            if (result.size > 1) {
                result.sortBy { it.second.networkHostName }
            }
            return result
        }
    }
}
