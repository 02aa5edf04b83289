/*
 * Hosts the manual receiver selection screen. It inflates a container layout, sets the toolbar
 * with an up button, and places ReceiverManualSelectionFragment in the container on first
 * creation. The companion gives callers the launch intent and the extra key under which the chosen
 * ProviewDevice comes back.
 */
package it.evviria.complex_operations.receiver_manual_selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.complex_operations.R
import kotlin.jvm.JvmStatic

class ReceiverManualSelectionActivity : it.evviria.complex_operations.NHKConnectionActivity<ActivityContainerBinding>() {

    override fun getViewBinding(layoutInflater: LayoutInflater) = ActivityContainerBinding.inflate(layoutInflater)

    override fun getContainerId() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // Only without saved state, because on recreation the fragment manager restores the
        // fragment already shown, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            switchFragment(ReceiverManualSelectionFragment.newInstance(), false)
        }
    }

    companion object {
        /**
         * Key of the result extra that the fragment writes in setDeviceAndClose; the launching
         * activity reads the device back with it.
         */
        @JvmField
        val RESULT_PROVIEW_DEVICE = "SELECTED_DEVICE"

        @JvmStatic
        fun getIntent(context: Context) = Intent(context, ReceiverManualSelectionActivity::class.java)
    }
}
