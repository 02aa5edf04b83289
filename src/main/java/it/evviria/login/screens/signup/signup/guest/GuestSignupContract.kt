/*
 * Defines the guest signup screen's view and presenter roles. The presenter takes three consent
 * toggles and the signup click. It drives the view's button state, its waiting indicator,
 * navigation to guest login and error alerts, with each error classed by an enum.
 */
package it.evviria.login.screens.signup.signup.guest

interface GuestSignupContract {

    interface View {

        fun showSignupEnabled(enabled: Boolean)
        fun showWaiting()
        fun hideWaiting()
        fun openGuestLogin(email: String)
        /**
         * The fragment reads the optional error text only for FIELDS_VALIDATION_ERROR.
         */
        fun showError(fieldsValidationError: GuestSignupError,
                      error: String? = null)

    }

    interface Presenter {

        fun onPrivacy1Checked(privacy1: Boolean)

        fun onPrivacy2Checked(privacy2: Boolean)

        fun onPrivacy3Checked(privacy3: Boolean)

        fun onSignupClicked()

    }

    enum class GuestSignupError {
        FIELDS_VALIDATION_ERROR,
        USER_ALREADY_PRESENT,
        NO_CONNECTIVITY,
        SERVER_ERROR,
        USER_BLOCKED_OR_CANCELED,
        PRIVACY_TERMS_NOT_GIVEN
    }

}
