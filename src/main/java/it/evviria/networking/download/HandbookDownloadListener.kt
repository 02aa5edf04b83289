/*
 * Mirrors a handbook PDF download into its database row and the HTTP event bus. onAdded and
 * onProgress post Progress, and onCompleted marks the row downloaded and posts Completed. The
 * error, cancel, delete and remove paths drop the Fetch entry, delete the row when it is
 * unfinished, and post Canceled. Each of these terminal paths unregisters the listener, so no
 * later callback reaches it.
 */
package it.evviria.networking.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import it.evviria.base_settings.BaseApplication
import it.evviria.data.tables.downloads.handbook.DownloadedHandbookPdf
import it.evviria.networking.download.events.HandbookDownloadEvent
import timber.log.Timber

/**
 * Tracks one handbook PDF download and keeps the DownloadedHandbookPdf row for fileId and the
 * Progress, Completed and Canceled events in step with it. The shared Fetch reports every download
 * to every listener, so each event acts only on the download with this listener's requestId.
 */
class HandbookDownloadListener(
    private val fetch: Fetch,
    private val fileId: Long,
    private val fileName: String,
    private val requestId: Int
) : FetchListener {
    override fun onAdded(download: Download) {
        if (download.id != requestId) return
        // Posting 1 rather than 0 marks the download as started before any bytes arrive.
        BaseApplication.getBaseInstance().httpEventBus.post(HandbookDownloadEvent.Progress(fileName, 1))
    }

    override fun onCancelled(download: Download) = safeDelete(download)
    override fun onCompleted(download: Download) {
        if (download.id != requestId) return
        // remove drops the entry from Fetch's list but, unlike delete, keeps the finished file on
        // disk.
        fetch.remove(download.id)
        // If no row exists for fileId, nothing is saved and no Completed event is posted, though
        // the listener is still unregistered below.
        DownloadedHandbookPdf.getFromId(fileId)?.apply {
            isDownloaded = true
            save()
            BaseApplication.getBaseInstance().httpEventBus.post(HandbookDownloadEvent.Completed(fileName))
        }
        fetch.removeListener(this@HandbookDownloadListener)
    }

    override fun onDeleted(download: Download) = safeDelete(download)

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {

    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if (download.id != requestId) return
        Timber.e("error %s downloading privacy pdf:%s", error.name, fileName)
        fetch.delete(download.id)
        // Unlike safeDelete, this deletes the row whether or not it was already marked downloaded.
        DownloadedHandbookPdf.getFromId(fileId)?.delete()
        BaseApplication.getBaseInstance().httpEventBus.post(HandbookDownloadEvent.Canceled(fileName))
        fetch.removeListener(this@HandbookDownloadListener)
    }

    override fun onPaused(download: Download) {
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (download.id != requestId) return
        var progress = download.progress
        Timber.i("download downloaded:" + download.downloaded + " download progress:" + progress)
        // Zero is raised to 1 so the UI keeps showing an active download; any other value, such as
        // 37, is posted as is.
        if (progress == 0) {
            progress = 1
        }
        BaseApplication.getBaseInstance().httpEventBus.post(HandbookDownloadEvent.Progress(fileName, progress))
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
        fetch.removeListener(this@HandbookDownloadListener)
        fetch.delete(download.id)
        val downloadedHandbookPdf = DownloadedHandbookPdf.getFromId(fileId)
        // The isDownloaded check keeps a finished row when the fetch.remove in onCompleted raises
        // onRemoved while this listener is still attached; only an unfinished row is deleted and
        // reported as Canceled.
        if (downloadedHandbookPdf != null && !downloadedHandbookPdf.isDownloaded) {
            downloadedHandbookPdf.delete()
            BaseApplication.getBaseInstance().httpEventBus.post(HandbookDownloadEvent.Canceled(fileName))
        }
    }
}
