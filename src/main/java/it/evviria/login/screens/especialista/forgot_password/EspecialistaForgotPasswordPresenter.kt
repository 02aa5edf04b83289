/*
 * Presenter for the forgot-password screen. It checks that a CPF was entered and sends it through
 * Bridge with a spinner. It then turns the reply, delivered on the main thread by the HTTP event
 * bus while registered, into a confirmation or one of three error kinds.
 */
package it.evviria.login.screens.especialista.forgot_password

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.networking.Bridge
import it.evviria.networking.responses.auth.EspecialistaForgottenPasswordResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EspecialistaForgotPasswordPresenter(fragment: EspecialistaForgotPasswordFragment) :
    BasePresenter(fragment),
    EspecialistaForgotPasswordContract.Presenter {

    private val view: EspecialistaForgotPasswordContract.View = fragment

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun onChangePasswordClick(cpf: String) {
        // Only emptiness is checked; any non-empty text is sent as typed.
        if (cpf.length > 0) {
            view.clearInvalidCPF()

            Bridge.sendEspecialistaForgottenPasswordRequest(cpf)
            view.showLoading(true)

        } else {
            view.showInvalidCPF()
        }
    }

    override fun onBackToLoginClick() {
        view.goBackToLogin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(response: EspecialistaForgottenPasswordResponse) {

        // The spinner is hidden for every reply before branching.
        view.showLoading(false)

        when {
            !response.hasError() -> {
                // The email shown comes from the reply, not from what the user typed.
                view.showConfirmation(response.email)
            }
            else -> {
                // -1 maps to no connectivity, 409 to CPF not registered, and any other code to
                // server error.
                when (response.responseCode) {
                    -1 -> view.showForgotPasswordError(EspecialistaForgotPasswordContract.ForgotPasswordError.NO_CONNECTIVITY)
                    409 -> view.showForgotPasswordError(EspecialistaForgotPasswordContract.ForgotPasswordError.CPF_NOT_REGISTERED)
                    else -> view.showForgotPasswordError(EspecialistaForgotPasswordContract.ForgotPasswordError.SERVER_ERROR)
                }
            }
        }
    }

}
