/*
 * Hosts the sync status screen. It sets the toolbar as the action bar with up navigation and puts
 * a SyncStatusFragment into the container, but only on a fresh start.
 */
package com.ellelix.syncwatcher.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.ellelix.syncwatcher.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding

class SyncStatusActivity : SwitchFragmentActivity<ActivityContainerBinding>() {
  companion object {
    @JvmStatic
    fun start(context: Context) {
      val starter = Intent(context, SyncStatusActivity::class.java)
      context.startActivity(starter)
    }
  }

  override fun getViewBinding(layoutInflater: LayoutInflater) = ActivityContainerBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    // The non-null assertion holds because setSupportActionBar was called just above. It would
    // still throw if the layout had no view with the toolbar id.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeButtonEnabled(true)

    // After the activity is recreated, the fragment manager restores the fragment that was already
    // shown, so adding a new one here would stack a duplicate.
    if (savedInstanceState == null) {
      switchFragment(SyncStatusFragment.newInstance(), false)
    }
  }

  override fun getContainerId() = R.id.container
}
