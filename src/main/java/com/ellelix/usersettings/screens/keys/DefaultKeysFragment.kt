/*
 * Shows and edits the installer and Altera keys. setupViews forwards every text change in either
 * field, and each update click, to the DefaultKeysPresenter created in initPresenter. The
 * presenter then drives the view through the contract, toggling editing, the busy state, per-field
 * errors and alert dialogs. An update goes in two steps: the button reports onUpdateKeysClick, and
 * onUpdateKeysConfirmed is sent only from the warning dialog's confirm callback. The last dialog
 * shown is kept so it can be dismissed when the view is destroyed.
 */
package com.ellelix.usersettings.screens.keys

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentUserSettingsProviewKeysBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType

class DefaultKeysFragment : BaseFragment<FragmentUserSettingsProviewKeysBinding>(),
    DefaultKeysContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): DefaultKeysFragment = DefaultKeysFragment().apply {
            arguments = bundleOf()
        }
    }

    /**
     * Holds only the most recently shown dialog; each show method overwrites it, so onDestroyView
     * dismisses just that one.
     */
    private var dialog: AlertDialog? = null

    /**
     * Null until initPresenter runs; the listeners use safe calls, so text changes or clicks
     * before then reach no presenter.
     */
    private var presenter: DefaultKeysContract.Presenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserSettingsProviewKeysBinding {
        return FragmentUserSettingsProviewKeysBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun setupViews() {
        with (binding.etInstallerKey) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // afterTextChanged fires for user edits and also for setText, so
                // showInstallerKey's value is reported back here as well. A null Editable would be
                // passed on as the text "null" by toString.
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onInstallerKeyChanged(s.toString())
                }
            })
        }

        with (binding.etAlteraKey) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same forwarding for the Altera field; the setText call in showAlteraKey
                    // triggers it too.
                    presenter?.onAlteraKeyChanged(s.toString())
                }
            })
        }


        with (binding.btAction) {
            // The keyboard is hidden after the presenter has been told of the click, whatever the
            // presenter then does.
            setOnClickListener {
                presenter?.onUpdateKeysClick()
                hideKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the stored dialog so that it does not outlive the fragment's view.
        dialog?.dismiss()
    }

    override fun initPresenter(): BasePresenter {
        val presenter = DefaultKeysPresenter(this)
        this.presenter = presenter
        return presenter
    }

    override fun getTitle(): String = getString(R.string.user_settings_company_proview_keys_title)

    /**
     * Disabling also removes the password toggle icon from both fields and hides the update button
     * with GONE, which frees its layout space.
     */
    override fun setEditEnabled(enabled: Boolean) {
        binding.etAlteraKey.isEnabled = enabled
        binding.etInstallerKey.isEnabled = enabled
        binding.tilAlteraKey.endIconMode = if (enabled) END_ICON_PASSWORD_TOGGLE else END_ICON_NONE
        binding.tilInstallerKey.endIconMode = if (enabled) END_ICON_PASSWORD_TOGGLE else END_ICON_NONE
        binding.btAction.visibility = if (enabled) VISIBLE else GONE
    }

    override fun showInstallerKey(currentKey: ProviewKey) {
        binding.etInstallerKey.setText(currentKey.value)
        // The helper label tells whether the shown value is the key's default, as reported by
        // isDefaultValue.
        binding.tilInstallerKey.helperText = if (currentKey.isDefaultValue()) {
            getString(R.string.user_settings_company_proview_keys_label_default)
        } else {
            getString(R.string.user_settings_company_proview_keys_label_not_default)
        }
    }

    override fun showAlteraKey(currentKey: ProviewKey) {
        binding.etAlteraKey.setText(currentKey.value)
        binding.tilAlteraKey.helperText = if (currentKey.isDefaultValue()) {
            getString(R.string.user_settings_company_proview_keys_label_default)
        } else {
            getString(R.string.user_settings_company_proview_keys_label_not_default)
        }
    }

    override fun showWaiting() {
        binding.progressBar.visibility = VISIBLE
        // INVISIBLE keeps the button's space, so the layout does not jump while the progress bar
        // shows. hideWaiting makes the button VISIBLE again, whatever setEditEnabled last set.
        binding.btAction.visibility = INVISIBLE
    }

    override fun hideWaiting() {
        binding.progressBar.visibility = GONE
        binding.btAction.visibility = VISIBLE
    }

    override fun showAlteraKeyInvalidError(show: Boolean) {
        // The message is always assigned first. Setting an error text turns error display on, so
        // isErrorEnabled is set afterwards to let show decide whether the error stays visible.
        binding.tilAlteraKey.error = getString(R.string.user_settings_company_proview_keys_out_of_range_error)
        binding.tilAlteraKey.isErrorEnabled = show
    }

    override fun showInstallerKeyInvalidError(show: Boolean) {
        binding.tilInstallerKey.error = getString(R.string.user_settings_company_proview_keys_out_of_range_error)
        binding.tilInstallerKey.isErrorEnabled = show
    }

    /**
     * Each of these alerts replaces the dialog reference without dismissing a previous dialog.
     */
    override fun showUpdateOnNextSync() {
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(R.string.user_settings_company_proview_keys_will_be_updated_on_next_sync)
        )
    }

    override fun showUpdateError() {
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(R.string.user_settings_company_proview_keys_update_error)
        )
    }

    override fun showUpdateCompleted() {
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(R.string.user_settings_company_proview_keys_set_ok)
        )
    }

    /**
     * With key types A and B, the argument renders in the list's text form, "[A, B]", inside the
     * message.
     */
    override fun showKeyTypesUnchanged(types: List<ProviewKeyType>) {
        // The whole list of type names is passed as a single format argument
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(
                R.string.user_settings_company_proview_keys_not_all_keys_changed,
                types.map { it.name }
            )
        )
    }

    override fun showUpdateKeysWarningDialog() {
        dialog = MessageUtils.showWarningDialogWithConfirm(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.user_settings_company_proview_keys_warning)
        ) {
            // This callback is the only caller of onUpdateKeysConfirmed in this fragment.
            presenter?.onUpdateKeysConfirmed()
        }
    }
}
