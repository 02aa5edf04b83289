/*
 * Runs the IT4Wifi configuration step of the setup wizard. It reads the navigation arguments,
 * builds the step presenter from them, starts configuration once the view exists and stops it when
 * the fragment is destroyed. A forward click in the stepper moves on to the setup-completed
 * screen.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.configuration

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class IT4WifiConfigurationFragment : ConfigurationStepFragment() {

    private val args: IT4WifiConfigurationFragmentArgs by navArgs()

    /**
     * Builds the presenter from the four navigation arguments and also stores it in the inherited
     * presenter field, which onViewCreated and onDestroy reach through nullable calls.
     */
    override fun initPresenter(): BasePresenter {
        val deviceType = args.deviceType
        val startingAccessPoint = args.startingAccessPoint
        val targetAccessPoint = args.targetAccessPoint
        val setupCode = args.setupCode

        return IT4WifiConfigurationPresenter(this, deviceType, startingAccessPoint, targetAccessPoint, setupCode).also { presenter = it }
    }

    /**
     * The completed screen always receives IT4WIFI as the model, whatever deviceType argument this
     * step was opened with.
     */
    override fun onStepperForwardClick() {
        findNavController().navigate(
            IT4WifiConfigurationFragmentDirections.actionIT4WifiConfigurationFragmentToSetupCompletedFragment(
                WifiInterfaceType.WifiInterfaceModel.IT4WIFI
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter?.startConfiguration()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter?.stopConfiguration()
    }
}
