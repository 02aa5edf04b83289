/*
 * Drives the password step of login for one email and company category, which picks the texts, the
 * validation rule and the endpoint. The view feeds typed passwords and clicks in. Requests go out
 * through Bridge, and replies come back on the main thread through the HTTP event bus, so
 * registerEvents must run before any reply arrives. A successful login clears local data when the
 * account changed, stores the session, then requests the active WiFi interfaces, whose reply picks
 * the next screen.
 */
package it.evviria.login.screens.login

import com.raizlabs.android.dbflow.config.FlowManager

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.RegexUtility
import it.evviria.data.NiceDatabase
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences.sessionUserId
import it.evviria.data.preferences.PersistentPreferences.isFirstSyncCompleted
import it.evviria.data.preferences.PersistentPreferences.setSessionData
import it.evviria.data.preferences.PersistentPreferences.userEmail
import it.evviria.login.screens.login.LoginContract.LoginError.NO_CONNECTIVITY
import it.evviria.login.screens.login.LoginContract.LoginError.PRIVACY_TERMS_NOT_GIVEN
import it.evviria.login.screens.login.LoginContract.LoginError.SERVER_ERROR
import it.evviria.login.screens.login.LoginContract.LoginError.USER_BLOCKED_OR_CANCELED
import it.evviria.login.screens.login.LoginContract.LoginError.WRONG_PASSWORD
import it.evviria.networking.Bridge
import it.evviria.networking.requests.wifiInterfaces.GetWiFiInterfacesListActiveRequest
import it.evviria.networking.responses.auth.UserLoginResponse
import it.evviria.networking.responses.emails.PostForgotPasswordResponse
import it.evviria.networking.responses.userguest.GuestUserRequestCodeResponse
import it.evviria.networking.responses.wifiInterfaces.GetWiFiInterfacesListActiveResponse
import it.evviria.networking.sync.works.sync.WorksCacheManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

internal class LoginPresenter internal constructor(
   fragment: LoginFragment,
   private val email: String,
   private val companyType: CompanyCategory
)
   : BasePresenter(fragment), LoginContract.Presenter {
   private val view: LoginContract.View = fragment
   /**
    * Null until the first onPasswordChanged; validation treats null as blank for guests and as an
    * empty string for other categories.
    */
   private var password: String? = null
   /**
    * Set from a successful login reply just before checkLastAccount compares it with the stored
    * session user id.
    */
   private var accountId: Long? = null

   /**
    * Lifecycle
    */
   override fun start() {
      super.start()
      when (companyType) {
         CompanyCategory.GUEST -> view.showTextsForGuest()
         else -> view.showTextsForInstaller()
      }
   }

   /**
    * Events Register/Unregister
    */
   override fun registerEvents() {
      // Without this registration the @Subscribe handlers below receive no replies.
      BaseApplication.getBaseInstance().httpEventBus.register(this)
   }

   override fun unregisterEvents() {
      BaseApplication.getBaseInstance().httpEventBus.unregister(this)
   }

   /**
    * Actions
    */
   override fun onPasswordChanged(password: String) {
      this.password = password
      view.clearInvalidPassword()
   }

   override fun onLoginClick() {
      // An invalid password only shows the format error and sends no request.
      if (isValidPassword(password)) {
         view.clearInvalidPassword()
         view.showProgressBar()
         password?.let { pass ->
            when (companyType) {
               CompanyCategory.GUEST -> Bridge.loginGuestUser(email, pass)
               else -> Bridge.sendLoginRequest(email, pass)
            }
         }
      } else {
         view.showInvalidPasswordFormat()
      }
   }

   /**
    * Guests only need a non-blank password, so a single letter passes; other categories must match
    * RegexUtility.REGEX_PASSWORD in full, because Kotlin's matches requires the whole string to
    * match.
    */
   private fun isValidPassword(password: String?): Boolean =
      if (companyType == CompanyCategory.GUEST) {
         !password.isNullOrBlank()
      } else {
         (password ?: "").matches(RegexUtility.REGEX_PASSWORD.pattern().toRegex())
      }

   override fun onForgottenPasswordClick() {
      view.showForgottenPasswordDialog(email)
   }

   override fun onForgottenPasswordConfirmClick() {
      when (companyType) {
         CompanyCategory.GUEST -> Bridge.requestForgottenGuestActivationCode(email)
         else -> Bridge.sendForgottenPasswordRequest(email)
      }
   }

   /**
    * Responses
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onLoginResponse(response: UserLoginResponse) {
      if (!response.hasError()) {
         Timber.i("token received")
         accountId = response.accountId
         // Runs before setSessionData, so the comparison still sees the stored email and session
         // user id of the previous login.
         checkLastAccount()
         isFirstSyncCompleted = false
         BaseApplication.getBaseInstance().setCrashlyticsUserId(response.accountId)
         setSessionData(response.accessToken,
            response.companyCategory.stringValue,
            response.accountName,
            response.accountId,
            response.accountSurname,
            email,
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
            response.privacyB)
         // The reply, handled in onGetWiFiInterfacesListActiveResponse, decides which screen
         // follows a successful login.
         BaseApplication.getBaseInstance().sendNetworkRequest(GetWiFiInterfacesListActiveRequest(null))
      } else {
         // Status -1 shows NO_CONNECTIVITY, 400 and 404 both show WRONG_PASSWORD, and any unlisted
         // code, such as 500, falls to SERVER_ERROR.
         when (response.responseCode) {
            -1 -> view.showError(NO_CONNECTIVITY)
            400 -> view.showError(WRONG_PASSWORD)
            401 -> view.showError(USER_BLOCKED_OR_CANCELED)
            403 -> {
               val vatCode = response.companyVatCode
               // The pending request screen gets the company VAT code when it is present,
               // otherwise noVatCodeRegistration, or an empty string if that is null too.
               view.showPendingRequest(email, if (vatCode != null) response.companyVatCode ?: "" else response.noVatCodeRegistration ?: "")
            }
            404 -> view.showError(WRONG_PASSWORD)
            406 -> view.showError(PRIVACY_TERMS_NOT_GIVEN)
            else -> view.showError(SERVER_ERROR)
         }
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onForgotPasswordResponse(response: PostForgotPasswordResponse) {
      if (!response.hasError()) {
         view.showForgottenPasswordMailSent()
      } else if (response.responseCode == -1) {
         view.showError(NO_CONNECTIVITY)
      } else {
         view.showError(SERVER_ERROR)
      }
   }

   /**
    * This overloads the handler above, and the event bus picks a handler by parameter type, so
    * guest code replies land here; unlike the installer path, 401 and 403 both show
    * USER_BLOCKED_OR_CANCELED.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onForgotPasswordResponse(response: GuestUserRequestCodeResponse) {
      if (!response.hasError()) {
         view.showForgottenPasswordMailSent()
      } else {
         when (response.responseCode) {
            -1 -> view.showError(NO_CONNECTIVITY)
            401 -> view.showError(USER_BLOCKED_OR_CANCELED)
            403 -> view.showError(USER_BLOCKED_OR_CANCELED)
            406 -> view.showError(PRIVACY_TERMS_NOT_GIVEN)
            else -> view.showError(SERVER_ERROR)
         }
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onGetWiFiInterfacesListActiveResponse(response: GetWiFiInterfacesListActiveResponse) {
      // Only a successful reply with an empty list leads to initial configuration; a failed reply
      // still opens the main activity.
      if (!response.hasError()) {
         if (response.wifiInterfaces.size > 0) {
            view.startMainActivity()
         } else {
            view.showInitialConfiguration()
         }
      } else {
         view.startMainActivity()
      }
   }

   /**
    * Example: a stored email a@x with a new email b@x, or the same email with a different account
    * id, wipes the database and the works cache; both values must match to keep local data.
    */
   private fun checkLastAccount() {
      // Clear database if account is different
      if (email != userEmail || accountId != sessionUserId) {
         FlowManager.getDatabase(NiceDatabase::class.java).reset()
         WorksCacheManager.clearPreferences()
         Timber.e("ERASED DATABASE FOR ACCOUNT CHANGED")
      }
   }
}
