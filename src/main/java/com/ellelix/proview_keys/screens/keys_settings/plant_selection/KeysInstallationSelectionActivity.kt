/*
 * Hosts the installation chooser fragment on a closable screen that is started for a result. A
 * selection from the fragment arrives through KeysSelectComm. It is stored as a Long extra under
 * RETURN_EXTRA_SELECTED_INSTALLATION and returned with RESULT_OK before the activity finishes.
 */
package com.ellelix.proview_keys.screens.keys_settings.plant_selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.ellelix.proview_keys.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding

class KeysInstallationSelectionActivity:
  SwitchFragmentActivity<ActivityContainerBinding>(),
  KeysSelectComm {

  companion object {
    /**
     * The launching fragment gets this request code in onActivityResult and uses it to recognize
     * this screen's result.
     */
    const val REQUEST_KEY_CHECK = 623
    const val RETURN_EXTRA_SELECTED_INSTALLATION = "SELECTED_INSTALLATION"
    
    @JvmStatic
    fun startForResult(fragment: Fragment) {
      Intent(fragment.context, KeysInstallationSelectionActivity::class.java).apply {
        fragment.startActivityForResult(this, REQUEST_KEY_CHECK)
      }
    }
  }
  
  override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding
  = ActivityContainerBinding.inflate(layoutInflater)
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setHomeButtonEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
    
    // Added only on first creation; after recreation the fragment manager restores the existing
    // chooser, so it is never added twice.
    if (savedInstanceState == null) {
      switchFragment(
        InstallationKeysChooserFragment.newInstance(),
        false)
    }
  }

  override fun getContainerId(): Int = R.id.container

  /**
   * Callers read the id with getLongExtra using RETURN_EXTRA_SELECTED_INSTALLATION.
   */
  override fun returnInstallationSelected(installationLocationId: Long) {
    val intent = Intent().apply {
      putExtra(RETURN_EXTRA_SELECTED_INSTALLATION, installationLocationId)
    }
    setResult(RESULT_OK, intent)
    finish()
  }
}
