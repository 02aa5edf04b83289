/*
 * Hosts the installation chooser in one of two modes, chosen by the request code placed in the
 * launching intent: a key check, which carries keys found on a receiver or transmitter, or a plain
 * installation selection. The static starters build that intent and launch it for a result.
 * onCreate reads the extras and places an InstallationChooserFragment. The fragment later calls
 * back through the contract to end the activity with the chosen installation's local id.
 */
package com.ellelix.mynicepro.installations.screens.chooser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.ellelix.mynicepro.installations.R

import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.installations.InstallationLocation

open class InstallationChooserActivity : SwitchFragmentActivity<ActivityContainerBinding>(), InstallationChooserContract.Activity {
    companion object {
        /**
         * Each request code is used both as an intent extra and as the startActivityForResult
         * code, so the caller's onActivityResult can tell the two modes apart.
         */
        const val REQUEST_INSTALLATION_SELECTION = 508

        const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
        const val EXTRA_ACTUAL_KEYS = "ACTUAL_KEYS"
        const val EXTRA_DEFAULT_DATA = "EXTRA_DEFAULT_DATA"
        const val EXTRA_SHOW_ADD_BUTTON = "EXTRA_SHOW_ADD_BUTTON"

        const val REQUEST_KEY_CHECK = 507
        /**
         * The result intent stores the chosen installation's local id, a Long, under this key.
         */
        const val RETURN_EXTRA_SELECTED_INSTALLATION = "SELECTED_INSTALLATION"

        const val EXTRA_DEVICE_CHECK = "EXTRA_DEVICE_TYPE"

        @JvmStatic
        fun startForKeyCheck(fragment: Fragment, foundKeys: T4OperaKeys?, device: KeysCheckDevice, showAddButton: Boolean = true) {
            val intent = Intent(fragment.context, InstallationChooserActivity::class.java).apply {
                putExtra(EXTRA_ACTUAL_KEYS, foundKeys)
                putExtra(EXTRA_DEVICE_CHECK, device)
                putExtra(EXTRA_REQUEST_CODE, REQUEST_KEY_CHECK)
                putExtra(EXTRA_SHOW_ADD_BUTTON, showAddButton)
            }
            fragment.startActivityForResult(intent, REQUEST_KEY_CHECK)
        }

        @JvmStatic
        fun startForInstallationSelection(fragment: Fragment, showAddButton: Boolean = true) {
            val intent = Intent(fragment.context, InstallationChooserActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_CODE, REQUEST_INSTALLATION_SELECTION)
                putExtra(EXTRA_SHOW_ADD_BUTTON, showAddButton)
            }
            fragment.startActivityForResult(intent, REQUEST_INSTALLATION_SELECTION)
        }
    }

    /**
     * Lazy, so the extra is read only on first use; in key check mode that first use happens in
     * onCreate.
     */
    private val device: KeysCheckDevice by lazy { intent.getSerializableExtra(EXTRA_DEVICE_CHECK) as KeysCheckDevice }

    /**
     * -1 when the extra is absent; that matches neither mode, so onCreate then adds no fragment.
     */
    override val requestCode by lazy { intent.getIntExtra(EXTRA_REQUEST_CODE, -1) }

    override val showAddButton by lazy { intent.getBooleanExtra(EXTRA_SHOW_ADD_BUTTON, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            if (requestCode == REQUEST_KEY_CHECK) {
                switchFragment(InstallationChooserFragment.newInstance(
                        intent.getParcelableExtra(EXTRA_ACTUAL_KEYS),
                        device
                ), false)
            } else if (requestCode == REQUEST_INSTALLATION_SELECTION) {
                switchFragment(InstallationChooserFragment.newInstance(), false)
            }
        }
    }

    override fun getContainerId(): Int = R.id.container

    /**
     * Rebuilds the key check fragment from the same extras as onCreate, but passes true to
     * switchFragment where onCreate passes false.
     */
    override fun openInstallationSelection() {
        switchFragment(InstallationChooserFragment.newInstance(
            intent.getParcelableExtra(EXTRA_ACTUAL_KEYS),
            device
        ), true)
    }

    /**
     * Sets RESULT_OK with the id before finish(), so the result is in place when the caller
     * receives it.
     */
    override fun finishInstallationCheck(installationLocationId: Long) {
        Intent().apply {
            putExtra(RETURN_EXTRA_SELECTED_INSTALLATION, installationLocationId)
            setResult(RESULT_OK, this)
        }
        finish()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding = ActivityContainerBinding.inflate(layoutInflater)

    /**
     * Returns the list unchanged. The class is open, so a subclass can override this to narrow
     * what is shown, because the fragment routes every presenter result through here.
     */
    override fun filterInstallations(installations: List<InstallationLocation>): List<InstallationLocation> = installations

    enum class KeysCheckDevice {
        RECEIVER,
        TRANSMITTER
    }
}
