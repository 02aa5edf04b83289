/*
 * Shows the password change form, forwards every edit and the save tap to a PasswordEditPresenter,
 * and renders what the presenter reports. The presenter is made in initPresenter, which also
 * stores it in the lateinit field that the text listeners and the click handler read. Each field
 * error sits on its own text input layout, and the presenter sets or clears it after each
 * keystroke. The save button is turned off on tap and turned back on by any of the three result
 * methods.
 */
package com.ellelix.usersettings.screens.password_edit

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentUserPasswordEditBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.utils.MessageUtils
import kotlin.jvm.JvmStatic

class PasswordEditFragment : BaseFragment<FragmentUserPasswordEditBinding>(), PasswordEditContract.View {

    /**
     * Set only as a side effect of initPresenter, and reading it before then throws.
     */
    private lateinit var presenter: PasswordEditContract.Presenter


    companion object {
        @JvmStatic
        fun newInstance(): PasswordEditFragment = PasswordEditFragment()
    }


    // region BaseFragment methods

    override fun initPresenter(): BasePresenter = PasswordEditPresenter(this).also { presenter = it }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = FragmentUserPasswordEditBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.user_settings_password_edit)

    override fun setupViews() {
        // Only afterTextChanged is used. Each keystroke sends the full field text, so the
        // presenter holds the latest value.
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = presenter.onOldPasswordChanged(editable.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = presenter.onNewPasswordChanged(editable.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etNewPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = presenter.onNewPasswordConfirmChanged(editable.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btSave.setOnClickListener {
            // Turned off before the request goes out so a second tap cannot send it twice. It
            // stays off until a result method or a later text change turns it back on.
            binding.btSave.isEnabled = false
            presenter.onSaveClick()
            hideKeyboard()
        }
    }

    // endregion


    // region PasswordEditContract.View methods

    override fun setSaveEnabled(enabled: Boolean) {
        // The save state comes from the presenter's validation of all three fields, and save is
        // also off while a request is on its way.
        binding.btSave.isEnabled = enabled
    }

    override fun onOldPasswordError() {
        binding.tilOldPassword.error = getString(R.string.user_settings_profile_old_password_invalid)
    }

    override fun onNewPasswordError() {
        binding.tilNewPassword.error = getString(R.string.user_settings_profile_new_password_invalid)
    }

    override fun onNewPasswordConfirmError() {
        binding.tilNewPasswordConfirm.error = getString(R.string.user_settings_profile_new_password_not_matching)
    }

    override fun clearOldPasswordError() {
        binding.tilOldPassword.error = null
    }

    override fun clearNewPasswordError() {
        binding.tilNewPassword.error = null
    }

    override fun clearNewPasswordConfirmError() {
        binding.tilNewPasswordConfirm.error = null
    }

    override fun onPasswordUpdateCompleted() {
        // Each result method turns save back on, undoing the disable done on tap.
        binding.btSave.isEnabled = true
        MessageUtils.createSnackBar(view,
            getString(R.string.user_settings_profile_password_changed_message), null, null)
            .show()
    }

    override fun onPasswordUpdateError() {
        binding.btSave.isEnabled = true
        // A rejected update shows as an error on the old password field. It stays until the next
        // keystroke in any field runs validation again.
        binding.tilOldPassword.error = getString(R.string.user_settings_profile_update_password_error)
    }

    override fun onNetworkError() {
        binding.btSave.isEnabled = true
        // Uses an alert dialog and leaves every field error as it was.
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_connection_error_title),
            getString(R.string.alert_connection_error_message)
        )
    }

    // endregion
}
