/*
 * Hosts the password edit screen. It makes the toolbar the action bar with an up button and puts a
 * PasswordEditFragment into the container on first creation. Other screens open it through the
 * static start helper.
 */
package com.ellelix.usersettings.screens.password_edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ellelix.usersettings.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import kotlin.jvm.JvmStatic

class PasswordEditActivity : SwitchFragmentActivity <ActivityContainerBinding>() {

    override fun getContainerId(): Int = R.id.container

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding =
        ActivityContainerBinding.inflate(layoutInflater)


    // region base methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.include.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // On recreation the saved state is not null and the fragment manager restores the
        // fragment, so adding it here again would stack a second one.
        if (savedInstanceState == null) {
            switchFragment(PasswordEditFragment.newInstance(), false)
        }
    }

    // endregion


    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, PasswordEditActivity::class.java))
    }
}
