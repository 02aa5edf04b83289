/*
 * Renders the login screen for a user whose email and company category arrive as navigation
 * arguments and are passed to LoginPresenter. Password edits, the login button and the
 * forgotten-password link all go to the presenter. The presenter drives the screen back through
 * the LoginContract.View methods: role-specific texts, progress, validation errors, alert dialogs,
 * and navigation to activation pending, initial configuration or the main activity. The dialog
 * field holds the latest alert stored by this class, so it can be dismissed when the view is
 * destroyed.
 */
package it.evviria.login.screens.login

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.login.R
import it.evviria.login.databinding.DialogForgotPasswordBinding
import it.evviria.login.databinding.FragmentLoginBinding
import it.evviria.login.utils.FragmentWithToolbar

class LoginFragment : FragmentWithToolbar<FragmentLoginBinding>(), LoginContract.View {

    private val args:LoginFragmentArgs by navArgs()

    override val navToolbar: Toolbar get() = binding.toolbar

    private var presenter: LoginContract.Presenter? = null
    private var dialog: AlertDialog? = null

    /**
     * Passes email and companyCategory from the navigation arguments into the presenter and keeps
     * the presenter for the listeners, which use safe calls because the field starts null.
     */
    override fun initPresenter(): BasePresenter = LoginPresenter(this, args.email, args.companyCategory).also { presenter = it }

    override fun getTitle(): String? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLoginBinding =
        FragmentLoginBinding.inflate(layoutInflater, container, attachToParent)

    /**
     * Dismisses the open dialog together with the view so it does not outlive the window it was
     * shown in.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun setupViews() {
        binding.run {
            // Only afterTextChanged is used, so the presenter sees the whole password after each
            // edit and can answer with showInvalidPasswordFormat or clearInvalidPassword.
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { /* NOP */}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { /* NOP */ }
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onPasswordChanged(s.toString())
                }
            })
            btForgottenPassword.setOnClickListener { presenter?.onForgottenPasswordClick() }
            btAction.setOnClickListener { presenter?.onLoginClick() }
        }
    }

    override fun showTextsForGuest() {
        binding.run {
            tvHeader.text = getString(R.string.login_signin_guest_header)
            textSubhead.text = getString(R.string.login_signin_guest_subheader)
            tilPassword.hint = getString(R.string.login_signin_guest_password_hint)
            btForgottenPassword.text = getString(R.string.login_signin_guest_forgotten_password)
        }
    }

    override fun showTextsForInstaller() {
        binding.run {
            tvHeader.text = getString(R.string.login_signin_normal_header)
            textSubhead.text = getString(R.string.login_signin_normal_subheader)
            tilPassword.hint = getString(R.string.login_signin_normal_password_hint)
            btForgottenPassword.text = getString(R.string.login_signin_normal_forgotten_password)
        }
    }

    override fun startMainActivity() {
        BaseApplication.getBaseInstance().startMainActivity(requireContext())
        requireActivity().finishAffinity()
    }

    override fun showPendingRequest(email: String, vatCode: String) {
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToActivationPendingFragment(email, vatCode))
    }

    /**
     * INVISIBLE keeps the button's space, so the layout does not shift while the progress bar
     * shows.
     */
    override fun showProgressBar() {
        binding.btAction.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Every error passes through here, so each one first ends the loading state by restoring the
     * button and removing the progress bar.
     */
    override fun showError(error: LoginContract.LoginError) {
        binding.btAction.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

        when(error) {
            LoginContract.LoginError.WRONG_PASSWORD -> onWrongPassword()
            LoginContract.LoginError.USER_BLOCKED_OR_CANCELED -> onUserBlockedOrCanceled()
            LoginContract.LoginError.PRIVACY_TERMS_NOT_GIVEN -> onPrivacyTermsNotGiven()
            LoginContract.LoginError.NO_CONNECTIVITY -> showNoConnectivityError()
            LoginContract.LoginError.SERVER_ERROR -> showServerError()
        }
    }


    override fun showForgottenPasswordMailSent() {
        MessageUtils.showSimpleAlert(requireContext(), null, getString(R.string.login_signin_forgotten_password_email_sent))
    }

    /**
     * Disabling the login button blocks a submit while the format is invalid; clearInvalidPassword
     * undoes both the error and the disabled state.
     */
    override fun showInvalidPasswordFormat() {
        binding.run {
            tilPassword.isErrorEnabled = true
            tilPassword.error = getString(R.string.login_signup_wrong_password_format)
            btAction.isEnabled = false
        }
    }

    override fun clearInvalidPassword() {
        binding.run {
            tilPassword.isErrorEnabled = false
            tilPassword.error = null
            btAction.isEnabled = true
        }
    }

    /**
     * Shows the email the reset applies to so the user can check it before confirming. The
     * positive button only notifies the presenter, and the builder's buttons dismiss the dialog on
     * their own.
     */
    override fun showForgottenPasswordDialog(email: String) {
        // Inflated without a parent because the dialog, not the fragment layout, hosts this view.
        val view = View.inflate(requireContext(), R.layout.dialog_forgot_password, null)
        val binding = DialogForgotPasswordBinding.bind(view)
        binding.tvEmail.text = email
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_signin_forgotten_password_title)
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.alert_confirm) { _, _ -> presenter?.onForgottenPasswordConfirmClick() }
            .setView(view)
            .show()
    }

    override fun showInitialConfiguration() {
        findNavController().navigate(R.id.action_loginFragment_to_initialConfigurationFragment)
    }

    /**
     * Marks the field in error but leaves the login button enabled, unlike
     * showInvalidPasswordFormat, so the user can retry after editing.
     */
    private fun onWrongPassword() =
        binding.run {
            tilPassword.isErrorEnabled = true
            tilPassword.error = getString(R.string.login_signup_wrong_password)
        }

    /**
     * Each of these alerts replaces the dialog reference, so onDestroyView dismisses the most
     * recent one.
     */
    private fun onPrivacyTermsNotGiven() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), null, getString(R.string.login_signin_privacy_terms_not_given_message))
    }

    private fun showNoConnectivityError() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(R.string.alert_connection_error_title), getString(R.string.alert_connection_error_message))
    }

    private fun showServerError() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(R.string.alert_generic_error_title), getString(R.string.alert_generic_error_message))
    }

    private fun onUserBlockedOrCanceled() {
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(R.string.login_signin_user_blocked_or_canceled_title), getString(R.string.login_signin_user_blocked_or_canceled_message))
    }
}
