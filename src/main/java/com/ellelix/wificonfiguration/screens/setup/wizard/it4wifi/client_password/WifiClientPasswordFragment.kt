/*
 * Hosts the password step: it builds the presenter from navigation arguments, forwards each text
 * change to it, and navigates when the presenter calls startConfiguration. Input and forward
 * clicks use safe calls on the presenter field, so they do nothing until initPresenter has run.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_password

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepIt4wifiClientPasswordInputBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment

import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class WifiClientPasswordFragment :
    BaseWizardStepFragment<FragmentWifiWizardStepIt4wifiClientPasswordInputBinding>(),
    WifiClientPasswordContract.View {
    private var presenter: WifiClientPasswordContract.Presenter? = null
    private val args: WifiClientPasswordFragmentArgs by navArgs()


    /**
     * Builds the presenter from the four navigation arguments and also keeps it as the contract
     * type, since the declared return type is only BasePresenter.
     */
    override fun initPresenter(): BasePresenter =
        WifiClientPasswordPresenter(
            this,
            args.deviceType,
            args.startingAccessPoint,
            args.targetAccessPoint,
            args.setupCode
        ).also {
            presenter = it
        }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentWifiWizardStepIt4wifiClientPasswordInputBinding.inflate(
        layoutInflater,
        container,
        attachToParent
    )


    override fun setupViews() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Sends the whole current text after every edit, so the presenter holds the latest
            // value, including an empty string after clearing; a null Editable is skipped.
            override fun afterTextChanged(s: Editable?) {
                s?.let { presenter?.onPasswordInput(it.toString()) }
            }

        })
        // Returning true marks the editor action as consumed, so the keyboard action key only
        // hides the keyboard here.
        binding.etPassword.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }

    }

    /**
     * No title comes from this step; the title text view is filled by showNetworkName instead.
     */
    override fun getTitle(): String? = null

    override fun showNetworkName(networkName: String) {
        binding.tvTitle.text = getString(R.string.wifi_setup_wizard_setup_network_client_password_title, networkName)
    }

    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }

    override fun startConfiguration(
        model: WifiInterfaceType.WifiInterfaceModel,
        startingAccessPoint: AccessPoint,
        targetAccessPoint: AccessPoint,
        setupCode: String?
    ) {
        // Puts the four values into the navigation action arguments for the configuration screen.
        findNavController().navigate(WifiClientPasswordFragmentDirections.actionWifiClientPasswordFragmentToIT4WifiConfigurationFragment(
            model,
            startingAccessPoint,
            targetAccessPoint,
            setupCode
        ))

    }
}
