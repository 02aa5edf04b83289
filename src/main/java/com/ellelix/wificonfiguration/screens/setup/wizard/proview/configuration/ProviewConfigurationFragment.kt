/*
 * Proview configuration step screen: it builds its presenter from navigation arguments, starts
 * configuration once the view exists and stops it on destroy. On forward it navigates to the setup
 * completed screen with the device type.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.configuration

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepFragment

import it.evviria.base_settings.BasePresenter

class ProviewConfigurationFragment
    : ConfigurationStepFragment() {

    private val args: ProviewConfigurationFragmentArgs by navArgs()

    override fun initPresenter(): BasePresenter {
        val presenter = ProviewConfigurationPresenter(
            this,
            args.deviceType,
            args.startingAccessPoint,
            args.targetAccessPoint,
            args.setupCode
        )
        // The presenter is stored in the inherited presenter property so the lifecycle calls below
        // can reach it.
        this.presenter = presenter
        return presenter
    }

    override fun onStepperForwardClick() {
        findNavController().navigate(
            ProviewConfigurationFragmentDirections.actionProviewConfigurationFragmentToSetupCompletedFragment(args.deviceType)
        )
    }

    // region Fragment overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated, once the view hierarchy exists, and
        // stopConfiguration in onDestroy ends it.
        presenter?.startConfiguration()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter?.stopConfiguration()
    }
    // endregion
}
