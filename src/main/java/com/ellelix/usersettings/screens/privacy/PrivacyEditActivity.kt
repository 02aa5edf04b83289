/*
 * Hosts the consent editing screen. start launches the activity. onCreate installs the toolbar
 * with an up button and, on first creation only, places a new PrivacyEditFragment in
 * R.id.container through switchFragment.
 */
package com.ellelix.usersettings.screens.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ellelix.usersettings.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding

class PrivacyEditActivity : SwitchFragmentActivity<ActivityContainerBinding>() {

    /**
     * Set only when onCreate creates the fragment. After recreation from saved state it stays
     * null, even though the restored fragment exists.
     */
    var fragment: PrivacyEditContract.View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.include.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        // Skipped on recreation because the fragment manager reattaches the saved fragment itself,
        // and adding another would stack two copies.
        if (savedInstanceState == null) {
            fragment = PrivacyEditFragment.newInstance()
            switchFragment(fragment as PrivacyEditFragment, false)
        }
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Static so that Java callers can call PrivacyEditActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PrivacyEditActivity::class.java)
            context.startActivity(starter)
        }
    }
}
