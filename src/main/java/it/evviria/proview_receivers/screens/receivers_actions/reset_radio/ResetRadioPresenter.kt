/*
 * Runs a radio receiver reset over an NHK socket and feeds its progress and result back to
 * ResetRadioFragment. onConfirmReset remembers the receiver and opens a fresh connection to its
 * Wi-Fi interface off the main thread. Once connected, it sends the reset command. Progress and
 * completion arrive as event-bus events handled on the main thread. On success the receiver's
 * stored remote functions are deleted and completion is reported; on any failure the socket is
 * closed, an error is shown and the list is restored.
 */
package it.evviria.proview_receivers.screens.receivers_actions.reset_radio

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.evviria.base_settings.BaseApplication
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioReceiverResetResponse
import it.evviria.connection.events.t4.requests.T4OperationProgress
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.proview_receivers.screens.base.BaseReceiversActionPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ResetRadioPresenter(val view: ResetRadioFragment, radioReceiverIds: LongArray)
    : BaseReceiversActionPresenter(view, radioReceiverIds) {

    private lateinit var receiverInterface: WifiInterface
    /**
     * Set by onConfirmReset; a completion event handled before that throws, because the property
     * is still uninitialized.
     */
    private lateinit var selectedReceiver: RadioReceiver

    override fun registerEvents() {
        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // calls harmless.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun onItemClick(radioReceiver: RadioReceiver) {
        view.showConfirmationDialog(radioReceiver)
    }

    fun onConfirmReset(receiver: RadioReceiver) {
        selectedReceiver = receiver

        // Loads the interface's fields before they are read; a receiver without an interface makes
        // the !! throw.
        receiver.wifiInterface?.load()
        receiverInterface = receiver.wifiInterface!!

        // Any existing connection is closed before a new one is opened to this receiver.
        NHKCommandHandler.closeSocket()
        view.showProgress()

        ConnectionManager.nhkEventManager.openSocketAndConnect(
                receiverInterface.macAddress!!,
                receiverInterface.ipAddress!!,
                443,
                receiverInterface.nhkUsername!!,
                receiverInterface.nhkSessionPassword!!, false, true
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Only the command is sent here; its progress and outcome arrive later
                            // through onResetProgress and onResetComplete.
                            NHKCommandHandler.resetRadioReceiver(selectedReceiver.address, selectedReceiver.endpoint, ListDeviceCanc.RAD_ALL)
                        },
                        {
                            Timber.e(it)
                            onError()
                        }
                )

    }

    private fun onError() {
        NHKCommandHandler.closeSocket()
        view.showError()
        view.hideProgress()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetProgress(response: T4OperationProgress) {
        view.setProgress(response.progress)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetComplete(event: RadioReceiverResetResponse) {

        Timber.i("radio reset completed")

        // The receiver's stored remote functions are deleted only when the device reports no
        // error.
        if (!event.hasError()) {
            NHKCommandHandler.closeSocket()
            RemoteFunction.deleteFunctionsFromReceiver(selectedReceiver.localId)
            Remote.getAllByReceiver(selectedReceiver.localId)
            view.hideProgress()
            view.notifyActionComplete()
        }
        else onError()
    }

}
