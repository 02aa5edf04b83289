/*
 * Mirrors a privacy PDF download into its database row and the HTTP event bus. onAdded and
 * onProgress post Progress, and onCompleted marks the row downloaded and posts Completed. The
 * error, cancel, delete and remove paths drop the Fetch entry, delete the row when it is
 * unfinished, and post Canceled. All of these terminal paths unregister the listener.
 */
package it.evviria.networking.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import it.evviria.base_settings.BaseApplication
import it.evviria.data.tables.downloads.privacy.DownloadedPrivacyPdf
import it.evviria.networking.download.events.PrivacyDownloadEvent
import timber.log.Timber

/**
 * Tracks one privacy PDF download and keeps the DownloadedPrivacyPdf row for fileId and the event
 * bus in step with it. The shared Fetch reports every download to every listener, so each event
 * acts only on the download with this listener's requestId.
 */
class PrivacyDownloadListener(
    private val fetch: Fetch,
    private val fileId: Long,
    private val fileName: String,
    private val requestId: Int
) : FetchListener {
    override fun onAdded(download: Download) {
        if (download.id != requestId) return
        // Posting 1 instead of 0 shows the download as started before its first progress callback.
        BaseApplication.getBaseInstance().httpEventBus.post(PrivacyDownloadEvent.Progress(fileName, 1))
    }

    override fun onCancelled(download: Download) = safeDelete(download)
    override fun onCompleted(download: Download) {
        if (download.id != requestId) return
        // remove clears the Fetch entry but leaves the finished file on disk, where delete would
        // erase it.
        fetch.remove(download.id)
        // With no row for fileId, the file stays, nothing is saved and no Completed event is
        // posted; the listener is unregistered regardless.
        DownloadedPrivacyPdf.getFromId(fileId)?.apply {
            isDownloaded = true
            save()
            BaseApplication.getBaseInstance().httpEventBus.post(PrivacyDownloadEvent.Completed(fileName))
        }
        fetch.removeListener(this@PrivacyDownloadListener)
    }

    override fun onDeleted(download: Download) = safeDelete(download)

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {

    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if (download.id != requestId) return
        Timber.e("error %s downloading privacy pdf:%s", error.name, fileName)
        fetch.delete(download.id)
        // Any row is deleted here, even one already marked downloaded, whereas safeDelete keeps
        // finished rows.
        DownloadedPrivacyPdf.getFromId(fileId)?.delete()
        BaseApplication.getBaseInstance().httpEventBus.post(PrivacyDownloadEvent.Canceled(fileName))
        fetch.removeListener(this@PrivacyDownloadListener)
    }

    override fun onPaused(download: Download) {
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (download.id != requestId) return
        var progress = download.progress
        Timber.i("download downloaded:" + download.downloaded + " download progress:" + progress)
        // Zero becomes 1 so the event never reads as not started: 0 posts 1, 64 posts 64, and
        // every other value passes unchanged.
        if (progress == 0) {
            progress = 1
        }
        BaseApplication.getBaseInstance().httpEventBus.post(PrivacyDownloadEvent.Progress(fileName, progress))
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
    }

    override fun onRemoved(download: Download) = safeDelete(download)
    override fun onResumed(download: Download) {
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
    }

    override fun onWaitingNetwork(download: Download) {
    }

    private fun safeDelete(download: Download) {
        if (download.id != requestId) return
        fetch.removeListener(this@PrivacyDownloadListener)
        fetch.delete(download.id)
        val downloadedPrivacyPdf = DownloadedPrivacyPdf.getFromId(fileId)
        // Only an unfinished row is deleted and reported. A row set to downloaded by onCompleted
        // survives the onRemoved raised by its fetch.remove while this listener is still
        // registered.
        if (downloadedPrivacyPdf != null && !downloadedPrivacyPdf.isDownloaded) {
            downloadedPrivacyPdf.delete()
            BaseApplication.getBaseInstance().httpEventBus.post(PrivacyDownloadEvent.Canceled(fileName))
        }
    }
}
