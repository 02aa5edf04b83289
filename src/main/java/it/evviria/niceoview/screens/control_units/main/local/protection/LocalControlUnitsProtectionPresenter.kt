/*
 * Validates a password change for one control unit and exchanges T4 password commands with it
 * through NHKCommandHandler and the app's event bus. After subscribing, it sends a request with a
 * null password. The get response then sets the password the user must re-enter. savePsw sends the
 * same request with the new value, and the set response stores that value as the unit's pin and
 * closes the screen. One flag per form field is updated on each edit, and the three flags are
 * combined into the Save button's state.
 */
package it.evviria.niceoview.screens.control_units.main.local.protection

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4PasswordGetResponse
import it.evviria.connection.events.t4.responses.T4PasswordSetResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalControlUnitsProtectionPresenter(
    private val view: LocalControlUnitsProtectionFragment,
    private val controlUnit: ControlUnit,
    private var currentPassword: String?
) : BasePresenter(view) {

    companion object {
        const val MIN_PSW_SIZE = 0
        const val MAX_PSW_SIZE = 6
    }

    /**
     * oldPswOk becomes true when there is no password to verify. The two new-password flags start
     * true and change only once their fields are edited.
     */
    private var oldPswOk = false
    private var newPswOk = true
    private var repeatNewPswOk = true
    private var newPassword: String? = null
    private var confirmedNewPassword: String? = null

    init {
        oldPswOk = (currentPassword.isNullOrEmpty())
    }

    override fun start() {
        super.start()
        view.updateView(currentPassword)
    }

    override fun registerEvents() {
        // Registering before sending the request lets a reply posted on the bus reach this
        // presenter.
        NiceApp.getInstance().nhkEventBus.register(this)
        NHKCommandHandler.sendT4PasswordRequest(controlUnit.address, controlUnit.endpoint, null)
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    fun savePsw(psw: String) {
        NHKCommandHandler.sendT4PasswordRequest(controlUnit.address, controlUnit.endpoint, psw)
    }

    fun close() {
        view.close()
    }

    fun onCurrentPasswordTextChanged(inputPassword: String) {

        // Passes only on an exact match. For example, a stored "1234" with input "123" gives false
        // and shows the error.
        oldPswOk = if (inputPassword != currentPassword!!) {
            false
        } else {
            (inputPassword == currentPassword!!)
        }

        view.onCurrentPasswordError(!oldPswOk)
        setSaveEnabled()
    }

    fun onSetPasswordTextChanged(newPassword: String) {
        this.newPassword = newPassword
        // Both checks rerun because editing the new password can make an unchanged confirmation
        // start or stop matching.
        checkNewPassword()
        checkNewConfirmPassword()
        view.onPasswordSetError(!newPswOk)
        setSaveEnabled()
    }

    fun onConfirmPasswordTextChanged(confirmedNewPassword: String) {
        this.confirmedNewPassword = confirmedNewPassword
        checkNewPassword()
        checkNewConfirmPassword()
        view.onPasswordConfirmError(!repeatNewPswOk)
        setSaveEnabled()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetPassword(event: T4PasswordGetResponse) {
        currentPassword = event.password
        // With no password on the unit there is nothing to verify
        oldPswOk = currentPassword.isNullOrEmpty()
        view.updateView(currentPassword)
        setSaveEnabled()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetPassword(event: T4PasswordSetResponse) {
        // newPassword is the last text typed in the new-password field, which is what savePsw
        // sent.
        controlUnit.pin = newPassword
        controlUnit.save()
        close()
    }

    private fun setSaveEnabled() {
        view.canSave(oldPswOk && newPswOk && repeatNewPswOk)
    }

    private fun checkNewPassword() {
        // Empty text passes, because a length of 0 is within 6, so the new password may be blank.
        newPswOk = newPassword != null && newPassword!!.length <= MAX_PSW_SIZE
    }

    private fun checkNewConfirmPassword() {
        // For example, a new "1234" with a confirmation of "123" fails on equality even though
        // both lengths are within 6.
        repeatNewPswOk =
            confirmedNewPassword != null && confirmedNewPassword!!.length <= MAX_PSW_SIZE && confirmedNewPassword == newPassword
    }
}
