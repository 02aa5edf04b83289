/*
 * Renders the profile edit form and relays its input to a presenter that the base fragment creates
 * through initPresenter. Text watchers pass each field's full text to the presenter after every
 * edit, and the save button triggers the save request. The presenter calls back through the view
 * methods to fill fields, show or clear errors, toggle saving and report the result.
 */
package com.ellelix.usersettings.screens.user_profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentUserProfileEditBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.utils.MessageUtils
import kotlin.jvm.JvmStatic

class UserProfileEditFragment : BaseFragment<FragmentUserProfileEditBinding>(), UserProfileEditContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): UserProfileEditFragment {
            return UserProfileEditFragment()
        }
    }

    /**
     * Assigned inside initPresenter; reading it before that call throws.
     */
    private lateinit var presenter: UserProfileEditContract.Presenter

    /**
     * apply returns the presenter to the base class while keeping a contract-typed reference for
     * the listeners.
     */
    override fun initPresenter(): BasePresenter = UserProfileEditPresenter(this).apply {
        presenter = this
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserProfileEditBinding {
        return FragmentUserProfileEditBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String = getString(R.string.user_settings_profile_edit)

    override fun setupViews() {
        // setText in updateName also fires this watcher, which is how the presenter's stored name
        // first reaches its updatedName.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onNameChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onLastNameChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The button is enabled only while both fields are non-blank, as the presenter decides
        // through setSaveEnabled.
        binding.btSave.setOnClickListener {
            presenter.onSaveClick()
            hideKeyboard()
        }
    }

    override fun updateName(name: String) {
        binding.etName.setText(name)
    }

    override fun updateLastName(lastName: String) {
        binding.etLastName.setText(lastName)
    }

    override fun showNameError() {
        // A non-null error text shows the message under the field; clearNameError sets null to
        // remove it.
        binding.tilName.error = getString(R.string.user_settings_profile_edit_name_error)
    }

    override fun showLastNameError() {
        binding.tilLastName.error = getString(R.string.user_settings_profile_edit_lastname_error)
    }

    override fun clearNameError() {
        binding.tilName.error = null
    }

    override fun clearLastNameError() {
        binding.tilLastName.error = null
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.btSave.isEnabled = enabled
    }

    override fun showProfileUpdatedMessage() {
        MessageUtils.createSnackBar(view, getString(R.string.user_settings_profile_edit_completed), null, null).show()
    }

    override fun showProfileUpdateError() {
        // Every failed update response lands here, so the alert always uses the connection error
        // wording.
        MessageUtils.showSimpleAlert(requireContext(), getString(R.string.alert_connection_error_title), getString(R.string.alert_connection_error_message))
    }
}
