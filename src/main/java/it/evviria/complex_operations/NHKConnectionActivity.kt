/*
 * Base activity that, while it is started, listens on the application's nhk event bus for
 * connection errors. For each error it shows an alert that offers a retry or a return to the main
 * activity. It registers in onStart and unregisters in onStop, so errors only surface while the
 * screen is visible. Only one dialog field is shared by all three handlers, and it is filled just
 * once. A later error of another kind therefore shows again the dialog built for the first error.
 * Subclasses supply their own view binding type through T.
 */
package it.evviria.complex_operations

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.connection.events.RetrySocketEvent
import it.evviria.connection.events.errors.NHKSocketExceptionsEvent
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.events.errors.T4ConnectionErrorEvent
import it.evviria.connection.events.t4.requests.T4ResetSettingsRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class NHKConnectionActivity<T : ViewBinding> : SwitchFragmentActivity<T>() {
    /**
     * Stays null until the first error arrives; then it is reused by every handler.
     */
    private var alertDialog: AlertDialog? = null

    override fun onStart() {
        super.onStart()
        // EventBus throws when an object is registered twice, so the bus is checked first.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dismiss listener is cleared first so that dismissing here does not run the reset
        // dialog's goToMain while the activity is being destroyed.
        alertDialog?.setOnDismissListener(null)
        alertDialog?.dismiss()
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which is needed to build and show
     * dialogs. The handler is open so subclasses can override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onNHKSocketExceptions(event: NHKSocketExceptionsEvent) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(this)
                .setTitle(R.string.error_title)
                .setCancelable(false)
                .setMessage(R.string.connection_lost_network_lost)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int -> BaseApplication.getBaseInstance().startMainActivity(applicationContext) }
                .create()
        }
        alertDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4ConnectionError(event: T4ConnectionErrorEvent) {
        // A failed reset-settings request gets a cancelable dialog. Any dismissal, by the button
        // or otherwise, returns to the main activity.
        if (event.request is T4ResetSettingsRequest) {
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.reset)
                    .setMessage(R.string.connection_lost_network_lost)
                    .setPositiveButton(R.string.close) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                    .setOnDismissListener { goToMain() }
                    .create()
            }
        } else {
            // Other requests fall back to the timeout message when the event carries none. Retry
            // posts a RetrySocketEvent with the failed request back on the same bus.
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.error_title)
                    .setCancelable(false)
                    .setMessage(event.stringResource ?: R.string.connection_lost_network_timeout)
                    .setNegativeButton(R.string.close) { _: DialogInterface?, _: Int -> goToMain() }
                    .setPositiveButton(R.string.retry) { dialogInterface: DialogInterface, _: Int -> BaseApplication.getBaseInstance().nhkEventBus.post(RetrySocketEvent(event.request)); dialogInterface.dismiss() }
                    .create()
            }
        }
        alertDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRadioErrorEvent(event: ProviewConnectionError) {
        // Retry runs the callback carried by the event, and Close goes to the main activity.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(this)
                .setTitle(R.string.error_title)
                .setCancelable(false)
                .setMessage(event.messageResource ?: R.string.alert_generic_error)
                .setNegativeButton(R.string.close) { _: DialogInterface?, _: Int -> goToMain() }
                .setPositiveButton(R.string.retry) { dialogInterface: DialogInterface, _: Int -> event.action.invoke() ; dialogInterface.dismiss() }
                .create()
        }
        alertDialog?.show()
    }

    /**
     * Uses the application context, so the launch does not depend on this activity staying alive.
     */
    private fun goToMain() {
        BaseApplication.getBaseInstance().startMainActivity(applicationContext)
    }
}
