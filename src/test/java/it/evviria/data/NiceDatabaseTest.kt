/*
 * Initialises DBFlow's FlowManager on the Robolectric application before each test, then writes
 * models through save and reads them back with SQLite queries. The tests cover several cases.
 * Session rows are updated in place per control unit. A WifiInterface moves from the insert list
 * to the update list once it gets a server id. A database marked as version 2 is reopened and
 * migrated. A RemoteFunction, or an imported ArchivedRemoteFunction, takes its radio coding from
 * the receiver it is linked to.
 */
package it.evviria.data

import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import it.elretra.appoview.libraryt4.t4.RadioRemoteType
import it.evviria.data.api.remotes.RemoteArchiveApi
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.Session
import it.evviria.data.tables.Session_Table
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.ArchivedRemote
import it.evviria.data.tables.remotes.ArchivedRemoteFunction
import it.evviria.data.tables.remotes.RemoteFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's database: models written through their table adapters and read back by queries. */
@RunWith(RobolectricTestRunner::class)
class NiceDatabaseTest {
    /**
     * The migration test calls this again after rewriting the schema and user_version, so the
     * database is opened once more in that older state.
     */
    private fun startDatabase() = FlowManager.init(FlowConfig.builder(RuntimeEnvironment.getApplication()).build())

    @Before
    fun setUp() = startDatabase()

    @Test
    fun sessionSavedThroughItsTableIsReadBackAndUpdatedInPlace() {
        val first = Session.updateLastSession(7, 2, "CTRL_OPEN", "InstallationActivity")
        // The same control unit 7 again: the single row found below shows that this call updated
        // the row rather than inserting a new one, and kept the first call's session date.
        Session.updateLastSession(7, 3, "CTRL_CLOSE", "InstallationActivity")
        // Null command and activity names are allowed. This row for unit 8 must survive the
        // deletion of unit 7's session, which is why the final count is 1.
        Session.updateLastSession(8, 1, null, null)

        val rows = SQLite.select().from(Session::class.java).where(Session_Table.controlUnitId.eq(7L)).queryList()
        assertEquals(1, rows.size)
        assertEquals(first.getSessionDate(), rows[0].getSessionDate())
        assertEquals(3, rows[0].step)
        assertEquals("CTRL_CLOSE", rows[0].commandName)

        Session.deleteSession(7)
        assertEquals(null, Session.getLastSession(7))
        assertEquals(1L, SQLite.selectCountOf().from(Session::class.java).count())
    }

    @Test
    fun interfaceKeepsItsConvertedTypeAndMovesFromInsertToUpdate() {
        WifiInterface("host", "00:11:22:33:44:55").apply {
            // The type is built from PROVIEW's string value, and reading back modelName "PROVIEW"
            // shows it round-trips through the column conversion.
            type = WifiInterfaceType(WifiInterfaceType.WifiInterfaceModel.PROVIEW.stringValue)
            nhkSessionPassword = "secret"
        }.save()

        val saved = WifiInterface.getWifiInterface("00:11:22:33:44:55")!!
        assertEquals("PROVIEW", saved.type!!.modelName)
        // With no server id yet, the row is listed as waiting for insert.
        assertEquals(listOf(saved.localId), WifiInterface.getAllToInsert().map { it.localId })

        // A server id of 40 is what moves the row out of the insert list and into the update list.
        saved.serverId = 40
        saved.save()
        assertTrue(WifiInterface.getAllToInsert().isEmpty())
        assertEquals(listOf(40L), WifiInterface.getAllToUpdate().map { it.serverId })
    }

    @Test
    fun olderDatabaseIsMigratedKeepingItsRows() {
        // A database at version 2: ControlUnit without the isModular column later versions add.
        FlowManager.getWritableDatabase(NiceDatabase::class.java).apply {
            // Recreates an older schema: the row inserted next has no isModular value.
            execSQL("ALTER TABLE `ControlUnit` DROP COLUMN `isModular`")
            execSQL("INSERT INTO `ControlUnit`(`serialNo`, `name`) VALUES ('CU0001', 'Gate')")
            // Marking the file as version 2 makes the reopen that follows treat it as an older
            // database.
            execSQL("PRAGMA user_version = 2")
        }
        startDatabase()

        val unit = SQLite.select().from(ControlUnit::class.java).querySingle()!!
        assertEquals("CU0001", unit.serialNo)
        // After migration the new column reads false for the old row, and an update to it
        // persists.
        assertFalse(unit.isModular)
        unit.isModular = true
        unit.save()
        assertTrue(ControlUnit.getByLocalId(unit.localId)!!.isModular)
    }

    @Test
    fun functionKeepsTheCodingItsReceiverNeeds() {
        // The function below is linked to this receiver by local id, and its coding "LR" follows
        // from the receiver's firmware version.
        val lora = RadioReceiver("RX1").apply { fwVersion = "AK01" }
        lora.save()

        assertEquals("LR", RemoteFunction(lora.localId, 1234, "FLO", RadioRemoteType.MONO).radioCodingType)
    }

    @Test
    fun importedRemoteKeepsTheCodingOfItsFunctions() {
        RadioReceiver("RX1").apply { serverId = 530; fwVersion = "AK01" }.save()
        // The remote names the receiver by its server id 530, and the function is read back by its
        // own server id 41.
        val function = RemoteArchiveApi.ArchivedRemoteFunctionApi(1, "1234", "FLO", 0, 0, 41, 40, 0, 1, 0, 0)
        ArchivedRemote.fromApi(RemoteArchiveApi.ArchivedRemoteApi(false, 40, 30, 1, 530, "Gate", "", listOf(function))).save()

        assertEquals("LR", ArchivedRemoteFunction.getByServerId(41)!!.radioCodingType)
    }
}
