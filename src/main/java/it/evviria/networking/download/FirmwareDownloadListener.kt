/*
 * Relays one firmware download's Fetch events to the HTTP event bus and keeps its
 * DownloadedFirmware row in step. Completion marks the row as downloaded. An error, a cancel, a
 * removal, a deletion or waiting for network deletes both the Fetch download and the row and posts
 * a Canceled event. The listener removes itself from Fetch on completion, on error and in
 * safeDelete.
 */
package it.evviria.networking.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock

import it.evviria.base_settings.BaseApplication
import it.evviria.data.api.firmware.Firmware
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware
import it.evviria.networking.download.events.FirmwareDownloadEvent

import timber.log.Timber

/**
 * Manage the fetch download events for a firmware resource. The shared Fetch reports every download
 * to every listener, so each event acts only on the download with this listener's requestId.
 */
class FirmwareDownloadListener(private val fetch: Fetch, private val item: Firmware, private val requestId: Int) : FetchListener {

    override fun onAdded(download: Download) {
        if (download.id != requestId) return
        // Posts progress 1 as soon as the download is added, so observers see it as started before
        // any real percentage arrives.
        BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Progress(item.id, 1))
    }

    override fun onCompleted(download: Download) {
        if (download.id != requestId) return
        // The row is the one saved by DownloadManager's enqueue callback. If it is missing, no
        // Completed event is posted, but the listener still detaches.
        DownloadedFirmware.getByServerId(item.id)?.let {
            it.isDownloaded = true
            it.save()
            BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Completed(item.id))
        }
        fetch.removeListener(this)
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if (download.id != requestId) return
        Timber.e("error %s downloading firmware url:%s", error.name, download.url)
        fetch.delete(download.id)
        DownloadedFirmware.getByServerId(item.id)?.also {
            it.delete()
        }
        // Canceled is posted here even when no row was found, whereas safeDelete posts it only
        // after deleting an existing row.
        BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Canceled(item.id))
        fetch.removeListener(this)
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (download.id != requestId) return
        // A progress of 0 is sent as 1, so observers never receive 0 for a running download; for
        // example, 0 becomes 1 and 45 stays 45.
        BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Progress(item.id, download.progress.takeIf { it != 0 } ?: 1))
    }

    override fun onCancelled(download: Download) = safeDelete(download)
    override fun onRemoved(download: Download) = safeDelete(download)
    override fun onDeleted(download: Download) = safeDelete(download)

    /**
     * Waiting for network is handled as a cancellation, so the download and its row are dropped
     * rather than resumed later.
     */
    override fun onWaitingNetwork(download: Download) = safeDelete(download)

    private fun safeDelete(download: Download) {
        if (download.id != requestId) return
        // Detaches before deleting, so the deletion that follows is not routed back into this
        // method through onDeleted.
        fetch.removeListener(this)
        fetch.delete(download.id)
        DownloadedFirmware.getByServerId(item.id)?.also {
            it.delete()
            BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Canceled(item.id))
        }
    }

    /**
     * The remaining callbacks need no action for a firmware download.
     */
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onPaused(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onResumed(download: Download) {}
}
