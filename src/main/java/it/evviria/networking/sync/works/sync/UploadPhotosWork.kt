/*
 * Uploads photos waiting on disk for control units and installation locations that already have a
 * server id, then reports which records need a smaller image. For each record it builds the file
 * path from the table name and local id; when a file exists it deletes the current photo row,
 * uploads the file and, on success, deletes the file and assigns a new photo object built from the
 * returned file id and the server id. A 406 response drops the file and collects the server id;
 * any other error fails the worker at once. Collected ids are returned in the output data with
 * error code 406; otherwise the worker waits for DownloadManager to finish and succeeds.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.workDataOf

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitPhoto
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.installations.InstallationLocationPhoto
import it.evviria.networking.Urls
import it.evviria.networking.download.DownloadManager
import it.evviria.networking.requests.fileManagement.UploadImageRequest
import it.evviria.networking.responses.fileManagement.UploadImageResponse
import it.evviria.networking.sync.NetworkWorker

import java.io.File

import timber.log.Timber

class UploadPhotosWork(
    val context: Context,
    workerParameters: WorkerParameters
): NetworkWorker(context, workerParameters) {

    /**
     * Keys of the output Data built at the end of doWorkImplementation.
     */
    companion object {
        val KEY_ERROR_CODE = "ERROR_CODE"
        val KEY_CONTROL_UNIT_IDS = "CONTROL_UNIT"
        val KEY_INSTALLATION_IDS = "INSTALLATION"
    }

    override fun doWorkImplementation(): Result {
        val needsResizingCu = mutableListOf<Long>()
        val needsResizingInst = mutableListOf<Long>()

        ControlUnit.allWithServerId().forEach {
            val serverId = it.serverId ?: return@forEach
            val filePath = LocalFileUtils.getToUploadImageFilePath(Urls.FileTypeDocument.FILE_DOCUMENT_CU_PHOTO.table, it.localId)
            val file = File(filePath)
            // Records with no pending file on disk are skipped.
            if(file.exists() == false) return@forEach

            // Remove the current photo row before uploading the new file
            it.controlUnitPhoto?.load()
            // The old photo row is deleted before the upload, so a failed upload leaves the record
            // without a photo row.
            it.controlUnitPhoto?.delete()
            // Attempt uploading the file
            val uploadFile = uploadFile(file, serverId, Urls.FileTypeDocument.FILE_DOCUMENT_CU_PHOTO.table)
            if(uploadFile.hasError().not()){
                val newFileId = uploadFile.idReturned
                file.delete()
                it.controlUnitPhoto = ControlUnitPhoto(newFileId, serverId)
            }else if(uploadFile.responseCode == 406){
                // The file is deleted rather than kept, and only the server id is reported for
                // resizing.
                Timber.i("Error code 406: Resizing image")
                file.delete()
                needsResizingCu.add(serverId)
            }else{
                // Any other error stops the worker; records already handled keep their new state
                // and the rest are left for a later run.
                return Result.failure()
            }
        }

        InstallationLocation.getInstallationLocationsWithServerId().forEach {
            val serverId = it.serverId ?: return@forEach
            val filePath = LocalFileUtils.getToUploadImageFilePath(Urls.FileTypeDocument.FILE_DOCUMENT_INSTALLATION_PHOTO.table, it.localId)
            val file = File(filePath)
            if(file.exists() == false) return@forEach

            // Remove the current photo row before uploading the new file
            it.installationLocationPhoto?.load()
            it.installationLocationPhoto?.delete()
            // Attempt uploading the file
            val uploadFile = uploadFile(file, serverId, Urls.FileTypeDocument.FILE_DOCUMENT_INSTALLATION_PHOTO.table)
            if(uploadFile.hasError().not()){
                val newFileId = uploadFile.idReturned
                file.delete()
                it.installationLocationPhoto = InstallationLocationPhoto(newFileId, serverId)
            }else if(uploadFile.responseCode == 406){
                Timber.i("Error code 406: Resizing image")
                file.delete()
                needsResizingInst.add(serverId)
            }else{
                return Result.failure()
            }
        }


        // Success case: return error code 406 with the ids
        // of the records whose image needs resizing
        return if(needsResizingCu.isNotEmpty() || needsResizingInst.isNotEmpty()){
            // Example: control units with server ids 7 and 9 rejected with 406 give
            // KEY_CONTROL_UNIT_IDS = [7, 9] and an empty installation array, and the work still
            // counts as successful.
            Result.success(
                workDataOf(
                    KEY_ERROR_CODE to 406,
                    KEY_CONTROL_UNIT_IDS to needsResizingCu.toLongArray(),
                    KEY_INSTALLATION_IDS to needsResizingInst.toLongArray()
                )
            )
        }else{
            // No errors or resizing needs, success!
            DownloadManager.awaitAllFinished() // wait for all downloads to finish
            Result.success()
        }
    }

    private fun uploadFile(file: File, idRecord: Long, table: String): UploadImageResponse {
        val uploadFileRequest = UploadImageRequest(file, idRecord, table)
        // Uses the application's gson instance to parse the upload response.
        return executeNetworkCall(uploadFileRequest, BaseApplication.getBaseInstance().gson, UploadImageResponse::class.java) as UploadImageResponse
    }
}
