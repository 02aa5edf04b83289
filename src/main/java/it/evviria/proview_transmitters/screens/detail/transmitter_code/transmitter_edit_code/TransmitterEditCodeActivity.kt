/*
 * Hosts one fragment that runs the code-editing flow, passing it the code array and the optional
 * installation location id from the launching intent. The fragment ends the flow through the
 * activity contract, and each contract method sets its own result code before finishing.
 * RESULT_FIRST_USER means return to the codes, and RESULT_OK means go on to the menu. The toolbar
 * close icon and the system back key both go to the visible fragment's back handling, and the
 * screen is kept on while the activity is shown.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.fragment.app.Fragment
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.base.BaseBackPressed

class TransmitterEditCodeActivity : NHKConnectionActivity<ActivityContainerBinding>(),
        TransmitterEditCodeActivityContract {

    companion object {
        private const val KEY_CODES_LIST = "CODES_LIST"
        private const val KEY_INSTALLATION_LOCATION_ID = "INSTALLATION_LOCATION_ID"

        /**
         * Builds the only intent this activity reads: onCreate expects both extras, so launching
         * it another way leaves them missing.
         */
        fun getIntent(context: Context, codes: LongArray, installationLocationId: Long?): Intent {
            return Intent(context, TransmitterEditCodeActivity::class.java).apply {
                putExtra(KEY_CODES_LIST, codes)
                // A null id is stored as a null extra, which getLong in onCreate reads as its
                // default -1 and turns back into null. An id that is really -1 also comes back as
                // null.
                putExtra(KEY_INSTALLATION_LOCATION_ID, installationLocationId)
            }
        }
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)
        // The fragment is only added on first creation; after recreation the fragment manager
        // restores it, and adding it again would leave two copies.
        if (savedInstanceState == null) {
            // Throws if the code array extra is absent.
            val codes = intent.extras!!.getLongArray(KEY_CODES_LIST)!!
            val installationLocationId = intent.extras!!.getLong(KEY_INSTALLATION_LOCATION_ID, -1).let {
                if (it == -1L) null else it
            }
            switchFragment(TransmitterEditCodeFragment.newInstance(
                    codes, installationLocationId), false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set above. It is consumed here and handled by the
        // fragment like a back press.
        if (item.itemId == android.R.id.home) {
            (getCurrentFragment() as BaseBackPressed).onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never finishes the activity by itself; only the visible
     * fragment, if it handles back presses, decides what happens.
     */
    override fun onBackPressed() {
        if (getCurrentFragment() is BaseBackPressed) {
            (getCurrentFragment() as BaseBackPressed).onBackPressed()
        }
    }

    override fun returnToCodeFragment() {
        // This result code lets the caller tell "return to codes" apart from the RESULT_OK sent by
        // goToMenu.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    override fun goToMenu() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun getCurrentFragment(): Fragment? {
        // Takes the first visible fragment; requireNoNulls throws if the list holds a null entry.
        return supportFragmentManager.fragments.requireNoNulls().find { it.isVisible }
    }

}
