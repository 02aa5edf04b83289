/*
 * Implements the email check screen as the contract's View. Text watchers and click listeners pass
 * input to the presenter created in initPresenter, and the presenter answers through the View
 * methods, which set field errors, swap the spinner and action button, show dialogs or navigate.
 * The especialista checkbox switches the screen between an email-only check and a password login.
 * The button's call depends on the checkbox's checked state together with canUseEspecialistaLogin.
 * The single dialog field keeps the latest alert so that the confirm dialog can dismiss it before
 * opening a new one.
 */
package it.evviria.login.screens.email_check

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.setMarginTop
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.api.user.CompanyCategory
import it.evviria.login.R
import it.evviria.login.databinding.FragmentEmailCheckBinding
import it.evviria.login.manager.HandbookManager

class EmailCheckFragment : BaseFragment<FragmentEmailCheckBinding>(), EmailCheckContract.View {
    
    /**
     * Set only in initPresenter, so every call uses ?. and is skipped while this is still null.
     */
    private var presenter: EmailCheckContract.Presenter? = null
    /**
     * Holds the most recent dialog. showConfirmMailDialog dismisses it first, while the three
     * error alerts simply overwrite it.
     */
    private var dialog: AlertDialog? = null 

    /**
     * The presenter gets this fragment as its View. It is kept typed as the contract for the
     * listeners and returned as BasePresenter to the base class.
     */
    override fun initPresenter(): BasePresenter {
        val emailPresenter = EmailCheckPresenter(this)
        presenter = emailPresenter
        return emailPresenter
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentEmailCheckBinding {
        return FragmentEmailCheckBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        // Handle screen insets
        binding.imageView.setOnApplyWindowInsetsListener { _, insets ->
            binding.imageView.setMarginTop(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
        
        // Setup the texts
        binding.tvHeader.text = Html.fromHtml(getString(R.string.login_email_check_header))

        // Setup the EditText
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                presenter?.onEmailChanged(s.toString().lowercase())
            }
        })

        binding.btAction.setOnClickListener {
            // Password login runs only when both conditions hold. If the box is ticked but
            // canUseEspecialistaLogin returns false, the button falls back to the email check.
            if (presenter?.canUseEspecialistaLogin() == true && binding.especialistaLoginCheckbox.isChecked) {
                presenter?.onLoginClick()
            } else {
                presenter?.onCheckMailClick()
            }
        }
        
        binding.helpAction.setOnClickListener {
            presenter?.onHelpClick()
        }

        // Initial checkbox visibility
        setupEspecialistaCheckbox()
        binding.especialistaLoginCheckbox.setOnCheckedChangeListener { _, isChecked ->
            especialistaLoginVisibilityChanged(isChecked)
        }
        
        // Password
        binding.tilPassword.hint = getString(R.string.login_signin_normal_password_hint)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Unlike the email, the password is passed exactly as typed, with no lowercasing.
                presenter?.onPasswordChanged(s.toString())
            }
        })
        binding.btForgottenPassword.text = getString(R.string.login_signin_normal_forgotten_password)
        binding.btForgottenPassword.setOnClickListener {
            presenter?.onForgottenPasswordClick()
        }
    }
    
    /**
     * Nothing in this class calls this again, so the checkbox visibility reflects
     * canUseEspecialistaLogin only as it was at setup. When the checkbox is hidden, the email
     * field gets a 16f top margin instead of 0f.
     */
    fun setupEspecialistaCheckbox() {
        val isAllowed = presenter?.canUseEspecialistaLogin() == true
        binding.especialistaLoginCheckbox.visibility = if (isAllowed) View.VISIBLE else View.GONE
        binding.tilEmail.setMarginTop(if (isAllowed) 0f else 16f)
    }
    
    /**
     * Shows or hides the password group and swaps the button's text and top margin (16f when
     * checked, 80f when not). Unchecking tells the presenter the password is empty while leaving
     * the typed text in the field. Re-checking resends that text, so the presenter's copy always
     * matches the visible mode.
     */
    fun especialistaLoginVisibilityChanged(isChecked: Boolean) {
        binding.especialistaLoginGroup.isVisible = isChecked
        binding.btAction.setMarginTop(if (isChecked) 16f else 80f)
        binding.btAction.text = getString(if (isChecked) R.string.login_signin_signin else R.string.login_continue)
        // Clear password field if the password login is disabled
        if (!isChecked) {
            presenter?.onPasswordChanged("")
        } else {
            presenter?.onPasswordChanged(binding.etPassword.text.toString())
        }
    }

    override fun showInvalidPasswordFormat() {
        binding.tilPassword.isErrorEnabled = true
        binding.tilPassword.error = getString(R.string.especialista_invalid_password)
    }

    override fun clearInvalidPassword() {
        binding.tilPassword.isErrorEnabled = false
        binding.tilPassword.error = null
    }

    override fun showInvalidMail() {
        binding.tilEmail.isErrorEnabled = true
        binding.tilEmail.error = getString(R.string.login_signup_wrong_email_format)
    }

    override fun clearInvalidMail() {
        binding.tilEmail.isErrorEnabled = false
        binding.tilEmail.error = null
    }

    override fun showConfirmMailDialog(email: String) {
        dialog?.dismiss()
        // The retry button resends to the email captured when the dialog opened and then closes
        // it. Cancel only closes it.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_confirm_email_alert_title)
            .setMessage(R.string.login_confirm_email_alert_message)
            .setNegativeButton(R.string.alert_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.login_confirm_email_alert_retry) { dialog, _ ->
                presenter?.onResendEmailClicked(email)
                dialog.dismiss()
            }
            .show()
    }
    
    override fun goToHelpDocument() {
        HandbookManager.instance.openHandbook(requireContext())
    }

    override fun openLoginScreen(email: String, companyType: CompanyCategory) {
        // The navigation direction carries the email and company category as arguments to the
        // login destination.
        val action = EmailCheckFragmentDirections.actionEmailCheckFragmentToLoginFragment(
            email,
            companyType
        )
        findNavController().navigate(action)
    }

    override fun openForgotPasswordScreen() {
        val action = EmailCheckFragmentDirections.actionEmailCheckFragmentToEspecialistaForgotPasswordFragment()
        findNavController().navigate(action)
    }

    override fun openSignupConfirmationScreen(email: String) {
        val action = EmailCheckFragmentDirections.actionEmailCheckFragmentToSignupStartFragment(email)
        findNavController().navigate(action)
    }

    override fun showLoading(show: Boolean) {
        // While loading, the button becomes INVISIBLE rather than GONE, so it keeps its space in
        // the layout while the spinner shows.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.btAction.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only restores the button and hides the spinner; no message is shown to the user.
     */
    override fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.btAction.visibility = View.VISIBLE
    }

    /**
     * First restores the button and hides the spinner, then shows a distinct alert for each
     * LoginError value.
     */
    override fun showLoginError(error: EmailCheckContract.LoginError) {
        binding.btAction.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        when (error) {
            EmailCheckContract.LoginError.USER_NOT_FOUND_OR_WRONG_PASSWORD -> onUserNotFoundOrWrongPassword()
            EmailCheckContract.LoginError.NO_CONNECTIVITY -> showNoConnectivityError()
            EmailCheckContract.LoginError.SERVER_ERROR -> showServerError()
        }
    }
    
    override fun startMainActivity() {
        BaseApplication.getBaseInstance().startMainActivity(requireContext())
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so Back does not lead to the login flow.
        requireActivity().finishAffinity()
    }
    
    override fun showInitialConfiguration() {
        findNavController().navigate(R.id.action_emailCheckFragment_to_initialConfigurationFragment)
    }
    
    private fun onUserNotFoundOrWrongPassword() {
        // Stored in the dialog field, so a later showConfirmMailDialog dismisses this alert before
        // showing its own.
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.login_signin_user_blocked_or_canceled_title),
            getString(R.string.login_signin_user_not_found_or_wrong_password_message)
        )
    }
    
    private fun showNoConnectivityError() {
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_connection_error_title),
            getString(R.string.alert_connection_error_message)
        )
    }

    private fun showServerError() {
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message)
        )
    }
}
