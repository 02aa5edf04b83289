/*
 * Provides the shared screen for viewing and changing the stored installation keys, while
 * subclasses supply the presenter and the info text. The buttons call the presenter, which updates
 * this view through showProgressBar, showViews, pickInstallation and the confirmation alert. A
 * picked installation comes back from the selection activity in onActivityResult as an id passed
 * to the presenter. showProgressBar hides all the content and showViews shows it again, so the two
 * alternate.
 */
package com.ellelix.proview_keys.screens.keys_settings

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.ellelix.proview_keys.R
import com.ellelix.proview_keys.databinding.FragmentKeysSettingsBinding
import com.ellelix.proview_keys.screens.keys_settings.plant_selection.KeysInstallationSelectionActivity
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.CompoundDrawableListener
import it.evviria.base_settings.setCompoundDrawableListener
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.installations.InstallationLocation

abstract class BaseKeysSettingsFragment<T : BaseKeysSettingsContract.Presenter> :
    BaseFragment<FragmentKeysSettingsBinding>(), BaseKeysSettingsContract.View {

    /**
     * Subclasses provide it. Every click path uses a safe call, so clicks are ignored while it is
     * null.
     */
    abstract var presenter: T?
    private var dialog: AlertDialog? = null

    abstract val infoTitle: String
    abstract val infoMessage: String

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKeysSettingsBinding =
        FragmentKeysSettingsBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.proview_keys_settings_title)

    override fun setupViews() {
        with(binding) {
            btReset.setOnClickListener { presenter?.onRestoreDefaultKeysClick() }
            btSet.setOnClickListener { presenter?.onChangeDefaultKeysClick() }
            // Tapping the right-hand drawable of the installation label opens a bottom sheet with
            // the subclass's infoTitle and infoMessage.
            labelInstallation.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
                MessageUtils.showInfoBottomSheetAlert(requireContext(), infoTitle, infoMessage)
            }
        }
    }

    override fun showProgressBar() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            contentGroup.visibility = View.GONE
            keysGroup.visibility = View.GONE
            btSet.visibility = View.GONE
            btReset.visibility = View.GONE
        }
    }

    override fun showViews(
        installationLocation: InstallationLocation?,
        isDefaultKeys: Boolean,
        isAdmin: Boolean
    ) {
        with(binding) {
            progressBar.visibility = View.GONE
            contentGroup.visibility = View.VISIBLE
            // With default keys only the Set button shows, and the key fields and Reset are
            // hidden. Otherwise it is the reverse: isDefaultKeys false shows the keys group and
            // Reset and hides Set.
            keysGroup.visibility = if (isDefaultKeys) View.GONE else View.VISIBLE
            btReset.visibility = if (isDefaultKeys) View.GONE else View.VISIBLE
            btSet.visibility = if (isDefaultKeys) View.VISIBLE else View.GONE
            // A null installation leaves the label and all three key fields empty.
            labelInstallation.text = installationLocation?.name
            textInstallerKey.setText(installationLocation?.installerOperaKey)
            textAlteraKey.setText(installationLocation?.alteraKey)
            textInstallationKey.setText(installationLocation?.installationOperaKey)
            textStatus.text =
                getString(if (isDefaultKeys) R.string.alert_yes else R.string.no)

            // Only admins get the password toggle on the three key fields; other users get no end
            // icon.
            tilInstallerKey.endIconMode =
                if (isAdmin) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
            tilAlteraKey.endIconMode =
                if (isAdmin) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
            tilInstallationKey.endIconMode =
                if (isAdmin) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
        }
    }

    override fun pickInstallation() {
        KeysInstallationSelectionActivity.startForResult(this)
    }

    override fun showCodesArePresentInMemoryAlert(onConfirm: () -> Unit) {
        // Kept so onDestroyView can dismiss it. onConfirm runs from the dialog's confirm action.
        dialog = MessageUtils.showWarningDialogWithConfirm(
            requireContext(),
            null,
            getString(R.string.proview_keys_set_codes_are_set_alert_message)
        ) {
            onConfirm()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view is destroyed so the dialog does not outlive the screen it was
        // shown on.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 623: installation selection request
        if (requestCode == KeysInstallationSelectionActivity.REQUEST_KEY_CHECK
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // Falls back to -1 when the extra is missing, and that value is still passed to the
            // presenter.
            val installationId =
                data.getLongExtra("SELECTED_INSTALLATION", -1L)
            presenter?.onInstallationPicked(installationId)
        }
    }

}
