/*
 * Opens the association-creation screen. The companion builds the launching intent. onCreate then
 * makes the toolbar the action bar with an up button. On first creation it reads the location id
 * extra and passes it to AssociationCreationFragment, which goes into the container returned by
 * getContainerId.
 */
package com.ellelix.mynicepro.installations.screens.creation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ellelix.mynicepro.installations.R
import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import kotlin.jvm.JvmStatic

class AssociationCreationActivity : SwitchFragmentActivity<ActivityContainerBinding>() {

    override fun getContainerId(): Int = R.id.container

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding =
        ActivityContainerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment already shown and adding it again would stack a second copy.
        if (savedInstanceBundle == null) {
            // The value -1 marks a missing extra, for example when the screen is launched through
            // getAssociationCreationIntent, which sets no extras.
            val locationId = intent.getLongExtra(EXTRA_LOCATION, -1)
            switchFragment(AssociationCreationFragment.newInstance(locationId), false)
        }
    }

    companion object {
        private const val EXTRA_LOCATION = "LOCATION"

        @JvmStatic
        fun start(context: Context, installationLocationId: Long?) {
            val intent = Intent(context, AssociationCreationActivity::class.java)
            intent.putExtra(EXTRA_LOCATION, installationLocationId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getAssociationCreationIntent(context: Context): Intent {
            return Intent(context, AssociationCreationActivity::class.java)
        }
    }
}
