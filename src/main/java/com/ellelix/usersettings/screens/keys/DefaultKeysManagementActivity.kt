/*
 * Hosts the default keys management screen. start launches the activity without extras, and
 * onCreate sets the included toolbar as the action bar with an up button. Only on first creation
 * does it put a DefaultKeysFragment into the container view.
 */
package com.ellelix.usersettings.screens.keys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ellelix.usersettings.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding

class DefaultKeysManagementActivity : SwitchFragmentActivity<ActivityContainerBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DefaultKeysManagementActivity::class.java))
        }
    }

    override fun getContainerId(): Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.include.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // A restored activity already gets its fragment back from the saved state, so the fragment
        // is added only when savedInstanceState is null.
        if (savedInstanceState == null) {
            switchFragment(DefaultKeysFragment.newInstance(), false)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }
}
