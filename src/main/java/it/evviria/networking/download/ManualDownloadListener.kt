/*
 * Relays a manual download to DownloadedManual and the HTTP event bus. onAdded posts Progress 1,
 * and onProgress posts a percentage computed from item.sizeByte rather than Fetch's own progress.
 * onCompleted marks the row downloaded and posts Completed. The error, cancel, delete and remove
 * paths delete the Fetch entry, drop an unfinished row and post Canceled, and each of these
 * terminal paths unregisters the listener.
 */
package it.evviria.networking.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import it.evviria.base_settings.BaseApplication
import it.evviria.data.tables.downloads.manuals.DownloadedManual
import it.evviria.data.view_utils.customs.consultation.ConsultationItem
import it.evviria.networking.download.events.ManualDownloadEvent
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Tracks one manual download. The DownloadedManual row is looked up by the download URL, while
 * events are keyed by item.link. The shared Fetch reports every download to every listener, so each
 * event acts only on the download with this listener's requestId.
 */
class ManualDownloadListener(
    private val fetch: Fetch,
    private val item: ConsultationItem,
    private val requestId: Int
) : FetchListener {
    override fun onAdded(download: Download) {
        if (download.id != requestId) return
        BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Progress(item.link, 1))
    }

    override fun onCancelled(download: Download) = safeDelete(download)
    override fun onCompleted(download: Download) {
        if (download.id != requestId) return
        // remove only clears the Fetch entry and keeps the downloaded file on disk, unlike the
        // delete used on failure.
        fetch.remove(download.id)
        DownloadedManual.getFromUrl(download.url)?.apply {
            isDownloaded = true
            save()
            BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Completed(item.link))
        }
        fetch.removeListener(this@ManualDownloadListener)
    }
    override fun onDeleted(download: Download) = safeDelete(download)
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if (download.id != requestId) return
        Timber.e("error %s downloading manual url:%s", error.name, download.url)
        fetch.delete(download.id)
        // The row is deleted even if it is already marked downloaded, unlike the guarded delete in
        // safeDelete.
        DownloadedManual.getFromUrl(download.url)?.delete()
        BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Canceled(item.link))
        fetch.removeListener(this@ManualDownloadListener)
    }

    override fun onPaused(download: Download) {
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (download.id != requestId) return
        // The result is a rounded percentage of item.sizeByte: 500,000 of 2,000,000 bytes gives
        // 25, while 3,000 of 1,000,000 rounds to 0. A sizeByte of 0 yields 0 instead of dividing
        // by zero.
        val progress = if(item.sizeByte!=0L){(download.downloaded.toFloat()/item.sizeByte*100f).roundToInt()} else 0
        Timber.i("download size:"+ item.sizeByte+" downloaded:" + download.downloaded + " download progress:" + progress)
        // Both zero cases above are posted as 1, so a started download never shows as idle.
        val safeProgress = if (progress == 0) 1 else progress
        BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Progress(item.link, safeProgress))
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
        fetch.removeListener(this@ManualDownloadListener)
        fetch.delete(download.id)
        val downloadedManual = DownloadedManual.getFromUrl(download.url)
        // A row already marked downloaded by onCompleted survives the onRemoved that its
        // fetch.remove can raise, and no Canceled event follows it.
        if (downloadedManual != null && !downloadedManual.isDownloaded) {
            downloadedManual.delete()
            BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Canceled(item.link))
        }
    }
}
