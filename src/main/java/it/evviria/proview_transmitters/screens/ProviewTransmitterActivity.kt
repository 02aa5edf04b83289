/*
 * Hosts the transmitter screens in an activity that inflates its layout through view binding,
 * makes the binding's toolbar the action bar with up navigation shown, and is opened through the
 * static start helper.
 */
package it.evviria.proview_transmitters.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.proview_transmitters.databinding.ActivityProviewTransmittersBinding

class ProviewTransmitterActivity : NHKConnectionActivity<ActivityProviewTransmittersBinding>() {
    override fun getContainerId(): Int =
        -1
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityProviewTransmittersBinding {
        return ActivityProviewTransmittersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Safe calls skip the up-button setup when no action bar is present.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Launches with a bare explicit intent, so no extras reach the screen.
            context.startActivity(Intent(context, ProviewTransmitterActivity::class.java))
        }
    }
}
