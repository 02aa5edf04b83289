/*
 * Hosts WifiLogsFiltersFragment to edit a WifiLogsFilters value, which is passed in through the
 * KEY_FILTERS extra. start opens it with no result. startForResult is used when the caller needs
 * the edited filters back. The result is RESULT_OK with the filters under RESULT_KEY when
 * onResultConfirmed is called. Back always finishes with RESULT_CANCELED.
 */
package com.ellelix.wificonfiguration.screens.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import androidx.fragment.app.Fragment
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import kotlin.jvm.JvmStatic

class FiltersActivity :
    SwitchFragmentActivity<ActivityContainerBinding>() {

    companion object {
        /**
         * Public so the caller can read the confirmed filters from the result Intent.
         */
        const val RESULT_KEY = "RESULT"
        private const val KEY_FILTERS = "FILTERS"

        @JvmStatic
        fun start(context: Context, filters: WifiLogsFilters?) {
            val intent = Intent(context, FiltersActivity::class.java)
            // The extra is put even when filters is null. onCreate then reads it back as null.
            intent.putExtra(KEY_FILTERS, filters)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, requestCode: Int, filters: WifiLogsFilters?) {
            val intent = Intent(fragment.context, FiltersActivity::class.java)
            // The extra is skipped when filters is null, and onCreate then reads a missing extra
            // as null. Both launchers therefore start the fragment the same way.
            filters?.let { intent.putExtra(KEY_FILTERS, filters) }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val filters = intent.getSerializableExtra(KEY_FILTERS) as WifiLogsFilters?
        if (savedInstanceState == null) {
            switchFragment(WifiLogsFiltersFragment.newInstance(filters), false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filters, menu)
        return true
    }

    override fun onBackPressed() {
        // Any edits not confirmed are discarded.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Returns the edited filters to the caller that used startForResult and closes the screen.
     */
    fun onResultConfirmed(result: WifiLogsFilters) {
        val intent = Intent()
        intent.putExtra(RESULT_KEY, result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }
}
