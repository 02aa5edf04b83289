/*
 * Runs a three-step wifi setup wizard whose first screen depends on the interface model in the
 * launching intent. onCreate inflates nav_wifi_setup_graph and sets its start destination: client
 * selection for the CORE and IT4WIFI models, access point setup for any other model. The chosen
 * model and the last MAC digits are passed as the start arguments. Step fragments control the
 * stepper buttons through WifiWizardStepperInterface, and stepper clicks are routed back through
 * StepperIndicatorListener. Back navigates up, forward goes to the visible step fragment, and
 * cancel and finish close the activity.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.ActivityWifiSetupWizardBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection.WifiClientSelectionFragmentArgs
import com.ellelix.wificonfiguration.screens.setup.wizard.proview.access_point.AccessPointSetupFragmentArgs
import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import com.ellelix.wificonfiguration.utils.WifiWizardStepperInterface
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.listeners.StepperIndicatorListener
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber

class WifiSetupWizardActivity :
    SwitchFragmentActivity<ActivityWifiSetupWizardBinding>(),
    WifiWizardStepperInterface,
    StepperIndicatorListener {

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWifiSetupWizardBinding =
        ActivityWifiSetupWizardBinding.inflate(layoutInflater)

    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Null when the extra is absent, for example after start(); a value of another type fails
        // the cast.
        val wifiInterfaceType = intent.getSerializableExtra(
            EXTRA_WIFI_INTERFACE_TYPE
        ) as WifiInterfaceType.WifiInterfaceModel?
        val lastMacDigits = intent.getStringExtra(EXTRA_INTERFACE_LAST_MAC_DIGITS) ?: ""

        /* Set up toolbar */
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            title = getString(R.string.wifi_setup_wizard_title)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_clear)
        }

        binding.stepper.apply {
            setInstallationIndicatorClick(this@WifiSetupWizardActivity)
            // Index 0 is the start screen, 2 is setupCompletedFragment, and every screen in
            // between shares index 1.
            setStepCount(3)
        }

        val navController = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.findNavController()

        if (navController != null) {

            // The graph is inflated here, not set by resource id, so that its start destination
            // can be changed before setGraph.
            val navInflater = navController.navInflater
            val navGraph = navInflater.inflate(R.navigation.nav_wifi_setup_graph)

            // When no model was supplied, args stays null, and the graph keeps the start
            // destination declared in its resource with no arguments.
            val args = wifiInterfaceType?.let { interfaceType ->
                when (interfaceType) {
                    // CORE and IT4WIFI lead to client mode; every other model leads to hotspot
                    // (access point) setup.
                    WifiInterfaceType.WifiInterfaceModel.CORE, WifiInterfaceType.WifiInterfaceModel.IT4WIFI -> startClientModeWizard(
                        interfaceType,
                        navGraph,
                        lastMacDigits
                    )
                    else -> startHotspotWizard(
                        interfaceType,
                        navGraph,
                        lastMacDigits
                    )
                }

            }

            // Must come after the start destination has been changed, so the arguments reach the
            // destination that was chosen.
            navController.setGraph(navGraph, args)
            // This listener is called at once for the current destination, so the indicator is
            // correct from the first screen on.
            navController.addOnDestinationChangedListener { controller, destination, _ ->
                when (destination.id) {
                    // The start destination here is the one chosen above, or the declared default.
                    controller.graph.startDestination -> binding.stepper.setCurrentIndex(0)
                    R.id.setupCompletedFragment -> binding.stepper.setCurrentIndex(2)
                    else -> binding.stepper.setCurrentIndex(1)
                }

            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            false
        }
    }

    override fun forceForwardButtonEnabled(enabled: Boolean) {
        binding.stepper.setForwardButtonEnabled(enabled)
    }

    override fun forceBackButtonEnabled(enabled: Boolean) {
        binding.stepper.setBackwardButtonEnabled(enabled)
    }

    override fun goForward() {
        binding.stepper.goForward(true)
    }

    override fun onCancelClick() {
        finish()
    }

    override fun onBackClick() {
        // Throws if this view has no NavController, since this call is not inside a try block.
        val navController = findNavController(R.id.nav_host_fragment)
        navController.navigateUp()
        hideKeyboard()
    }

    override fun onForwardClick(forced: Boolean) {
        hideKeyboard()

        try {
            // A null primary navigation fragment fails the non-null cast; the catch below logs the
            // failure, and the click then does nothing.
            val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment
            val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment

            if (fragment is WifiConfigurationStep.View) {
                // Only fragments that implement WifiConfigurationStep.View react, and each decides
                // how to advance.
                fragment.onStepperForwardClick()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onFinishClick() {
        hideKeyboard()
        finish()
    }

    /**
     * Changes the start destination of the graph it is given, so it must run before setGraph. It
     * returns the client selection arguments with the model, the digits and a null third value.
     */
    private fun startClientModeWizard(
        interfaceType: WifiInterfaceType.WifiInterfaceModel,
        navGraph: NavGraph,
        macAddressLastDigits: String
    ): Bundle {
        navGraph.startDestination = R.id.wifiClientSetupFragment
        return WifiClientSelectionFragmentArgs
            .Builder(
                interfaceType,
                macAddressLastDigits,
                null
            )
            .build().toBundle()
    }

    /**
     * Same as startClientModeWizard, but it starts at accessPointSetupFragment and builds
     * AccessPointSetupFragmentArgs.
     */
    private fun startHotspotWizard(
        interfaceType: WifiInterfaceType.WifiInterfaceModel,
        navGraph: NavGraph,
        macAddressLastDigits: String
    ): Bundle {
        navGraph.startDestination = R.id.accessPointSetupFragment

        return AccessPointSetupFragmentArgs
            .Builder(
                interfaceType,
                macAddressLastDigits,
                null
            )
            .build().toBundle()
    }

    companion object {

        private const val EXTRA_WIFI_INTERFACE_TYPE = "INTERFACE_TYPE"
        private const val EXTRA_INTERFACE_LAST_MAC_DIGITS = "LAST_MAC_DIGITS"

        /**
         * Launches with no extras, so the wizard opens at the graph's declared start destination
         * with no arguments.
         */
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, WifiSetupWizardActivity::class.java))

        /**
         * The model is stored as a serializable extra and read back in onCreate with
         * getSerializableExtra; the digits are stored as a string extra.
         */
        @JvmStatic
        fun startSetupFromNetworkService(
            context: Context,
            wifiInterfaceType: WifiInterfaceType.WifiInterfaceModel,
            macAddressLastDigits: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    WifiSetupWizardActivity::class.java
                ).apply {
                    putExtra(EXTRA_WIFI_INTERFACE_TYPE, wifiInterfaceType)
                    putExtra(EXTRA_INTERFACE_LAST_MAC_DIGITS, macAddressLastDigits)
                }
            )
        }
    }
}
