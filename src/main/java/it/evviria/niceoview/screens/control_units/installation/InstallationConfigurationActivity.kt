/*
 * Shows one configuration section of a control unit in a SectionFragment, placed in the shared
 * container layout under a toolbar that offers up navigation. Callers build the launch intent with
 * getIntent, and onCreate reads its extras back to create the fragment. The fragment is created
 * only on the first creation; after recreation the restored fragment is kept.
 */
package it.evviria.niceoview.screens.control_units.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.configuration.section.SectionFragment

class InstallationConfigurationActivity :
    NHKConnectionActivity<ActivityContainerBinding>() {
    override fun getContainerId() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A non-null savedInstanceState means the fragment is restored, so a new one is not added
        // on top. The SectionScreen extra is required, and the !! throws without it. A missing
        // control unit id arrives as -1.
        if (savedInstanceState == null) {
            val sectionScreen = intent.getParcelableExtra<SectionScreen>(KEY_SECTION_SCREEN)
            switchFragment(
                SectionFragment.newInstance(
                    sectionScreen!!,
                    intent.getLongExtra(KEY_CONTROL_UNIT_ID, -1),
                    false
                ),
                false
            )
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    companion object {
        const val KEY_CONTROL_UNIT_ID = "control_unit_id"
        const val KEY_SECTION_SCREEN = "section_screen"

        /**
         * The screen goes in under KEY_SECTION_SCREEN and the id under KEY_CONTROL_UNIT_ID, which
         * are the keys onCreate reads.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            sectionScreen: ConfigurationScreen,
            controlUnitId: Long
        ) = Intent(context, InstallationConfigurationActivity::class.java)
            .putExtra(KEY_SECTION_SCREEN, sectionScreen)
            .putExtra(KEY_CONTROL_UNIT_ID, controlUnitId)
    }
}
