/*
 * Hosts the setup-code step of the Wi-Fi wizard. It builds a WifiFirstPairPresenter for the
 * interface id from the navigation arguments, and forwards text edits, the OK tap and the
 * stepper's forward tap to it. It then shows whichever state the presenter asks for by switching
 * between an input group and a progress bar. A wrong code stays on screen for a retry, other
 * errors close the activity once their alert is dismissed, and success advances the stepper before
 * navigation opens the completed screen.
 */
package com.ellelix.wificonfiguration.screens.setup.first_pair

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepConfigurationBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment
import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepContract
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class WifiFirstPairFragment :
    BaseWizardStepFragment<FragmentWifiWizardStepConfigurationBinding>(),
    WifiFirstPairContract.View {

    /**
     * Supplies wifiInterfaceId, which the presenter uses to load the interface record.
     */
    private val args: WifiFirstPairFragmentArgs by navArgs()
    private var presenter: WifiFirstPairContract.Presenter? = null


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWifiWizardStepConfigurationBinding {
        return FragmentWifiWizardStepConfigurationBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getTitle(): String? {
        return null
    }

    /**
     * Keeps the presenter as its contract type for the view callbacks; the cast on return holds
     * because the field was just assigned.
     */
    override fun initPresenter(): BasePresenter {
        presenter = WifiFirstPairPresenter(this, args.wifiInterfaceId)
        return presenter as WifiFirstPairPresenter
    }

    override fun setupViews() {
        // Forward stays disabled until showCompleted forces it on, so the step cannot be skipped.
        setForwardButtonEnabled(false)
        binding.etSetupCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-reads the field's full text on every change so the presenter can store it and
                // enable OK only for a ten-character code.
                presenter?.validateSetupCode(binding.etSetupCode.text.toString())
            }
        })
        // The keyboard action only hides the keyboard and consumes the event; pairing starts
        // solely from the OK button.
        binding.etSetupCode.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }
        binding.button.setOnClickListener {
            presenter?.onSetupCodeOkClick()
            hideKeyboard()
        }
    }

    /* ------------------- VIEW METHODS -------------------- */

    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }

    override fun openCompleted(wifiInterfaceType: WifiInterfaceType.WifiInterfaceModel) {
        findNavController().navigate(
            WifiFirstPairFragmentDirections
                .actionWifiFirstPairFragmentToSetupCompletedFragment(wifiInterfaceType)
        )
    }

    /**
     * Hides the input group and shows the progress bar with a message for the given stage, posted
     * to the UI thread so it can be called from any thread.
     */
    override fun showProgress(progress: ConfigurationStepContract.IT4WifiConfigurationProgress) {
        requireActivity().runOnUiThread {
            with(binding) {
                groupSetupCode.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                // A when expression over the enum, so a new progress value fails to compile until
                // it gets a message here.
                val progressTextId = when (progress) {
                    ConfigurationStepContract.IT4WifiConfigurationProgress.REBOOTING -> {
                        R.string.wifi_setup_wizard_rebooting_device
                    }
                    ConfigurationStepContract.IT4WifiConfigurationProgress.SEND_CONFIGURATION -> {
                        R.string.wifi_setup_wizard_configuration_in_progress
                    }
                    ConfigurationStepContract.IT4WifiConfigurationProgress.VALIDATING_USER -> {
                        R.string.wifi_setup_wizard_validating_user
                    }
                    ConfigurationStepContract.IT4WifiConfigurationProgress.CONNECTING_TO_NETWORK -> {
                        R.string.wifi_setup_wizard_scan_progress_connecting_to_network
                    }
                    ConfigurationStepContract.IT4WifiConfigurationProgress.SEARCHING_DEVICES_IN_NETWORK -> {
                        R.string.wifi_setup_wizard_scan_progress_searching_devices
                    }
                }
                progressBar.setMessage(getString(progressTextId))
            }
        }
    }

    override fun showInsertSetupCode(setupCode: String?) {
        with(binding) {
            tvText.text = getString(R.string.wifi_setup_wizard_input_setup_code)
            tilSetupCode.isErrorEnabled = false
            // A null code clears the field; once the watcher from setupViews is attached, setting
            // text also fires it and re-validates the OK button.
            etSetupCode.setText(setupCode)
            groupSetupCode.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Unlike the other errors, a wrong code keeps the activity open and shows the input again with
     * an inline error so the user can retry.
     */
    override fun showWrongSetupCode() {
        with(binding) {
            tilSetupCode.isErrorEnabled = true
            tilSetupCode.error = getString(R.string.wrong_setup_code)
            groupSetupCode.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    override fun showCompleted() {
        with(binding) {
            progressBar.visibility = View.GONE
            // Forward was disabled since setupViews and again by the presenter on success, so it
            // is forced on before advancing; with no stepper interface nothing moves.
            stepperInterface?.forceForwardButtonEnabled(true)
            stepperInterface?.goForward()
        }
    }

    override fun showGenericError() {
        showErrorViews(getString(R.string.connection_lost_network_lost))
    }

    override fun showFirstPairError() {
        showGenericError()
    }

    override fun showUserAlreadyAdminError() {
        showErrorViews(getString(R.string.user_already_present_message))
    }

    override fun setSetupCodeButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * Shared by the generic, first-pair and already-admin errors: hides the progress and shows an
     * alert on the UI thread.
     */
    private fun showErrorViews(errorText: String) {
        requireActivity().runOnUiThread {
            binding.progressBar.visibility = View.GONE
            MessageUtils.showSimpleAlert(requireContext(), getString(R.string.error_title), errorText)
                .setOnDismissListener {
                    // Any of these errors ends the whole activity when the alert is dismissed.
                    requireActivity().finish()
                }
        }
    }
}
