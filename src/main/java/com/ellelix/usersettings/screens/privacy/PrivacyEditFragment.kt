/*
 * Wraps the shared consent list, held as a child PrivacyFragment, with a save button for editing
 * consents. Edits from the child go to PrivacyEditPresenter, which enables the button only while
 * the map differs from the stored one. Pressing save either sends the update or first asks for
 * confirmation when the Privacy consent is off. Loading state hides the button and switches the
 * child list to its spinner together.
 */
package com.ellelix.usersettings.screens.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentUserEditPrivacyBinding
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils

class PrivacyEditFragment : BaseFragment<FragmentUserEditPrivacyBinding>(), PrivacyEditContract.View {

    private var dialog: AlertDialog? = null

    private var presenter: PrivacyEditContract.Presenter? = null

    /**
     * Looked up on every access and assumes the first child in childFragmentManager is a
     * PrivacyFragment; any other first child makes the cast throw.
     */
    private val privacyFragment: PrivacyFragment
        get() = childFragmentManager.fragments[0] as PrivacyFragment

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserEditPrivacyBinding {
        return FragmentUserEditPrivacyBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        // Forwards each edit of the list so the presenter can compare it with the consents it
        // loaded.
        privacyFragment.setOnConsentsChangeListener { presenter?.changeConsents(it) }
        binding.btSave.setOnClickListener { onConfirmClicked() }
        // The button is enabled only while the edited consents differ from the ones loaded in the
        // presenter's start.
        presenter?.onCheckedChangeListener { binding.btSave.isEnabled = it }
        privacyFragment.setDisableMandatory(true)
    }

    override fun initPresenter(): BasePresenter {
        presenter = PrivacyEditPresenter(this)
        return presenter as PrivacyEditPresenter
    }

    override fun getTitle(): String {
        return getString(R.string.user_settings_privacy)
    }

    override fun showLoading() {
        // Hiding the button while the request runs keeps a second save from being sent.
        binding.btSave.visibility = View.GONE
        privacyFragment.showLoading()
    }

    override fun hideLoading() {
        binding.btSave.visibility = View.VISIBLE
        privacyFragment.hideLoading()
    }

    override fun goBack() {
        requireActivity().finish()
    }

    override fun onConfirmClicked() {
        presenter?.onConfirmClicked()
    }

    override fun logout() {
        BaseApplication.getBaseInstance().logoutAndClear()
    }

    override fun setConsents(consents: Map<String, Boolean>) {
        privacyFragment.setConsents(consents)
    }

    override fun showUpdateError() {
        MessageUtils.showToast(
            getString(R.string.user_settings_privacy_update_error),
            requireContext()
        )
    }

    override fun showMandatoryConsentDialog() {
        // Without the mandatory consent the account can't be used: confirming sends the update,
        // after which the presenter logs out.
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.user_settings_privacy_mandatory_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.alert_confirm) { _, _ -> presenter?.updateUserConsents() }
            .show()
    }

    /**
     * Dismissing here keeps the dialog from outliving the fragment and leaking its window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(): PrivacyEditFragment {
            return PrivacyEditFragment()
        }
    }
}
