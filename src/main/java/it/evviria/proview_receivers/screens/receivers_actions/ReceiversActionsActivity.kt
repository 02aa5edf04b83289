/*
 * Hosts the receiver actions. The launching intent carries an action code and an array of receiver
 * ids, and onCreate uses the code to pick the first fragment. Copying runs in three steps: source
 * selection, destination selection, then execution. The fragments report each step back through
 * the ReceiversActions callbacks, which this activity implements. The id array read in onCreate is
 * kept in a field and reused when a source is chosen, so it must be set before any callback
 * arrives. A completed reset closes the activity.
 */
package it.evviria.proview_receivers.screens.receivers_actions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager

import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.receivers_actions.copy_codes.destination.CopyCodesDestinationFragment
import it.evviria.proview_receivers.screens.receivers_actions.copy_codes.execution.CopyCodesExecutionFragment
import it.evviria.proview_receivers.screens.receivers_actions.copy_codes.source.CopyCodesSourceFragment
import it.evviria.proview_receivers.screens.receivers_actions.reset_radio.ResetRadioFragment

class ReceiversActionsActivity : NHKConnectionActivity<ActivityContainerBinding>(), ReceiversActions {

    /**
     * Action codes passed under KEY_ACTION. onCreate matches on them, and any other value,
     * including a missing extra read as -1, starts no fragment.
     */
    companion object {
        const val MODE_RESET: Int = 1
        const val MODE_COPY: Int = 2
        const val MODE_COPY_FROM_REMOTE: Int = 3

        const val KEY_ACTION = "ACTION"
        const val KEY_RECEIVERS = "RECEIVERS"
        const val KEY_RECEIVER_SINGLE = "SINGLE_RECEIVER"

        @JvmStatic
        fun start(context: Context, action: Int, radioReceiverIds: List<Long>) {
            val intent = Intent(context, ReceiversActionsActivity::class.java)
            intent.putExtra(KEY_ACTION, action)
            intent.putExtra(KEY_RECEIVERS, radioReceiverIds.toLongArray())
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            action: Int,
            radioReceiverIds: LongArray,
            radioReceiverId: Long
        ) {
            val intent = Intent(context, ReceiversActionsActivity::class.java)
            intent.putExtra(KEY_ACTION, action)
            intent.putExtra(KEY_RECEIVERS, radioReceiverIds)
            intent.putExtra(KEY_RECEIVER_SINGLE, radioReceiverId)
            context.startActivity(intent)
        }
    }

    private lateinit var radioReceiverIds: LongArray

    override fun getContainerId(): Int =
        R.id.container

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Throws if the intent lacks the id array; both start overloads always put it.
        radioReceiverIds = intent.getLongArrayExtra(KEY_RECEIVERS)!!
        // This runs only on first creation. After a recreation the FragmentManager restores the
        // fragment that was shown, so adding one here again would duplicate it.
        if (savedInstanceState == null) {
            when (intent.getIntExtra(KEY_ACTION, -1)) {
                MODE_RESET -> switchFragment(
                    ResetRadioFragment.newInstance(
                        radioReceiverIds
                    ),
                    false
                )

                MODE_COPY -> switchFragment(
                    CopyCodesSourceFragment.newInstance(
                        radioReceiverIds
                    ),
                    false
                )

                // The single receiver is the source, so it is dropped from the candidates. For
                // example, ids [5, 7, 9] with single id 7 give destinations [5, 9] and source 7. A
                // missing extra yields -1, which removes nothing.
                MODE_COPY_FROM_REMOTE -> {
                    val ids = radioReceiverIds.toMutableList()
                    val id = intent.getLongExtra(KEY_RECEIVER_SINGLE, -1)
                    ids.remove(id)
                    switchFragment(
                        CopyCodesDestinationFragment.newInstance(ids.toLongArray(), id),
                        false
                    )
                }
            }
        }
    }

    /**
     * Uses the same exclusion as the remote mode, but here the source comes from the
     * source-selection fragment.
     */
    override fun onSourceSelected(radioReceiverSource: Long) {
        val ids = radioReceiverIds.toMutableList()
        ids.remove(radioReceiverSource)
        switchFragment(
            CopyCodesDestinationFragment.newInstance(
                ids.toLongArray(), radioReceiverSource
            ), true
        )
    }

    override fun onDestinationSelected(sourceId: Long, destinationId: Long) {
        // Pops back-stack entries up to and including the matched entry, before the execution
        // fragment is switched in.
        supportFragmentManager.popBackStackImmediate(
            "",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        switchFragment(
            CopyCodesExecutionFragment.newInstance(
                sourceId, destinationId
            ),
            false
        )
    }

    /**
     * Called when a reset finishes; closes the whole activity rather than returning to a previous
     * fragment.
     */
    override fun onResetCompleted() {
        finish()
    }
}
