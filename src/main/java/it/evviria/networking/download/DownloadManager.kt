/*
 * Queues file downloads on one shared Fetch instance and records each download in a local table
 * once Fetch accepts it. Each add method builds a server URL and a local path, makes a request
 * through getSafeRequest, and registers a listener for that request. It then enqueues the request.
 * Listeners pile up on the same Fetch with every call and are removed only by the listeners
 * themselves or by awaitAllFinished. Image requests share one group id so removeImageDownload can
 * clear their finished entries together.
 */
package it.evviria.networking.download

import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.data.api.firmware.Firmware
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware
import it.evviria.data.tables.downloads.handbook.DownloadedHandbookPdf
import it.evviria.data.tables.downloads.manuals.DownloadedManual
import it.evviria.data.tables.downloads.privacy.DownloadedPrivacyPdf
import it.evviria.data.utils.ImageToDownload
import it.evviria.data.view_utils.customs.consultation.ConsultationItem
import it.evviria.networking.Urls

import timber.log.Timber

/** APIs to save things offline. */
object DownloadManager {

    /**
     * Group id given to every image request, both single and batched, so removeImageDownload can
     * target them as one group.
     */
    private const val GROUP_IMAGE_ESTIMATES = 100

    /**
     * Set to true right before each enqueue call and set back to false inside that call's success
     * callback.
     */
    private var enqueuing = false

    /**
     * Built on first use from the base application context, so the application instance must exist
     * before any method here runs. All methods share this instance, which allows at most 10
     * concurrent downloads, checks hashes and does not preallocate files.
     */
    private val fetch by lazy {
        val configuration = FetchConfiguration.Builder(BaseApplication.getBaseInstance())
            .setDownloadConcurrentLimit(10)
            .setInternetAccessUrlCheck("https://www.google.com")
            .preAllocateFileOnCreation(false)
            .enableLogging(false)
            .enableHashCheck(true)
            .build()
        Fetch.getInstance(configuration)
    }

    /**
     * Save the [Download] and put the listeners to manage the file download end.
     *
     * @param fileId server file id to download
     * @return fetch download id.
     */
    fun addPrivacyPdfDownload(fileId: Long, fileName: String): Int {
        Timber.i("Added download for: %s", fileName)
        val url = Urls.getDownloadFileUrl("pdf", "pri", fileId)
        val file = LocalFileUtils.getPrivacyPdfFilePath(fileName)
        // The request id can be read as soon as the Request is built, which lets the listener and
        // the return value use it before the asynchronous enqueue finishes.
        val request = getSafeRequest(url, file)

        // Registered before enqueue so that events fired for this id right after queuing already
        // have a listener.
        fetch.addListener(PrivacyDownloadListener(fetch, fileId, fileName, request.id))
        enqueuing = true
        // The table row is written only in the success callback, so a request Fetch refuses to
        // queue leaves no record; the error callback only logs.
        fetch.enqueue(request, { updatedRequest ->
            enqueuing = false
            Timber.i("enqueued: %d", updatedRequest.id)

            // Save new downloaded info
            DownloadedPrivacyPdf(fileId, fileName).save()
        }, { error ->
            Timber.e(error.throwable, "Error enqueuing: $url")
        })
        // Returned immediately, before the enqueue outcome is known; callers can later pass it to
        // stopDownload.
        return request.id
    }

    /** @see addPrivacyPdfDownload */
    fun addHandbookPdfDownload(fileId: Long, fileName: String, updatedTime: Long, language: String): Int {
        Timber.i("Added download for: %s", fileName)
        val url = Urls.getDownloadFileUrl("pdf", "han", fileId)
        val file = LocalFileUtils.getHandbookPdfFilePath(fileName)
        // Same flow as the privacy PDF, but the saved row also keeps updatedTime and language.
        val request = getSafeRequest(url, file)

        fetch.addListener(HandbookDownloadListener(fetch, fileId, fileName, request.id))
        enqueuing = true
        fetch.enqueue(request, { updatedRequest ->
            enqueuing = false
            Timber.i("enqueued: %d", updatedRequest.id)

            // Save new downloaded info
            DownloadedHandbookPdf(fileId, fileName, updatedTime, language).save()
        }, { error ->
            Timber.e(error.throwable, "Error enqueuing: $url")
        })
        return request.id
    }

    /**
     * Save the [Download] and put the [ManualDownloadListener] to manage the file download end.
     *
     * @param item [ConsultationItem] item representing the file
     * @param productName name saved with the downloaded manual
     * @return fetch download id.
     */
    fun addManualDownload(item: ConsultationItem, productName: String): Int {
        Timber.i("Added download for: %s", productName)

        val url = item.link
        // The manual's link serves as the download URL, as the source of the local path, and as
        // the first field of the saved row.
        val file = LocalFileUtils.getManualPdfFilePath(item.link)
        val request = getSafeRequest(url, file)

        fetch.addListener(ManualDownloadListener(fetch, item, request.id))
        enqueuing = true
        // The row is saved with isDownloaded false, marking the manual as queued but not yet
        // complete.
        fetch.enqueue(request, { updatedRequest ->
            enqueuing = false
            Timber.i("enqueued: %d", updatedRequest.id)

            // Save new downloaded info
            DownloadedManual(item.link, productName, item.name, item.category, item.hardware, item.size)
                .apply { isDownloaded = false }
                .save()
        }, { error ->
            Timber.e(error.throwable, "Error enqueuing: ${item.link}")
        })
        return request.id
    }

    /**
     * Save the [Download] and put the [FirmwareDownloadListener] to manage the file download end.
     *
     * @param item [Firmware] item representing the file
     * @param urlType firmware document type
     * @param firmwareType firmware type
     * @return fetch download id.
     */
    fun addFirmwareDownload(
        item: Firmware,
        urlType: Urls.FileTypeDocument,
        firmwareType: DownloadedFirmware.FirmwareType
    ): Int {
        // Narrowed to Int only for the log line; the URL and the saved row use the Long id.
        val fileId = item.id.toInt()
        Timber.i("Added firmware download for: %s, id:%d", item.fileName, fileId)

        // Firmware without a code is stored under the name of its firmware type. The same
        // subfolder is saved in the row so the file can be located later.
        val subfolder = item.code ?: firmwareType.name
        val localFile = LocalFileUtils.getFirmwareFile(subfolder, item.fileName).absolutePath
        val url = Urls.getDownloadFileUrl(Urls.FileType.FILE_TYPE_FIRMWARE.table, urlType.table, item.id)
        // The session token is read when this method runs and sent as a header. Firmware and image
        // requests carry it; the PDF and manual requests do not.
        val request = getSafeRequest(url, localFile)
            .apply { addHeader("NiceAuthorization", PersistentPreferences.sessionToken) }

        fetch.addListener(FirmwareDownloadListener(fetch, item, request.id))
        enqueuing = true
        // The row starts with isDownloaded false. FirmwareDownloadListener sets it to true on
        // completion, and its error and cancel paths delete it.
        fetch.enqueue(request, { updatedRequest ->
            enqueuing = false
            Timber.i("enqueued: %d", updatedRequest.id)

            // Save new downloaded info
            DownloadedFirmware(item.id).apply {
                fileName = item.fileName
                code = item.code
                version = item.version
                fwVersion = item.fwVersion
                hwVersion = item.hwVersion
                hwCompatibility = item.hwCompatibility
                isDownloaded = false
                type = firmwareType
                this.subfolder = subfolder
                isTest = item.isTest
                isModular = item.modular
            }.save()
        }, { error ->
            Timber.e(error.throwable, "Error enqueuing: ${item.fileName}")
        })
        return request.id
    }

    /**
     * Cancels the transfer, then removes the download and its file from Fetch; a
     * FirmwareDownloadListener watching this id treats the resulting events as a cancellation and
     * deletes its row.
     */
    fun stopDownload(requestId: Int) {
        fetch.cancel(requestId)
        fetch.delete(requestId)
    }

    /**
     * Downloads from the server the image of the given type.
     *
     * @param type server image type
     * @param serverIdItem server image id
     */
    fun addImageDownload(type: Urls.FileTypeDocument, serverIdItem: Long) {
        val url = Urls.getDownloadFileUrl(Urls.FileType.FILE_TYPE_IMAGE.table, type.table, serverIdItem)
        val localFile = LocalFileUtils.getDownloadedImageFilePath(type.table, serverIdItem)
        val request = getSafeRequest(url, localFile)
            .apply {
                groupId = GROUP_IMAGE_ESTIMATES
                addHeader("NiceAuthorization", PersistentPreferences.sessionToken)
            }

        fetch.addListener(ImageDownloadListener(fetch, serverIdItem))
        enqueuing = true
        // Nothing is written to a table for images; success only produces a log line.
        fetch.enqueue(request, { updatedRequest ->
            enqueuing = false
            Timber.i("enqueued image:%s", updatedRequest.url)
        }, { error ->
            Timber.e(error.throwable, "Error enqueuing: $serverIdItem type $type")
        })
    }

    /**
     * Builds one request per element, with the same group and header as addImageDownload, and
     * queues them all with a single batch call.
     */
    fun addImageListDownload(elements: List<ImageToDownload>) {
        Timber.i("Added image list download")

        // Create requests for the list
        val requests = mutableListOf<Request>()
        elements.forEach {
            val url = Urls.getDownloadFileUrl(Urls.FileType.FILE_TYPE_IMAGE.table, it.type, it.serverId)
            val localFile = LocalFileUtils.getDownloadedImageFilePath(it.type, it.serverId)
            val rq = getSafeRequest(url, localFile)
                .apply {
                    groupId = GROUP_IMAGE_ESTIMATES
                    addHeader("NiceAuthorization", PersistentPreferences.sessionToken)
                }
            requests.add(rq)
        }

        fetch.addListener(ImageDownloadListener(fetch, 1))
        Timber.i("put on enqueue...")
        enqueuing = true
        // The batch callback receives one request/error pair per element, and both are logged for
        // every entry.
        fetch.enqueue(requests) { result ->
            enqueuing = false
            result.forEach { (rq, error) ->
                Timber.i("enqueued: %s", rq.url)
                Timber.e(error.throwable)
            }
        }
    }

    /**
     * Blocks the calling thread until Fetch has no pending downloads, then removes all downloads
     * and detaches every listener, so later add calls start with no listeners.
     */
    fun awaitAllFinished() {
        fetch.awaitFinish()
        fetch.removeAll()
        fetch.listenerSet.forEach {
            fetch.removeListener(it)
        }
    }

    /** Request that replaces an existing download and is never retried. */
    private fun getSafeRequest(url: String, filePath: String): Request {
        // REPLACE_EXISTING makes a new enqueue with the same id replace the earlier download. Zero
        // retry attempts means a failure is reported at once instead of being retried.
        return Request(url, filePath).apply {
            enqueueAction = EnqueueAction.REPLACE_EXISTING
            autoRetryMaxAttempts = 0
        }
    }

    /**
     * Removes the completed, cancelled, removed or failed image downloads
     */
    fun removeImageDownload() {
        // Only image-group entries in these four end states are removed; queued or running image
        // downloads are left alone.
        fetch.removeAllInGroupWithStatus(
            GROUP_IMAGE_ESTIMATES,
            listOf(
                Status.COMPLETED,
                Status.CANCELLED,
                Status.REMOVED,
                Status.FAILED
            )
        )
    }

}
