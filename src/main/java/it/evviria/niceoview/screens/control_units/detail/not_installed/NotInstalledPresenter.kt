/*
 * Drives the detail screen for a control unit that is not yet installed. start() registers this
 * presenter on the NHK event bus, opens the NHK socket and sends a check; a successful check
 * triggers controlStatus(), which moves the unit to a new T4 address first if it is flagged for
 * that, then requests its missing info. onVersionsResponse copies the reported versions into the
 * unit and then saves it, reports a missing serial, or asks for a serial, whose value is written
 * to the device before a rescan. User actions for addressing, installation, manual and product
 * choice call the view and NHKCommandHandler directly.
 */
package it.evviria.niceoview.screens.control_units.detail.not_installed

import android.os.Handler
import android.os.Looper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKCheckResponse
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.Constants
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.AddressEndpointChangeResponse
import it.evviria.connection.events.t4.responses.T4MissingInfoResponse
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.Session
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.json_views.installation.Procedure
import it.evviria.json_views.installation.StepScreen
import it.evviria.json_views.installation.utils.InstallationFinder
import it.evviria.niceoview.NiceApp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class NotInstalledPresenter(private val view: NotInstalledFragment, controlUnitLocalId: Long) : BasePresenter(view) {

    /**
     * Both lookups use !!, so construction throws if the local id matches no unit or the unit has
     * no Wi-Fi interface.
     */
    private val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitLocalId)!!
    private val wifiInterface: WifiInterface = controlUnit.wifiInterface!!
    /**
     * Holds the menu from the last successful info response until saveAndShow() stores it as
     * commands; it stays null until then.
     */
    private var menu: List<T4MenuEntry>? = null

    /**
     * Recomputed on each access: "FFB" followed by five zero hex digits decodes to 0xFFB00000, so
     * a serial added to it fills only the five low hex digits, which hold values up to 1048575.
     */
    private val serialPrefix: Long
        get() {
            val prefix = "FFB"
            val codedPrefix = java.lang.Long.decode("0x" + prefix + "00000")
            Timber.i("coded prefix = %d", codedPrefix)
            return codedPrefix
        }

    init {
        // Loads the related product and interface rows, which later reads such as
        // controlUnitProduct and macAddress depend on.
        controlUnit.controlUnitProduct?.load()
        wifiInterface.load()
    }

    override fun start() {
        super.start()
        val companyCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)
        // Guests are the only category for which the update function is hidden.
        view.showUpdateFunction(companyCategory!=CompanyCategory.GUEST)
        // Registering before connecting means responses to the check cannot arrive before this
        // presenter is subscribed.
        registerEvents()
        ConnectionManager.nhkEventManager
                .openSocketAndConnect(
                        wifiInterface.macAddress!!,
                        wifiInterface.ipAddress!!,
                        Constants.NHK_PORT,wifiInterface.nhkUsername!!,
                        wifiInterface.nhkSessionPassword!!,
                        true,
                        true
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ NHKCommandHandler.check() }) { e -> Timber.e(e) }
    }

    override fun registerEvents() {
        // Guarded because EventBus throws if the same subscriber is registered twice, and start()
        // can run more than once.
        if (!NiceApp.getInstance().nhkEventBus.isRegistered(this)) {
            NiceApp.getInstance().nhkEventBus.register(this)
        }
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    fun onAddressingClick() {
        val date = controlUnit.lastScanDate!!
        val wifiInterface = controlUnit.wifiInterface!!
        // Both queries are limited to the unit's last scan date and its Wi-Fi interface, so the
        // dialog sees only addresses found in that scan; lastScanDate!! throws if the unit was
        // never scanned.
        val usedToT4Addresses = ControlUnit.findControlUnitsInT4Bus(date, wifiInterface.localId)
        val usedToEndpoints = RadioReceiver.findRadiosInT4Bus(date, wifiInterface.localId)
        val usedAddresses = ArrayList<String>()
        usedAddresses.addAll(usedToT4Addresses.map { it.toString() })
        usedAddresses.addAll(usedToEndpoints.map { it.toString() })
        view.openAddressingSelectionDialog(controlUnit.address, controlUnit.endpoint, usedAddresses)
    }

    fun onInstallClick() {
        val procedures = InstallationFinder.findProcedures(controlUnit.localId)
        // The finder returns a pair of possibly null procedures: with none present an error is
        // shown, and singleOrNull() is non-null only when exactly one is present.
        if (procedures.toList().filterNotNull().isEmpty())
            view.showProcedureNotFoundError(controlUnit.name ?: "")
        else if (procedures.toList().filterNotNull().singleOrNull() != null) {
            confirmProcedure(procedures.toList().filterNotNull().first())
        } else
            view.showProcedureSelectionAlert(procedures.second!!, procedures.first!!)
    }

    internal fun confirmProcedure(selectedProcedure: Procedure, forceConfirm: Boolean = false) {
        // Procedures with any undefined step screen only produce a warning unless forceConfirm is
        // true.
        if (!forceConfirm && selectedProcedure.views.any { it.type == StepScreen.StepScreenType.UNDEFINED }) {
            view.showProcedureNotSupportedWarning(selectedProcedure)
        } else {
            // The unit's parameters are reset and saved, and its stored session deleted, before
            // the install screen opens.
            controlUnit.resetParameterForNewInstallation()
            controlUnit.save()
            Session.deleteSession(controlUnit.localId)
            view.installControlUnit(controlUnit.localId, selectedProcedure)
        }
    }

    internal fun onValidSerialInput(serialNo: String) {
        // serialNo must parse as a decimal Long or toLong() throws; for example "255" gives
        // 0xFFB00000 + 0xFF, sent as "ffb000ff".
        val completeNewSerial = java.lang.Long.toHexString(serialPrefix + serialNo.toLong())
        NHKCommandHandler.setHexValue(
                controlUnit.address,
                controlUnit.endpoint,
                T4Command.STD_MAC,
                completeNewSerial,
                object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        // The serial is set only in memory here; the rescan that follows reads the
                        // device again.
                        controlUnit.serialNo = completeNewSerial
                        // View calls are posted to the main looper so they run on the UI thread
                        // whatever thread delivers the reply.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post({ view.closeAndRescan() })
                    }

                    override fun onError(errorCode: T4ErrorCodes, error: T4Error) {
                        Timber.i("onInstallationError setting serial $errorCode$error")
                        Handler(Looper.getMainLooper()).post({ view.close() })
                    }
                })
    }

    internal fun openManual() {
        controlUnit.controlUnitProduct?.load()
        // Falls back from the product code to the scanned product name, then to an empty string.
        val productCode = controlUnit.controlUnitProduct?.code ?: controlUnit.productScanName ?: ""
        view.showManual(productCode)
    }

    internal fun openFirmwareUpdate(){
        view.showFirwareUpdate()
    }

    fun onProductManuallySelected(selectedProduct: ControlUnitProduct) {
        controlUnit.controlUnitProduct = selectedProduct
        controlUnit.isManuallySelected = true
        controlUnit.save()
        view.setViews(controlUnit)
        // After a manual product choice the unit is saved and marked manually selected, then
        // rescanned.
        view.closeAndRescan()
    }

    fun onAddressingChanged(address: Int, endpoint: Int) {
        val actualAddress = Pair(controlUnit.address, controlUnit.endpoint)
        val wifiInterface = controlUnit.wifiInterface!!
        // The result is not returned here; it arrives later as an AddressEndpointChangeResponse in
        // onAddressingChangedResponse.
        NHKCommandHandler.changeAddressEndpointResolvingConflicts(
                actualAddress,
                address,
                endpoint,
                wifiInterface.localId,
                controlUnit.lastScanDate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckResponse(response: NHKCheckResponse) {
        // A failed check stops the flow: no address change and no info request are sent.
        if (!response.hasError()) {
            controlStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionsResponse(response: T4MissingInfoResponse) {
        // The wait message is hidden even when the response has an error.
        view.hideWaitMessage()
        if (!response.hasError()) {
            menu = response.menu
            // Only non-null fields overwrite the unit, so values missing from the reply keep their
            // earlier values.
            response.fwVersion?.let { controlUnit.fwVersion = it }
            response.hwVersion?.let { controlUnit.hwVersion = it }
            response.transformRatio?.let { controlUnit.transformRatio = it }
            response.automationType?.let { controlUnit.type = it }
            response.boardVersion?.let { controlUnit.boardVersion = it }
            // With a serial the unit is saved; without one and without a product an error is
            // shown; with a product but no serial the user is asked to enter it.
            if (!controlUnit.serialNo.isNullOrEmpty()) saveAndShow()
            else if (controlUnit.controlUnitProduct == null) view.showMissingSerialError()
            else view.showSerialNoDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressingChangedResponse(response: AddressEndpointChangeResponse) {
        if (!response.hasError()) {
            // Null address or endpoint fields leave the current values; on error the screen closes
            // and rescans instead.
            response.updatedAddress?.let { controlUnit.address = it }
            response.updatedEndpoint?.let { controlUnit.endpoint = it }
            controlUnit.save()
            view.setViews(controlUnit)
        } else {
            view.closeAndRescan()
        }
    }

    private fun controlStatus() {
        // Either branch shows the wait message, which onVersionsResponse hides once the info reply
        // arrives.
        if (controlUnit.isAddressToChange) {
            changeAddress()
        }
        else NHKCommandHandler.sendNotInstalledInfoRequest(controlUnit.address, controlUnit.endpoint, controlUnit, true)
        view.showWaitMessage()
    }

    private fun changeAddress() {
        // Picks the address one above the highest T4 address found on this interface; for example
        // a highest of 12 gives 13.
        val newAddress = wifiInterface.lastHighestT4AddressFound + 1
        Timber.i("new address: %s", newAddress)
        NHKCommandHandler.setRangeValue(
                controlUnit.address,
                controlUnit.endpoint,
                T4Command.STD_ADDRESS,
                newAddress.toLong(),
                1,
                object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        // The new address is saved only when a serial is known; otherwise it stays
                        // in memory.
                        controlUnit.address = newAddress
                        controlUnit.isAddressToChange = false
                        if (controlUnit.serialNo != null) controlUnit.save()
                        NHKCommandHandler.sendNotInstalledInfoRequest(controlUnit.address, controlUnit.endpoint, controlUnit, true)
                    }

                    override fun onError(errorCode: T4ErrorCodes, error: T4Error) {
                        Timber.i("address change error $errorCode$error")
                        // Success and error both send the info request with the address held at
                        // that moment, so the flow reaches onVersionsResponse either way.
                        NHKCommandHandler.sendNotInstalledInfoRequest(controlUnit.address, controlUnit.endpoint, controlUnit, true)
                    }
                })
        // The unit's local radio receiver, if any, is set to the same new address; its reply is
        // not acted on.
        controlUnit.localRadioReceiver?.let {
            it.load()
            NHKCommandHandler.setRangeValue(
                    it.address,
                    it.endpoint,
                    T4Command.STD_ADDRESS,
                    newAddress.toLong(),
                    1,
                    object : T4ResponseListener {
                        override fun manageResponse(list: List<T4Reply>) {

                        }

                        override fun onError(errorCode: T4ErrorCodes, error: T4Error) {

                        }
                    })
        }
    }

    private fun saveAndShow() {
        controlUnit.save()
        // Menu entries are stored as commands for this unit only if an info response supplied a
        // menu.
        menu?.let { T4Utils.saveCommandsFromMenu(it, controlUnit.localId) }
        view.setViews(controlUnit)
        // The model lookup is made only when the unit has no product and no version-configuration
        // command; `and` evaluates both sides, so the command query runs even when a product is
        // set.
        if ((controlUnit.controlUnitProduct == null) and (ControlUnitMenuCommand.getMenuCommand(
                        controlUnit.localId,
                        T4Command.CTRL_STR_VERSION_CONFIGURATION.name) == null)) {
            val auxProductList = ControlUnitProduct.findModel(
                    controlUnit.hwVersion,
                    controlUnit.fwVersion,
                    controlUnit.productScanName)
            // Manual selection is offered only for more than one match; zero or one match leaves
            // the product unset.
            if (auxProductList != null && auxProductList.size > 1)
                view.showProductManualSelection(auxProductList)
        }
    }
}
