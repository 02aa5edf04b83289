/*
 * Drives a signup form. Field edits are stored in presenter state; on submit the input is
 * validated and registration requests are sent through Bridge. Responses arrive as events on the
 * HTTP event bus. When a company must be created, submission first calls createCompany, and only
 * its success event triggers the user request, in either the VAT or no-VAT variant. Otherwise the
 * user request is sent directly. Failures hide the waiting state and map response codes to view
 * errors. Responses reach this presenter only after registerEvents has subscribed it.
 */
package it.evviria.login.screens.signup.signup

import android.content.Context
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.RegexUtility
import it.evviria.data.api.ResponseError
import it.evviria.login.R
import it.evviria.networking.Bridge
import it.evviria.networking.responses.auth.CreateUserResponse
import it.evviria.networking.responses.company.CreateCompanyResponse
import java.util.Locale
import kotlin.text.Regex
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * email is a var because the user can overwrite the prefilled value. The nullable vatCode and
 * companyAccessCode decide which user request variant is sent.
 */
class SignupPresenter(
        fragment: SignupFragment,
        private val shouldCreateCompany: Boolean,
        private var email: String,
        private val vatCode: String?,
        private val companyAccessCode: String?,
        private val countryCode: String,
        private val erpCode: String?,
        private val regionCode: String,
        private val provinceCode: String?,
        private val deliveryCode: String?) : BasePresenter(fragment), SignupContract.Presenter {

    private val view: SignupContract.View = fragment
    private val context: Context = fragment.requireContext()

    private var companyName: String? = null
    private var name: String? = null
    private var lastName: String? = null

    private var password: String? = null
    private var passwordConfirmation: String? = null

    private var mainPrivacy: Boolean = false
    private var privacyA: Boolean = false
    private var privacyB: Boolean = false

    override fun start() {
        super.start()

        view.showCompanyUserViews(email, shouldCreateCompany)
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun onCompanyNameChanged(companyName: String) {
        this.companyName = companyName

        view.clearInvalidCompanyName()
    }

    override fun onUserNameChanged(name: String) {
        this.name = name

        view.clearInvalidName()
    }

    override fun onUserLastNameChanged(lastName: String) {
        this.lastName = lastName

        view.clearInvalidLastName()
    }

    override fun onUserEmailChanged(email: String) {
        this.email = email

        view.clearInvalidEmail()
    }

    override fun onPasswordChanged(password: String) {
        this.password = password

        view.clearInvalidPassword()
    }

    /**
     * Unlike the other setters, this clears no error marker. The mismatch error is cleared only
     * when isValidInput passes that check.
     */
    override fun onPasswordConfirmationChanged(passwordConfirm: String) {
        this.passwordConfirmation = passwordConfirm
    }

    /**
     * privacy1 maps to mainPrivacy, the only checkbox isValidInput requires. privacyA and privacyB
     * are forwarded as they are.
     */
    override fun onPrivacy1Checked(privacy1: Boolean) {
        this.mainPrivacy = privacy1
    }

    override fun onPrivacy2Checked(privacy2: Boolean) {
        this.privacyA = privacy2
    }

    override fun onPrivacy3Checked(privacy3: Boolean) {
        this.privacyB = privacy3
    }

    override fun onInfoClick(bookmark: String) {
        view.goToHelpDocument(bookmark)
    }

    /**
     * The !! operators rely on isValidInput, which rejects a null or blank name, last name or
     * password, and an empty company name when creating a company. Email is lowercased with the
     * default locale before it is sent.
     */
    override fun onSignupClicked() {
        if (isValidInput()) {
            view.showWaiting()

            if (shouldCreateCompany) {
                Bridge.createCompany(
                        vatCode,
                        companyName!!,
                        countryCode,
                        erpCode,
                        regionCode,
                        provinceCode,
                        deliveryCode)
            }
            else {
                // companyAccessCode takes precedence over vatCode when both are set.
                when {
                    companyAccessCode !== null -> Bridge.sendNewUserRequestNoVat(
                            companyAccessCode,
                            countryCode,
                            name!!,
                            lastName!!,
                            email.toLowerCase(Locale.getDefault()),
                            password!!,
                            mainPrivacy,
                            privacyA,
                            privacyB)
                    vatCode !== null -> Bridge.sendNewUserRequest(
                            vatCode,
                            countryCode,
                            name!!,
                            lastName!!,
                            email.toLowerCase(Locale.getDefault()),
                            password!!,
                            mainPrivacy,
                            privacyA,
                            privacyB)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateCompanyResponse(response: CreateCompanyResponse) {
        // The success path leaves the waiting state shown, since onCreateUserResponse hides it
        // after the follow-up user request.
        if (!response.hasError()) {
            // Company created: now register the user against it
            when {
                // vatCode is preferred. Without it, the noVatCodeRegistration value returned by
                // the server is used as the access code.
                vatCode !== null -> Bridge.sendNewUserRequest(
                        vatCode,
                        countryCode,
                        name!!,
                        lastName!!,
                        email.toLowerCase(Locale.getDefault()),
                        password!!,
                        mainPrivacy,
                        privacyA,
                        privacyB)
                response.noVatCodeRegistration !== null -> Bridge.sendNewUserRequestNoVat(
                        response.noVatCodeRegistration!!,
                        countryCode,
                        name!!,
                        lastName!!,
                        email.toLowerCase(Locale.getDefault()),
                        password!!,
                        mainPrivacy,
                        privacyA,
                        privacyB)
            }
        }
        else {
            view.hideWaiting()

            // -1 is treated as no connectivity, 422 falls back to the generic server error, and
            // 406 shows the client errors listed in arrayErrors.
            when (response.responseCode) {
                -1 -> view.showNoConnectivityError()
                422 -> view.showServerError()
                406 -> view.showValidationError(parseClientError(response.arrayErrors))
                else -> view.showServerError()
            }
        }
    }

    /**
     * Handles the user creation result from both the direct and the after-company paths, so the
     * waiting state is hidden in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateUserResponse(response: CreateUserResponse) {
        view.hideWaiting()

        if (!response.hasError()) {
            view.showRequestCompleted(shouldCreateCompany, response.noVatCodeRegistration)
        }
        else {
            when (response.responseCode) {
                -1 -> view.showNoConnectivityError()
                // 409 gets its own message because the user already exists.
                409 -> view.showUserAlreadyPresentError()
                422 -> view.showServerError()
                406 -> view.showValidationError(parseClientError(response.arrayErrors))
                else -> view.showServerError()
            }
        }
    }

    /**
     * Joins the error texts behind the prefix string formatted with 406. For example, errors "a"
     * and "b" give prefix + "a, b". A null list yields an empty string.
     */
    private fun parseClientError(errors: List<ResponseError>?): String {
        return errors?.joinToString(
                prefix = context.getString(R.string.login_error_code_prefix, 406),
                separator = ", ") {
            it.getError()
        } ?: ""
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so only that field is
     * flagged. Each check that passes clears its own marker. Company name uses isNullOrEmpty, so a
     * whitespace-only value passes, while name and last name use isNullOrBlank.
     */
    private fun isValidInput() : Boolean {
        if (shouldCreateCompany) {
            if (companyName.isNullOrEmpty()) {
                view.onInvalidCompanyName()

                return false
            }
        }

        view.clearInvalidCompanyName()

        if (name.isNullOrBlank()) {
            view.onInvalidName()

            return false
        }

        view.clearInvalidName()

        if (lastName.isNullOrBlank()) {
            view.onInvalidLastName()

            return false
        }

        view.clearInvalidLastName()

        // A Kotlin Regex is rebuilt from the stored pattern, and matches() requires the whole
        // email to fit it.
        if (!Regex(RegexUtility.REGEX_EMAIL.pattern()).matches(email)) {
            view.onInvalidEmail()

            return false
        }

        view.clearInvalidEmail()

        // A null password is tested as an empty string.
        if (!Regex(RegexUtility.REGEX_PASSWORD.pattern()).matches(password ?: "")) {
            view.onInvalidPassword()

            return false
        }

        view.clearInvalidPassword()

        if (password != passwordConfirmation) {
            view.onPasswordNotEquals()

            return false
        }

        view.clearPasswordNotEquals()

        // A missing mandatory privacy consent is flagged, and nothing clears that flag here when
        // it is later accepted.
        if (!mainPrivacy) {
            view.onMandatoryPrivacyInvalid()
        }

        return mainPrivacy
    }
}
