/*
 * Drives the manual and firmware screens under Robolectric against StandInServer and checks what
 * ends up on disk and in the DownloadedManual and DownloadedFirmware records. Each screen is read
 * the same way: list lays the window out and finds the RecyclerView, texts joins each row's
 * TextView texts, and click taps the first row containing a string, with a TestNiceApp.drain pass
 * before and after. Interrupted downloads are staged by posting Progress then Canceled on the
 * httpEventBus before the real tap, and completion is awaited through the stored record's
 * isDownloaded flag.
 */
package com.ellelix.manuals_firmwares

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.manuals_firmwares.screens.drawer.ManualsFirmwaresTabContainerFragment
import it.evviria.networking.StandInServer
import it.evviria.niceoview.TestNiceApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.EditText
import com.github.barteksc.pdfviewer.PDFView
import com.ellelix.manuals_firmwares.screens.details.manuals.ManualsActivity
import com.ellelix.manuals_firmwares.screens.documents.DocumentsActivity
import it.evviria.data.tables.downloads.manuals.DownloadedManual
import java.io.File
import com.ellelix.manuals_firmwares.screens.details.firmware.FirmwaresActivity
import com.ellelix.manuals_firmwares.screens.drawer.tab_firmwares.FirmwareCategoriesFragment
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware
import it.evviria.networking.download.events.FirmwareDownloadEvent
import it.evviria.networking.download.events.ManualDownloadEvent
import com.google.gson.Gson
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import it.evviria.data.api.firmware.Firmware
import it.evviria.data.view_utils.customs.consultation.ConsultationItem
import it.evviria.networking.Urls
import it.evviria.networking.download.DownloadManager
import kotlin.concurrent.thread
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Manuals and firmwares, through their screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ManualsFirmwaresJobsTest {
    /**
     * Lays out the whole decor view first so the RecyclerView has child views to read; a missing
     * id fails at the !! with a NullPointerException.
     */
    private fun list(a: Activity, id: Int = R.id.recyclerView): RecyclerView {
        a.window.decorView.lay()
        return a.findViewById<RecyclerView>(id)!!
    }

    private fun View.lay() {
        // Both specs are EXACTLY, so the view is forced to 1080 by 4000 pixels whatever its
        // content, leaving room for long lists to lay out their rows as children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun RecyclerView.texts(): List<String> {
        lay()
        // One string per laid-out row, its texts joined with spaces in depth-first order; a row
        // showing "MC824H instructions" and "1" yields "MC824H instructions 1", the value checked
        // in the manual search step.
        return (0 until childCount).map { i -> findTexts(getChildAt(i)).joinToString(" ") }
    }

    private fun findTexts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { findTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pump() = TestNiceApp.drain()

    private fun RecyclerView.click(text: String) {
        // Draining first lets pending results reach the list before its rows are read; draining
        // afterwards lets the tap's own effects run before the caller goes on.
        pump()
        // The first row whose joined text contains the argument wins, so "instructions" matches
        // "MC824H instructions". With no match, i is -1, getChildAt returns null and the click
        // throws, which fails the test.
        val i = texts().indexOfFirst { it.contains(text) }
        getChildAt(i).performClick()
        pump()
    }

    private fun start(intent: Intent) = Robolectric.buildActivity(ManualsActivity::class.java, intent).setup().get()

    /** Manuals: from the drawer's tab through category, subcategory, product and manual; download, open, delete; search, local, for a model. */
    @Test
    fun manuals() {
        // A bare AppCompatActivity hosts the fragment, and commitNow attaches it at once so its
        // views exist for the lookups below.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ManualsFirmwaresTabContainerFragment.newInstance()).commitNow()
        list(host, R.id.content)
        pump()
        list(host, R.id.content).click("Gates")
        // category, subcategory, product, manual
        val manuals = start(shadowOf(host).nextStartedActivity)
        list(manuals).click("Swing gates")
        list(manuals).click("MC824H instructions")
        // a download that stopped after some progress starts again on the next tap
        val link = StandInServer.server.url() + "manuals/files/mc824h.pdf"
        BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Progress(link, 40))
        BaseApplication.getBaseInstance().httpEventBus.post(ManualDownloadEvent.Canceled(link))
        list(manuals).click("instructions")
        // singleOrNull gives null while there are zero or several records, so the wait ends only
        // when exactly one manual is stored and flagged as downloaded.
        StandInServer.await { DownloadedManual.getAll().singleOrNull()?.isDownloaded == true }
        // Once the manual is downloaded, the same row opens it, and the tap starts an activity
        // whose intent carries the local file path.
        list(manuals).click("instructions")
        val open = shadowOf(manuals).nextStartedActivity
        val path = open.getStringExtra("path")!!
        val pdf = Robolectric.buildActivity(DocumentsActivity::class.java, open).setup().get().findViewById<PDFView>(R.id.pdfView)!!
        StandInServer.await { pdf.pageCount == 1 }
        assertEquals("Installation", pdf.tableOfContents.single().title)
        // local list, then delete from it
        val local = start(Intent().putExtra("local", true))
        list(local).click("MC824H instructions")
        shadowOf(local).clickMenuItem(R.id.action_delete)
        // The returned texts are unused; the call lays the list out again so that the row's
        // checkbox can be found.
        list(local).texts()
        list(local).getChildAt(0).findViewById<View>(R.id.checkbox)!!.performClick()
        shadowOf(local).clickMenuItem(R.id.action_delete_selection)
        pump()
        assertFalse(File(path).exists())
        assertEquals(0, DownloadedManual.getAll().size)
        // search, and the manuals for a control unit model
        val search = start(Intent().putExtra(ManualsActivity.EXTRA_SEARCH, true))
        search.findViewById<EditText>(R.id.et_search)!!.setText("mc82")
        pump()
        // Exactly one row is expected, whose joined texts are the title followed by "1".
        assertEquals(listOf("MC824H instructions 1"), list(search).texts())
        val model = start(Intent().putExtra(ManualsActivity.EXTRA_SEARCH, true).putExtra(ManualsActivity.EXTRA_TERM, "MC824H"))
        model.findViewById<View>(R.id.bt_check)!!.performClick()
        pump()
        assertTrue(list(model).texts().last().contains("MC824H instructions"))
    }

    /** Firmwares: categories, models, codes, list, download, local list, delete; search. */
    @Test
    fun firmwares() {
        StandInServer.signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FirmwareCategoriesFragment.newInstance()).commitNow()
        list(host, R.id.content).click("Control units")
        val firmwares = Robolectric.buildActivity(FirmwaresActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // MC824H is tapped twice, first among the models and then among that model's codes,
        // because both levels show a row containing it.
        list(firmwares).click("MC824H")
        list(firmwares).click("MC824H")
        // a download that stopped after some progress starts again on the next tap
        BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Progress(101, 40))
        BaseApplication.getBaseInstance().httpEventBus.post(FirmwareDownloadEvent.Canceled(101))
        list(firmwares).click("mc824h_2_1.hex")
        StandInServer.await { DownloadedFirmware.getAll().singleOrNull()?.isDownloaded == true }
        val file = LocalFileUtils.getFirmwareFile("MC824H", "mc824h_2_1.hex")
        assertTrue(file.readText().startsWith("MC824H 2.1 fw\n"))
        // local list, then delete from it
        val local = Robolectric.buildActivity(FirmwaresActivity::class.java, Intent().putExtra("local", true)).setup().get()
        list(local).click("MC824H")
        shadowOf(local).clickMenuItem(R.id.action_delete)
        list(local).texts()
        list(local).getChildAt(0).findViewById<View>(R.id.checkbox)!!.performClick()
        shadowOf(local).clickMenuItem(R.id.action_delete_selection)
        pump()
        assertFalse(file.exists())
        assertEquals(listOf<String>(), list(local).texts())
        // search
        val search = Robolectric.buildActivity(FirmwaresActivity::class.java, Intent().putExtra(FirmwaresActivity.EXTRA_SEARCH, true)).setup().get()
        search.findViewById<EditText>(R.id.et_search)!!.setText("mc8")
        list(search).click("MC824H")
        assertTrue(list(search).texts().single().contains("mc824h_2_1.hex"))
    }

    /** A firmware queued after another download has ended is marked downloaded on its own completion. */
    @Test
    fun firmwareAfterAnotherDownload() {
        StandInServer.signIn()
        // Parses a minimal Firmware from JSON and queues it as a control unit firmware; each call
        // queues one download.
        fun download(json: String) = DownloadManager.addFirmwareDownload(Gson().fromJson(json, Firmware::class.java),
            Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT, DownloadedFirmware.FirmwareType.CONTROL_UNIT)
        download("""{"id": 102, "fileName": "cu_t4_2_4_0.hex", "code": "CU-T4"}""")
        // the first download ends before its events reach the main looper
        thread { Fetch.getInstance(FetchConfiguration.Builder(RuntimeEnvironment.getApplication()).build()).awaitFinish() }.join()
        download("""{"id": 101, "fileName": "mc824h_2_1.hex", "code": "MC824H"}""")
        // Both records must be flagged: the earlier one with id 102 and the one with id 101 that
        // was queued after it.
        StandInServer.await { DownloadedFirmware.getAll().count { it.isDownloaded } == 2 }
        assertTrue(LocalFileUtils.getFirmwareFile("MC824H", "mc824h_2_1.hex").readText().startsWith("MC824H 2.1 fw\n"))
    }

    /** A manual queued after another download has ended is marked downloaded on its own completion. */
    @Test
    fun manualAfterAnotherDownload() {
        StandInServer.signIn()
        DownloadManager.addFirmwareDownload(Gson().fromJson("""{"id": 102, "fileName": "cu_t4_2_4_0.hex", "code": "CU-T4"}""", Firmware::class.java),
            Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT, DownloadedFirmware.FirmwareType.CONTROL_UNIT)
        // the firmware ends before its events reach the main looper
        thread { Fetch.getInstance(FetchConfiguration.Builder(RuntimeEnvironment.getApplication()).build()).awaitFinish() }.join()
        val link = StandInServer.server.url() + "manuals/files/mc824h.pdf"
        DownloadManager.addManualDownload(ConsultationItem(DownloadedManual(link, "MC824H", "instructions", "Gates", "MC824H", "")), "MC824H")
        StandInServer.await { DownloadedManual.getFromUrl(link)?.isDownloaded == true }
        assertTrue(File(LocalFileUtils.getManualPdfFilePath(link)).readText().startsWith("%PDF-1.4\n"))
    }
}
