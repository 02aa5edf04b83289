/*
 * Drives the pending-activation screen. start fills in the request text, a cancel click asks the
 * view for confirmation, and confirming sends the cancel request through Bridge using the email.
 * The result arrives as a CancelUserSignupResponse on the shared HTTP event bus, which this
 * presenter joins and leaves through registerEvents and unregisterEvents.
 */
package it.evviria.login.screens.activation_pending

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.networking.Bridge
import it.evviria.networking.responses.auth.CancelUserSignupResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivationPendingPresenter(view: ActivationPendingFragment,
                                 private val email: String,
                                 private val vatCode: String) :
        BasePresenter(view), ActivationPendingContract.Presenter {

    /**
     * Narrows the fragment to the contract type, so only View methods are called on it.
     */
    private val view: ActivationPendingContract.View = view

    override fun start() {
        super.start()
        view.showCancelRequest(email, vatCode)
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun onCancelClick() {
        view.showCancelRequestAlert()
    }

    override fun confirmCancelRequest() {
        Bridge.cancelSignupRequest(email)
    }

    /**
     * ThreadMode.MAIN delivers the response on the main thread, where the view calls are made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelRequestCompleted(response: CancelUserSignupResponse) {
        if (!response.hasError()) {
            view.close()
        } else {
            // -1 is treated as no connectivity, and 403 and 404 get their own alerts. 422 and any
            // other code fall back to the generic server error; for example, a 500 shows that
            // error too.
            when (response.responseCode) {
                -1 -> view.showNoConnectivityError()
                422 -> view.showServerError()
                403 -> view.showUserAlreadyActiveError()
                404 -> view.showUserNotFoundError()
                else -> view.showServerError()
            }
        }
    }
}
