/*
 * Keeps the three password fields as the user types and checks them after every change. It then
 * tells the view which errors to show and whether save is allowed. Save sends the old and new
 * passwords through Bridge. The result comes back as a ChangePasswordResponse on the HTTP event
 * bus while the presenter is registered.
 */
package com.ellelix.usersettings.screens.password_edit

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.RegexUtility
import it.evviria.networking.Bridge
import it.evviria.networking.responses.auth.ChangePasswordResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PasswordEditPresenter(fragment: PasswordEditFragment) : BasePresenter(fragment), PasswordEditContract.Presenter {

    private val view: PasswordEditContract.View = fragment
    /**
     * Only the pattern string is kept, and it is compiled into a Regex again on every validation.
     */
    private val regex = RegexUtility.REGEX_PASSWORD.pattern()

    /**
     * All three start as null until the field is edited, and a null old or new password counts as
     * invalid.
     */
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var newPasswordConfirm: String? = null


    // region BasePresenter methods

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    // endregion

    // region PasswordEditContract.Presenter methods

    override fun onOldPasswordChanged(oldPassword: String) {
        this.oldPassword = oldPassword
        validateFields()
    }

    override fun onNewPasswordChanged(newPassword: String) {
        this.newPassword = newPassword
        validateFields()
    }

    override fun onNewPasswordConfirmChanged(newPasswordConfirm: String) {
        this.newPasswordConfirm = newPasswordConfirm
        validateFields()
    }

    override fun onSaveClick() {
        Bridge.updateUserPassword(oldPassword!!, newPassword!!)
    }

    // endregion


    private fun validateFields() {
        // A password must be non-blank and match the pattern as a whole, since matches needs a
        // full match.
        val oldPasswordField = oldPassword?.run { isNotBlank() && matches(regex.toRegex()) } ?: false
        val newPasswordField = newPassword?.run { isNotBlank() && matches(regex.toRegex()) } ?: false
        // Two nulls compare equal, so the confirm check passes before either new field is edited.
        val newPasswordConfirmField = newPassword == newPasswordConfirm

        with(view) {
            if (!oldPasswordField) onOldPasswordError() else clearOldPasswordError()
            // Errors cascade: the new password error shows only once the old password is valid,
            // and the confirm error only once both are. Example: old valid, new invalid and
            // confirm empty give only the new password error, with save off.
            if (!newPasswordField && oldPasswordField) onNewPasswordError() else clearNewPasswordError()
            if (!newPasswordConfirmField && oldPasswordField && newPasswordField) onNewPasswordConfirmError() else clearNewPasswordConfirmError()
            setSaveEnabled(oldPasswordField and newPasswordField and newPasswordConfirmField)
        }
    }

    // region Events

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasswordChangedResponse(response: ChangePasswordResponse) {
        if (!response.hasError()) {
            view.onPasswordUpdateCompleted()
        } else {
            // 406: the old password was rejected
            if (response.responseCode == 406)
                // Any other error code is reported to the view as a network error.
                view.onPasswordUpdateError() else view.onNetworkError()
        }
    }


    // endregion
}
