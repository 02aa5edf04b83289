/*
 * Sends the app's pending deletions to the server and then removes the matching local records,
 * running inside a NetworkWorker. doWorkImplementation goes through six kinds of records in a
 * fixed order: backups, installation locations, wifi interfaces, control unit photos, remotes and
 * installation location photos. Each helper sends one delete request through executeNetworkCall
 * and removes the local row only when the server accepts it or answers 404. For backups,
 * locations, interfaces and remotes, the first failed Result ends the whole run, so every later
 * record stays stored. Results from the photo helpers are ignored, and a photo the server refuses
 * simply stays in its table.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.data.backup.BackupFileUtils
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.control_units.ControlUnitPhoto
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.installations.InstallationLocationPhoto
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.networking.Urls
import it.evviria.networking.requests.configurations.DeleteConfigurationBackupRequest
import it.evviria.networking.requests.fileManagement.DeleteImageRequest
import it.evviria.networking.requests.installations.DeleteInstallationsManageRequest
import it.evviria.networking.requests.remote.DeleteRadioReceiverRemoteRequest
import it.evviria.networking.requests.wifiInterfaces.DeleteWifiInterfacesManageRequest
import it.evviria.networking.responses.configurations.DeleteConfigurationBackupManageResponse
import it.evviria.networking.responses.fileManagement.DeleteImageResponse
import it.evviria.networking.responses.installations.DeleteInstallationsManageResponse
import it.evviria.networking.responses.remotes.DeleteRadioReceiverRemoteResponse
import it.evviria.networking.responses.wifiInterfaces.DeleteWifiInterfacesManageResponse
import it.evviria.networking.sync.NetworkWorker

import java.io.File
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_OK

import timber.log.Timber

class DeleteDataWork(context: Context, workerParameters: WorkerParameters) : NetworkWorker(context, workerParameters) {
    override fun doWorkImplementation(): Result {
        val backupsToDelete = Backup.getAllToDelete()
        for (backup in backupsToDelete) {
            val backupResult = deleteBackup(backup)
            Timber.i("delete backup %s", backupResult)
            // Only Result.Failure stops the loop. A retry Result from buildResult does not match,
            // so the loop moves on to the next backup.
            if (backupResult is Result.Failure) return backupResult
        }

        val installationLocations = InstallationLocation.getInstallationLocationsToDelete()
        for (location in installationLocations) {
            val installationResult = deletePlants(location)
            Timber.i("delete installations %s", installationResult)
            if (installationResult is Result.Failure) return installationResult
        }

        val interfacesToDelete = WifiInterface.getAllToDelete()
        for (anInterface in interfacesToDelete) {
            val interfaceResult = deleteInterface(anInterface)
            Timber.i("delete interface %s", interfaceResult)
            if (interfaceResult is Result.Failure) return interfaceResult
        }

        val unitPhotos = ControlUnitPhoto.getAllDeleted()
        for (deletedPhoto in unitPhotos) {
            // The Result is thrown away, so a refused photo delete neither stops the run nor
            // changes the value the worker returns.
            deleteControlUnitPhoto(deletedPhoto)
        }

        val remotesToDelete = Remote.getAllToDelete()
        for (remoteToDelete in remotesToDelete) {
            val remoteResult = deleteRemote(remoteToDelete)
            Timber.i("delete remote %s", remoteResult)
            if (remoteResult is Result.Failure) return remoteResult
        }

        val deletedPlantPhotos = InstallationLocationPhoto.getAllDeleted()
        for (deletedPlantPhoto in deletedPlantPhotos) {
            deleteInstallationLocationPhoto(deletedPlantPhoto)
        }

        return Result.success()
    }

    /**
     * A location with a null serverId never reached the server, so only its local row is deleted.
     * Otherwise the row is deleted after success or a 404.
     */
    private fun deletePlants(installationPlant: InstallationLocation): Result {
        if (installationPlant.serverId != null) {
            val request = DeleteInstallationsManageRequest(installationPlant.serverId)
            val response = executeNetworkCall(request, gson, DeleteInstallationsManageResponse::class.java)
            // A 404 means the server no longer has it, so the local copy can go as well
            if (response.hasError() && response.responseCode != 404)
                return buildResult(response)
            installationPlant.delete()
            return Result.success()
        }
        installationPlant.delete()
        return Result.success()
    }

    /**
     * Unlike the other helpers, this one has no branch for a missing serverId, so a request is
     * always sent.
     */
    private fun deleteBackup(backup: Backup): Result {
        val serverId = backup.serverId
        val request = DeleteConfigurationBackupRequest(serverId)
        val deleteConfigurationBackupManageResponse = executeNetworkCall(request, gson, DeleteConfigurationBackupManageResponse::class.java)
        if (deleteConfigurationBackupManageResponse.hasError() && deleteConfigurationBackupManageResponse.responseCode != 404)
            return buildResult(deleteConfigurationBackupManageResponse)
        // The backup file is found by the record's timestamp and removed before the row, on
        // success or on a 404.
        BackupFileUtils.deleteFile(BaseApplication.getBaseInstance(), backup.timestamp)
        backup.delete()
        return Result.success()
    }

    /**
     * Follows the same rule as deletePlants: a null serverId means a local delete only, and
     * otherwise an error other than 404 keeps the row and returns buildResult.
     */
    private fun deleteInterface(wifiInterface: WifiInterface): Result {
        if (wifiInterface.serverId != null) {
            val request = DeleteWifiInterfacesManageRequest(wifiInterface.serverId)
            val deleteWifiInterfacesManageResponse = executeNetworkCall(request, gson, DeleteWifiInterfacesManageResponse::class.java)
            if (deleteWifiInterfacesManageResponse.hasError() && deleteWifiInterfacesManageResponse.responseCode != 404)
                return buildResult(deleteWifiInterfacesManageResponse)
            wifiInterface.delete()
            return Result.success()
        }
        wifiInterface.delete()
        return Result.success()
    }

    private fun deleteRemote(remote: Remote): Result {
        val remoteServerId = remote.serverId
        // Here 0L, not null, marks a remote that was never synced. Such a remote skips the request
        // and is only cleared locally.
        if (remoteServerId != 0L) {
            // The receiver is looked up by local id. If it is gone, its server id is passed as
            // null to the request.
            val receiver = RadioReceiver.getByLocalId(remote.receiverId)
            val request = DeleteRadioReceiverRemoteRequest(receiver?.serverId, remoteServerId)
            val response = executeNetworkCall(request, gson, DeleteRadioReceiverRemoteResponse::class.java)
            if (response.hasError() && response.responseCode != 404)
                return buildResult(response)
            // The remote's functions are deleted one by one before the remote itself, in both
            // branches.
            val remoteFunctions = remote.remoteFunctions
            for (remoteFunction in remoteFunctions) remoteFunction.delete()
            remote.delete()
            return Result.success()
        }
        val remoteFunctions = remote.remoteFunctions
        for (remoteFunction in remoteFunctions) remoteFunction.delete()
        remote.delete()
        return Result.success()
    }

    private fun deleteControlUnitPhoto(photo: ControlUnitPhoto): Result {
        val request = DeleteImageRequest(Urls.FileTypeDocument.FILE_DOCUMENT_CU_PHOTO.table, photo.photoId)
        val gson = BaseApplication.getBaseInstance().gson
        val deleteImageResponse = executeNetworkCall(request, gson, DeleteImageResponse::class.java )
        // Only exactly 200 or 404 counts as done. Any other code, including other 2xx codes, keeps
        // the photo and goes to buildResult. For example, 204 lands there.
        if (listOf(HTTP_OK, HTTP_NOT_FOUND).contains(deleteImageResponse.responseCode)) {
            // The cached image path is built from the control unit's server id, not from photoId,
            // and the file is removed only if it exists.
            val controlUnitProfileImgPath = LocalFileUtils.getDownloadedImageFilePath(Urls.FileTypeDocument.FILE_DOCUMENT_CU_PHOTO.table, photo.controlUnitServerId)
            val file = File(controlUnitProfileImgPath)
            if (file.exists())
                file.delete()
            photo.delete()
            return Result.success()
        }
        return buildResult(deleteImageResponse)
    }

    private fun deleteInstallationLocationPhoto(photo: InstallationLocationPhoto): Result {
        val request = DeleteImageRequest(Urls.FileTypeDocument.FILE_DOCUMENT_INSTALLATION_PHOTO.table, photo.photoId)
        val gson = BaseApplication.getBaseInstance().gson
        val deleteImageResponse = executeNetworkCall(request, gson, DeleteImageResponse::class.java )
        // The same rule applies as for control unit photos: exactly 200 or 404 clears the cached
        // image and the row, and any other code returns buildResult with the row kept.
        if (listOf(HTTP_OK, HTTP_NOT_FOUND).contains(deleteImageResponse.responseCode)) {
            // The cached file is keyed by the installation location's server id, so this removes
            // that location's downloaded image.
            val plantProfileImgPath = LocalFileUtils.getDownloadedImageFilePath(Urls.FileTypeDocument.FILE_DOCUMENT_INSTALLATION_PHOTO.table, photo.installationLocationServerId)
            val file = File(plantProfileImgPath)
            if (file.exists())
                file.delete()
            photo.delete()
            return Result.success()
        }
        return buildResult(deleteImageResponse)
    }
}
