/*
 * A toolbar fragment whose single action button has two modes: it first sends the entered CPF to
 * the presenter, and after showConfirmation it navigates back instead. It creates its presenter in
 * initPresenter and keeps it under the contract type. Errors appear as simple alert dialogs, and
 * the button is swapped for a progress bar while a request runs.
 */
package it.evviria.login.screens.especialista.forgot_password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController

import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.login.R
import it.evviria.login.databinding.FragmentEspecialistaForgotPasswordBinding
import it.evviria.login.utils.FragmentWithToolbar

class EspecialistaForgotPasswordFragment :
    FragmentWithToolbar<FragmentEspecialistaForgotPasswordBinding>(),
    EspecialistaForgotPasswordContract.View {

    /**
     * Null until initPresenter runs. The click handler uses safe calls, so a tap before then does
     * nothing.
     */
    private var presenter: EspecialistaForgotPasswordContract.Presenter? = null

    override fun initPresenter(): BasePresenter {
        val pres = EspecialistaForgotPasswordPresenter(this)
        presenter = pres
        return pres
    }

    override fun getTitle(): String? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentEspecialistaForgotPasswordBinding =
        FragmentEspecialistaForgotPasswordBinding.inflate(layoutInflater, container, attach)

    override val navToolbar: Toolbar get() = binding.toolbar

    /**
     * Set to true only in showConfirmation and never reset here, so the button stays in
     * back-to-login mode for the rest of the fragment's life.
     */
    private var isConfirmationMode = false
    /**
     * Holds the last alert shown; each new error replaces the reference.
     */
    private var dialog: AlertDialog? = null

    override fun setupViews() {
        // The CPF text is read when tapped and passed unchanged; the presenter does the
        // validation.
        binding.btAction.setOnClickListener {
            if (isConfirmationMode) presenter?.onBackToLoginClick()
            else presenter?.onChangePasswordClick(binding.etCPF.text.toString())
        }
    }

    override fun showForgotPasswordError(error: EspecialistaForgotPasswordContract.ForgotPasswordError) {
        // Restores the button and hides the progress bar before the alert, the same as
        // showLoading(false).
        binding.btAction.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        when (error) {
            EspecialistaForgotPasswordContract.ForgotPasswordError.CPF_NOT_REGISTERED -> onCPFNotRegistered()
            EspecialistaForgotPasswordContract.ForgotPasswordError.NO_CONNECTIVITY -> showNoConnectivityError()
            EspecialistaForgotPasswordContract.ForgotPasswordError.SERVER_ERROR -> showServerError()
        }
    }

    private fun onCPFNotRegistered() {
        dialog = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.especialista_cpf_not_registered_title),
            getString(R.string.especialista_cpf_not_registered_message)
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
            requireContext(), getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message)
        )
    }

    /**
     * Replaces the CPF field with the returned email and relabels the button. It also sets the
     * flag that the click listener checks.
     */
    override fun showConfirmation(email: String) {
        isConfirmationMode = true

        binding.apply {
            textSubhead.text = getString(R.string.especialista_email_sent)

            btAction.text = getString(R.string.especialista_back_to_login)

            textEmail.visibility = View.VISIBLE
            tilCPF.visibility = View.GONE

            textEmail.text = email

        }

    }

    override fun goBackToLogin() {
        findNavController().navigateUp()
    }

    override fun showInvalidCPF() {
        // Sets both the error flag and the message; clearInvalidCPF undoes both.
        binding.tilCPF.isErrorEnabled = true
        binding.tilCPF.error = getString(R.string.especialista_invalid_cpf)
    }

    override fun clearInvalidCPF() {
        binding.tilCPF.isErrorEnabled = false
        binding.tilCPF.error = null
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the button's space in the layout while loading, so
        // nothing around it moves.
        binding.btAction.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

}
