/*
 * Builds the navigation action from the keys screen to the key writing screen. The factory returns
 * a private NavDirections data class. Its argument Bundle always contains both radioReceiverId and
 * installationLocationId, and installationLocationId is -1 when the caller leaves it out, as
 * startResetKeys does. The fragment passes its installationId in this second position.
 */
package it.evviria.proview_receivers.screens.keys

import android.os.Bundle
import androidx.navigation.NavDirections
import it.evviria.proview_receivers.R

class ProviewReceiverKeysFragmentDirections private constructor() {
    private data class ActionProviewReceiverKeysFragmentToReceiverKeysWritingFragment(
        val radioReceiverId: Long, val installationLocationId: Long = -1L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_proviewReceiverKeysFragment_to_receiverKeysWritingFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("radioReceiverId", this.radioReceiverId)
            result.putLong("installationLocationId", this.installationLocationId)
            return result
        }
    }

    companion object {
        fun actionProviewReceiverKeysFragmentToReceiverKeysWritingFragment(
            radioReceiverId: Long,
            installationLocationId: Long = -1L
        ): NavDirections =
            ActionProviewReceiverKeysFragmentToReceiverKeysWritingFragment(radioReceiverId, installationLocationId)
    }
}
