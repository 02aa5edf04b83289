/*
 * Finds the remote stored for one radio receiver and opens it for editing, either from text the
 * user types or from a radio pairing session. A manual search treats numeric text as a radio code
 * and matches it against the receiver's decoded remote-function codes; any other text is looked up
 * as a remote name. Pairing starts with activateRadio; a successful RadioPairingResponse starts a
 * countdown, and either a pairing object from this receiver or the end of the countdown calls
 * associateRemote. associateRemote matches the activation code locally, or first reads codes from
 * the receiver when the code is not in memory. Bus events arrive on the main thread only between
 * registerEvents and unregisterEvents.
 */
package it.evviria.proview_receivers.screens.research

import android.os.CountDownTimer
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse
import it.evviria.connection.events.radio.responses.RadioPairingResponse
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.connection.view_utils.RadioPairingObject
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.remotes.CodesListPresenter
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ReceiverResearchPresenter(
    val view: ReceiverResearchFragment,
    val radioReceiverId: Long
) : BasePresenter(view) {

    var pairingTimer: CountDownTimer? = null
    var pairingObject: RadioPairingObject? = null
    var remote: Remote? = null

    /**
     * Loaded on first access and fails with a NullPointerException if no receiver has this id. The
     * stored coding type is overwritten on that first access, so updateRemotes never sends the
     * database value.
     */
    val radioReceiver: RadioReceiver by lazy {
        RadioReceiver.getByLocalId(radioReceiverId)!!.apply {
            codingType = "" // the coding type stored in the DB is not used
        }
    }

    /**
     * Backed by the host TransmittersActivity flag. It reads null and ignores writes while the
     * fragment has no activity.
     */
    private var updatedRemotes
        get() = (view.activity as TransmittersActivity?)?.remotesUpdated
        set(value) {
            (view.activity as TransmittersActivity?)?.remotesUpdated = value
        }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        cancelTimer()
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun start() {
        super.start()
        view.isTrasmitterEnable(true)
    }

    fun receiverIsBidi(): Boolean {
        return radioReceiver.isBidi
    }

    fun receiverIsLora(): Boolean {
        return radioReceiver.isLora
    }

    /**
     * Only stops the countdown, so its finish will not call associateRemote. A pairing object
     * arriving on the bus is still handled while the presenter is registered.
     */
    fun setManual() {
        cancelTimer()
    }

    fun setTrasmitter() {
        activateRadio()
    }

    fun search(etString: String) {
        // Any text that parses as an Int counts as a code. For example, "0042" searches code 42,
        // while "42a" or an empty string is searched as a name.
        val isRadioCode = try { etString.toInt(); true } catch (_: NumberFormatException) { false }

        remote = if (isRadioCode) {
            val functionFrom = RemoteFunction.getAllByReceiver(radioReceiverId)
                .firstOrNull { RadioCode.codeFromRaw(it.rawCode, safeGetRadioCodingTypeValue(it.radioCodingType)).code == etString.toInt() }
            functionFrom?.let { Remote.getRemote(it.remoteId) }
        } else {
            Remote.getRemoteByName(etString)
        }

        // The match is also kept in the remote field.
        remote?.let {
            openRemote(it)
        } ?: run {
            view.showSimpleAlertManual()
        }
    }

    fun close() {
        (view.requireActivity() as TransmitterAddNewPresenter.OpenCodesListActivity).openCodesListActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingResponse(response: RadioPairingResponse) {
        // response.time is used as the countdown length in milliseconds. Error responses start no
        // countdown.
        if (!response.hasError()) {
            startCountdown(response.time)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingObjectReceived(pairingObject: RadioPairingObject) {
        this.pairingObject = pairingObject

        // Both endpoint and address must match. A mismatch clears the object, so a later countdown
        // finish goes to activateRadio instead of associating another receiver's code.
        if (pairingObject.t4Source.endpoint == radioReceiver.endpoint &&
            pairingObject.t4Source.address == radioReceiver.address
        ) {
            associateRemote()
        } else {
            // the pairing object belongs to another receiver
            this.pairingObject = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadCodesResponse(response: RadioCodesReadingResponse) {
        // Loading is hidden on both outcomes; a failed read restarts pairing.
        view.hideLoading()
        if (!response.hasError()) {
            // The return value is ignored; the next step looks remotes up again by receiver id.
            RadioRemoteReadingHelper.getRemotes(radioReceiverId, response.codes)
            getLocalRemoteAndProceed()
        } else {
            activateRadio()
        }
    }

    private fun activateRadio() {
        // Clears any object from an earlier session so it cannot be associated with the new one.
        pairingObject = null
        NHKCommandHandler.startRemotePairing(radioReceiver.address, radioReceiver.endpoint)
    }

    private fun updateRemotes() {
        val message = view.getString(R.string.add_remote_from_receiver_loading_message)
        view.showLoading(message)
        NHKCommandHandler.getRadioCodes(
            radioReceiver.address,
            radioReceiver.endpoint,
            safeGetRadioCodingTypeValue(radioReceiver.codingType)
        )
    }

    private fun getLocalRemoteAndProceed() {
        // The selected code could be found with alias number. Both codes should be taken into account.
        val remote = Remote.getAllByReceiver(radioReceiverId).firstOrNull { remote ->
            remote.remoteFunctions.map { RadioCode.codeFromRaw(it.rawCode, safeGetRadioCodingTypeValue(it.radioCodingType)).code }.let {
                // A remote matches if any of its codes equals the activation code, or equals the
                // alias when the alias differs from the code. With code 7 and alias 7, only 7 is
                // compared. A null pairing object matches nothing.
                it.contains(pairingObject?.activationResponse?.code?.code) ||
                        (pairingObject?.activationResponse?.code?.codeAliasIfOriginal != pairingObject?.activationResponse?.code?.code && it.contains(pairingObject?.activationResponse?.code?.codeAliasIfOriginal))
            }
        }
        remote?.let {
            openRemote(it)
        } ?: run {
            view.showSimpleAlertTrasmitter()
            activateRadio()
        }
    }

    /**
     * Ticks only log the seconds left. The finish calls associateRemote, which restarts pairing if
     * no pairing object arrived in time.
     */
    private fun startCountdown(countdownTime: Long) {
        cancelTimer()
        pairingTimer = object: CountDownTimer(countdownTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                Timber.i("Countdown timer: ${millisUntilFinished / 1000}")
            }

            override fun onFinish() {
                Timber.i("finished")
                associateRemote()
            }
        }.start()
    }

    private fun cancelTimer() {
        pairingTimer?.cancel()
    }

    /**
     * Cancelling first stops a pending countdown from running this again after a pairing object
     * already triggered it. With no pairing object, pairing is simply restarted.
     */
    internal fun associateRemote() {
        cancelTimer()
        pairingObject?.let { pairingObject ->
            if (pairingObject.activationResponse.isInMemory) {
                // Search if a remote with this radio code exists.
                // The selected code could be found with alias number. Both codes should be taken into account.
                RemoteFunction.getAllByReceiver(radioReceiverId).firstOrNull { remoteFunction ->
                    val functionCode = RadioCode.codeFromRaw(remoteFunction.rawCode, safeGetRadioCodingTypeValue(remoteFunction.radioCodingType)).code
                    functionCode == pairingObject.activationResponse?.code?.code ||
                            (pairingObject.activationResponse?.code?.codeAliasIfOriginal != pairingObject.activationResponse?.code?.code && functionCode == pairingObject.activationResponse?.code?.codeAliasIfOriginal)
                }?.let { remoteFunction ->
                    remote = Remote.getRemote(remoteFunction.remoteId)
                    remote?.let {
                        view.resetRadioGroup()
                        openRemote(it)
                    } ?: run {
                        view.showSimpleAlertTrasmitter()
                        activateRadio()
                    }
                } ?: run {
                    view.showSimpleAlertTrasmitter()
                    activateRadio()
                }
                // Cleared only on the in-memory path, because the other path still needs the
                // object after the codes are read.
                this.pairingObject = null
            } else {
                // A null or false flag reads the receiver's codes first; onReadCodesResponse then
                // continues with getLocalRemoteAndProceed.
                if (updatedRemotes == true) {
                    getLocalRemoteAndProceed()
                } else {
                    updateRemotes()
                }
            }
        } ?: run {
            activateRadio()
        }
    }

    /**
     * The host activity must implement OnSwitchFragmentFromPresenter, otherwise the cast throws.
     */
    private fun openRemote(remote: Remote) {
        (view.requireActivity() as CodesListPresenter.OnSwitchFragmentFromPresenter).openEdit(remote)
    }

    fun onSearchTextChanged(text: String) {
        // Whitespace-only text also counts as blank.
        view.showBlankSearchError(text.isBlank())
    }
}
