/*
 * Downloads configuration backups that changed on the server since the last sync, then uploads
 * local backups that have no server id yet. The upload runs only if the download pass ends without
 * a Failure. The download asks which installations have updated backups, lists the backups of each
 * installation known locally, and fills each Backup row with device details from local records. It
 * then fetches the backup content, which is written to a file keyed by its creation time and saved
 * on the row. The upload reads that same file back by the row's timestamp. The cached last-update
 * date is advanced only after a download pass that did not fail.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.base_settings.BaseApplication
import it.evviria.data.api.configurations.ServiceName
import it.evviria.data.backup.BackupFileUtils
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.networking.requests.configurations.GetConfigurationBackupListRequest
import it.evviria.networking.requests.configurations.GetConfigurationBackupRequest
import it.evviria.networking.requests.configurations.GetInstallationsWithUpdatedBackupsRequest
import it.evviria.networking.requests.configurations.PostConfigurationBackupRequest
import it.evviria.networking.responses.configurations.GetConfigurationBackupListResponse
import it.evviria.networking.responses.configurations.GetConfigurationBackupResponse
import it.evviria.networking.responses.configurations.GetInstallationsWithUpdatedBackupsResponse
import it.evviria.networking.responses.configurations.PostConfigurationBackupResponse
import it.evviria.networking.sync.NetworkWorker

import java.net.HttpURLConnection
import java.util.Date

import timber.log.Timber

class BackupDataWork(context: Context, workerParams: WorkerParameters) : NetworkWorker(context, workerParams) {

  override fun doWorkImplementation(): Result {
    var result = getBackups()
    if (result is Result.Failure) {
      return result
    }
    result = postBackups()
    if (result is Result.Failure) {
      return result
    }
    return Result.success()
  }

  private fun getBackups(): Result {
    // With no cached date, the epoch asks the server for every installation with backups.
    val lastUpdate = WorksCacheManager.lastServiceUpdate(ServiceName.INSTALLATION_BACKUPS) ?: Date(0)
    val request = GetInstallationsWithUpdatedBackupsRequest(lastUpdate)
    val response = executeNetworkCall(request, gson, GetInstallationsWithUpdatedBackupsResponse::class.java) as GetInstallationsWithUpdatedBackupsResponse

    if (response.hasError()) {
      // A 404 counts as nothing to fetch and returns success early, so the last-update date is
      // left unchanged.
      return if (response.responseCode == HttpURLConnection.HTTP_NOT_FOUND) Result.success() else buildResult(response)
    }

    var result: Result = Result.success()

    // Server ids with no local InstallationLocation are dropped by mapNotNull. The label lets the
    // inner loop leave both loops at once.
    locations@ for (location in response.data.mapNotNull { InstallationLocation.getByServerId(it) }) {
      val configurationsRequest = GetConfigurationBackupListRequest(location.serverId!!)
      val configurationsResponse = executeNetworkCall(configurationsRequest, gson, GetConfigurationBackupListResponse::class.java) as GetConfigurationBackupListResponse

      // The result of the latest call is kept and returned. A list error stops all remaining
      // locations.
      result = buildResult(configurationsResponse)
      Timber.i("get backups for installation %d work $result", location.serverId)

      if (configurationsResponse.hasError()) {
        break
      }

      for (backup in configurationsResponse.data) {
        // An existing row with the same server id is reused, so repeated syncs update it instead
        // of adding a duplicate.
        val localBackup = Backup.getByServerId(backup.id) ?: Backup().apply { serverId = backup.id }
        // Null and 0 both mean no control unit. An unknown control unit leaves these fields null.
        if (backup.idControlUnit != null && backup.idControlUnit != 0L) {
          val controlUnitId = ControlUnit.getByServerId(backup.idControlUnit!!)
          localBackup.installationLocation = controlUnitId?.localInstallationLocation
          localBackup.controlUnitProduct = controlUnitId?.controlUnitProduct
          localBackup.controlUnitSerialNo = controlUnitId?.serialNo
        }
        if (backup.idRadioReceiver != null && backup.idRadioReceiver != 0L) {
          val radioReferenceId = RadioReceiver.getByServerId(backup.idRadioReceiver)
          localBackup.radioReceiverModel = radioReferenceId?.device
          localBackup.radioReceiverHwVersion = radioReferenceId?.hwVersion
          localBackup.radioReceiverFwVersion = radioReferenceId?.fwVersion
          localBackup.radioReceiverSerialNo = radioReferenceId?.serial
        }
        // A failed file download stops the remaining backups and locations.
        result = getBackupFile(backup.idControlUnit ?: 0L, backup.idRadioReceiver ?: 0L, localBackup)
        if (result is Result.Failure) {
          break@locations
        }
      }
    }
    if (result !is Result.Failure) {
      WorksCacheManager.updateLastUpdateDate(ServiceName.INSTALLATION_BACKUPS)
    }
    return result
  }

  /**
   * An id of 0 means the backup has no device of that kind. On an error response nothing is saved,
   * so a newly created localBackup is never stored.
   */
  private fun getBackupFile(controlUnitId: Long, radioReceiverId: Long, localBackup: Backup): Result {
    val request = GetConfigurationBackupRequest(radioReceiverId, controlUnitId)
    val response = executeNetworkCall(request, gson, GetConfigurationBackupResponse::class.java) as GetConfigurationBackupResponse
    val result = buildResult(response)

    if (!response.hasError()) {
      val backup = response.configuration.details
      // The creation time names the file and also becomes the row's timestamp. Through this
      // timestamp, postBackups and deleteFile find the same file later.
      BackupFileUtils.saveToFile(BaseApplication.getBaseInstance(), backup,
          response.configuration.creationTime.time)
      val backupContent = BackupFileUtils.getBackupFromString(backup)
      // These radio fields replace the values copied from the local RadioReceiver, even with null
      // when the content has no radio backup.
      localBackup.radioReceiverModel = backupContent.radioBackup?.device
      localBackup.radioReceiverHwVersion = backupContent.radioBackup?.hwVersion
      localBackup.radioReceiverFwVersion = backupContent.radioBackup?.fwVersion
      localBackup.radioReceiverSerialNo = backupContent.radioBackup?.serial
      localBackup.timestamp = response.configuration.creationTime.time
      localBackup.notes = response.configuration.description
      localBackup.save()
    }
    Timber.i("get backup for controlUnit %d radio %d work $result", controlUnitId, radioReceiverId)
    return result
  }

  private fun postBackups(): Result {
    var result: Result = Result.success()

    val backups = Backup.getBackupsWithoutServerId()
    backups.forEach { backup ->
      val controlUnitId = ControlUnit.getBySerialNo(backup.controlUnitSerialNo)?.serverId
      val radioReceiverId = RadioReceiver.getBySerial(backup.radioReceiverSerialNo)?.serverId
      if (controlUnitId == null && radioReceiverId == null) {
        Timber.i("skipped insert backup %d for not having valid devices server ids", backup.localId)
      } else {
        val request = PostConfigurationBackupRequest(
            backup.notes,
            controlUnitId ?: 0L,
            radioReceiverId ?: 0L,
            0,
            Date(backup.timestamp),
            BackupFileUtils.getBackupJson(BaseApplication.getBaseInstance(), backup.timestamp))

        val response = executeNetworkCall(request, gson, PostConfigurationBackupResponse::class.java) as PostConfigurationBackupResponse
        // The result is overwritten for each backup, so the returned value reflects only the last
        // backup that was posted.
        result = buildResult(response)
        if (!response.hasError()) {
          backup.serverId = response.idReturned
          backup.save()
        } else if (response.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
          Timber.d("deleted backup locally because of missing device/plant association on server")
          BackupFileUtils.deleteFile(BaseApplication.getBaseInstance(), backup.timestamp)
          backup.delete()
          result = Result.success()
        }
        Timber.i("insert backup %d success $result", backup.localId)
      }
    }
    Timber.i("insert backup work $result")
    return result
  }
}
