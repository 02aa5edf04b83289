/*
 * For each Wi-Fi interface with credentials, adds its network through the application and checks
 * whether its firmware is older than the latest version known for its model. A check also requires
 * that this latest version has not been reported yet. A positive check writes that version to
 * PersistentPreferences as notified. As a result, the outcome depends on the order of interfaces
 * and on earlier runs. The output Data holds a single boolean, true if any interface triggered a
 * report during this run.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.Data
import androidx.work.WorkerParameters

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.safeLet
import it.evviria.commons.utils.StringUtils
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import it.evviria.networking.sync.NetworkWorker

/**
 * Registers the known Wi-Fi networks and builds a Data telling whether any interface has a newer firmware available.
 */
class CompletionDataWork(context: Context, workerParams: WorkerParameters) : NetworkWorker(context, workerParams) {

  override fun doWorkImplementation(): Result {
    var updateInterfaces = false
    // The key starts out false, so the output carries it even when there are no interfaces.
    val output = Data.Builder().putBoolean(RESULT_KEY_INTERFACES_TO_UPDATE, updateInterfaces)
    WifiInterface.getAllWithCredentials().forEach { interfaceEntity ->
      registerNetwork(interfaceEntity)
      // Every interface is checked, not just the first, so reports for different models can all be
      // recorded in one run.
      val updateRequired = checkIfUpdateNeeded(interfaceEntity)
      if (updateRequired) {
        updateInterfaces = true
        output.putBoolean(RESULT_KEY_INTERFACES_TO_UPDATE, updateInterfaces)
      }
    }
    return (Result.success(output.build()))
  }

  private fun registerNetwork(serverInterface: WifiInterface) {
    safeLet(serverInterface.networkSSID, serverInterface.networkSecurityType) { networkSSID, securityType ->
      if (!networkSSID.isBlank() && securityType.stringValue.isNotBlank()) {
        BaseApplication.getBaseInstance().addWifiNetwork(networkSSID, securityType.name, serverInterface.networkPassword)
      }
    }
  }

  /**
   * Only the branch matching the interface's model can apply, and it returns at once. For example,
   * take latest 2.1 and notified 2.0 with a PROVIEW interface at 1.9. The check gives true and
   * stores 2.1 as notified. A second PROVIEW interface at 1.9 then sees latest equal to notified
   * and gets false.
   */
  private fun checkIfUpdateNeeded(wifiInterface: WifiInterface): Boolean {
    // "-" marks an unknown version and is never compared. Versions compare numerically, part by
    // part.
    val updateProview = PersistentPreferences.latestProviewFirmware != PersistentPreferences.latestNotifiedProviewFirmware &&
        wifiInterface.type?.getModel() == WifiInterfaceModel.PROVIEW && wifiInterface.currentVersion != "-" &&
        StringUtils.compareVersionStrings(wifiInterface.currentVersion!!, PersistentPreferences.latestProviewFirmware) < 0

    // This is stored only when the update is reported, so each new firmware is reported once,
    // by the first interface that needs it.
    if (updateProview) {
      PersistentPreferences.latestNotifiedProviewFirmware = PersistentPreferences.latestProviewFirmware
      return true
    }
    // The same rule applies to IT4WIFI interfaces, with their own latest and notified versions.
    val updateIt4Wifi = PersistentPreferences.latestIt4WifiFirmware != PersistentPreferences.latestNotifiedIt4WifiFirmware &&
        wifiInterface.type?.getModel() == WifiInterfaceModel.IT4WIFI && wifiInterface.currentVersion != "-" &&
        StringUtils.compareVersionStrings(wifiInterface.currentVersion!!, PersistentPreferences.latestIt4WifiFirmware) < 0
    if (updateIt4Wifi) {
      PersistentPreferences.latestNotifiedIt4WifiFirmware = PersistentPreferences.latestIt4WifiFirmware
      return true
    }
    // The same rule applies to BIDIWIFI interfaces.
    val updateBIDIWifi = PersistentPreferences.latestBIDIWifiFirmware != PersistentPreferences.latestNotifiedBIDIWifiFirmware &&
        wifiInterface.type?.getModel() == WifiInterfaceModel.BIDIWIFI && wifiInterface.currentVersion != "-" &&
        StringUtils.compareVersionStrings(wifiInterface.currentVersion!!, PersistentPreferences.latestBIDIWifiFirmware) < 0
    if (updateBIDIWifi) {
      PersistentPreferences.latestNotifiedBIDIWifiFirmware = PersistentPreferences.latestBIDIWifiFirmware
      return true
    }
    // The CU branch is last and returns its own outcome, so any other model ends here as false.
    val updateCUWifi = PersistentPreferences.latestCUWifiFirmware != PersistentPreferences.latestNotifiedCUWifiFirmware &&
        wifiInterface.type?.getModel() == WifiInterfaceModel.CU && wifiInterface.currentVersion != "-" &&
        StringUtils.compareVersionStrings(wifiInterface.currentVersion!!, PersistentPreferences.latestCUWifiFirmware) < 0
    if (updateCUWifi)
      PersistentPreferences.latestNotifiedCUWifiFirmware = PersistentPreferences.latestCUWifiFirmware
    return updateCUWifi
  }

  companion object {
    const val RESULT_KEY_INTERFACES_TO_UPDATE = "INTERFACES_TO_UPDATE"
  }
}
