/*
 * Shows the last wizard step: it puts the chosen interface model into the title, shows a
 * completion text and finishes the host activity when forward is pressed. The device type comes
 * from the navigation arguments. It is used for the title and also passed to the presenter built
 * in initPresenter, which keeps a reference back to this fragment. A forward click goes from the
 * fragment to the presenter and back to closeWizard.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.setup_completed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepConfigurationCompletedBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class SetupCompletedFragment : BaseWizardStepFragment<FragmentWifiWizardStepConfigurationCompletedBinding>(), SetupCompletedContract.View {

    private val args: SetupCompletedFragmentArgs by navArgs()

    private var presenter: SetupCompletedContract.Presenter? = null

    override fun setupViews() {
        // Back is disabled here and again when the presenter starts.
        setBackButtonEnabled(false)

        binding.tvTitle.text = getString(
            R.string.wifi_setup_wizard_setup_configuration_completed_title,
            when (args.deviceType) {
                WifiInterfaceType.WifiInterfaceModel.IT4WIFI -> getString(R.string.wifi_setup_wizard_select_interface_option_it4wifi)
                WifiInterfaceType.WifiInterfaceModel.PROVIEW -> getString(R.string.wifi_setup_wizard_select_interface_option_proview)
                WifiInterfaceType.WifiInterfaceModel.CU -> getString(R.string.wifi_setup_wizard_select_interface_option_cu)
                WifiInterfaceType.WifiInterfaceModel.BIDIWIFI -> getString(R.string.wifi_setup_wizard_select_interface_option_ibt4wifi)
                WifiInterfaceType.WifiInterfaceModel.CORE -> ""
            }
        )
    }

    override fun onStepperForwardClick() {
        // Does nothing if initPresenter has not set presenter yet.
        presenter?.onStepperForwardClick()
    }

    override fun getTitle(): String? = null

    override fun initPresenter(): BasePresenter {
        return SetupCompletedPresenter(
            this,
            args.deviceType
        ).apply {
            // The presenter is kept here as the contract type because the method's return type is
            // only BasePresenter.
            presenter = this
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWifiWizardStepConfigurationCompletedBinding {
        return FragmentWifiWizardStepConfigurationCompletedBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun showMessage(device: WifiInterfaceType.WifiInterfaceModel) {
        binding.tvText.text = getString(R.string.wifi_setup_wizard_setup_it4wifi_configuration_completed_description)
    }

    override fun closeWizard() {
        // Finishing the activity ends the whole wizard, not just this step.
        requireActivity().finish()
    }
}
