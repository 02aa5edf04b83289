/*
 * Hosts the profile edit fragment in an activity whose toolbar shows an up button. Callers open it
 * through start. onCreate installs the toolbar before placing the fragment in the container view
 * that getContainerId names.
 */
package com.ellelix.usersettings.screens.user_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ellelix.usersettings.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import kotlin.jvm.JvmStatic

class UserProfileEditActivity : SwitchFragmentActivity<ActivityContainerBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UserProfileEditActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater) : ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun getContainerId()  = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        // setSupportActionBar on the line above makes the action bar non-null, so these assertions
        // hold.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // This runs only on first creation; after recreation the restored state keeps the existing
        // screen instead of adding a new fragment.
        if (savedInstanceState == null) {
            switchFragment(UserProfileEditFragment.newInstance(), false)
        }
    }
}
