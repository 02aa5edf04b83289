/*
 * Runs one wizard step that collects access-point settings: the target SSID is shown read-only,
 * the user picks a security type from a dropdown, and types a password and its confirmation. The
 * presenter is built from the navigation arguments. Text edits, security picks and the stepper's
 * forward click go to the presenter. The presenter calls back into the view to toggle the waiting
 * state, show errors, hide or show the password fields, and navigate to the configuration step.
 * One `alertDialog` field keeps the latest dialog so later state changes and view teardown can
 * dismiss it.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.access_point

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepProviewAccessPointSettingBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class AccessPointSetupFragment : BaseWizardStepFragment<FragmentWifiWizardStepProviewAccessPointSettingBinding>(),
    AccessPointSetupContract.View {

    /**
     * Assigned in initPresenter; every use goes through a safe call, so a listener firing while it
     * is null does nothing.
     */
    internal var presenter: AccessPointSetupContract.Presenter? = null

    private val args: AccessPointSetupFragmentArgs by navArgs()

    /**
     * Holds the dialog from showError or showGenericError, so switching the waiting state or
     * destroying the view can close it.
     */
    private var alertDialog: AlertDialog? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentWifiWizardStepProviewAccessPointSettingBinding {
        return FragmentWifiWizardStepProviewAccessPointSettingBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * The presenter gets the device type, MAC suffix and setup code from the navigation arguments;
     * `also` keeps a typed reference for the view's own calls.
     */
    override fun initPresenter(): BasePresenter = AccessPointSetupPresenter(
        this,
        args.deviceType,
        args.macAddressLastDigits,
        args.setupCode
    ).also {
        presenter = it
    }

    override fun setupViews() {
        // The SSID is not user-editable; its text comes only from showTargetSSID.
        binding.etSSID.isEnabled = false
        // One watcher is shared by both fields, so an edit to either sends the presenter the
        // current text of both together.
        val passwordTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                presenter?.onPasswordChanged(
                    binding.etPassword.text.toString(),
                    binding.etPasswordConfirm.text.toString()
                )
            }
        }
        binding.etPassword.addTextChangedListener(passwordTextWatcher)
        binding.etPasswordConfirm.addTextChangedListener(passwordTextWatcher)
        // The IME action on the password field moves focus to the confirmation field;
        // requestFocus's result becomes the listener's return value, telling whether the action
        // was consumed.
        binding.etPassword.setOnEditorActionListener { _, _, _ ->
            binding.etPasswordConfirm.requestFocus()
        }
        binding.etPasswordConfirm.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            // Returning true marks the action as handled once the keyboard is hidden.
            return@setOnEditorActionListener true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
    }

    /**
     * Any open dialog is dismissed first, then the progress bar replaces the form content.
     */
    override fun showWaiting() {
        alertDialog?.dismiss()
        binding.progressBar.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }

    override fun hideWaiting() {
        alertDialog?.dismiss()
        binding.progressBar.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    override fun showError(error: InterfaceConfigurationUtil.PhoneAccessPointConnectionError) {
        // The dialog is not cancelable, so the user must choose: retry verification through the
        // presenter, or leave the step by popping the back stack.
        alertDialog = AlertDialog.Builder(requireContext()).setTitle(R.string.wifi_setup_verify_ap_presence_title)
            .setMessage(R.string.wifi_setup_verify_ap_presence_message)
            .setPositiveButton(R.string.wifi_setup_verify_ap_presence_action) { _, _ ->
                presenter?.onVerifyApClick()
            }.setNegativeButton(R.string.cancel_button) { _, _ ->
                findNavController().popBackStack()
            }.setCancelable(false).show()
    }

    /**
     * Opens the system Wi-Fi settings screen.
     */
    override fun goToWifiOptions() = startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

    override fun showGenericError() {
        alertDialog = MessageUtils.showSimpleAlert(requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.wifi_setup_wizard_setup_error_scanning_access_point)
        ).apply {
            // Replaces the positive button's click handler so that tapping it both closes the
            // alert and leaves this step.
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                dismiss()
                findNavController().popBackStack()
            }
        }
    }

    override fun setupSecurityOptions(securities: Array<AccessPoint.SecurityType>) {
        // The entries keep the order of `securities`, so a dropdown position is also the index the
        // presenter receives; each label is looked up by the resource name that toNHK returns.
        val securitiesDescription = securities.map {
            ResourcesUtils.getStringByName(requireContext(), it.toNHK())
        }.toTypedArray()
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, securitiesDescription)
        // Clear the filter so the dropdown always lists every security option
        binding.tvSecurity.setOnTouchListener { _, _ ->
            if (binding.tvSecurity.text.isNotBlank()) {
                adapter.filter.filter(null)
            }
            binding.tvSecurity.showDropDown()
            // Returning false leaves the touch to the view's normal handling after the dropdown is
            // opened.
            false
        }
        binding.tvSecurity.setAdapter(adapter)
        binding.tvSecurity.setOnItemClickListener { _, _, position, _ ->
            presenter?.onSecurityChanged(position)
        }
        // Preselects the first option and reports index 0, so the presenter's selection matches
        // the field; an empty array would throw here.
        binding.tvSecurity.setText(securitiesDescription[0])
        presenter?.onSecurityChanged(0)
    }

    override fun showTargetSSID(targetSSID: String) {
        binding.etSSID.setText(targetSSID)
    }

    override fun hideInputFields() {
        binding.tilPassword.visibility = View.GONE
        binding.tilPasswordConfirm.visibility = View.GONE
    }

    override fun showInputFields() {
        binding.tilPassword.visibility = View.VISIBLE
        binding.tilPasswordConfirm.visibility = View.VISIBLE
    }

    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }

    override fun openConfiguration(
        model: WifiInterfaceType.WifiInterfaceModel,
        startingAccessPoint: AccessPoint,
        targetAccessPoint: AccessPoint,
        setupCode: String?
    ) {
        // Passes the interface model, both access points and the optional setup code to the
        // configuration step.
        findNavController().navigate(
            AccessPointSetupFragmentDirections.actionAccessPointSetupFragmentToProviewConfigurationFragment(
                model,
                startingAccessPoint,
                targetAccessPoint,
                setupCode
            )
        )
    }

    override fun showPasswordConfirmationError(hasError: Boolean) {
        binding.tilPasswordConfirm.isErrorEnabled = hasError
        // A null error clears the message when the two passwords match again.
        binding.tilPasswordConfirm.error = if (hasError) getString(R.string.password_not_equal) else null
    }

    /**
     * This step supplies no title.
     */
    override fun getTitle(): String? = null
}
