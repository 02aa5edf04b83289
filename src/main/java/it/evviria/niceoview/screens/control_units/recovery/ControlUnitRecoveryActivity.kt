/*
 * Hosts the recovery screens in an activity with its own toolbar. The toolbar becomes the action
 * bar and is linked to the navigation host's controller, so the title and Up arrow follow the
 * current destination. Callers enter through start.
 */
package it.evviria.niceoview.screens.control_units.recovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.ActivityControlUnitRecoveryBinding

/**
 * Support activity for fragments navigation related to recovery of hw failed control unit.
 */
class ControlUnitRecoveryActivity : SwitchFragmentActivity<ActivityControlUnitRecoveryBinding>() {

    override fun getContainerId(): Int =
        0

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityControlUnitRecoveryBinding =
        ActivityControlUnitRecoveryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The navigation host is looked up by id. If the layout has no such fragment, the result
        // is null and the action bar is left unlinked to navigation.
        val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.findNavController()
        // An empty top-level set gives every destination, including the start one, an Up arrow. No
        // drawer layout is attached. The fallback returns false, so an Up press the graph cannot
        // handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        if (navController != null) setupActionBarWithNavController(navController, appBarConfiguration)
    }

    companion object {
        /**
         * Sends a plain intent with no extras, so the navigation graph opens at its start
         * destination.
         */
        fun start(context: Context) {
            val intent = Intent(context, ControlUnitRecoveryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
