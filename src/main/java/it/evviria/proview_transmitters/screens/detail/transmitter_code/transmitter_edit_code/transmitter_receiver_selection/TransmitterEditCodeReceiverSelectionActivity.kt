/*
 * Hosts the receiver selection fragment in a container screen with a close-icon toolbar and keeps
 * the screen on while it is shown. The fragment reports back through the activity contract. A
 * valid pick sets RESULT_OK for whoever started this activity. A request for manual selection
 * launches the manual selection screen for a result.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.transmitter_receiver_selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.complex_operations.receiver_manual_selection.ReceiverManualSelectionActivity
import it.evviria.proview_transmitters.R

class TransmitterEditCodeReceiverSelectionActivity : NHKConnectionActivity<ActivityContainerBinding>(), TransmitterEditCodeReceiverSelectionActivityContract {
    override fun getViewBinding(layoutInflater: LayoutInflater) = ActivityContainerBinding.inflate(layoutInflater)

    override fun getContainerId(): Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setSupportActionBar(binding.include.toolbar)
        // setSupportActionBar with a toolbar installs the action bar, so supportActionBar is
        // non-null for these calls.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            switchFragment(TransmitterEditCodeReceiverSelectionFragment.newInstance(), false)
        }
    }

    override fun goToReceiverManualSelection() {
        startActivityForResult(ReceiverManualSelectionActivity.getIntent(this), KEY_RECEIVER_MANUAL_SELECTION)
    }

    /**
     * Only records the result for the caller; nothing here finishes the activity.
     */
    override fun resultOnPluginRadioSelection() {
        setResult(RESULT_OK)
    }

    override fun resultOnRadioReceiverSelection() {
        setResult(RESULT_OK)
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context) = Intent(context, TransmitterEditCodeReceiverSelectionActivity::class.java)

        /**
         * Request code passed with the manual selection launch, so its returned result can be told
         * apart from others.
         */
        const val KEY_RECEIVER_MANUAL_SELECTION = 389
    }
}
