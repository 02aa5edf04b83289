/*
 * Builds the navigation action from the finder screen to the survey screen. The companion factory
 * returns a private data class that supplies the action id and a Bundle holding wifiInterfaceId
 * under the key "wifiInterfaceId".
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_finder

import android.os.Bundle

import androidx.navigation.NavDirections

import it.evviria.proview_transmitters.R

class TransmitterFinderFragmentDirections private constructor() {
  companion object {
    fun actionTransmitterFinderFragmentToTransmitterSurveyFragment(
      wifiInterfaceId: Long
  ): NavDirections = ActionTransmitterFinderFragmentToTransmitterSurveyFragment(wifiInterfaceId)
  }

  private data class ActionTransmitterFinderFragmentToTransmitterSurveyFragment(
    val wifiInterfaceId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transmitterFinderFragment_to_transmitterSurveyFragment

    /**
     * A new Bundle is built on every call from the stored id.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
        result.putLong("wifiInterfaceId", this.wifiInterfaceId)
      return result
    }
  }
}
