/*
 * Drives the pin form for one stored receiver and talks to the device through NHKCommandHandler,
 * receiving replies on the nhkEventBus. registerEvents subscribes and sends a pin request with a
 * null pin. The T4PinGetResponse then decides whether the old pin field is shown. Each field edit
 * updates its cached text and revalidates all three fields together. A T4PinSetResponse stores the
 * new pin locally on success and then closes the screen either way.
 */
package it.evviria.proview_receivers.screens.protection

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4PinGetResponse
import it.evviria.connection.events.t4.responses.T4PinSetResponse
import it.evviria.data.tables.receivers.RadioReceiver

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiverProtectionPresenter(
    fragment: ReceiverProtectionFragment,
    radioReceiverId: Long
) : BasePresenter(fragment), ReceiverProtectionContract.Presenter {

    companion object {
        /**
         * The minimum size (len) of the pin
         */
        private const val MIN_PIN_SIZE = 4

        /**
         * The maximum size (len) of the pin
         */
        private const val MAX_PIN_SIZE = 10
    }

    private val view: ReceiverProtectionContract.View = fragment

    /**
     * Fetched once at construction; the !! throws if no receiver exists for the id.
     */
    private val radioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!

    /**
     * Each cached text stays null until its field is first edited, and a null old or new pin
     * counts as invalid.
     */
    private var oldPinInput: String? = null
    private var newPinInput: String? = null
    private var newPinConfirm: String? = null

    override fun registerEvents() {
        // The guard prevents a second registration when registerEvents runs again, since EventBus
        // rejects registering the same subscriber twice.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
        }
        NHKCommandHandler.sendT4PinRequest(
            radioReceiver.address, radioReceiver.endpoint, null
        )
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun onOldPinInputChanged(oldPin: String) {
        oldPinInput = oldPin
        validateInput()
    }

    override fun onNewPinInputChanged(newPin: String) {
        newPinInput = newPin
        validateInput()
    }

    override fun onNewPinConfirmInputChanged(newPinConfirmation: String) {
        newPinConfirm = newPinConfirmation
        validateInput()
    }

    override fun savePin(pin: String) {
        // A pin made only of zeroes goes through deletePin, so what is sent is "0000" rather than
        // the typed length, such as "000000".
        if (StringUtils.isOnlyZeroes(pin)) {
            deletePin()
        } else {
            NHKCommandHandler.sendT4PinRequest(
                radioReceiver.address, radioReceiver.endpoint, pin
            )
        }
    }

    override fun deletePin() {
        NHKCommandHandler.sendT4PinRequest(
            radioReceiver.address, radioReceiver.endpoint, "0000"
        )
    }

    override fun openShowAlert() {
        val pin = radioReceiver.pin
        view.showAlert(MIN_PIN_SIZE, MAX_PIN_SIZE, pin ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetPassword(event: T4PinGetResponse) {
        // Error responses are ignored, so the old pin field keeps its current visibility.
        // Examples: "" and "0000" hide the field, while "1234" shows it.
        if (!event.hasError()) {
            val pin = event.pin
            view.showOldPinInput(
                (pin.isNotEmpty()) && (!StringUtils.isOnlyZeroes(event.pin))
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetPassword(event: T4PinSetResponse) {
        if (!event.hasError()) {
            // The pin is persisted only on success, but the view closes after any response.
            radioReceiver.pin = event.pin
            radioReceiver.save()
        }
        view.close()
    }

    /**
     * Validate user inputs and update view accordingly
     */
    private fun validateInput() {
        // Protection is judged from the locally stored pin, not from the device reply: null, blank
        // or all-zero means unprotected.
        val receiverProtected = radioReceiver.pin?.isNotBlank() == true &&
            !StringUtils.isOnlyZeroes(radioReceiver.pin ?: "")

        // check if old pin respect constraints and matches the current pin
        val isOldPinValid =
            oldPinInput?.let {
                // With a stored pin "1234", only "1234" passes; when unprotected, any 4 to 10
                // characters pass, such as "9999".
                it.length >= MIN_PIN_SIZE && it.length <= MAX_PIN_SIZE &&
                    (!receiverProtected || it == radioReceiver.pin)
            } ?: false

        // check if new pin respect constraints
        val isNewPinValid = newPinInput?.let {
            it.length >= MIN_PIN_SIZE &&
                it.length <= MAX_PIN_SIZE
        } ?: false

        // check if new pin is equals to the repeat field
        val isNewPinConfirm = newPinInput == newPinConfirm

        // check and notify old pin error
        if (!isOldPinValid) {
            // A field never edited is null, so the first keystroke in any field already flags the
            // old pin.
            view.onOldPinError()
        } else {
            view.clearOldPinError()
        }

        // check and notify new pin error
        if (!isNewPinValid && (!receiverProtected || isOldPinValid)) {
            // With a protected receiver, the new pin error waits until the old pin is valid; with
            // stored pin "1234" and old input "12", a new pin "1" shows no error.
            view.onNewPinError()
        } else {
            view.clearNewPinError()
        }

        // check and notify new pin repeat error
        if (!isNewPinConfirm && (!receiverProtected || isOldPinValid) && isNewPinValid) {
            // A mismatch is reported only once the new pin itself is valid, so a short new pin
            // never flags the confirm field.
            view.onNewPinConfirmError()
        } else {
            view.clearNewPinConfirmError()
        }

        // notify if the new pin will delete the current protection
        if (isNewPinValid && StringUtils.isOnlyZeroes(newPinInput ?: "")) {
            // This runs after the new pin slot was cleared, replacing that; "000000" is a valid
            // length of only zeroes, so the warning appears.
            view.onNewPinWillDeleteProtection()
        }

        // if all form field are ok enable save button
        view.setSaveEnabled(
            (!receiverProtected || isOldPinValid) &&
                isNewPinValid &&
                isNewPinConfirm
        )
    }
}
