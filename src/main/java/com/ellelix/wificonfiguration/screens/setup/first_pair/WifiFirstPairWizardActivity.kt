/*
 * Runs a two-step first-pairing wizard for the wifi interface whose id arrives in the launching
 * intent. onCreate passes that id as the start arguments of the nav_wifi_finish_configuration
 * graph and keeps the stepper indicator in step with the current destination. Step fragments use
 * WifiWizardStepperInterface to enable or disable the stepper buttons, or to advance it. Stepper
 * clicks come back through StepperIndicatorListener: back navigates up, forward is handed to the
 * visible step fragment, and cancel and finish close the activity.
 */
package com.ellelix.wificonfiguration.screens.setup.first_pair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.ActivityWifiSetupWizardBinding
import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import com.ellelix.wificonfiguration.utils.WifiWizardStepperInterface
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.hideKeyboard
import it.evviria.commons.listeners.StepperIndicatorListener
import timber.log.Timber

class WifiFirstPairWizardActivity :
    SwitchFragmentActivity<ActivityWifiSetupWizardBinding>(),
    WifiWizardStepperInterface,
    StepperIndicatorListener {

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWifiSetupWizardBinding =
        ActivityWifiSetupWizardBinding.inflate(layoutInflater)

    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for as long as this window is visible during pairing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Null when no fragment with this id is found; in that case no graph is set and no
        // listener is added.
        val navController = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.findNavController()

        // -1L is used when the extra is absent, and it is passed on unchanged to the fragment
        // arguments.
        val wifiInterfaceId = intent.getLongExtra(EXTRA_WIFI_INTERFACE, -1L)

        /* Set up toolbar */
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            title = getString(R.string.wifi_setup_wizard_title)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The up button is shown as a clear icon, and onOptionsItemSelected closes the
            // activity when it is pressed.
            setHomeAsUpIndicator(R.drawable.ic_clear)
        }

        binding.stepper.apply {
            setInstallationIndicatorClick(this@WifiFirstPairWizardActivity)
            // Index 0 is used for every destination except setupCompletedFragment, which uses
            // index 1.
            setStepCount(2)
        }

        if (navController != null) {

            val navGraph = R.navigation.nav_wifi_finish_configuration
            // The arguments bundle goes to the graph's start destination.
            navController.setGraph(
                navGraph,
                WifiFirstPairFragmentArgs
                    .Builder(wifiInterfaceId)
                    .build().toBundle()
            )
            // Navigation calls this listener at once for the current destination and again on each
            // later change, so the indicator is correct from the first screen.
            navController.addOnDestinationChangedListener { controller, destination, _ ->
                when (destination.id) {
                    // The start destination is checked first, so it always maps to index 0.
                    controller.graph.startDestination -> binding.stepper.setCurrentIndex(0)
                    R.id.setupCompletedFragment -> binding.stepper.setCurrentIndex(1)
                    else -> binding.stepper.setCurrentIndex(0)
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

    /**
     * Step fragments reach these methods through BaseWizardStepFragment while they are attached.
     */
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
        // Throws if the view with this id has no NavController; this call is not inside a try
        // block.
        val navController = findNavController(R.id.nav_host_fragment)
        navController.navigateUp()
        hideKeyboard()
    }

    override fun onForwardClick(forced: Boolean) {
        hideKeyboard()

        try {
            // Works only when the NavHostFragment is the primary navigation fragment; a null
            // result fails the non-null cast, and the catch below logs that failure.
            val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // The host's own primary navigation fragment is the fragment for the current
            // destination.
            val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment

            // The step decides how to advance, for example by calling goForward; other fragments
            // ignore the click.
            if (fragment is WifiConfigurationStep.View) {
                fragment.onStepperForwardClick()
            }
        } catch (e: Exception) {
            // On any failure the error is logged and the click has no effect.
            Timber.e(e)
        }
    }

    override fun onFinishClick() {
        hideKeyboard()
        finish()
    }

    companion object {
        private const val EXTRA_WIFI_INTERFACE = "INTERFACE"

        @JvmStatic
        fun start(context: Context, wifiInterfaceId: Long) {
            context.startActivity(
                Intent(context, WifiFirstPairWizardActivity::class.java).apply {
                    putExtra(EXTRA_WIFI_INTERFACE, wifiInterfaceId)
                }
            )
        }
    }
}
