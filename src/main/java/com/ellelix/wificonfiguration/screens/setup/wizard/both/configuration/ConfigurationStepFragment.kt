/*
 * Implements the configuration step's view on top of the wizard step base class. Setup-code edits
 * and the OK button are forwarded to a presenter, and the fragment renders whatever state that
 * presenter pushes back. The forward button starts disabled and is force-enabled only when
 * configuration completes, which also advances the stepper. Progress and error updates are posted
 * to the UI thread, so they can be called from background work. Every error path shows an alert,
 * and dismissing that alert finishes the activity.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepConfigurationBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment

import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.utils.MessageUtils

abstract class ConfigurationStepFragment : BaseWizardStepFragment<FragmentWifiWizardStepConfigurationBinding>(),
    ConfigurationStepContract.View {

    /**
     * Null until something sets it; every use is a safe call, so input that arrives earlier is
     * silently ignored.
     */
    protected var presenter: ConfigurationStepContract.Presenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWifiWizardStepConfigurationBinding {
        return FragmentWifiWizardStepConfigurationBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        // Keeps the user from leaving this step until showCompleted forces the button on.
        setForwardButtonEnabled(false)

        binding.etSetupCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads the whole field text on every edit and hands it to the presenter for
            // validation.
            override fun afterTextChanged(s: Editable?) {
                val setupCode = binding.etSetupCode.text.toString()
                presenter?.validateSetupCode(setupCode)
            }

        })
        // Consumes every editor action by returning true and only hides the keyboard; submitting
        // the code happens through the OK button.
        binding.etSetupCode.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }

        binding.button.setOnClickListener {
            presenter?.onSetupCodeOkClick()
            hideKeyboard()
        }
    }

    override fun showCompleted() {
        binding.progressBar.visibility = View.GONE
        // The forward button was disabled in setupViews, so it has to be forced on before
        // goForward can move past this step.
        stepperInterface?.forceForwardButtonEnabled(true)
        stepperInterface?.goForward()
    }

    override fun showProgress(progress: ConfigurationStepContract.IT4WifiConfigurationProgress) {
        // Posted to the UI thread so callers on other threads can report progress; it hides the
        // code input and shows the spinner with the stage's message.
        requireActivity().runOnUiThread {
            binding.groupSetupCode.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            val textResId =
                when (progress) {
                    ConfigurationStepContract.IT4WifiConfigurationProgress.CONNECTING_TO_NETWORK -> R.string.wifi_setup_wizard_scan_progress_connecting_to_network
                    ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK -> R.string.wifi_setup_wizard_scan_progress_searching_devices
                    ConfigurationStepContract.IT4WifiConfigurationProgress.REBOOTING -> R.string.wifi_setup_wizard_rebooting_device
                    ConfigurationStepContract.IT4WifiConfigurationProgress.SEND_CONFIGURATION -> R.string.wifi_setup_wizard_configuration_in_progress
                    ConfigurationStepContract.IT4WifiConfigurationProgress.VALIDATING_USER -> R.string.wifi_setup_wizard_validating_user
                }
            binding.progressBar.setMessage(getString(textResId))
        }
    }

    override fun showInsertSetupCode(setupCode: String?) {
        binding.tvText.text = getString(R.string.wifi_setup_wizard_input_setup_code)
        binding.tilSetupCode.setErrorEnabled(false)
        // Setting the text fires the TextWatcher, so a prefilled code is also sent to the
        // presenter for validation.
        binding.etSetupCode.setText(setupCode)
        binding.groupSetupCode.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showWrongSetupCode() {
        binding.tilSetupCode.error = getString(R.string.wrong_setup_code)
        binding.tilSetupCode.setErrorEnabled(true)
        binding.groupSetupCode.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

    }

    override fun showFirstPairError() {
        // First-pair failures reuse the generic connection-lost alert.
        showGenericError()
    }

    override fun showNoValidBonjourServiceFoundError() {
        val errorMessage = getString(R.string.wifi_setup_wizard_setup_error_valid_service_not_found)
        showErrorViews(errorMessage)

    }

    override fun showAccessPointConnectionError() {
        val errorMessage = getString(R.string.wifi_setup_wizard_setup_error_wifi_network_connection_error)
        showErrorViews(errorMessage)
    }

    override fun showAccessPointNotFoundError() {
        val errorMessage = getString(R.string.wifi_setup_wizard_setup_error_wifi_network_not_found)
        showErrorViews(errorMessage)
    }

    override fun showGenericError() {
        val errorMessage = getString(R.string.connection_lost_network_lost)
        showErrorViews(errorMessage)
    }

    override fun showUserAlreadyAdminError() {
        val errorMessage = getString(R.string.user_already_present_message)
        showErrorViews(errorMessage)
    }

    override fun setSetupCodeButtonEnabled(enabled: Boolean) {
       binding.button.isEnabled=enabled
    }

    /**
     * Every error method ends here, showFirstPairError by way of showGenericError. It hides the
     * spinner but leaves the setup-code group as it was.
     */
    private fun showErrorViews(message: String) {
        requireActivity().runOnUiThread {
            binding.progressBar.visibility = View.GONE
            // Dismissing the alert finishes the whole activity, so each error ends the wizard
            // instead of letting the step retry.
            MessageUtils.showSimpleAlert(
                requireContext(),
                getString(R.string.error_title),
                message
            ).setOnDismissListener {
                requireActivity().finish()
            }
        }
    }

    override fun getTitle(): String? {
        return null
    }
}
