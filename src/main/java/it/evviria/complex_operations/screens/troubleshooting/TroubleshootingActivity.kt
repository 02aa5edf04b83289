/*
 * Hosts InstallationTroubleshootingFragment under a toolbar with up navigation. start() launches
 * the activity with an optional control unit id as an extra, and onCreate passes that id on to the
 * fragment.
 */
package it.evviria.complex_operations.screens.troubleshooting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.complex_operations.R

class TroubleshootingActivity : NHKConnectionActivity<ActivityContainerBinding>() {

    companion object {
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"

        @JvmStatic
        fun start(context: Context, controlUnitId: Long? = null) {
            val intent = Intent(context, TroubleshootingActivity::class.java)
            // A null id puts a null extra, which getLongExtra later reads as its -1 default.
            intent.putExtra(KEY_CONTROL_UNIT, controlUnitId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // The fragment is added only on first creation; on recreation the existing fragment keeps
        // its own arguments.
        if (savedInstanceState == null) {
            // -1 is the default for a missing extra and maps back to null, matching the fragment's
            // own convention.
            val controlUnitLocalId = intent.getLongExtra(KEY_CONTROL_UNIT, -1).run {
                if (this == -1L) null else this
            }
            switchFragment(InstallationTroubleshootingFragment.newInstance(controlUnitLocalId), false)
        }
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }
}
