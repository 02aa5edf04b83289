/*
 * Declares the two-way contract for the email check screen: the View forwards typed text and
 * clicks to the Presenter, and the Presenter drives the View back through its show, clear and open
 * calls. LoginError lists the failure kinds that the View turns into separate alerts.
 */
package it.evviria.login.screens.email_check

import it.evviria.data.api.user.CompanyCategory

interface EmailCheckContract {

    interface Presenter { 
        fun onEmailChanged(email: String)
        fun onPasswordChanged(password: String)
        fun onCheckMailClick()
        /**
         * The view reads this twice: once to decide whether to show the password checkbox, and
         * again on each button press to choose between onLoginClick and onCheckMailClick.
         */
        fun canUseEspecialistaLogin(): Boolean 
        fun onLoginClick() 
        fun onForgottenPasswordClick()
        fun onHelpClick()
        fun onResendEmailClicked(email: String)
    }
    
    interface View {
        fun showInvalidPasswordFormat()
        fun clearInvalidPassword()
        fun showInvalidMail()
        fun clearInvalidMail()
        fun showLoading(show: Boolean) 
        fun showError()
        fun showConfirmMailDialog(email: String)
        fun goToHelpDocument()
        fun openLoginScreen(email: String, companyType: CompanyCategory)
        fun openForgotPasswordScreen()
        fun openSignupConfirmationScreen(email: String)
        
        fun showLoginError(error: LoginError)
        fun startMainActivity() 
        fun showInitialConfiguration()
    }
    
    enum class LoginError {
        USER_NOT_FOUND_OR_WRONG_PASSWORD,
        NO_CONNECTIVITY,
        SERVER_ERROR;
    }
}
