package it.evviria.networking.download

import it.evviria.base_settings.LocalFileUtils
import it.evviria.data.tables.downloads.privacy.DownloadedPrivacyPdf
import it.evviria.networking.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A download through fetch2 from the server stand-in into the app's file, with its row marked done. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    @Test
    fun privacyPdfIsDownloadedToItsFile() {
        DownloadManager.addPrivacyPdfDownload(1, "privacy.pdf")

        StandInServer.await { DownloadedPrivacyPdf.getFromId(1)?.isDownloaded == true }
        assertEquals("%PDF-1.4 privacy\n", File(LocalFileUtils.getPrivacyPdfFilePath("privacy.pdf")).readText())
    }
}
