/*
 * Shows the user settings menu as a fragment whose rows forward clicks to a UserSettingsPresenter
 * and whose View methods launch the matching activity. initPresenter creates the presenter and
 * keeps it in a field, setupViews wires the row listeners and asks it about password editing, and
 * the presenter later calls back to show or hide the access code and keys rows.
 */
package com.ellelix.usersettings.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.syncwatcher.main.SyncStatusActivity
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentUserSettingsBinding
import com.ellelix.usersettings.screens.access_code.CompanyAccessCodeActivity
import com.ellelix.usersettings.screens.keys.DefaultKeysManagementActivity
import com.ellelix.usersettings.screens.password_edit.PasswordEditActivity
import com.ellelix.usersettings.screens.privacy.PrivacyEditActivity
import com.ellelix.usersettings.screens.user_profile.UserProfileEditActivity
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.events.ChangeInternalEventsLogStatus
import it.evviria.data.preferences.PersistentPreferences

class UserSettingsFragment : BaseFragment<FragmentUserSettingsBinding>(), UserSettingsContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): UserSettingsFragment {
            return UserSettingsFragment()
        }
    }

    /**
     * Assigned only in initPresenter; setupViews reads it, so that hook has to run first or the
     * lateinit access throws.
     */
    private lateinit var presenter: UserSettingsContract.Presenter

    /**
     * Hands the object to the base class as a BasePresenter and keeps it here typed as the
     * contract so click handlers can reach the Presenter methods.
     */
    override fun initPresenter(): BasePresenter {
        val userSettingsPresenter = UserSettingsPresenter(this)
        presenter = userSettingsPresenter
        return userSettingsPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserSettingsBinding {
        return FragmentUserSettingsBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle() = getString(R.string.drawer_user_settings_title)

    override fun setupViews() {
        setHasOptionsMenu(true)
        binding.tvEditProfile.setOnClickListener { presenter.onEditProfileClick() }
        binding.tvAccessCode.setOnClickListener { presenter.onCompanyAccessCodeClick() }
        binding.tvProviewDefaultKeys.setOnClickListener { presenter.onProviewKeysClick() }
        // Password row visibility is decided once here; a later change of the stored company
        // category is not reflected until setupViews runs again.
        binding.tvEditPassword.visibility = if (presenter.canEditPassword()) View.VISIBLE else View.GONE
        binding.tvEditPassword.setOnClickListener { presenter.onEditPasswordClick() }
        binding.tvSyncWatcher.setOnClickListener { presenter.onSyncWatcherClick() }
        binding.tvPrivacy.setOnClickListener { presenter.onPrivacyClick() }
        binding.tvProfileLogout.setOnClickListener { presenter.onLogoutClick() }
        // Footer text is the application name followed by the stored version name in parentheses.
        binding.tvInfo.text = String.format(
            "${getString(R.string.application_name)} (${PersistentPreferences.versionName})")
    }

    // Flips the internal event log setting and notifies listeners on the event bus
    private fun toggleLogStatus(view: View?) {
        // Negates the stored flag, writes it back, then reports the new value by toast and as an
        // event, e.g. stored false becomes true in all three.
        val isLogEnabled = !PersistentPreferences.logEnabledStatus
        PersistentPreferences.logEnabledStatus = isLogEnabled
        MessageUtils.showToast("Log status enabled: " + isLogEnabled,requireContext())
        BaseApplication.getBaseInstance().nhkEventBus.post(ChangeInternalEventsLogStatus(isLogEnabled))
    }

    override fun showAccessCodeOption(visible: Boolean) {
        binding.tvAccessCode.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showKeysManagement(visible: Boolean) {
        binding.tvProviewDefaultKeys.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each open method starts its activity from requireContext, which throws if the fragment is
     * not attached.
     */
    override fun openEditProfile() {
        UserProfileEditActivity.start(requireContext())
    }

    override fun openEditPassword() {
        PasswordEditActivity.start(requireContext())
    }

    override fun openSyncWatcher() {
        SyncStatusActivity.start(requireContext())
    }

    override fun openCompanyAccessCode() {
        CompanyAccessCodeActivity.start(requireContext())
    }

    override fun openKeysManagement() {
        DefaultKeysManagementActivity.start(requireContext())
    }

    override fun openPrivacy() {
        PrivacyEditActivity.start(requireContext())
    }

    /**
     * No navigation here; the application instance handles logout and clearing.
     */
    override fun logoutAndClose() {
        BaseApplication.getBaseInstance().logoutAndClear()
    }

}
