/*
 * Defines the login screen's contract: the presenter takes password edits and button taps, and the
 * view renders texts for each user type, progress, errors, dialogs and navigation.
 */
package it.evviria.login.screens.login

interface LoginContract {
    /**
     * Failure categories that the view turns into either a field error or an alert dialog.
     */
    enum class LoginError {
        WRONG_PASSWORD,
        USER_BLOCKED_OR_CANCELED,
        PRIVACY_TERMS_NOT_GIVEN,
        NO_CONNECTIVITY,
        SERVER_ERROR
    }

    interface View {
        fun showTextsForGuest()
        fun showTextsForInstaller()
        fun startMainActivity()
        fun showPendingRequest(email: String, vatCode: String)
        fun showProgressBar()
        fun showError(error: LoginError)
        fun showForgottenPasswordMailSent()
        fun showInvalidPasswordFormat()
        fun clearInvalidPassword()
        fun showForgottenPasswordDialog(email: String)
        fun showInitialConfiguration()
    }

    interface Presenter {
        fun onForgottenPasswordClick()
        fun onForgottenPasswordConfirmClick()
        fun onLoginClick()
        fun onPasswordChanged(password: String)
    }
}
