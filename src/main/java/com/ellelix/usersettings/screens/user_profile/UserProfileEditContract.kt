/*
 * Pairs the screen's display operations with the input events it reports, so the screen only
 * renders while the presenter decides validation, button state and save outcome.
 */
package com.ellelix.usersettings.screens.user_profile

interface UserProfileEditContract {

    interface View {
        fun updateName(name: String)
        fun updateLastName(lastName: String)
        fun showNameError()
        fun showLastNameError()
        fun clearNameError()
        fun clearLastNameError()
        fun setSaveEnabled(enabled: Boolean)
        fun showProfileUpdatedMessage()
        fun showProfileUpdateError()
    }

    interface Presenter {
        fun onNameChanged(name: String)
        fun onLastNameChanged(lastName: String)
        fun onSaveClick()
    }
}
