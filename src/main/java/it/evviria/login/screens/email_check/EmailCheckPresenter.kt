/*
 * Drives an email-first sign-in screen: it keeps the typed email and password, checks them
 * locally, sends requests through Bridge while showing a spinner, and then acts on replies that
 * the HTTP event bus delivers on the main thread. Replies arrive only between registerEvents and
 * unregisterEvents. A reply to the email check chooses between the login, signup-confirmation and
 * confirm-mail screens. A successful login may reset the local database, stores the session and
 * then requests the active WiFi interface list, and the reply to that list picks the next screen.
 */
package it.evviria.login.screens.email_check

import com.raizlabs.android.dbflow.config.FlowManager

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.RegexUtility
import it.evviria.data.NiceDatabase
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Bridge
import it.evviria.networking.requests.wifiInterfaces.GetWiFiInterfacesListActiveRequest
import it.evviria.networking.responses.auth.CheckMailResponse
import it.evviria.networking.responses.auth.ResendConfirmationEmailResponse
import it.evviria.networking.responses.auth.UserLoginResponse
import it.evviria.networking.responses.wifiInterfaces.GetWiFiInterfacesListActiveResponse

import java.util.Locale

import kotlin.text.Regex

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class EmailCheckPresenter(fragment: EmailCheckFragment) : BasePresenter(fragment), EmailCheckContract.Presenter {

    private val view: EmailCheckContract.View = fragment
    /**
     * Last value from onEmailChanged. It is null until the user types, and it is read both by the
     * click handlers and by the reply handlers, which pass it on to the next screen.
     */
    private var email: String? = null
    private var password: String? = null
    /**
     * Set from a successful login reply just before checkLastAccount, which compares it with the
     * stored session user id.
     */
    private var accountId: Long? = null

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun onEmailChanged(email: String) {
        this.email = email

        // Only clears an error when the text becomes valid. Invalid text while typing shows
        // nothing; the error appears only on a click.
        if (isValidEmail(email)) {
            view.clearInvalidMail()
        }
    }

    override fun onCheckMailClick() {
        if (isValidEmail(this.email)) {

            view.clearInvalidMail()
            Bridge.checkEmail(this.email ?: "")
            // The spinner stays on until onResponse hides it, whatever the reply.
            view.showLoading(true)

        } else {
            view.showInvalidMail()
        }
    }

    override fun onResendEmailClicked(email: String) {
        // Uses the email passed by the caller, not the stored field. onResendResponse only hides
        // the spinner and ignores the outcome.
        Bridge.resendConfirmationEmail(email)
        view.showLoading(true)
    }

    override fun onHelpClick() {
        view.goToHelpDocument()
    }

    override fun canUseEspecialistaLogin(): Boolean {
        // Compares the default locale's country code with "BR"; every other device locale gives
        // false.
        return Locale.getDefault().country == "BR"
    }

    override fun onPasswordChanged(password: String) {
        this.password = password
        // Any edit clears the password error, even an edit that leaves the field empty. Emptiness
        // is only checked in onLoginClick.
        view.clearInvalidPassword()
    }

    override fun onForgottenPasswordClick() {
        view.openForgotPasswordScreen()
    }

    override fun onLoginClick() {
        // The email is checked first and the password second. Only when both pass is the spinner
        // shown and the login sent with the device's country code.
        if (isValidEmail(email)) {

            view.clearInvalidMail()

            if (isValidPassword(password)) {
                view.clearInvalidPassword()

                view.showLoading(true)
                Bridge.loginWithEspecialista(
                        this.email!!,
                        Locale.getDefault().country,
                        this.password!!
                )

            } else {
                view.showInvalidPasswordFormat()
            }

        } else {
            view.showInvalidMail()
        }
    }

    /**
     * Hides the spinner first. On success it opens the login screen only if a company category
     * came back. On error, 404 opens signup confirmation, 304 shows the confirm-mail dialog and
     * any other code shows a generic error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(response: CheckMailResponse) {

        view.showLoading(false)

        if (!response.hasError()) {

            val companyCategory = response.companyCategory

            // With no category nothing opens, so the user stays on this screen with the spinner
            // already hidden.
            if (companyCategory != null) {
                view.openLoginScreen(email ?: "", companyCategory)
            }

        } else {

            when (response.responseCode) {
                404 -> {
                    view.openSignupConfirmationScreen(email ?: "")
                }
                304 -> {
                    view.showConfirmMailDialog(email ?: "")
                }
                else -> {
                    view.showError()
                }
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResendResponse(response: ResendConfirmationEmailResponse) {
        view.showLoading(false)
    }

    /**
     * On success the steps must keep this order: store accountId, run checkLastAccount against the
     * previous session, clear the first-sync flag, set the crash-reporting user id, save the new
     * session, then request the WiFi interfaces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResponse(response: UserLoginResponse) {

        if (!response.hasError()) {

            Timber.i("login succeeded")

            this.accountId = response.accountId

            // Must run before setSessionData, because it compares against the email and user id
            // saved by the previous login; afterwards they would always match.
            checkLastAccount()

            // Marks that a first sync is still needed for this new session.
            PersistentPreferences.isFirstSyncCompleted = false

            BaseApplication.getBaseInstance().setCrashlyticsUserId(response.accountId)

            PersistentPreferences.setSessionData(
                    response.accessToken,
                    response.companyCategory.stringValue,
                    response.accountName,
                    response.accountId,
                    response.accountSurname,
                    this.email!!,
                    response.companyId,
                    response.companyName,
                    response.companyVatCode,
                    response.companyCountry,
                    response.noVatCodeRegistration,
                    response.keyAltera,
                    response.keyInstallerOpera,
                    response.keyDistributorOpera,
                    response.isUserAdmin,
                    response.privacy,
                    response.privacyA,
                    response.privacyB,
                    )

            // The reply arrives in onGetWiFiInterfacesListActiveResponse, which chooses the screen
            // to open.
            BaseApplication.getBaseInstance().sendNetworkRequest(GetWiFiInterfacesListActiveRequest(null))

        } else {

            // -1 maps to no connectivity, 400 or 401 to user not found or wrong password, and any
            // other code to server error.
            when (response.responseCode) {
                -1 -> view.showLoginError(EmailCheckContract.LoginError.NO_CONNECTIVITY)
                400, 401 -> view.showLoginError(EmailCheckContract.LoginError.USER_NOT_FOUND_OR_WRONG_PASSWORD)
                else -> view.showLoginError(EmailCheckContract.LoginError.SERVER_ERROR)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWiFiInterfacesListActiveResponse(response: GetWiFiInterfacesListActiveResponse) {
        // An error reply also opens the main activity. Only a successful reply with an empty list
        // leads to initial configuration.
        if (!response.hasError()) {
            if (response.wifiInterfaces.size > 0) view.startMainActivity()
            else view.showInitialConfiguration()
        } else view.startMainActivity()
    }

    private fun isValidEmail(email: String?): Boolean {
        // Null is treated as an empty string. Kotlin's matches requires the whole input to fit the
        // pattern, and a new Regex is built from the pattern's source on each call.
        if ((email ?: "").matches(Regex(RegexUtility.REGEX_EMAIL.pattern()))) {
            return true
        }
        return false
    }

    private fun isValidPassword(password: String?): Boolean {
        // Rejects only null or empty; any other string is accepted, including one of only spaces.
        if ((password != null) && (password.isNotEmpty())) {
            return true
        }
        return false
    }

    // Wipes the local database when a different account logs in
    private fun checkLastAccount() {
        // The database is kept only when the email and the account id both equal the stored
        // session values. For example, the same email with stored id 7 and new id 9 resets it, and
        // so does a null accountId or a new email.
        if (email == PersistentPreferences.userEmail) {
            val accountId = this.accountId
            val sessionUserId = PersistentPreferences.sessionUserId
            if (accountId != null && accountId == sessionUserId) {
                return
            }
        }
        FlowManager.getDatabase(NiceDatabase::class.java).reset()
        Timber.e("ERASED DATABASE FOR ACCOUNT CHANGED")
    }
}
