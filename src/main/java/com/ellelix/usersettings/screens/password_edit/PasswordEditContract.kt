/*
 * Defines the two sides of the password edit screen. The presenter takes the three text fields and
 * the save tap, and the view shows per-field errors, the save button state and the result of the
 * update.
 */
package com.ellelix.usersettings.screens.password_edit

interface PasswordEditContract {

    interface Presenter {
        fun onOldPasswordChanged(oldPassword: String)
        fun onNewPasswordChanged(newPassword: String)
        fun onNewPasswordConfirmChanged(newPasswordConfirm: String)
        fun onSaveClick()
    }

    interface View {
        fun setSaveEnabled(enabled: Boolean)

        fun onOldPasswordError()
        fun onNewPasswordError()
        fun onNewPasswordConfirmError()
        fun clearOldPasswordError()
        fun clearNewPasswordError()
        fun clearNewPasswordConfirmError()
        fun onPasswordUpdateCompleted()
        fun onPasswordUpdateError()
        fun onNetworkError()
    }
}
