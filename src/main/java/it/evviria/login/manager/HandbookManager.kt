package it.evviria.login.manager

import android.app.AlertDialog
import android.content.Context

import com.ellelix.manuals_firmwares.screens.documents.DocumentsActivity

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.downloads.handbook.DownloadedHandbookPdf
import it.evviria.login.R
import it.evviria.networking.Bridge
import it.evviria.networking.download.DownloadManager
import it.evviria.networking.download.events.HandbookDownloadEvent
import it.evviria.networking.responses.configurations.GetConfigurationHandbookResponse

import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HandbookManager {

    companion object {
        /**
         * There is a single shared instance and init runs once. The local handbook fields
         * therefore reflect the latest download for the language in effect at first access.
         */
        val instance: HandbookManager by lazy { HandbookManager() }
        /**
         * This is read on every access, so each request follows the current locale.
         */
        private val language
            get() = Locale.getDefault().language
    }

    private var context: Context? = null
    private var bookmark: String? = null
    private var progressDialog: AlertDialog? = null

    private var handbookId: Long? = null
    private var handbookName: String? = null
    private var handbookUpdateTime: Long? = null
    private var handbookLanguage: String? = null

    init {
        DownloadedHandbookPdf.getLatest(language)?.let {
            handbookId = it.id
            handbookName = it.fileName
            handbookUpdateTime = it.updateTime
            handbookLanguage = it.language
        }
    }

    fun openHandbook(context: Context, bookmark: String? = null) {
        // Registering twice would make EventBus throw. Each ending path (open, cancel, error)
        // unregisters, so the next call registers again.
        if (!BaseApplication.getBaseInstance().httpEventBus.isRegistered(this))
            BaseApplication.getBaseInstance().httpEventBus.register(this)

        this@HandbookManager.context = context
        this@HandbookManager.bookmark = bookmark

        progressDialog = MessageUtils.showProgressDialog(context, null)
        progressDialog?.show()

        // fetch handbook
        Bridge.getHandbook(language)
    }

    /**
     * Callbacks
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownload(event: HandbookDownloadEvent.Progress) {
        // progresso di download, non gestito
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadCompleted(event: HandbookDownloadEvent.Completed) {
        // vai al manuale
        goToHandbook()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadCanceled(event: HandbookDownloadEvent.Canceled) {
        if (BaseApplication.getBaseInstance().httpEventBus.isRegistered(this))
            BaseApplication.getBaseInstance().httpEventBus.unregister(this)
        progressDialog?.dismiss()
        // context is set by openHandbook, so this callback expects openHandbook to have run first.
        MessageUtils.showToast(context!!.getString(R.string.login_handbook_fetch_error), context)
        context = null
        progressDialog = null
    }

    /**
     * Callback di risposta alla richiesta del manuale
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandbookResponse(response: GetConfigurationHandbookResponse) {
        if (!response.hasError()) {
            // The server id is used unless the local handbook has the same language and a newer
            // update time. For example, local 2000 against server 1000 keeps the local id, while
            // equal times take the server's id.
            if (handbookLanguage == response.language) {
                if (handbookUpdateTime == null) {
                    // non c'è una data di aggiornamento locale => usa il manuale ricevuto dal server
                    handbookId = response.id
                } else {
                    // c'è localmente un manuale completo => controlla se quello del server è uguale o più recente
                    if (handbookUpdateTime!! <= response.updateTime.time) {
                        // il manuale del server è uguale o più recente: usa il suo id
                        handbookId = response.id
                    }
                }
            } else {
                // la lingua del manuale locale è diversa o assente
                handbookId = response.id
            }
            // These take the server values only when the server id was chosen.
            if (handbookId == response.id) {
                handbookName = response.filename
                handbookUpdateTime = response.updateTime.time
                handbookLanguage = response.language
            }

            // controlla se il file esiste quindi non bisogna scaricare il manuale, altrimenti scaricalo
            DownloadedHandbookPdf.getFromId(handbookId!!)?.let {
                // A stored PDF that is already downloaded opens at once. Otherwise the download
                // starts, and onDownloadCompleted opens it.
                if (it.isDownloaded)
                    goToHandbook()
                else
                    downloadHandbook()
            } ?: run {
                downloadHandbook()
            }
        } else {
            // in caso di risposta con errore bisogna chiudere il progress e fare un toast
            if (BaseApplication.getBaseInstance().httpEventBus.isRegistered(this))
                BaseApplication.getBaseInstance().httpEventBus.unregister(this)
            progressDialog?.dismiss()
            MessageUtils.showToast(context!!.getString(R.string.login_handbook_fetch_error), context)
            context = null
            progressDialog = null
        }
    }

    private fun downloadHandbook() {
        // All four fields must be non-null here. They come from the latest successful response.
        DownloadManager.addHandbookPdfDownload(handbookId!!, handbookName!!, handbookUpdateTime!!, handbookLanguage!!)
    }

    private fun goToHandbook() {
        if (BaseApplication.getBaseInstance().httpEventBus.isRegistered(this))
            BaseApplication.getBaseInstance().httpEventBus.unregister(this)
        progressDialog?.dismiss()
        // Empty or whitespace-only bookmarks are passed as null.
        val bmk = if (bookmark.isNullOrBlank())
            null
        else
            bookmark
        DocumentsActivity.openDocument(
                context,
                handbookName,
                false,
                LocalFileUtils.getHandbookPdfFilePath(handbookName),
                bmk
        )
        context = null
        progressDialog = null
    }
}
