/*
 * Defines the two sides of a signup screen's view–presenter pair. The presenter is fed raw input:
 * each text field, three consent flags, an info click carrying a help bookmark and the submit
 * click. The view exposes what the presenter can drive back: page layout, per-field errors, a
 * waiting indicator, error alerts and navigation on completion.
 */
package it.evviria.login.screens.signup.signup

interface SignupContract {
    interface View {
        fun showGuestViews(email: String)
        fun showCompanyUserViews(email: String, shouldCreateCompany: Boolean)
        fun showRequestCompleted(hasCreatedCompany: Boolean, accessCode: String?)

        fun showValidationError(error: String)
        /**
         * Field errors come in set and clear pairs; the mandatory privacy error has no clear
         * counterpart.
         */
        fun onInvalidCompanyName()
        fun clearInvalidCompanyName()
        fun onInvalidEmail()
        fun clearInvalidEmail()
        fun onInvalidName()
        fun clearInvalidName()
        fun onInvalidLastName()
        fun clearInvalidLastName()
        fun onInvalidPassword()
        fun clearInvalidPassword()
        fun onPasswordNotEquals()
        fun clearPasswordNotEquals()
        fun onMandatoryPrivacyInvalid()

        fun showUserAlreadyPresentError()
        fun showAlreadyCreatedCompanyError()

        fun showWaiting()
        fun hideWaiting()

        fun showNoConnectivityError()
        fun showServerError()

        fun goToHelpDocument(bookmark: String)
    }

    interface Presenter {
        fun onUserNameChanged(name: String)
        fun onUserLastNameChanged(lastName: String)
        fun onCompanyNameChanged(companyName: String)
        fun onUserEmailChanged(email: String)
        fun onPasswordChanged(password: String)
        fun onPasswordConfirmationChanged(passwordConfirm: String)

        fun onPrivacy1Checked(privacy1: Boolean)
        fun onPrivacy2Checked(privacy2: Boolean)
        fun onPrivacy3Checked(privacy3: Boolean)

        fun onInfoClick(bookmark: String)

        fun onSignupClicked()
    }
}
