/*
 * Pairs the user settings screen with its presenter: each presenter click handler maps to one View
 * open call, and the View exposes visibility switches for the optional rows.
 */
package com.ellelix.usersettings.screens

interface UserSettingsContract {

    interface View {
        fun openEditProfile()
        fun openEditPassword()
        fun openSyncWatcher()
        fun openCompanyAccessCode()
        fun openKeysManagement()
        fun openPrivacy()
        fun showAccessCodeOption(visible: Boolean)
        fun showKeysManagement(visible: Boolean)
        fun logoutAndClose()
    }

    interface Presenter {
        fun onEditProfileClick()
        fun onCompanyAccessCodeClick()
        fun onProviewKeysClick()
        fun onEditPasswordClick()
        fun onSyncWatcherClick()
        fun onPrivacyClick()
        /**
         * Queried synchronously by the View rather than pushed through a View method.
         */
        fun canEditPassword(): Boolean
        fun onLogoutClick()
    }

}
