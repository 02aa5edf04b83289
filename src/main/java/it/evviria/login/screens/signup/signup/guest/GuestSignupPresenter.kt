/*
 * Holds the guest signup state: three consent flags, the email and a country code read once from
 * the app locale. Consent callbacks update the flags, and the main consent alone enables the
 * signup button. On a click with the main consent given, it sends the signup request through
 * Bridge and shows waiting. It then reacts to a GuestUserSignupResponse delivered on the HTTP
 * event bus, either by opening guest login or by mapping the response code to an error kind for
 * the view.
 */
package it.evviria.login.screens.signup.signup.guest

import android.content.Context
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.login.R
import it.evviria.networking.Bridge
import it.evviria.networking.responses.userguest.GuestUserSignupResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuestSignupPresenter(fragment: GuestSignupFragment, private var email: String) : BasePresenter(fragment), GuestSignupContract.Presenter {

    private val view: GuestSignupContract.View = fragment
    /**
     * Read at construction, so the presenter must be built while the fragment is attached.
     */
    private val context: Context = fragment.requireContext()

    private val countryCode = BaseApplication.getBaseInstance().appLocale.country

    private var mainPrivacy: Boolean = false
    private var privacyA: Boolean = false
    private var privacyB: Boolean = false


    override fun start() {
        super.start()
    }

    override fun registerEvents() {
        // Registration is what lets onCreateUserResponse receive responses from the event bus.
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun onPrivacy1Checked(privacy1: Boolean) {
        mainPrivacy = privacy1
        // Only the main consent controls whether the button is enabled.
        view.showSignupEnabled(privacy1)
    }
    override fun onPrivacy2Checked(privacy2: Boolean) {
        privacyA = privacy2
    }
    override fun onPrivacy3Checked(privacy3: Boolean) {
        privacyB = privacy3
    }

    /* ---- MAIN FUNCTION ---- */
    override fun onSignupClicked() {
        if (isValidInput()) {
            Bridge.signupGuestUser(email, mainPrivacy, privacyA, privacyB, countryCode)
            view.showWaiting()
        }
    }

    /**
     * MAIN mode delivers the response on the main thread, so view calls can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateUserResponse(response: GuestUserSignupResponse) {
        if (!response.hasError()) { // signup OK
            view.openGuestLogin(email)
        } else {
            view.hideWaiting()
            val signupError : GuestSignupContract.GuestSignupError
            var message: String? = null

            // Both 422 and any other code map to SERVER_ERROR. For 406 with errors "a" and "b",
            // the message is the prefix formatted with 406 followed by "a, b"; with no error list,
            // the message stays null.
            when (response.responseCode) {
                -1 -> signupError = GuestSignupContract.GuestSignupError.NO_CONNECTIVITY

                406 -> {
                    signupError = GuestSignupContract.GuestSignupError.FIELDS_VALIDATION_ERROR
                    response.arrayErrors?.let {
                        message = it.joinToString(separator = ", ", prefix = context.getString(R.string.login_error_code_prefix, 406)) { it1 -> it1.error }
                    }
                }

                409 -> signupError = GuestSignupContract.GuestSignupError.USER_ALREADY_PRESENT

                422 -> signupError = GuestSignupContract.GuestSignupError.SERVER_ERROR

                else -> signupError = GuestSignupContract.GuestSignupError.SERVER_ERROR
                }

            view.showError(signupError, message)
        }
    }

    /**
     * Input counts as valid only when the main consent is given, whatever the other two are.
     */
    private fun isValidInput(): Boolean = mainPrivacy

}
