package com.ellelix.wificonfiguration.utils

import android.net.wifi.ScanResult
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.exception.NHKException
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.WNCSCanResponse
import it.evviria.base_settings.RegexUtility
import it.evviria.connection.ConnectionManager
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.discovery.RxDNSDiscoveryService
import it.evviria.connection.events.nhk.ConfigCommandEvent
import it.evviria.connection.events.nhk.FirstPairCommandEvent
import it.evviria.connection.events.nhk.ScanCommandEvent
import it.evviria.connection.events.nhk.VerifyCommandEvent
import it.evviria.connection.manager.NHKEventManager
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Bridge
import kotlin.jvm.JvmStatic
import timber.log.Timber
import java.util.concurrent.TimeUnit

object InterfaceConfigurationUtil {
    private const val BONJOUR_SCAN_TIME = 5000

    @JvmStatic
    fun takeMacLastDigits(macAddress: String) : String{
        // Colons are removed before taking the suffix. For example, "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF", which gives "DDEEFF". Input shorter than six characters is returned
        // whole.
        return macAddress.replace(":","").takeLast(6)
    }

    /**
     * Check if the application is already connected to the input accessPoint. If not, it will try to connect to the ap
     *
     * @param accessPoint the access point used as receiver
     * @return a completable which terminate when the SSID matches the [AccessPoint.name]
     */
    @JvmStatic
    fun checkCurrentNetworkAndConnect(accessPoint : AccessPoint): Completable {
        // The check and any connection attempt run again on every subscription, including retries.
        return Completable.create { emitter ->
            val currentSsid = ConnectionManager.getCurrentSSID().orEmpty()

            // The test is a case-insensitive substring match, not equality. A null current SSID
            // becomes empty, so it matches only an empty name.
            if (currentSsid.contains(accessPoint.name, true)) {
                if (!emitter.isDisposed) {
                    Timber.i("already connected to ${accessPoint.name}")
                    emitter.onComplete()
                }
            } else {
                Timber.i("try to connect onto the interface access point")
                ConnectionManager.addAndConnectSSID(accessPoint.name, accessPoint.security, accessPoint.password, object : ConnectionManager.WifiConnectionListener {
                    override fun onWifiConnected() {
                        if (!emitter.isDisposed) {
                            Timber.i("connected")
                            emitter.onComplete()
                        }
                    }

                    override fun onWifiConnectionError() {
                        if (!emitter.isDisposed) {
                            emitter.onError(PhoneAccessPointConnectionError(PhoneAccessPointConnectionError.Error.CONNECTION_ERROR))
                        }
                    }

                    override fun onWifiNetworkNotFound() {
                        if (!emitter.isDisposed) {
                            emitter.onError(PhoneAccessPointConnectionError(PhoneAccessPointConnectionError.Error.NETWORK_NOT_FOUND))
                        }
                    }
                })
            }
        }
    }

    /**
     * Get the only service in the list that is not already configured.
     *
     * @param networkServices list of services to filter
     * @return a single with the found service, or an Error if the list is empty, or if the list contains more than one service, or if the only service found is already configured
     */
    @JvmStatic
    fun findNonConfiguredDevice(networkServices: List<NetworkService>): Single<NetworkService> {
        return if (networkServices.isEmpty()) {
            Single.error(DiscoveryException(DiscoveryException.Error.DISCOVERY_EMPTY))
        } else if (networkServices.size <= 1) {
            val service = networkServices.filter { !it.isConfigured }.singleOrNull()
            if (service != null) Single.just(service)
            else Single.error(DiscoveryException(DiscoveryException.Error.SERVICE_ALREADY_CONFIGURED))
        } else {
            Single.error(DiscoveryException(DiscoveryException.Error.MULTIPLE_SERVICES_FOUND))
        }
    }

    /**
     * Finds the only service in the list corresponding to the input hostname.
     *
     * @param list the list of services to filter
     * @param targetHostName the hostname to find
     * @return a single with the found service, or an error if the list is empty or if the hostname is missing.
     */
    @JvmStatic
    fun findConfiguredDevice(list: List<NetworkService>, targetHostName: String): Single<NetworkService> {
        // The hostname must match exactly and case-sensitively, and the first match wins. A
        // non-empty list without the name still reports DISCOVERY_EMPTY.
        val service = list.find { it.name == targetHostName }

        return if (service != null) Single.just(service)
        else Single.error(DiscoveryException(DiscoveryException.Error.DISCOVERY_EMPTY))
    }

    /**
     * SCAN available networks
     */
    @JvmStatic
    fun sendSCANCommand(macAddress: String): Single<WNCSCanResponse> {
        return Single.create<WNCSCanResponse> { emitter: SingleEmitter<WNCSCanResponse> ->
            try {
                // This NHK call blocks the subscribing thread until a response arrives or an
                // NHKException is thrown.
                val response = NHKEventManager.getInstance().onScanEvent(ScanCommandEvent(macAddress))
                if (!response.hasError()) {
                    if (!emitter.isDisposed) emitter.onSuccess(response)
                } else {
                    if (!emitter.isDisposed)
                    emitter.onError(ScanException(error = response.error))
                }
            } catch (e: NHKException) {
                if (!emitter.isDisposed)
                emitter.onError(ScanException(exception = e))
            }
        }
    }

    /**
     * Connect to the input access point sending a /config over http protocol
     *
     * @param networkService the destination of the /config
     * @param configMode the encoding mode to use in the /config
     * @param accessPoint the access point destination to contain in the /config body
     * @param hostname the target deviceName
     */
    @JvmStatic
    fun sendCONFIGCommand(networkService: NetworkService, configMode: String, accessPoint : AccessPoint, hostname : String): Completable {
        // The emitter is created per subscription and runs on the io scheduler, so the blocking
        // NHK call stays off the caller's thread. The other NHK commands here have no subscribeOn
        // and run on whatever thread subscribes.
        return Completable.defer {
            Completable.create { emitter: CompletableEmitter ->
                Timber.i("sending CONFIG command")

                try {
                    val nhkEvt = ConfigCommandEvent(configMode,accessPoint.name,null,accessPoint.security.toNHK(),networkService.mac, accessPoint.password, hostname)
                    val response = NHKEventManager.getInstance().onConfigEvent(nhkEvt)

                    // Only a non-null response that reports an error fails the command. A null
                    // response completes as success.
                    if (response != null && response.hasError()) {
                        if (!emitter.isDisposed)
                            emitter.onError(ConfigCommandError(ConfigCommandError.Error.ERROR_JOINING_AP))
                    } else {
                        if (!emitter.isDisposed)
                            emitter.onComplete()
                    }
                } catch (e: NHKException) {
                    // Any NHKException becomes GENERIC_ERROR. The ConfigCommandError carries only
                    // the enum value.
                    if (!emitter.isDisposed)
                        emitter.onError(ConfigCommandError(ConfigCommandError.Error.GENERIC_ERROR))
                }
            }.subscribeOn(Schedulers.io())
        }

    }

    /**
     * Sends a /configured request to every service of the list.
     *
     * @param list the array of services where to ask for /configured
     */
    @JvmStatic
    fun sendHTTPConfigured(list: List<NetworkService>): Completable {
        return Completable.create { emitter  ->
            Timber.i("services: %s", list.joinToString { it.toString() })
            for (service in list) {
                Timber.i("sending /configured to $service")
                // Requests are sent one after another, and completion does not wait for replies.
                // An empty list completes at once. Anything thrown here reaches onError through
                // Completable.create.
                Bridge.sendDeviceConfiguredRequest(service.address)
            }

            emitter.onComplete()
        }
    }

    /**
     * FIRST PAIR MESSAGE
     *
     * @return a single with the nhk pair response
     */
    @JvmStatic
    fun sendFirstPAIR(macAddress: String, setupCode: String?): Single<NHKPairResponse> {
        return Single.create { emitter ->
            try {
                // A missing setup code fails before any NHK call is made. return@create leaves the
                // lambda without reaching the send.
                if (setupCode == null) {
                    if (!emitter.isDisposed) emitter.onError(MissingSetupCodeException())

                    return@create
                }

                Timber.i("sending PAIR command")
                // Username and description are read from preferences at subscription time, not
                // when the Single is built.
                val username = PersistentPreferences.interfaceNhkUsername
                val response = NHKEventManager.getInstance()
                    .onFirstPairEvent(FirstPairCommandEvent(
                            macAddress,
                            username,
                            PersistentPreferences.userDescription,
                            setupCode
                    ))

                if (!response.hasError()) {
                    if (!emitter.isDisposed) emitter.onSuccess(response)
                } else {
                    if (!emitter.isDisposed) emitter.onError(FirstPairException(error = response.error))
                }
            } catch (e: NHKException) {
                if (!emitter.isDisposed)
                    emitter.onError(FirstPairException(exception = e))
            }
        }
    }

    /**
     * Sends the /nhk VERIFY command for the specified username
     */
    @JvmStatic
    fun sendNHKVerify(networkService: NetworkService, username: String): Single<NHKVerifyResponse> {
        return Single.create { emitter ->
            try {
                Timber.i("sending VERIFY for $username")
                val response = NHKEventManager.getInstance()
                    .onVerifyEvent(VerifyCommandEvent(networkService.mac, username))

                if (!response.hasError()) {
                    if (!emitter.isDisposed) emitter.onSuccess(response)
                } else {
                    if (!emitter.isDisposed) emitter.onError(VerifyException(response.error))
                }
            } catch (e: NHKException) {
                if (!emitter.isDisposed) emitter.onError(VerifyException(exception = e))
            }
        }
    }

    /**
     * RESET SPECIFIC MESSAGES
     */
    @JvmStatic
    fun waitRebootAndSearchDevice(secondsToWaitForMDNSScan: Long, targetHostName: String, accessPoint: AccessPoint): Single<NetworkService> {
        Timber.d("waitRebootAndSearchDevice -- %s", accessPoint)
        // The timer is deferred so that each outer retry builds a fresh wait. A failure anywhere
        // in the chain (wait, connect, scan or lookup) re-runs everything once, starting again
        // with the idle period.
        return Completable.defer {
            Completable.timer(secondsToWaitForMDNSScan, TimeUnit.SECONDS)
                .doOnSubscribe { Timber.i("IDLE $secondsToWaitForMDNSScan seconds") }
        }
            .andThen(checkCurrentNetworkAndConnect(accessPoint))
            .andThen(
                Single.defer {
                    RxDNSDiscoveryService.findNiceBonjourServices(BONJOUR_SCAN_TIME)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { Timber.i("searching for MDNS service") }
                        .flatMap {
                            val list = it.toList()
                            findConfiguredDevice(list, targetHostName)
                        }
                }
                    .retry(1)
            ).retry(1)

    }

    fun checkModelFromHostname(service: NetworkService, model: WifiInterfaceModel): Single<NetworkService> {
        // Any name that does not start with "Nice" (any case) is rejected before the model is
        // checked.
        if (!service.name.startsWith("Nice", true))
            return Single.error(
                DiscoveryException(
                    DiscoveryException.Error.UNEXPECTED_INTERFACE,
                    "Wrong type found ${service.name} should be $model"
                )
            )

        // CU needs "<stringValue>_WIFI" in the name, while the other models need only their plain
        // stringValue. Both checks ignore case.
        return if ((model==WifiInterfaceModel.CU && service.name.contains("${model.stringValue}_WIFI",true)) ||
            (model!=WifiInterfaceModel.CU && service.name.contains(model.stringValue,true))) {
            Single.just(service)
        } else {
            Single.error(
                DiscoveryException(
                    DiscoveryException.Error.UNEXPECTED_INTERFACE,
                    "Wrong type found ${service.name} should be $model"
                )
            )
        }
    }

    fun checkModelFromTxt(service: NetworkService, model: WifiInterfaceModel): Single<NetworkService> {
        val serviceModel = service.interfaceType

        // A service with no interface type is accepted only when IT4WIFI is expected.
        return if ((serviceModel==null && model==WifiInterfaceModel.IT4WIFI) ||
            (serviceModel != null && WifiInterfaceModel.fromString(serviceModel)==model)) {
            Single.just(service)
        } else {
            Single.error(DiscoveryException(
                DiscoveryException.Error.UNEXPECTED_INTERFACE,
                "Wrong type found ${service.interfaceType} should be $model"
            ))
        }
    }

    fun retrieveModelFromHostname(name: String): WifiInterfaceModel{
        // The branches are checked in order and the first contained value wins. Any name that
        // matches none of them, including an empty one, is treated as CU.
        return when {
            name.contains(WifiInterfaceModel.IT4WIFI.stringValue,true) -> {
                WifiInterfaceModel.IT4WIFI
            }
            name.contains(WifiInterfaceModel.PROVIEW.stringValue,true) -> {
                WifiInterfaceModel.PROVIEW
            }
            name.contains(WifiInterfaceModel.BIDIWIFI.stringValue,true) -> {
                WifiInterfaceModel.BIDIWIFI
            }
            name.contains(WifiInterfaceModel.CORE.stringValue,true) -> {
                WifiInterfaceModel.CORE
            }
            else -> WifiInterfaceModel.CU
        }
    }


    fun findNonConfiguredSSID(macAddressLastDigits: String): Single<String> {
        return Single.create { emitter ->
            ConnectionManager.findSSID(RegexUtility.REGEX_INTERFACE_SSID_NAME.pattern()
                    .toRegex(),object : ConnectionManager.AccessPointSearchListener{
                    override fun onAccessPointSearchError() {
                    if (!emitter.isDisposed){
                        emitter.onError(PhoneAccessPointConnectionError(PhoneAccessPointConnectionError.Error.CONNECTION_ERROR))
                    }
                }

                override fun onNoAccessPointFound() {
                    if(!emitter.isDisposed) {
                        emitter.onError(
                            PhoneAccessPointConnectionError(
                                PhoneAccessPointConnectionError.Error.NETWORK_NOT_FOUND
                            )
                        )
                    }
                }

                override fun onAccessPointSearchCompleted(list: List<ScanResult>) {
                    if (!emitter.isDisposed) {
                        // The suffix test is case-sensitive, and the first matching SSID is used.
                        // An empty suffix matches every scanned SSID.
                        val foundSSID = list.filter { it.SSID.endsWith(macAddressLastDigits) }
                            .map { it.SSID }
                            .firstOrNull()

                        when (foundSSID != null) {
                            true -> emitter.onSuccess(foundSSID)
                            // No suffix match gives the same NETWORK_NOT_FOUND as an empty search.
                            false -> emitter.onError(PhoneAccessPointConnectionError(PhoneAccessPointConnectionError.Error.NETWORK_NOT_FOUND))
                        }
                    }
                }

            })
        }
    }


    //region Error definition
    /**
     * Scan Exception
     * @param error the error returned in the response
     * @param exception the NHK exception raised while sending the command
     */
    class ScanException constructor(val error: Error? = null, val exception: NHKException? = null)
        : Throwable("err:$error exc:${exception?.originalException}")

    /**
     * first Pair Command Exception
     * @param error the error returned in the response
     * @param exception the NHK exception raised while sending the command
     */
    class FirstPairException constructor(val error: Error? = null, val exception: NHKException? = null)
        : Throwable("err:$error exc:${exception?.originalException}")

    /**
     * Verify Command Exception
     * @param error the error returned in the response
     * @param exception the NHK exception raised while sending the command
     */
    class VerifyException constructor(val error: Error? = null, val exception: NHKException? = null)
        : Throwable("err:$error exc:${exception?.originalException}")


    /**
     * Exception in case of /config command to interface error
     */
    class ConfigCommandError(val error: Error) : Throwable("error $error") {
        /**
         * These errors extend Throwable directly, so catch blocks for Exception do not catch them.
         */
        enum class Error { ERROR_JOINING_AP, GENERIC_ERROR }
    }

    /**
     * Exception in case of connection with the interface access point issue
     */
    class PhoneAccessPointConnectionError(val error: Error) : Throwable("error $error") {
        enum class Error { CONNECTION_ERROR, NETWORK_NOT_FOUND }
    }

    /**
     * Exception in case of issues with the NSD (Bonjour) service discovery
     */
    class DiscoveryException(val error: Error, override val message: String? = null) :
        Throwable("error:$error message:$message") {
        /**
         * Because message is overridden, it returns only the optional detail text (null by
         * default), not the "error:... message:..." string given to Throwable.
         */
        enum class Error {
            /**
             * This value is also used when findConfiguredDevice cannot find the hostname in a
             * non-empty list.
             */
            DISCOVERY_EMPTY,
            SERVICE_ALREADY_CONFIGURED,
            MULTIPLE_SERVICES_FOUND,
            UNEXPECTED_INTERFACE,
        }
    }

    /**
     * Exception in case of missing setUp
     */
    class MissingSetupCodeException : Throwable("SetupCode is null")

    //endregion
}
