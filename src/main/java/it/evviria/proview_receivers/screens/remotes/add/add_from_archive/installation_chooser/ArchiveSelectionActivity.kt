/*
 * Runs a two-step picker, first an installation and then one of its archives, and returns the
 * chosen archive's id to the fragment that started it. Each step's fragment calls back through
 * ArchiveSelectionComm; the activity swaps the fragments in its container and, at the end, sets
 * RESULT_OK with the id and finishes. Callers start it with startForResult and match
 * REQUEST_PICK_ARCHIVE when the result arrives.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.proview_receivers.R

class ArchiveSelectionActivity : SwitchFragmentActivity<ActivityContainerBinding>(), ArchiveSelectionComm {
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding = ActivityContainerBinding.inflate(layoutInflater)

    override fun getContainerId(): Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The first step is added only on first creation; after recreation the fragment manager
        // restores the current fragment, and adding again would put a second one on top.
        if (savedInstanceState == null) {
            switchFragment(InstallationChooserFragment.newInstance(), false)
        }
    }

    override fun openInstallationSelection() {
        switchFragment(InstallationChooserFragment.newInstance(), true)
    }

    override fun openArchiveSelection(installationLocalId: Long) {
        switchFragment(ArchiveChooserFragment.newInstance(installationLocalId), true)
    }

    override fun finishArchiveSelection(archiveLocalId: Long) {
        val resultIntent = Intent()
        // The id is stored as a Long extra, so the receiver must read it with getLongExtra under
        // this key.
        resultIntent.putExtra(RETURN_EXTRA_SELECTED_ARCHIVE, archiveLocalId)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        const val REQUEST_PICK_ARCHIVE = 507
        const val RETURN_EXTRA_SELECTED_ARCHIVE = "SELECTED__ARCHIVE"

        @JvmStatic
        fun startForResult(fragment: Fragment) {
            val intent = Intent(fragment.context, ArchiveSelectionActivity::class.java)
            // Because the fragment starts it, the result goes back to that fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, REQUEST_PICK_ARCHIVE)
        }
    }
}
