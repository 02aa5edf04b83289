/*
 * Decides which optional settings rows appear and relays each click to the matching View open
 * call. start sets row visibility from stored session values after the base start.
 */
package com.ellelix.usersettings.screens

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences

internal class UserSettingsPresenter(fragment: UserSettingsFragment) : BasePresenter(fragment), UserSettingsContract.Presenter {

    private val view: UserSettingsContract.View = fragment
    /**
     * Read once when the presenter is built; start uses this snapshot, whereas canEditPassword
     * reads the preference again on each call.
     */
    private val companyCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }

    override fun start() {
        super.start()
        // An empty or whitespace-only access code hides the row.
        view.showAccessCodeOption(PersistentPreferences.sessionCompanyNoVatAccessCode.isNotBlank())
        // Only INSTALLER or NICE_SUPPORT shows keys management; any other parsed category hides
        // it.
        view.showKeysManagement(listOf(CompanyCategory.INSTALLER, CompanyCategory.NICE_SUPPORT).contains(companyCategory))
    }

    override fun onEditProfileClick() {
        view.openEditProfile()
    }

    override fun onCompanyAccessCodeClick() {
        view.openCompanyAccessCode()
    }

    override fun onProviewKeysClick() {
        view.openKeysManagement()
    }

    override fun onEditPasswordClick() {
        view.openEditPassword()
    }

    override fun onSyncWatcherClick() {
        view.openSyncWatcher()
    }

    override fun onPrivacyClick() {
        view.openPrivacy()
    }

    override fun canEditPassword(): Boolean {
        // Every category except GUEST may edit the password.
        return CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory) != CompanyCategory.GUEST
    }

    override fun onLogoutClick() {
        view.logoutAndClose()
    }

}
