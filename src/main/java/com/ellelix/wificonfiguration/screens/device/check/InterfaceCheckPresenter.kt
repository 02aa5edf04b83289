/*
 * Runs the exchange that decides what the check screen shows for a Wi-Fi interface. registerEvents
 * subscribes to the NHK event bus and opens a socket on an IO thread. Once the socket is open, a
 * service type containing "._hap._tcp" leads to the switch-mode prompt; any other type sends a
 * verify command. Replies arrive as bus events on the main thread and chain verify, pair, connect
 * and check, ending in user settings, an access request, an error dialog or closing. The isHap
 * flag, set on the socket path, makes later verify replies ignored.
 */
package com.ellelix.wificonfiguration.screens.device.check

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKCheckResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKVerifyResponse
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.Constants
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.discovery.NetworkService
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Date

class InterfaceCheckPresenter(
    fragment: InterfaceCheckFragment,
    private val networkDevice: NetworkService,
    private val wifiInterface: WifiInterface,
) : BasePresenter(fragment), InterfaceCheckContract.Presenter {

    private val view: InterfaceCheckContract.View = fragment
    /**
     * Holds the socket-opening subscription so it can be disposed on re-registration and on
     * unregistration.
     */
    private var socketDisposable: Disposable? = null
    /**
     * Set once the service type marks it as HAP; while it is true, onVerifyResponse does nothing.
     */
    private var isHap = false

    override fun start() {
        super.start()

        // Stays visible until a verify reply arrives, or until showSwitchMode hides it for a HAP
        // service.
        view.showProgressBar(true)
    }

    override fun registerEvents() {
        // Registers before opening the socket, so the reply to the verify sent on success cannot
        // arrive before this presenter listens.
        BaseApplication.getBaseInstance().getNhkEventBus().register(this)

        // Drops any earlier subscription, so calling registerEvents twice does not leave two
        // pending socket handlers.
        socketDisposable?.dispose()
        // Socket errors are only logged, and the progress bar stays shown.
        socketDisposable = ConnectionManager.openSocket(wifiInterface.macAddress, wifiInterface.ipAddress, Constants.NHK_PORT, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val type = networkDevice.type
                // For example, a type such as "_x._hap._tcp." matches and skips verification; any
                // other type verifies with the interface's NHK username or, if that is null, the
                // one in preferences.
                if (type.contains("._hap._tcp")) {
                    isHap = true
                    view.showSwitchMode()
                } else {
                    val macAddress = wifiInterface.macAddress
                    NHKCommandHandler.verify(macAddress, wifiInterface.nhkUsername ?: PersistentPreferences.interfaceNhkUsername)
                }
            }, { e -> Timber.e(e) })


    }

    override fun unregisterEvents() {
        // Disposes before unregistering, so a socket that opens late cannot send a verify after
        // the presenter stops listening.
        socketDisposable?.dispose()
        socketDisposable = null
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this)
    }

    override fun onSwitchModeClick() {
        val macAddress = wifiInterface.macAddress
        // The verify reply is not acted on here because isHap is already true; discovered devices
        // are then reset and the activity finished.
        NHKCommandHandler.verify(macAddress, wifiInterface.nhkUsername ?: PersistentPreferences.interfaceNhkUsername)
        ConnectionManager.resetDiscoveredDevices()

        view.close()
    }

    override fun onAccessRequestClick() {
        // Pairs using the discovered service's MAC rather than the interface's, and sends the user
        // description from preferences with the username.
        val macAddress = networkDevice.mac
        NHKCommandHandler.pair(
            macAddress,
            wifiInterface.nhkUsername ?: PersistentPreferences.interfaceNhkUsername,
            PersistentPreferences.userDescription
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyResponse(response: NHKVerifyResponse) {
        view.showProgressBar(false)
        // No error with perm "wait" shows a pending request, no error otherwise goes to connect,
        // and an unknown user offers a new request; other errors only hide the progress bar.
        if (!isHap) {
            if (!response.hasError()) {
                if (response.authentication.perm.equals("wait", ignoreCase = true)) {
                    view.showAccessRequest(true)
                } else {
                    connect(wifiInterface)
                }
            } else if (response.error.code == Error.CODE_EUSER_UNKN) {
                view.showAccessRequest(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairResponse(response: NHKPairResponse) {
        if (!response.hasError()) {
            // Stores the returned username and computed pairing password, stamps the creation date
            // and saves, so connect then sees non-null credentials.
            wifiInterface.nhkUsername = response.authentication.username
            wifiInterface.nhkSessionPassword = response.calculatedPairingPassword
            wifiInterface.dateCreationOnSite = Date()
            wifiInterface.save()
            connect(wifiInterface)
        } else if (response.error.code == Error.CODE_ERR_IS_SOLE_ADMIN) {
            view.showErrorSoleAdmin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectResponse(response: NHKConnectResponse) {
        if (!response.hasError()) {
            // A successful connect is followed by check, whose reply decides the final screen.
            NHKCommandHandler.check()
        } else if (response.error.code == Error.CODE_EUSER_UNKN) {
            view.showAccessRequest(true)
        } else {
            // Any other connect error is posted back on the bus as a socket exception for the
            // interface's MAC.
            BaseApplication.getBaseInstance().getNhkEventBus().post(NHKSocketExceptionsEvent(wifiInterface.macAddress))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckResponse(checkResponse: NHKCheckResponse) {
        if (!checkResponse.hasError()) {
            view.showUserSettings(wifiInterface)
        } else {
            when (checkResponse.error.code) {
                // Session and signature errors are reported as wrong credentials, naming the
                // response source; any other error closes the activity.
                Error.CODE_EINV_SESSION, Error.CODE_EINV_SIGN -> view.showWrongPasswordError(checkResponse.source)
                else -> view.close()
            }
        }
    }

    private fun connect(wifiInterface: WifiInterface) {
        // The user is asked to request access only when both username and session password are
        // null, and either one is enough to try connect; the !! throws if the MAC is null.
        if (wifiInterface.nhkUsername == null && wifiInterface.nhkSessionPassword == null) {
            view.showMissingUserInAppMessage(wifiInterface.macAddress!!)
        } else {
            NHKCommandHandler.connect(wifiInterface)
        }
    }
}
