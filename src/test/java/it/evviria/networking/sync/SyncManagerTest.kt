package it.evviria.networking.sync

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import it.evviria.base_settings.BaseApplication
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.configuration.Country
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.networking.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sync work chain against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * infos is reassigned inside the condition so the last polled list is returned. An empty list
     * means the chain is not enqueued yet, so waiting goes on. Finished covers any end state,
     * whether succeeded, failed or cancelled.
     */
    private fun runSync(): List<WorkInfo> {
        SyncManager.startDatabaseSync()
        var infos = listOf<WorkInfo>()
        StandInServer.await {
            infos = WorkManager.getInstance().getWorkInfosForUniqueWork("SYNC_DATABASE").get()
            infos.isNotEmpty() && infos.all { it.state.isFinished }
        }
        return infos
    }

    @Test
    fun syncFillsAnEmptyDatabaseAndSendsTheNewPlant() {
        StandInServer.signIn()
        // Created only locally, so the sync has to send it and write back the id the server
        // assigns.
        InstallationLocation().apply { name = "New plant"; categoryId = 1 }.save()

        val infos = runSync()

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), infos.map { it.state }.distinct())
        assertEquals(2L, SQLite.selectCountOf().from(Country::class.java).count())
        assertEquals("MC824H", ControlUnitProduct.getByServerId(11)!!.name)
        assertEquals("Villa Verdi", InstallationLocation.getByServerId(500)!!.name)
        val unit = ControlUnit.getByServerId(520)!!
        assertEquals("Main gate", unit.name)
        // The plant relation is loaded before serverId is read; 500 shows the unit was linked to
        // the synced plant.
        assertEquals(500L, unit.localInstallationLocation!!.apply { load() }.serverId)
        assertNotNull(RadioReceiver.getByServerId(530))
        assertEquals("Remote 1", Remote.getByServerId(540)!!.name)
        assertEquals("First backup", Backup.getByServerId(550)!!.notes)
        val sent = StandInServer.server.kept("installations").values.single { it.get("name").asString == "New plant" }
        assertEquals(sent.get("idInstallation").asLong, InstallationLocation.getActiveInstallationLocations().single { it.name == "New plant" }.serverId)
    }

    @Test
    fun expiredSessionStopsTheChainAndLogsOut() {
        PersistentPreferences.sessionToken = "expired"

        val infos = runSync()

        assertEquals(403, infos.single { it.tags.contains(SyncManager.TAG_SYNC_WORK_1_REFRESH) }.outputData.getInt(NetworkWorker.EXTRA_RESPONSE_CODE, 0))
        // peek leaves the started intent queued. The logout is seen as an activity started with
        // AFTER_LOGOUT true, and after it the token is empty.
        StandInServer.await { shadowOf(app).peekNextStartedActivity()?.getBooleanExtra("AFTER_LOGOUT", false) == true }
        assertEquals("", PersistentPreferences.sessionToken)
    }
}
