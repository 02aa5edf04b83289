/*
 * Shows setup instructions for the interface model passed in the navigation arguments. When the
 * stepper's forward button is pressed, it navigates to either code scanning or manual data entry.
 * initPresenter builds the presenter from args.deviceType and keeps a typed reference to it. The
 * presenter then calls showInstructions on start and one of the two open methods on a forward
 * click. Forward presses reach the presenter only through that stored reference, so they do
 * nothing if initPresenter has not run.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.device_instructions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepDeviceInstructionBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel

class DeviceInstructionsStepFragment : BaseWizardStepFragment<FragmentWifiWizardStepDeviceInstructionBinding>(), DeviceInstructionsStepContract.View {
    // Navigation arguments
    private val args : DeviceInstructionsStepFragmentArgs by navArgs()

    // Presenter
    private var presenter: DeviceInstructionsStepContract.Presenter? = null

    /**
     * Stores the created presenter in the field via apply so forward clicks can reach it, and
     * returns the same instance to the base class.
     */
    override fun initPresenter(): BasePresenter =
        DeviceInstructionsStepPresenter(
            this,
            args.deviceType
        ).apply {
            presenter = this
        }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentWifiWizardStepDeviceInstructionBinding.inflate(layoutInflater, container, attachToParent)

    // Contract implementations
    override fun setForwardButtonEnabled(enabled: Boolean) {
        // Does nothing while no stepper interface is attached.
        stepperInterface?.forceForwardButtonEnabled(enabled)
    }

    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }

    override fun getTitle(): String? = null

    override fun setupViews() {
    }

    override fun showInstructions(device: WifiInterfaceModel) {
        val modelTitle = when (device) {
            WifiInterfaceModel.CU -> getString(R.string.wifi_setup_wizard_select_interface_option_cu)
            // CORE gets an empty name, so both formatted strings are filled with nothing where the
            // model name would go.
            WifiInterfaceModel.CORE -> ""
            WifiInterfaceModel.IT4WIFI -> getString(R.string.wifi_setup_wizard_select_interface_option_it4wifi)
            WifiInterfaceModel.PROVIEW -> getString(R.string.wifi_setup_wizard_select_interface_option_proview)
            WifiInterfaceModel.BIDIWIFI -> getString(R.string.wifi_setup_wizard_select_interface_option_ibt4wifi)
        }

        binding.tvTitle.text = getString(R.string.wifi_setup_wizard_setup_instructions_title, modelTitle)
        binding.tvText.text = getString(R.string.wifi_setup_wizard_setup_instructions_description, modelTitle)

    }

    override fun openStandaloneDevicesCodeScan(wifiInterfaceModel: WifiInterfaceType.WifiInterfaceModel) {
        // The model is passed as a navigation argument so the next screen knows which device it
        // handles.
        val action = DeviceInstructionsStepFragmentDirections.actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment(wifiInterfaceModel)
        findNavController().navigate(action)
    }

    override fun openClientDevicesDataInsert(wifiInterfaceModel: WifiInterfaceType.WifiInterfaceModel) {
        val action = DeviceInstructionsStepFragmentDirections.actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2(wifiInterfaceModel)
        findNavController().navigate(action)
    }
}
