/*
 * Hosts the keys check flow: it starts on the start fragment, swaps to the installation chooser
 * when asked through KeysCheckComm, and returns the chosen installation id to its caller. Its
 * inputs arrive as intent extras set by startForResult: the device type, which must be present,
 * and the found keys, which may be null and are passed on to the chooser. The result goes back
 * with RESULT_OK under RETURN_EXTRA_SELECTED_INSTALLATION, and the caller matches it by
 * REQUEST_KEY_CHECK.
 */
package com.ellelix.proview_keys.screens.keys_check

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.ellelix.proview_keys.R
import com.ellelix.proview_keys.screens.keys_check.installation_chooser.InstallationChooserFragment
import com.ellelix.proview_keys.screens.keys_check.start.KeysCheckStartFragment

import androidx.fragment.app.Fragment

import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.connection.view_utils.T4OperaKeys

class KeysCheckActivity : SwitchFragmentActivity<ActivityContainerBinding>(), KeysCheckComm {

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on a fresh start; after recreation the fragment manager restores the current
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            switchFragment(KeysCheckStartFragment.newInstance(device), false)
        }
    }

    /**
     * Read lazily on first use; the cast throws if the extra is absent, so every launch must set
     * it, as startForResult does.
     */
    private val device: KeysCheckDevice by lazy {
        intent.getSerializableExtra(EXTRA_DEVICE_CHECK) as KeysCheckDevice
    }

    override fun openInstallationSelection() {
        // The keys are read from the intent again on each call instead of being cached.
        switchFragment(
            InstallationChooserFragment.newInstance(
                intent.getParcelableExtra(
                    EXTRA_ACTUAL_KEYS
                ), device
            ), true
        )
    }

    override fun finishInstallationCheck(installationLocationId: Long) {
        // The caller reads the local installation id from this extra.
        val data = Intent().apply { putExtra(RETURN_EXTRA_SELECTED_INSTALLATION, installationLocationId) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    enum class KeysCheckDevice {
        RECEIVER, TRANSMITTER
    }

    companion object {

        private const val EXTRA_DEVICE_CHECK = "EXTRA_DEVICE_TYPE"
        private const val EXTRA_ACTUAL_KEYS = "ACTUAL_KEYS"
        const val RETURN_EXTRA_SELECTED_INSTALLATION = "SELECTED_INSTALLATION"

        /**
         * Request code that the launching fragment compares in its result callback to recognise
         * this activity's answer.
         */
        const val REQUEST_KEY_CHECK = 507
        @JvmStatic
        fun startForResult(fragment: Fragment, foundKeys: T4OperaKeys?, device: KeysCheckDevice) {
            val intent = Intent(fragment.context, KeysCheckActivity::class.java)
            intent.putExtra(EXTRA_ACTUAL_KEYS, foundKeys)
            intent.putExtra(EXTRA_DEVICE_CHECK, device)
            fragment.startActivityForResult(intent, REQUEST_KEY_CHECK)
        }

    }
}
