/*
 * Builds the navigation action from the keys screen to the keys-writing screen. It packs the
 * installation location id and the model id into the argument Bundle that the destination
 * receives.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys

import android.os.Bundle

import androidx.navigation.NavDirections

import it.evviria.proview_transmitters.R

class ProviewTransmitterKeysFragmentDirections private constructor() {
  private data class ActionProviewTransmitterKeysFragmentToTransmitterKeysWritingFragment(
    val installationLocationId: Long = -1,
    val modelId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_proviewTransmitterKeysFragment_to_transmitterKeysWritingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("installationLocationId", this.installationLocationId)
      result.putInt("modelId", this.modelId)
      return result
    }
  }

  companion object {
    /**
     * The parameter installationLocationId defaults to -1, and the reset path relies on that
     * default by passing only modelId. The private data class keeps callers on this factory.
     */
    fun actionProviewTransmitterKeysFragmentToTransmitterKeysWritingFragment(
      installationLocationId: Long = -1,
      modelId: Int
    ): NavDirections = ActionProviewTransmitterKeysFragmentToTransmitterKeysWritingFragment(installationLocationId, modelId)
  }
}
