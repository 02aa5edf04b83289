/*
 * Relays image download progress and outcome to the HTTP event bus under the numeric id, with no
 * database row involved. Progress is posted with 0 raised to 1. Completion unregisters the
 * listener and then removes the Fetch entry. The error, cancel, delete and remove paths delete the
 * entry and post Canceled. No download id is checked, so each callback acts on whatever download
 * the Fetch reports to this listener.
 */
package it.evviria.networking.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import it.evviria.base_settings.BaseApplication
import it.evviria.networking.download.events.ImageDownloadEvent
import timber.log.Timber

class ImageDownloadListener(
    private val fetch: Fetch,
    private val id: Long
) : FetchListener {
    override fun onAdded(download: Download) {
    }

    override fun onCancelled(download: Download) {
        Timber.i("cancelled downloading image %s", download.url)
        safeDelete(download)

    }

    override fun onCompleted(download: Download) {
        Timber.i("completed downloading image %s", download.url)
        // Detached first, so the onRemoved that this remove triggers does not run safeDelete.
        fetch.removeListener(this@ImageDownloadListener)
        fetch.remove(download.id)
        // Completed carries only id; the file that remove left on disk is not part of the event.
        BaseApplication.getBaseInstance().httpEventBus.post(ImageDownloadEvent.Completed(id))
    }

    override fun onDeleted(download: Download) {
        Timber.i("deleted downloading image %s", download.url)
        safeDelete(download)
    }

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
        Timber.i("blocked downloading image %s", download.url)
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        Timber.e("error %s downloading image url:%s", error.name, download.url)
        // delete clears both the Fetch entry and its file, so a partial image is not left behind.
        fetch.delete(download.id)
        BaseApplication.getBaseInstance().httpEventBus.post(ImageDownloadEvent.Canceled(id))
        fetch.removeListener(this@ImageDownloadListener)
    }

    override fun onPaused(download: Download) {
        Timber.i("paused downloading image %s", download.url)
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        var progress = download.progress
        Timber.i("download size:" + downloadedBytesPerSecond + " downloaded:" + download.downloaded + " download progress:" + progress)
        // Zero becomes 1 so a started download never reads as idle; a value such as 42 stays 42.
        if (progress == 0) {
            progress = 1
        }
        BaseApplication.getBaseInstance().httpEventBus.post(ImageDownloadEvent.Progress(id, progress))
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
    }

    override fun onRemoved(download: Download) {
        Timber.i("removed downloading image %s", download.url)
        safeDelete(download)
    }

    override fun onResumed(download: Download) {
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        Timber.i("started downloading image %s", download.url)
    }

    override fun onWaitingNetwork(download: Download) {
        Timber.i("wait network image %s", download.url)
    }

    private fun safeDelete(download: Download) {
        // The listener is detached before delete, so the onDeleted that delete raises does not
        // re-enter this method.
        fetch.removeListener(this@ImageDownloadListener)
        fetch.delete(download.id)
        BaseApplication.getBaseInstance().httpEventBus.post(ImageDownloadEvent.Canceled(id))
    }
}
