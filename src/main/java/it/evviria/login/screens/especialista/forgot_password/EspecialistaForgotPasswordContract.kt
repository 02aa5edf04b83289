/*
 * Defines the contract between the forgot-password screen and its presenter: the view shows
 * loading, CPF validation, the confirmation and three error kinds, and the presenter receives the
 * screen's two button actions.
 */
package it.evviria.login.screens.especialista.forgot_password

interface EspecialistaForgotPasswordContract {

    enum class ForgotPasswordError {
        CPF_NOT_REGISTERED, NO_CONNECTIVITY, SERVER_ERROR
    }

    interface View {

        fun showForgotPasswordError(error: ForgotPasswordError)

        fun showConfirmation(email: String)

        fun goBackToLogin()

        fun showInvalidCPF()

        fun clearInvalidCPF()

        fun showLoading(show: Boolean)

    }

    interface Presenter {

        fun onChangePasswordClick(cpf: String)

        fun onBackToLoginClick()

    }

}
