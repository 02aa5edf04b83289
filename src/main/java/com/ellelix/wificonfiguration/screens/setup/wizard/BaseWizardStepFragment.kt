/*
 * Base class for wizard step fragments: while attached, it keeps the host activity as a
 * WifiWizardStepperInterface and passes the step's requests to enable or disable the forward and
 * back buttons on to that host.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import com.ellelix.wificonfiguration.utils.WifiWizardStepperInterface
import it.evviria.base_settings.BaseFragment

abstract class BaseWizardStepFragment<T : ViewBinding> : BaseFragment<T>(), WifiConfigurationStep.View {

    protected var stepperInterface: WifiWizardStepperInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the reference stays null and the button
        // calls do nothing.
        if (context is WifiWizardStepperInterface) {
            stepperInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        stepperInterface = null
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        stepperInterface?.forceForwardButtonEnabled(enabled)
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
        stepperInterface?.forceBackButtonEnabled(enabled)
    }
}
