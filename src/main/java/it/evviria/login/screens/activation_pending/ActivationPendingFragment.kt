/*
 * Shows a pending sign-up request, identified by the email and VAT code passed as navigation
 * arguments, and lets the user cancel it. initPresenter builds and keeps the presenter; the cancel
 * button forwards to it, and it calls back into the view methods here. In the cancel prompt, the
 * Yes button asks the presenter to send the cancellation, while No pops the screen.
 */
package it.evviria.login.screens.activation_pending

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.setMarginTop
import it.evviria.commons.utils.MessageUtils
import it.evviria.login.R
import it.evviria.login.databinding.FragmentLoginActivationPendingBinding

class ActivationPendingFragment : BaseFragment<FragmentLoginActivationPendingBinding>(),
        ActivationPendingContract.View {

    /**
     * Null until initPresenter runs; the click handlers use ?. so they do nothing before then.
     */
    private var presenter: ActivationPendingContract.Presenter? = null

    private val args: ActivationPendingFragmentArgs by navArgs()

    /**
     * Each alert method overwrites this with the newest dialog.
     */
    private var dialog: AlertDialog? = null

    override fun getTitle(): String? = null

    override fun getViewBinding(layoutInflater: LayoutInflater,
                                container: ViewGroup?,
                                attachToParent: Boolean): FragmentLoginActivationPendingBinding {
        return FragmentLoginActivationPendingBinding.inflate(layoutInflater, container,
                attachToParent)
    }

    override fun initPresenter(): BasePresenter {
        // The fragment passes itself as the view, so the presenter drives it back through the
        // contract methods.
        val presenter = ActivationPendingPresenter(this, args.email, args.vatCode)
        this.presenter = presenter
        return presenter
    }

    override fun setupViews() {

        // Push the image below the status bar
        binding.imageView.setOnApplyWindowInsetsListener { _, insets ->
            binding.imageView.setMarginTop(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }

        // Parsed as HTML, so markup in the header string renders as styling rather than as literal
        // tags.
        binding.tvHeader.text = Html.fromHtml(getString(R.string.login_email_check_header))

        binding.btCancel.setOnClickListener {
            presenter?.onCancelClick()
        }
    }

    override fun showCancelRequest(email: String, vatCode: String) {
        // The format arguments are filled in order: the email first, then the VAT code.
        binding.textSubhead.text = getString(R.string.login_request_pending_message, email,
                vatCode)
    }

    override fun showCancelRequestAlert() {
        // Yes forwards to the presenter to send the cancellation; No keeps the request and pops
        // this screen.
        dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_request_cancel)
                .setMessage(R.string.login_request_cancel_message)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    presenter?.confirmCancelRequest()
                }
                .setNegativeButton(android.R.string.no) { _, _ ->
                    close()
                }
                .show()
    }

    override fun showUserAlreadyActiveError() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(
                R.string.cancel_request_active_title), getString(
                R.string.cancel_request_active_message))
        // Dismissing this alert also pops the screen; the connectivity and server alerts below set
        // no dismiss listener, so the screen stays open and the cancel button stays usable.
        dialog?.setOnDismissListener {
            close()
        }
    }

    override fun showUserNotFoundError() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(
                R.string.cancel_request_not_found_title), getString(
                R.string.cancel_request_not_found_message))
        dialog?.setOnDismissListener {
            close()
        }
    }

    override fun showNoConnectivityError() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(
                R.string.alert_connection_error_title), getString(
                R.string.alert_connection_error_message))
    }

    override fun showServerError() {
        dialog = MessageUtils.showSimpleAlert(requireContext(),
                getString(R.string.alert_generic_error_title), getString(
                R.string.alert_generic_error_message))
    }

    override fun close() {
        // Pops the navigation back stack, returning to the screen below this one.
        findNavController().popBackStack()
    }
}
