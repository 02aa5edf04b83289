/*
 * Scans a list of WiFi interfaces one after another for devices on their T4 bus, and sorts what it
 * finds for the listeners. For each interface, openSocket connects, stores the reported firmware,
 * hardware and serial data, may first correct the clock, then sends a broadcast request. The
 * replies arrive as NHK event bus events handled on the main thread. Handlers that end an
 * interface's turn call doNext with that interface, which opens the next one in
 * discoveredInterfaces or calls finish once none are left. start must run before any handler,
 * because the handlers rely on discoveredInterfaces and compositeDisposable being set; stop
 * detaches the listeners and unregisters from the bus.
 */
package it.evviria.connection.helpers.control_units

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKSettingsResponse
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.ConnectionManager
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.NHKUtils
import it.evviria.connection.getCodeString
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent
import it.evviria.connection.events.errors.T4ConnectionErrorEvent
import it.evviria.connection.events.t4.T4ScanProgressEvent
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class T4BusScanHelper {
    /**
     * Interfaces are visited in this list's order, and doNext finds the next one by its position
     * here.
     */
    private var discoveredInterfaces: MutableList<WifiInterface>? = null
    private var installedList: MutableList<ControlUnit>? = null
    private var nonInstalledList: MutableList<ControlUnit>? = null

    private var externalRadios: MutableList<RadioReceiver>? = null
    private var pluginRadios: MutableList<RadioReceiver>? = null
    private var integratedRadios: MutableList<RadioReceiver>? = null

    /**
     * Zero-based position of the interface being scanned, used as the offset for the progress
     * values.
     */
    private var currentInterfaceIndex: Int = 0
    /**
     * Each interface counts for 100 progress units, so three interfaces give 300.
     */
    private var maxProgress: Int = 0

    private val interfacesWithWrongCredentials: MutableList<WifiInterface> = ArrayList()

    /**
     * Becomes true only when a broadcast response without error is handled; finish uses it to tell
     * a partial failure from a total one.
     */
    private var hasCompletedSomething = false
    /**
     * A successful broadcast response sets this back to false, so at finish it is true only if
     * some error came after the last success.
     */
    private var hasError: Boolean = false

    private var scanListener: ScanHelperListener? = null
    private var controlUnitScanListener: ControlUnitScanListener? = null
    private var radioReceiverScanListener: RadioReceiverScanListener? = null

    private var compositeDisposable: CompositeDisposable? = null

    private var unrecognizableDevices: MutableList<BroadcastFoundDevice>? = null

    /**
     * Kept across calls to start, so each new scan waits longer for broadcast replies than the one
     * before.
     */
    private var broadcastTimeout: Int? = null

    fun start(
        discoveredInterfaces: MutableList<WifiInterface>?,
        scanListener: ScanHelperListener,
        controlUnitScanListener: ControlUnitScanListener?,
        radioReceiverScanListener: RadioReceiverScanListener?
    ) {

        // The listeners are replaced before the isRunning check, so calling start during a scan
        // redirects its results without starting a second scan.
        this.scanListener = scanListener
        this.controlUnitScanListener = controlUnitScanListener
        this.radioReceiverScanListener = radioReceiverScanListener

        if (isRunning) {
            return
        }

        var timeout = T4_STANDARD_BROADCAST_TIMEOUT

        // The first start uses 200 ms, and later ones add 300 ms each time, giving 500 and then
        // 800; a stored value of 3000 or more yields 3000.
        broadcastTimeout?.let { timeout = if (it < T4_BROADCAST_TIMEOUT_MAX) { it + T4_BROADCAST_TIMEOUT_STEP } else { T4_BROADCAST_TIMEOUT_MAX }}


        broadcastTimeout = timeout

        Timber.i("Starting scan with BROADCAST TIMEOUT %dms", broadcastTimeout)


        // Every scan gets a fresh container, which stop clears to dispose pending socket
        // subscriptions.
        compositeDisposable = CompositeDisposable()

        // Registering the same subscriber twice makes EventBus throw, hence the check.
        if (!BaseApplication.getBaseInstance().getNhkEventBus().isRegistered(this)) {
            BaseApplication.getBaseInstance().getNhkEventBus().register(this)
        }

        this.discoveredInterfaces = discoveredInterfaces
        maxProgress = (discoveredInterfaces?.size ?: 1) * 100
        hasError = false
        hasCompletedSomething = false

        // Result lists are created only for the listeners that were given; handlers check them for
        // null before adding, so devices of an unwanted kind are not collected.
        controlUnitScanListener?.let {
            installedList = ArrayList()
            nonInstalledList = ArrayList()
        }

        radioReceiverScanListener?.let {
            externalRadios = ArrayList()
            pluginRadios = ArrayList()
            integratedRadios = ArrayList()
        }

        interfacesWithWrongCredentials.clear()
        unrecognizableDevices = ArrayList()

        // Passing null makes doNext start at index 0.
        doNext(null)


    }

    fun stop() {
        scanListener = null
        controlUnitScanListener = null
        radioReceiverScanListener = null

        // With an empty list, a late event that reaches doNext computes index 0, which is not
        // below size 0, so it ends in finish with no listeners left to notify.
        discoveredInterfaces = ArrayList()

        isRunning = false
        compositeDisposable?.clear()

        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this)
    }

    // prevents a new scan from starting while one is in progress
    var isRunning: Boolean = false
        private set

    private fun openSocket(wifiInterface: WifiInterface, port: Int) {

        Timber.i("OpenSocket for:%s:%s", wifiInterface.networkHostName, port)

        // Connection and info request run on the io scheduler, and the result is handled on the
        // main thread, like the bus handlers, so the shared state is touched from one thread.
        compositeDisposable!!.add(
            ConnectionManager.nhkEventManager.openSocketAndConnect(
                    wifiInterface.macAddress!!,
                    wifiInterface.ipAddress!!,
                    port,
                    wifiInterface.nhkUsername!!,
                    wifiInterface.nhkSessionPassword!!,
                    false,
                    true)
                .flatMap { connectResponse ->
                    if (connectResponse?.hasError() == true) {
                        // A connect error is only logged; the chain still goes on to request the
                        // NHK info.
                        Timber.e(
                            "Interface connection error: %s",
                            getCodeString(connectResponse.error!!)
                        )
                    }
                    ConnectionManager.nhkEventManager.requestNHKInfo()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    wifiInterface.run {

                        // Interface data are saved whenever present, even when the response has an
                        // error.
                        s.`interface`?.let { intface ->
                            this.currentVersion = intface.versionFW
                            this.hwVersion = intface.versionHW
                            this.serialNumber = intface.serialNr
                            this.save()
                        }

                        if (!s.hasError()) {
                            // When the clock must be changed, the broadcast request waits until
                            // onChangeTimeResponse confirms the new time.
                            if (NHKUtils.shouldChangeDate(s.`interface`)) {
                                Timber.i("request changing time")
                                NHKCommandHandler.changeTime(
                                    this.macAddress,
                                    NHKUtils.getNHKUpdateDate(),
                                    NHKUtils.getAppDst(),
                                    NHKUtils.getTimezoneOffset()
                                )
                            } else {
                                // This interface's scan now continues in onT4DeviceScanResponse.
                                NHKCommandHandler.sendT4BroadcastRequest(this, broadcastTimeout!!)
                            }
                        } else {
                            // Error codes other than 3 and 4 still fail the interface and move on,
                            // but do not mark it as having wrong credentials.
                            hasError = true

                            // error codes 3 and 4 mark the interface as having wrong credentials
                            if (listOf(3, 4).contains(s.error.code)) {
                                interfacesWithWrongCredentials.add(this)
                            }
                            doNext(this)

                        }
                    }

                }
                ) { throwable ->
                    Timber.e(throwable)

                    // A failed stream is treated like a lost socket for this interface, so the
                    // scan advances rather than stalling.
                    onSocketConnectionLost(NHKSocketExceptionsEvent(wifiInterface.macAddress))
                }
        )

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4ScanProgressEvent(event: T4ScanProgressEvent) {
        Timber.d("onT4ScanProgressEvent, progress: " + event.progress + "/" + maxProgress)
        // Example: with three interfaces, at index 1 and event progress 40, the listener gets 140
        // out of 300.
        scanListener?.onProgress(currentInterfaceIndex * 100 + event.progress, maxProgress)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketConnectionLost(event: NHKSocketExceptionsEvent) {
        hasError = true
        Timber.e("Socket exception")
        // A MAC not found in the list belongs to no interface in this scan and is ignored.
        doNext(getInterfaceInList(event.currentMac) ?: return)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4ErrorEventLost(event: T4ConnectionErrorEvent) {
        hasError = true
        Timber.e("T4Connection onInstallationError exception")
        // If currentMac matches no interface in the list, doNext gets null and the scan starts
        // again from the first interface.
        doNext(getInterfaceInList(ConnectionManager.currentMac!!))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTimeResponse(response: NHKSettingsResponse) {
        // The response source is compared with the interfaces' MAC addresses.
        val intface = getInterfaceInList(response.source)

        if (response.hasError()) {
            hasError = true

            doNext(intface)

        } else {
            Timber.i("time updated")
            // After a successful time change the broadcast goes on, just as in openSocket.
            NHKCommandHandler.sendT4BroadcastRequest(intface!!, broadcastTimeout!!)
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4DeviceScanResponse(response: T4BroadcastEventResponse) {

        val wifiInterface = response.wifiInterface

        Timber.i("broadcast response: %s", response)

        if (!response.hasError()) {

            // The success clears any error from earlier interfaces.
            hasError = false
            hasCompletedSomething = true

            // Devices reported as conflicting are matched against stored records by serial number
            // before the regular units are sorted.
            response.conflictingDevices.run {
                handleConflicts(this)
            }

            assignRadioToControlUnit(response.controlUnits, response.radioDevices)

            response.controlUnits.forEach { controlUnit ->

                if (!controlUnit.isConflicting) {
                    // Conflicting units and units without a serial number are not saved here.
                    controlUnit.serialNo?.let { controlUnit.save() }
                }


                // Installed means isInstalled is true and the serial number is not empty. A unit
                // with isInstalled true but no serial number goes to the non-installed list. A
                // unit that qualifies as installed while installedList is null is added to neither
                // list.
                val addedToInstalled: Boolean =
                    controlUnit.isInstalled == true && !controlUnit.serialNo.isNullOrEmpty() && installedList != null
                if (addedToInstalled) {
                    addToList(installedList!!, controlUnit)
                } else {
                    if (nonInstalledList != null) {
                        if ((controlUnit.isInstalled != true
                                    || controlUnit.serialNo.isNullOrEmpty())
                        ) {
                            addToList(nonInstalledList!!, controlUnit)
                        }
                    }
                }

                updateInstallationLocationForWifiInterface(wifiInterface, controlUnit.localInstallationLocation)
            }

            // All three lists exist only when a receiver listener was given to start.
            if (externalRadios != null && pluginRadios != null && integratedRadios != null) {

                response.radioDevices.forEach { radioReceiver ->

                    val deviceList =
                        when {
                            // Checks run in order: integrated first, then external model or no
                            // control unit using it, else plugin. An RAD_OX4 receiver that is not
                            // integrated is therefore external even when a control unit uses it.
                            radioReceiver.isIntegrated -> {
                                radioReceiver.isExternal = false
                                integratedRadios!!
                            }
                            isExternalModel(radioReceiver) ||
                                    ControlUnit.getByReceiver(radioReceiver.localId) == null -> {
                                radioReceiver.isExternal = true
                                externalRadios!!
                            }
                            else -> {
                                radioReceiver.isExternal = false
                                pluginRadios!!
                            }
                        }

                    addToList(deviceList, radioReceiver)

                    // Receivers are saved with their isExternal flag, set just above.
                    radioReceiver.save()

                    updateInstallationLocationForWifiInterface(wifiInterface, radioReceiver.localInstallationLocation)
                }
            }
        } else {
            hasError = true
        }

        // Whatever the outcome, the broadcast response ends this interface's turn.
        doNext(wifiInterface)

    }

    /**
     * Address and endpoint together identify a device; when a duplicate turns up, the entry
     * already in the list is kept.
     */
    private fun addToList(list: MutableList<ControlUnit>, element: ControlUnit) {
        if (list.find { it.address == element.address  && it.endpoint == element.endpoint} == null) {
            list.add(element)
        }
    }

    private fun addToList(list: MutableList<RadioReceiver>, element: RadioReceiver) {
        if (list.find { it.address == element.address && it.endpoint == element.endpoint } == null) {
            list.add(element)
        }
    }

    /**
     * Iterate in interfaces
     * @param wifiInterface the source of last response
     */
    private fun doNext(wifiInterface: WifiInterface?) {

        // Example: after the interface at index 2 of three, the index becomes 3 and finish runs.
        // An interface missing from the list gives indexOf -1, so the scan restarts at 0.
        currentInterfaceIndex = if (wifiInterface == null) {
            0
        } else {
            discoveredInterfaces!!.indexOf(wifiInterface) + 1
        }

        if (currentInterfaceIndex < discoveredInterfaces!!.size) {
            val intface = discoveredInterfaces!![currentInterfaceIndex]
            // isRunning stays true until finish, which blocks new starts in between.
            isRunning = true
            scanListener?.notifyScanning(intface)
            openSocket(intface, Constants.NHK_PORT)
        } else {
            finish()
        }
    }

    private fun finish() {

        // Only when every interface failed does the general listener get the error callback;
        // otherwise the results are delivered even though hasError may be true.
        if (hasError && !hasCompletedSomething) {
            scanListener?.onAllInterfaceError(interfacesWithWrongCredentials)
        } else {

            controlUnitScanListener?.onControlUnitsFound(
                nonInstalledList ?: emptyList(),
                installedList ?: emptyList()
            )

            radioReceiverScanListener?.onReceiversFound(
                pluginRadios ?: emptyList(),
                externalRadios ?: emptyList(),
                integratedRadios ?: emptyList()
            )

            scanListener?.onCompletedScan(
                hasError,
                unrecognizableDevices ?: emptyList(),
                interfacesWithWrongCredentials
            )
        }

        // Clearing isRunning lets a later start run and lengthen the broadcast timeout again.
        isRunning = false

    }


    /**
     * A conflicting device with a stored control unit is only handled when installedList exists,
     * which also means nonInstalledList exists, since start creates both together. It is marked
     * conflicting, flagged for an address change, moved to the reported address and listed as not
     * installed. A device with a stored receiver is updated the same way and listed by its kind;
     * any other device is kept as unrecognizable.
     */
    private fun handleConflicts(conflictingDevices: List<BroadcastFoundDevice>) {
        conflictingDevices.forEach { foundDevice ->
            if (installedList != null && ControlUnit.getBySerialNo(foundDevice.serialNo) != null) {
                val controlUnit = ControlUnit.getBySerialNo(foundDevice.serialNo)!!

                controlUnit.wifiInterface = WifiInterface.getWifiInterface(foundDevice.wifiInterfaceId)
                controlUnit.isConflicting = true
                controlUnit.isAddressToChange = true
                controlUnit.address = foundDevice.source.address
                controlUnit.endpoint = foundDevice.source.endpoint
                controlUnit.save()

                addToList(nonInstalledList!!, controlUnit)

            } else if (RadioReceiver.getBySerial(foundDevice.serialNo) != null) {
                val receiver = RadioReceiver.getBySerial(foundDevice.serialNo)!!

                receiver.isConflicting = true
                receiver.wifiInterface = WifiInterface.getWifiInterface(foundDevice.wifiInterfaceId)
                receiver.address = foundDevice.source.address
                receiver.endpoint = foundDevice.source.endpoint

                receiver.save()


                // The receiver's stored flags choose the list, because this receiver comes from
                // storage rather than from the broadcast.
                val deviceList: MutableList<RadioReceiver>? =
                    if (receiver.isIntegrated) {
                        integratedRadios
                    } else if (receiver.isExternal) {
                        externalRadios
                    } else {
                        pluginRadios
                    }

                deviceList?.let { addToList(it, receiver) }
            } else {
                unrecognizableDevices!!.add(foundDevice)
            }
        }
    }

    /**
     * Linear search by MAC; null when no scanned interface has that address.
     */
    private fun getInterfaceInList(mac: String): WifiInterface? {
        discoveredInterfaces!!.forEach {
            if (it.macAddress == mac) {
                return it
            }
        }
        return null
    }

    private fun isExternalModel(receiver: RadioReceiver): Boolean {
        return ListDevice.RAD_OX4.name == receiver.device || ListDevice.RAD_OX4T.name == receiver.device
    }

    /**
     * Links each non-conflicting unit to a receiver with the same address. A non-integrated
     * receiver is taken only if no receiver is linked yet, while an integrated one always replaces
     * it. So with a plugin A and then an integrated B at one address, the unit ends with B, and
     * with B then A it also keeps B.
     */
    private fun assignRadioToControlUnit(controlUnits: List<ControlUnit>, radioDevices: List<RadioReceiver>) {
        for (controlUnit in controlUnits) {

            val installationLocation = controlUnit.localInstallationLocation

            if (!controlUnit.isConflicting) {
                controlUnit.localRadioReceiver = null
                controlUnit.localInstallationLocation = installationLocation
                for (receiver in radioDevices) {
                    if (controlUnit.address == receiver.address && (receiver.isIntegrated || controlUnit.localRadioReceiver == null)) {
                        controlUnit.localRadioReceiver = receiver

                        // The matched receiver takes the unit's installation location, read before
                        // the link was reset.
                        if (installationLocation != null) {
                            receiver.localInstallationLocation = installationLocation
                        }

                        receiver.save()
                    }
                }

                controlUnit.save()
            }
        }
    }

    /**
     * The interface takes the location of each device that has one, so the last such device wins;
     * PROVIEW interfaces are never updated.
     */
    private fun updateInstallationLocationForWifiInterface(
        wifiInterface: WifiInterface?,
        localInstallationLocation: InstallationLocation?
    ) {

        if (localInstallationLocation != null && wifiInterface != null &&
            wifiInterface.type?.getModel() != WifiInterfaceType.WifiInterfaceModel.PROVIEW
        ) {
            wifiInterface.localInstallationLocation = localInstallationLocation
            wifiInterface.save()
        }
    }


    /**
     * Callbacks of the general scan flow; finish calls either onAllInterfaceError or
     * onCompletedScan, never both.
     */
    interface ScanHelperListener {
        fun notifyScanning(wifiInterface: WifiInterface)
        fun onCompletedScan(
            hasError: Boolean,
            unrecognizableDevices: List<BroadcastFoundDevice>,
            interfacesWithWrongCredentials: List<WifiInterface>
        )
        fun onAllInterfaceError(interfacesWithWrongCredentials: List<WifiInterface>)
        fun onProgress(progress: Int, max: Int)
    }

    interface ControlUnitScanListener {
        /**
         * Receives the non-installed units first, then the installed ones.
         */
        fun onControlUnitsFound(notInstalled: List<ControlUnit>, installed: List<ControlUnit>)
    }

    interface RadioReceiverScanListener {
        fun onReceiversFound(
            pluginReceivers: List<RadioReceiver>,
            externalReceivers: List<RadioReceiver>,
            integratedReceivers: List<RadioReceiver>
        )
    }

    /**
     * Values are in milliseconds and passed to the broadcast request as its timeout.
     */
    companion object {
        private const val T4_STANDARD_BROADCAST_TIMEOUT = 200 //0.2 seconds
        private const val T4_BROADCAST_TIMEOUT_MAX = 3000 // 3 seconds
        private const val T4_BROADCAST_TIMEOUT_STEP = 300 // 0.3 seconds added on each new scan
    }

}
