/*
 * Guides the access point step: it searches in the background for an unconfigured network matching
 * the MAC digits, then offers security choices and shows a target SSID made from the found name.
 * Password and security edits go through validateFields, which gates the forward button and the
 * input fields. Forward builds an open access point for the found host plus the target access
 * point, and passes both to the view.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.access_point

import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.safeLet
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class AccessPointSetupPresenter(
    fragment: AccessPointSetupFragment,
    private val model: WifiInterfaceType.WifiInterfaceModel,
    private val macAddressLastDigits: String,
    private val setupCode: String?
) : BasePresenter(fragment), AccessPointSetupContract.Presenter {

    private val view: AccessPointSetupContract.View = fragment
    /**
     * Order matters: onSecurityChanged maps position 0 to OPEN and 1 to WPA2, and any other
     * position throws ArrayIndexOutOfBoundsException.
     */
    private val securityModes = arrayOf(AccessPoint.SecurityType.OPEN, AccessPoint.SecurityType.WPA2)

    private var findAccessPointDisposable: Disposable? = null

    private var security: AccessPoint.SecurityType? = null
    private var password: String? = null
    private var confirmation: String? = null
    private var hostName: String? = null

    override fun start() {
        super.start()
        view.setForwardButtonEnabled(false)
    }

    override fun registerEvents() {
        view.showWaiting()
        view.setForwardButtonEnabled(false)
        view.setBackButtonEnabled(false)
        // The search runs on the io scheduler and its results arrive on the main thread, where the
        // view is updated.
        findAccessPointDisposable = InterfaceConfigurationUtil.findNonConfiguredSSID(macAddressLastDigits)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                view.hideWaiting()
                hostName = it
                view.setupSecurityOptions(securityModes)
                view.showTargetSSID(getTargetSSID())
                view.setForwardButtonEnabled(true)
                view.setBackButtonEnabled(true)
            }, {
                view.hideWaiting()
                view.setForwardButtonEnabled(false)
                view.setBackButtonEnabled(true)

                // This error type gets its own message, and any other failure shows the generic
                // one.
                if (it is InterfaceConfigurationUtil.PhoneAccessPointConnectionError)
                    view.showError(it)
                else
                    view.showGenericError()
            })
    }

    override fun unregisterEvents() {
        // Disposing stops a pending search from calling the view after unregistering.
        findAccessPointDisposable?.dispose()
    }

    override fun onStepperForwardClick() {
        // The mismatch error is set only here, because validateFields can only clear it.
        view.showPasswordConfirmationError(confirmation.orEmpty() != password.orEmpty())
        // Open networks skip the password match, so a leftover mismatched password does not block
        // them, and the target then gets a null password.
        if (confirmation.orEmpty() == password.orEmpty() || security == AccessPoint.SecurityType.OPEN) {
            safeLet(security, hostName, getTargetSSID()) { sec, host, target ->
                val targetAccessPoint = AccessPoint(
                    name = target,
                    security = sec,
                    password = if (sec == AccessPoint.SecurityType.OPEN) null else password
                )
                val accessPointForSetup = AccessPoint(
                    name = host,
                    security = AccessPoint.SecurityType.OPEN
                )
                view.openConfiguration(model, accessPointForSetup, targetAccessPoint, setupCode)
            }
        }
    }

    override fun onPasswordChanged(password: String, confirmation: String) {
        this.password = password
        this.confirmation = confirmation
        validateFields()
    }

    override fun onSecurityChanged(position: Int) {
        this.security = securityModes[position]
        validateFields()
    }

    override fun onVerifyApClick() {
        view.goToWifiOptions()
    }

    private fun validateFields() {
        // The form is valid when security is OPEN or the password has at least 8 characters, and
        // with no security chosen the length rule still applies.
        val isFormValid =
            getTargetSSID().isNotEmpty()
                    && (security == AccessPoint.SecurityType.OPEN || (password ?: "").length >= 8)

        view.setForwardButtonEnabled(isFormValid)

        if ((password ?: "") == (confirmation ?: "")) {
            view.showPasswordConfirmationError(false)
        }

        if (security == null || security == AccessPoint.SecurityType.OPEN) {
            view.hideInputFields()
        } else {
            view.showInputFields()
        }
    }

    /**
     * For a found name "X" the target SSID is "X_AP".
     */
    private fun getTargetSSID(): String = "${hostName}_AP"

}
