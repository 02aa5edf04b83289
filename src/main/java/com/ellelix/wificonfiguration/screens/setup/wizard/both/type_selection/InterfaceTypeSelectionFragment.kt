/*
 * Lets the user pick the wifi interface model from a radio group, then navigates to the setup
 * description step. Each radio change becomes a presenter call, and the presenter records the
 * model and enables the forward button. On forward, the presenter calls goNext, which navigates
 * with the model as an argument. Requests to enable or disable forward go straight to the stepper
 * through forceForwardButtonEnabled.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.type_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepInterfaceTypeSelectionBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class InterfaceTypeSelectionFragment : BaseWizardStepFragment<FragmentWifiWizardStepInterfaceTypeSelectionBinding>(), InterfaceTypeSelectionContract.View {

    private var presenter: InterfaceTypeSelectionContract.Presenter? = null

    override fun setupViews() {
        // Forward starts disabled until an option is checked.
        stepperInterface?.forceForwardButtonEnabled(false)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioOptionProView -> presenter?.onRadioOptionProViewSelected()
                R.id.radioOptionIT4WIFI -> presenter?.onRadioOptionIT4WIFISelected()
                R.id.radioOptionBIDIWIFI -> presenter?.onRadioOptionBIDIWIFISelected()
                R.id.radioOptionCU -> presenter?.onRadioOptionCUSelected()
            }
        }
    }

    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }

    override fun getTitle(): String? = null

    override fun initPresenter(): BasePresenter {
        return InterfaceTypeSelectionPresenter(
            this
        ).apply {
            presenter = this
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWifiWizardStepInterfaceTypeSelectionBinding {
        return FragmentWifiWizardStepInterfaceTypeSelectionBinding.inflate(
            layoutInflater,
            container, attachToParent
        )
    }

    /**
     * Sends the presenter's enable and disable calls to forceForwardButtonEnabled, and does
     * nothing when stepperInterface is null.
     */
    override fun setForwardButtonEnabled(enabled: Boolean) {
        stepperInterface?.forceForwardButtonEnabled(enabled)
    }

    override fun goNext(wifiDevice: WifiInterfaceType.WifiInterfaceModel) {
        // The chosen model becomes the navigation argument for the description step.
        findNavController().navigate(
            InterfaceTypeSelectionFragmentDirections.actionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment(
                wifiDevice
            )
        )
    }
}
