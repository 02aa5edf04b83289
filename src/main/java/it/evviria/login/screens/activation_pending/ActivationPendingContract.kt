/*
 * Pairs the pending-activation screen's view, which shows the request, the cancel prompt and
 * errors, with a presenter handling cancel clicks and confirmation.
 */
package it.evviria.login.screens.activation_pending

interface ActivationPendingContract {

	interface View {
		fun showCancelRequest(email: String, vatCode: String)
		fun showCancelRequestAlert()
		fun close()

		// Errors
		fun showUserAlreadyActiveError()
		fun showUserNotFoundError()
		fun showNoConnectivityError()
		fun showServerError()
	}

	interface Presenter {
		fun onCancelClick()
		fun confirmCancelRequest()
	}
}
