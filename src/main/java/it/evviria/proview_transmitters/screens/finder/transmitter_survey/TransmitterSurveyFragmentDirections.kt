/*
 * Builds the navigation action from the transmitter survey screen to the transmitter detail graph.
 * The companion's factory wraps three values in a private NavDirections, which gives the
 * navigation controller the action id and a Bundle of those values; the private constructor leaves
 * the companion as the only way in.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_survey

import android.os.Bundle
import androidx.navigation.NavDirections
import it.evviria.proview_transmitters.R

class TransmitterSurveyFragmentDirections private constructor() {
  companion object {
    fun actionTransmitterSurveyFragmentToNavGraphTransmitterDetail(
      wifiInterfaceId: Long,
      installationLocationId: Long,
      initializedInterface: String
    ): NavDirections = ActionTransmitterSurveyFragmentToNavGraphTransmitterDetail(wifiInterfaceId, installationLocationId, initializedInterface)
  }

  private data class ActionTransmitterSurveyFragmentToNavGraphTransmitterDetail(
    val wifiInterfaceId: Long,
    val installationLocationId: Long,
    val initializedInterface: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transmitterSurveyFragment_to_nav_graph_transmitter_detail

    /**
     * Each call returns a fresh Bundle whose keys are the property names, so whatever reads these
     * arguments needs the same strings.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("wifiInterfaceId", this.wifiInterfaceId)
      result.putLong("installationLocationId", this.installationLocationId)
      result.putString("initializedInterface", this.initializedInterface)
      return result
    }
  }
}
