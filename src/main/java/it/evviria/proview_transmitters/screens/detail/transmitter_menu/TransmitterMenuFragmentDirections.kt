/*
 * Builds the NavDirections for each screen reachable from the transmitter menu, pairing an action
 * id from R with an argument Bundle. Callers go through the companion factory functions, and
 * because the data classes are private, each result is seen only as NavDirections. The settings
 * action carries no arguments and uses ActionOnlyNavDirections. The other four put their values
 * under the keys "model" and/or "modelId", and the receiving screens must read them with those
 * exact names.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.evviria.proview_transmitters.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class TransmitterMenuFragmentDirections private constructor() {
    private data class ActionTransmitterMenuFragmentToTransmitterCodeFragment(
        val model: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_transmitterMenuFragment_to_transmitterCodeFragment

        /**
         * A new Bundle is built on every call, so what one caller does to it does not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("model", this.model)
            return result
        }
    }

    private data class ActionTransmitterMenuFragmentToTransmitterInfoFragment(
        val modelId: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_transmitterMenuFragment_to_transmitterInfoFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("modelId", this.modelId)
            return result
        }
    }

    /**
     * Only this route carries both keys. For example, model "A" with modelId 3 gives a Bundle
     * holding model="A" and modelId=3.
     */
    private data class ActionTransmitterMenuFragmentToTransmitterCertificateFragment(
        val model: String,
        val modelId: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_transmitterMenuFragment_to_transmitterCertificateFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("model", this.model)
            result.putInt("modelId", this.modelId)
            return result
        }
    }

    /**
     * Uses the same modelId key as the info route and differs from it only in the action id.
     */
    private data class ActionTransmitterMenuFragmentToProviewTransmitterKeysFragment(
        val modelId: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_transmitterMenuFragment_to_proviewTransmitterKeysFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("modelId", this.modelId)
            return result
        }
    }

    companion object {
        /**
         * With no arguments, the plain action id is enough, so no private data class is needed
         * here.
         */
        fun actionTransmitterMenuFragmentToTransmitterSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transmitterMenuFragment_to_transmitterSettingsFragment)

        fun actionTransmitterMenuFragmentToTransmitterCodeFragment(model: String): NavDirections =
            ActionTransmitterMenuFragmentToTransmitterCodeFragment(model)

        fun actionTransmitterMenuFragmentToTransmitterInfoFragment(modelId: Int): NavDirections =
            ActionTransmitterMenuFragmentToTransmitterInfoFragment(modelId)

        fun actionTransmitterMenuFragmentToTransmitterCertificateFragment(
            model: String,
            modelId: Int
        ): NavDirections =
            ActionTransmitterMenuFragmentToTransmitterCertificateFragment(model, modelId)

        fun actionTransmitterMenuFragmentToProviewTransmitterKeysFragment(modelId: Int):
                NavDirections = ActionTransmitterMenuFragmentToProviewTransmitterKeysFragment(modelId)
    }
}
