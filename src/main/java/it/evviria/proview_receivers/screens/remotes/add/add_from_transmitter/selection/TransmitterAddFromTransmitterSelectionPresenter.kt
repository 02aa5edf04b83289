/*
 * Drives pairing of a transmitter remote with one radio receiver over the NHK event bus.
 * Registering puts the receiver into pairing mode, and a successful pairing response starts a
 * countdown that re-arms pairing when it runs out. A pairing object from this receiver, sent while
 * a defined coding type is selected, is matched against local remotes. Codes are read from the
 * receiver first, unless the activity reports remotes as already updated. A match opens that
 * remote for editing through the activity callback; otherwise model selection starts. Choosing a
 * coding type sends it to the receiver, and it is saved once the receiver confirms.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter.selection

import android.os.CountDownTimer
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse
import it.evviria.connection.events.radio.responses.RadioPairingResponse
import it.evviria.connection.events.radio.responses.RadioSimpleSetResponse
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.connection.view_utils.RadioPairingObject
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.data.utils.toRadioCodingType
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity
import it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter.TransmitterAddFromTransmitterInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class TransmitterAddFromTransmitterSelectionPresenter(
    var view: TransmitterAddFromTransmitterSelectionFragment,
    var radioReceiverId: Long
) : BasePresenter(view) {

    /**
     * The hosting activity must implement TransmitterAddFromTransmitterInterface, or construction
     * fails with a ClassCastException. The receiver lookup below likewise throws if the id has no
     * row.
     */
    private val mCallBack =
        view.requireActivity() as TransmitterAddFromTransmitterInterface
    private val radioReceiver: RadioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    /**
     * Only one countdown is kept, because startCountdown cancels the previous one before replacing
     * it.
     */
    private var pairingTimer: CountDownTimer? = null
    private var limited = false
    private var pairingObject: RadioPairingObject? = null
    /**
     * Holds the coding type last sent by setRadioCodingType; it is written to the receiver only
     * when the set response succeeds.
     */
    private var updatedCodingType: RadioCfgCodingType? = null

    /**
     * Backed by the activity's flag, so its value outlives this presenter. It reads null when the
     * fragment is detached from its activity.
     */
    private var updatedRemotes: Boolean?
        get() {
            return (view.activity as TransmittersActivity?)?.remotesUpdated
        }
        set(value) {
            (view.activity as TransmittersActivity?)?.remotesUpdated = value
        }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
        // Pairing is started only after registering, so the pairing response reaches a subscriber
        // that is already listening.
        activateRadio()
    }

    override fun unregisterEvents() {
        // Stopping the timer first keeps onFinish from re-arming pairing after this presenter has
        // stopped listening.
        cancelTimer()
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    public override fun start() {
        super.start()
        // A stored UNDEFINED type lets the user choose; any other value is shown read-only.
        if (radioReceiver.codingType == RadioCodingType.UNDEFINED.name) view.showSpinner() else view.hideSpinner(
            radioReceiver.codingType ?: ""
        )
    }

    fun receiverIsBidi() = radioReceiver.isBidi

    fun receiverIsLora() = radioReceiver.isLora

    fun setRadioCodingType() {
        cancelTimer()
        val radioCfgCodingType = RadioCfgCodingType()
        // The display label is converted back to an enum, so selection must hold one of the labels
        // the fragment builds.
        radioCfgCodingType.codingType = view.getSelectionText().toRadioCodingType()
        NHKCommandHandler.sendSetRequest(
            radioReceiver.address,
            radioReceiver.endpoint,
            T4Command.RADIO_CFG_CODES,
            radioCfgCodingType
        )
        updatedCodingType = radioCfgCodingType
        Timber.i("setting encoding type -> ${radioCfgCodingType.codingType.name}")
    }

    // REGION EVENT BUS -------------------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingResponse(response: RadioPairingResponse) {
        if (!response.hasError()) {
            // The countdown length is response.time in milliseconds. When it ends, pairing is re-armed.
            startCountdown(response.time)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingObjectReceived(receivedObject: RadioPairingObject) {
        // Ignores pairing objects from other receivers, and ignores every pairing object while the
        // selection is UNDEFINED.
        if (receivedObject.t4Source.endpoint == radioReceiver.endpoint && receivedObject.t4Source.address == radioReceiver.address &&
            view.getSelectionText().toRadioCodingType() != RadioCodingType.UNDEFINED) {
            pairingObject = receivedObject
            associateRemote()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendSetResponse(response: RadioSimpleSetResponse) {
        if (!response.hasError()) {
            Timber.d("encoding set completed")
            // Stores the type sent most recently. If several set requests are pending, each
            // success stores that latest type.
            radioReceiver.codingType = updatedCodingType?.codingType?.name
            radioReceiver.save()
            activateRadio()
        } else {
            Timber.e("encoding set onInstallationError")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadCodesResponse(response: RadioCodesReadingResponse) {
        view.hideLoading()
        if (!response.hasError()) {
            // Codes read from the receiver are passed to the helper before the local lookup runs.
            RadioRemoteReadingHelper.getRemotes(radioReceiverId, response.codes)
            getLocalRemoteAndProceed()
        } else {
            // A failed read skips matching and re-arms pairing.
            activateRadio()
        }
    }
    // ENDREGION EVENT BUS ----------------------------------------------------------------------------------------------

    // REGION BASE METHODS ----------------------------------------------------------------------------------------------

    internal fun activateRadio() =
        NHKCommandHandler.startRemotePairing(radioReceiver.address, radioReceiver.endpoint)

    private fun updateRemotes() {
        view.showLoading(view.getString(R.string.add_remote_from_receiver_loading_message))
        // Requests the codes for the selected coding type; the loading view stays until
        // onReadCodesResponse hides it.
        NHKCommandHandler.getRadioCodes(
            radioReceiver.address,
            radioReceiver.endpoint,
            safeGetRadioCodingTypeValue(view.getSelectionText()
                .toRadioCodingType().name)
        )
    }

    private fun getLocalRemoteAndProceed() {
        // A remote matches when any of its function codes, decoded with that function's own coding
        // type, equals the code in the pairing object's activation response; the first match wins.
        // For example, if remote A decodes to 0x12 and 0x34 and the activation code is 0x34, A is
        // opened for editing.
        var matchingRemote: Remote? = null
        for (remote in Remote.getAllByReceiver(radioReceiverId)) {
            val codes = remote.remoteFunctions.map { f ->
                RadioCode.codeFromRaw(
                    f.rawCode,
                    safeGetRadioCodingTypeValue(f.radioCodingType)
                ).code
            }
            if (codes.contains(pairingObject?.activationResponse?.code?.code)) {
                matchingRemote = remote
                break
            }
        }
        if (matchingRemote == null)
            selectModel()
        else
            openEditRemote(matchingRemote)
    }

    private fun startCountdown(countdownTime: Long) {
        cancelTimer()
        // Ticks every second only to log whole seconds left, for example 29 for 29800 ms by
        // integer division. Only onFinish acts, by re-arming pairing.
        pairingTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onFinish() {
                activateRadio()
            }

            override fun onTick(tMillis: Long) {
                Timber.i("Countdown timer: %s", tMillis / 1000)
            }
        }
        pairingTimer?.start()
    }

    private fun cancelTimer() {
        pairingTimer?.cancel()
    }

    // ENDREGION BASE METHODS -------------------------------------------------------------------------------------------

    private fun associateRemote() {
        cancelTimer()
        if (pairingObject != null) {
            // With remotes already updated, the local list is matched at once and pairing is
            // re-armed right away. Otherwise codes are read first, and matching waits for the read
            // response.
            if (updatedRemotes == true) {
                getLocalRemoteAndProceed()
                activateRadio()
            } else {
                updateRemotes()
            }
        }
    }

    private fun openEditRemote(remote: Remote) {
        cancelTimer()
        // The selected type is set on the receiver object in memory only; save is not called here.
        radioReceiver.codingType = view.getSelectionText().toRadioCodingType().name
        mCallBack.openEditFromTransmitter(remote, !limited)
    }

    private fun selectModel() {
        cancelTimer()
        radioReceiver.codingType = view.getSelectionText().toRadioCodingType().name
        mCallBack.onSelectionModelFromTransmitter(pairingObject, !limited)
    }
}
