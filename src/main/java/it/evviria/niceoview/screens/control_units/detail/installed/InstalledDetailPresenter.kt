/*
 * Drives the detail screen of an installed control unit over an NHK connection and the local
 * database. Construction loads or creates the unit's last session, records a check intervention
 * and closes any open NHK socket. start then reloads the unit and either sends the user back to
 * the last installation step or subscribes to the event bus and opens a connection. Once
 * connected, replies arrive on the main thread and chain into each other: the versions reply may
 * ask for the board version, and either route ends in askStatusAndSetViews. That method requests
 * the multicast groups, refreshes the views and may ask for a manual product choice or offer to
 * resume the last session. The mutable controlUnit is shared by every handler, reloaded in start
 * and saved after each reply that changes it.
 */
package it.evviria.niceoview.screens.control_units.detail.installed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.EventCategory
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.T4StatusEvent
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.events.t4.responses.T4MissingInfoResponse
import it.evviria.connection.helpers.control_units.ControlUnitCacheManager
import it.evviria.data.tables.Session
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.tracking.Intervention
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.uievents.OpenActionCommandsEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Date

/**
 * isRemoteControlled, ipAddress and port are not used for decisions here; they are handed
 * unchanged to the screens and connection this presenter opens.
 */
class InstalledDetailPresenter(
    fragment: InstalledDetailFragment,
    private val isRemoteControlled: Boolean,
    controlUnitId: Long,
    wifiInterfaceId: Long,
    private val ipAddress: String,
    private val port: Int
) : BasePresenter(fragment),
    InstalledDetailContract.Presenter {

    private val view: InstalledDetailContract.View = fragment
    /**
     * Read once at construction; the !! throws if the id has no stored interface.
     */
    private val wifiInterface = WifiInterface.getWifiInterface(wifiInterfaceId)!!
    /**
     * A var because start replaces it with a fresh copy from the database; the !! throws if the
     * unit no longer exists.
     */
    private var controlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    /**
     * Looked up on first access, which happens after saveCommandsFromMenu in onVersionsResponse.
     * Lazy keeps the first value, null included, for the presenter's lifetime. Null decides
     * whether the board version request is skipped.
     */
    private val boardVersionCommand by lazy {
        ControlUnitMenuCommand.getMenuCommand(this.controlUnit.localId, T4Command.CTRL_STR_VERSION_CONFIGURATION.name)
    }
    /**
     * Set only when start opens a connection; unregisterEvents disposes it.
     */
    private var connectionDisposable: Disposable? = null
    private var lastSession: Session? = null

    /**
     * A unit with no session gets a new one, so lastSession is non-null afterwards unless
     * updateLastSession returns null; an existing session only has its date refreshed.
     */
    init {
        lastSession = Session.getLastSession(controlUnit.localId)
        if (lastSession == null) {
            lastSession = Session.updateLastSession(controlUnitId, 0, null, null)
        } else
            Session.updateSessionDate(lastSession!!)

        Intervention.createNewCheck(controlUnit, controlUnit.localInstallationLocation?.serverId, "", wifiInterface.macAddress, wifiInterface.serialNumber,wifiInterface.type?.getModel()?.name, wifiInterface.currentVersion, wifiInterface.hwVersion)
        NHKCommandHandler.closeSocket()
    }

    override fun start() {
        super.start()
        // Reloads the unit so that values saved by other screens while this one was in the
        // background are used below.
        controlUnit = ControlUnit.getByLocalId(controlUnit.localId)!!
        ControlUnitCacheManager.getInstance().flush()
        val lastInstallDate = controlUnit.lastInstallDate ?: Date()
        val lastConfigDate = controlUnit.lastConfigDate ?: Date()
        controlUnit.save()

        // Without an installation location, or with an archived one, the user is sent to the last
        // installation step and no connection is opened.
        if (controlUnit.localInstallationLocation == null) {
            view.openInstallationLastStep(controlUnit)
        } else {
            controlUnit.localInstallationLocation?.load()
            if (controlUnit.localInstallationLocation?.isArchived == true) {
                view.openInstallationLastStep(controlUnit)
                return
            }

            updateLastBackupDate()
            // Events are registered before the connection is opened, so the bus handlers are
            // already subscribed when the first replies are posted.
            if (!ConnectionManager.nhkEventManager.isConnected) {
                registerEvents()
                connectionDisposable = setupConnection()
            }
        }
    }

    override fun registerEvents() {
        // The check keeps a second start, or a call from the view, from registering the same
        // subscriber twice, which EventBus rejects.
        if (!NiceApp.getInstance().nhkEventBus.isRegistered(this))
            NiceApp.getInstance().nhkEventBus.register(this)

        updateViews()
        // When a connection already exists, only a status request is needed; the full info scan
        // runs only from setupConnection.
        if (ConnectionManager.nhkEventManager.isConnected)
            askCurrentStatus()
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
        // Disposing stops a connection attempt that is still in progress from reaching the view
        // after the screen has left.
        connectionDisposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }

    //Actions
    override fun onClickActions() {
        NiceApp.getInstance().uiEventBus.post(OpenActionCommandsEvent(controlUnit))
    }

    // Options
    override fun onClickConfiguration() {
        view.openConfigurationActivity(controlUnit, isRemoteControlled, false)
    }

    override fun onClickOptionMaintenance() {
        view.openMaintenanceActivity(controlUnit, isRemoteControlled)
    }

    /**
     * A receiver whose stored PIN is non-blank and not all zeroes needs the PIN first; for
     * example, "0000" counts as having no PIN and opens the remotes directly. A unit without a
     * receiver goes to receiver association instead.
     */
    override fun onClickOptionRemotes() {
        val localRadioReceiver = controlUnit.localRadioReceiver
        if (localRadioReceiver != null) {
            localRadioReceiver.load()
            val pin = RadioReceiver.getPin(localRadioReceiver.localId)

            if (!pin.isNullOrBlank() && !StringUtils.isOnlyZeroes(pin)) {
                view.showPinRequestAlert(false)
            } else { //View Remotes without password
                localRadioReceiver.wifiInterface?.load()
                view.openRemotesIntent(localRadioReceiver.localId, wifiInterface.localId, ipAddress, port, isRemoteControlled)
            }
        }

        if (controlUnit.localRadioReceiver == null) {
            view.openRadioReceiverAssociation(controlUnit)
        }
    }

    override fun onClickOptionSecurity() {
        val cuPin = ControlUnit.getControlUnitPin(controlUnit.localId)
        view.openSecurityScreen(cuPin, controlUnit)
    }

    override fun onClickOptionsPhoto() {
        view.openPhotoIntent(controlUnit)
    }

    override fun onActionBackupClick() {
        view.openBackupScreen(controlUnit.localId, controlUnit.localRadioReceiver?.localId)
    }

    override fun onActionRestoreClick() {
        view.openRestoreScreen(controlUnit.localInstallationLocation!!.localId, controlUnit.localId, controlUnit.localRadioReceiver?.localId)
    }

    override fun resumeSession() {
        view.openConfigurationActivity(controlUnit, isRemoteControlled, true)
    }

    override fun deleteSession() {
        Session.deleteSession(controlUnit.localId)
    }

    override fun openManual() {
        // Falls back from the product code to the scanned product name, then to an empty string.
        view.showManual(controlUnit.controlUnitProduct?.code ?: controlUnit.productScanName ?: "")
    }

    //Input check
    override fun checkRadioReceiverPinInput(inputPin: String) {
        val localRadioReceiver = controlUnit.localRadioReceiver
        if (localRadioReceiver != null) {
            localRadioReceiver.load()
            val pin = RadioReceiver.getPin(localRadioReceiver.localId)

            // The input is compared as an integer's text. For example, "0123" becomes "123", and
            // non-numeric input becomes "null". A wrong PIN reopens the alert with its error flag
            // set.
            if (inputPin.toIntOrNull().toString() == pin) {
                localRadioReceiver.wifiInterface?.load()
                view.openRemotesIntent(localRadioReceiver.localId, wifiInterface.localId, ipAddress, port, isRemoteControlled = isRemoteControlled)
            } else {
                view.showPinRequestAlert(true)
            }
        }
    }

    override fun onProductManuallySelected(selectedProduct: ControlUnitProduct) {
        // Marking the product as manually selected and saving it before updateViews keeps the
        // stored unit and the view in step. The last-session prompt is not offered on this route.
        controlUnit.isManuallySelected = true
        controlUnit.controlUnitProduct = selectedProduct
        controlUnit.save()

        updateViews()
        view.showViews()
    }

    //STATUS EVENT
    @Suppress("unused", "UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusEventResponse(event: T4AutomationStatusResponse) {
        // Replies with an error change nothing. The extended flag is saved even when no status
        // name is present.
        if (!event.hasError()) {
            if (event.state != null)
                controlUnit.isExtendedStatus = event.state.isExtended
            controlUnit.save()

            if (event.state != null && event.state.automationStatus != null) {
                val isErrorStatus = event.state.automationStatus.category == EventCategory.ERROR
                // The status name is used as a string resource name; the error flag follows the
                // event category.
                view.setStatus(ResourcesUtils.getStringByName(NiceApp.getInstance(), event.state.automationStatus.name), isErrorStatus)
            }
        }
    }

    //EVENT RESPONSE
    @Suppress("unused", "UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventResponse(event: T4StatusEvent) {
        // Events for other units on the same connection are ignored by matching both address and
        // endpoint.
        if (event.eventAddress == controlUnit.address &&
                event.eventEndpoint == controlUnit.endpoint) {
            var description = ResourcesUtils.getStringByName(NiceApp.getInstance(), T4Utils.formatLogEventDescription(event.event.eventDescription))
            val isErrorStatus = event.event.eventClass.category == EventCategory.ERROR

            // When the looked-up text still contains "log_event", the raw event description is
            // shown instead. It is then looked up once more as a resource name.
            if (description.contains("log_event"))
                description = event.event.eventDescription

            view.setStatus(ResourcesUtils.getStringByName(NiceApp.getInstance(), description), isErrorStatus)
        }
    }

    //VERSIONS RESPONSE
    @Suppress("unused", "UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionsResponse(response: T4MissingInfoResponse) {
        // The scan dialog is hidden before the error check, so it also closes when the reply
        // failed.
        view.hideCommandsScanDialog()
        if (!response.hasError()) {
            if (response.menu != null)
                T4Utils.saveCommandsFromMenu(response.menu, controlUnit.localId)
            if (response.fwVersion != null)
                controlUnit.fwVersion = response.fwVersion
            if (response.hwVersion != null)
                controlUnit.hwVersion = response.hwVersion
            if (response.transformRatio != null)
                controlUnit.transformRatio = response.transformRatio?.toLong()
            if (response.automationType != null)
                controlUnit.type = response.automationType

            controlUnit.save()

            // With no known product and a stored board version command, the board version is
            // requested first, and askStatusAndSetViews runs from its reply. The !! needs
            // transformRatio to have been set by this reply or an earlier one.
            if (controlUnit.controlUnitProduct == null && boardVersionCommand != null) {
                NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.address, controlUnit.endpoint, controlUnit.transformRatio!!,
                        boardVersionCommand, null)
            } else {
                askStatusAndSetViews()
            }
        }
    }

    //COMMAND INFO RESPONSE
    @Suppress("unused", "UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommandInfoResponse(response: T4CommandInfoEventResponse) {
        if (!response.hasError()) {
            // Only two commands are handled; replies for any other command are ignored.
            when (response.t4Command) {
                T4Command.STD_MULTICAST_ADDRESS -> {
                    val result = response.currentValue
                    // The multicast group list is stored as a single string on the unit.
                    controlUnit.groups = T4Utils.longListToString(result.vectorValues)
                    controlUnit.save()
                }
                T4Command.CTRL_STR_VERSION_CONFIGURATION -> {
                    val stringValue = response.currentValue.valueString
                    // A product is matched from the hardware version, firmware version and board
                    // version string. With no match the product stays null, and the views are
                    // still shown.
                    val matchingProduct = ControlUnitProduct.getByBoardVersion(controlUnit.hwVersion, controlUnit.fwVersion, stringValue)
                    if (matchingProduct != null) {
                        controlUnit.controlUnitProduct = matchingProduct
                        controlUnit.save()
                    }

                    askStatusAndSetViews()
                }
                else -> { }
            }
        }
    }

    //PRIVATE METHODS
    private fun updateLastBackupDate() {
        val lastBackup = Backup.getLastBackupWithControlUnit(controlUnit.serialNo ?: "")
        view.showLastBackupDate(lastBackup?.getTimestamp())
    }

    /**
     * The group request is sent first, then the views are filled from the saved unit.
     */
    private fun askStatusAndSetViews() {
        NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.address, controlUnit.endpoint, T4Command.STD_MULTICAST_ADDRESS)

        updateViews()
        view.showViews()
        Timber.i("requested status and showing views")

        // Manual selection is offered only when the product is unknown and no board version
        // command exists. With more than one candidate, the method returns early and skips the
        // last-session prompt.
        if (controlUnit.controlUnitProduct == null && boardVersionCommand == null) {
            var products = ControlUnitProduct.findModel(controlUnit.hwVersion, controlUnit.fwVersion, controlUnit.productScanName)
            if (products != null && products.size > 1) {
                view.showProductManualSelection(products)
                return
            }
        }

        checkForOpenLastSessionPrompt()
    }

    private fun setupConnection(): Disposable {
        // The username, session password and MAC address must be non-null, or the !! throws before
        // the socket is opened. Connecting runs on the io scheduler and results reach the view on
        // the main thread.
        return ConnectionManager.nhkEventManager.openSocketAndConnect(wifiInterface.macAddress!!, ipAddress, port,
                wifiInterface.nhkUsername!!, wifiInterface.nhkSessionPassword!!, false, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.hasError()) {
                        view.showCommandsScanDialog()

                        // Whether the unit has no stored menu commands is passed to the info
                        // request. The status request is sent in between.
                        val commands = ControlUnitMenuCommand.getMenuCommands(controlUnit.localId)
                        askCurrentStatus()
                        NHKCommandHandler.sendNotInstalledInfoRequest(controlUnit.address, controlUnit.endpoint, controlUnit, commands.isEmpty())
                    } else {
                        // Only these two error codes mark the unit as not installed and close the
                        // screen; any other error code leaves the screen open without views.
                        if (it.error.code == 10 || it.error.code == 1) {
                            controlUnit.isInstalled = false
                            controlUnit.save()
                            view.showErrorAndClose()
                        }
                    }
                }, {
                    // A socket that can't be opened or a connect that fails leaves the screen
                    // unusable, so it closes with the error.
                    Timber.e("error")
                    view.showErrorAndClose()
                })
    }

    private fun updateViews() {
        Timber.i("updating views")
        // Reloads the unit and its receiver so the view reflects what handlers have just saved.
        controlUnit.load()
        controlUnit.localRadioReceiver?.load()
        // Backup actions stay disabled until a product is known.
        view.setBackupActionsEnabled(controlUnit.controlUnitProduct != null)
        view.setViews(controlUnit, !controlUnit.pin.isNullOrEmpty(), isRemoteControlled)
    }

    private fun checkForOpenLastSessionPrompt() {
        // A prompt is offered when the session has a command name, or when it has both an activity
        // name and a step.
        if (lastSession?.commandName != null || (lastSession?.activityName != null && lastSession?.step != null)) {
            view.showLastSessionPrompt()
        }
    }

    private fun askCurrentStatus() {
        // Sent both on a fresh connection and when registerEvents finds one already open.
        NHKCommandHandler.sendT4StatusRequest(controlUnit.address, controlUnit.endpoint)
    }
}
