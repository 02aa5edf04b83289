/*
 * A DBFlow table model for one control unit, with a companion object of static queries over the
 * ControlUnit table. Most property setters only assign when the value really differs, and then
 * raise the persisted isChanged flag; updated() later selects rows where that flag is true. Insert
 * candidates are narrowed in three stages: allWithoutServerId filters in SQL,
 * allWithoutServerIdAndValidPlant reloads each unit's installation location and requires it to
 * hold a server id, and allToInsert requires the mandatory descriptive fields to be non-null. The
 * conflict and endpoint queries match rows on the WiFi interface key and on an exact lastScanDate.
 */
package it.evviria.data.tables.control_units

import android.text.TextUtils

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.Index
import com.raizlabs.android.dbflow.annotation.IndexGroup
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.annotation.Unique
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.queriable.StringQuery
import com.raizlabs.android.dbflow.structure.BaseModel

import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.querymodels.FirstFreeEndpointQuery
import it.evviria.data.tables.querymodels.T4BusAddressingQuery
import it.evviria.data.tables.receivers.RadioReceiver

import java.io.Serializable
import java.util.Date

/**
 * Index group 1 is shared by the endpoint and isArchived columns below, giving one composite index
 * over both.
 */
@Table(database = it.evviria.data.NiceDatabase::class, indexGroups = [IndexGroup(number = 1, name = "indexGroup1")])
class ControlUnit : BaseModel(), Serializable {
    /**
     * Assigned by SQLite on insert; every lookup, and every foreign key from other tables, goes
     * through this key.
     */
    @PrimaryKey(autoincrement = true)
    var localId: Long = 0
    /**
     * Null until the unit is known to the server; allWithoutServerId and allWithServerId split the
     * table on whether it is null.
     */
    @Column @Unique(unique = true, uniqueGroups = [1])
    var serverId: Long? = null
    /**
     * Same guard as every setter below: assigning an equal value, by != and therefore equals(),
     * leaves isChanged untouched, so only a real change marks the row as dirty.
     */
    @ForeignKey(saveForeignKeyModel = false)
    var controlUnitProduct: ControlUnitProduct? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }
    @ForeignKey(saveForeignKeyModel = false)
    var localRadioReceiver: RadioReceiver? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }
    @ForeignKey(saveForeignKeyModel = false)
    var localInstallationLocation: InstallationLocation? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }
    @ForeignKey(saveForeignKeyModel = false)
    var wifiInterface: WifiInterface? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }
    /**
     * Together with endpoint, this forms the bus position that checkPossibleConflicts and the
     * endpoint queries compare.
     */
    @Column
    var address: Int = 0
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    /**
     * Part of index group 1 with isArchived.
     */
    @Column @Index(indexGroups = [1])
    var endpoint: Int = 0
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var isSlave: Boolean = false
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    /**
     * Unique, so getBySerialNo's querySingle can match at most one row.
     */
    @Column @Unique
    var serialNo: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var productScanName: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var type: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var name: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var hwVersion: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var fwVersion: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    /**
     * Unlike most columns, boardVersion, nmbMoveTotal and nmbMoveBeforeMaintenance use plain
     * setters, so assigning them never raises isChanged.
     */
    @Column
    var boardVersion: String? = null
    @Column
    var nmbMoveTotal: Long? = null
    @Column
    var transformRatio: Long? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var lastInstallIndex: Int? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var lastInstallDate: Date? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var lastConfigDate: Date? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var lastScanDate: Date? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var warrantyExpiration: Date? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var movementNo: Long? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var nmbMoveBeforeMaintenance: Long? = null
    @Column
    var isInstalled: Boolean? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    /**
     * Also has no change-tracking setter; allWithServerId and updated() exclude rows where it is
     * true.
     */
    @Column @Index(indexGroups = [1])
    var isArchived: Boolean = false
    /**
     * Unique column; getControlUnitPin reads it back alone.
     */
    @Column @Unique
    var pin: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var groups: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    /**
     * Persisted dirty flag. The tracked setters and resetParameterForNewInstallation set it to
     * true, and updated() selects rows where it is true; nothing in this class sets it back to
     * false.
     */
    @Column
    var isChanged: Boolean = false
    @Column
    var isFactoryResetState: Boolean = false
    @Column
    var isManuallySelected: Boolean = false
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }
    @Column
    var isConflicting = false
    @Column
    var isExtendedStatus = false
    @Column
    var isAddressToChange = false

    // used for modular products
    @Column
    var isModular = false

    @ForeignKey(saveForeignKeyModel = false)
    var controlUnitPhoto : ControlUnitPhoto? = null

    var pippo3: String = "pippo"

    /**
     * Clears the installation state so the unit can be installed again; the ordinary setters
     * already raise isChanged when a value changes.
     */
    fun resetParameterForNewInstallation() {
        isSlave   = false
        lastConfigDate = null
        lastInstallIndex = null
        lastInstallDate = null
        // Set explicitly because every field above may already hold its reset value, in which case
        // no setter would have raised the flag.
        isChanged = true
    }

    /**
     * String fields are wrapped in quotes, and a null one prints as 'null'.
     */
    override fun toString(): String {
        return "ControlUnit{localId=$localId, productScanName='$productScanName', address=$address, endpoint=$endpoint, serialNo='$serialNo'}"
    }

    companion object {
        /**
         * querySingle returns the first matching row, or null when nothing matches.
         */
        @JvmStatic
        fun getByLocalId(localId : Long) : ControlUnit? {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.localId.eq(localId))
                .querySingle()
        }

        /**
         * serverId is unique, so at most one row can match.
         */
        @JvmStatic
        fun getByServerId(serverId : Long) : ControlUnit? {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.serverId.eq(serverId))
                .querySingle()
        }

        /**
         * A null serial returns null without touching the database.
         */
        @JvmStatic
        fun getBySerialNo(serialNr : String?) : ControlUnit? {
            if (serialNr!=null) {
                return SQLite
                    .select()
                    .from(ControlUnit::class.java)
                    .where(ControlUnit_Table.serialNo.eq(serialNr))
                    .querySingle()
            } else {
                return null
            }
        }

        /**
         * Picks, among the units with the same serial, scan name and hardware version, the first
         * one whose fwVersion starts with the letter prefix of the given fwVersion. A null serial
         * returns null.
         */
        @JvmStatic
        fun getBySerialNoAndData(serialNr : String?, productScanName : String?, fwVersion : String?, hwVersion : String?) : ControlUnit? {
            if (serialNr!=null) {
                // the leading letters of the fw version pick the matching unit
                var componentsFw = ""
                if (fwVersion != null && !fwVersion.isEmpty()) {
                    // Captures the first run of letters that begins at a word boundary and is
                    // followed directly by a digit. For example, "AB12.3" yields "AB".
                    val regex = "\\b([A-Za-z]+)\\d".toRegex()
                    // A non-empty fwVersion without such a run makes find return null, and
                    // componentsFw stays empty.
                    val components = regex.find(fwVersion)
                    componentsFw = components?.groups?.get(1)?.value ?: ""
                }

                // componentsFw is a # of letters or empty
                // string
                val matchingProt :  MutableList<ControlUnit>
                // The eq conditions take the given values as they are; a null productScanName or
                // hwVersion is still passed to eq.
                matchingProt =  SQLite
                    .select()
                    .from(ControlUnit::class.java)
                    .where(ControlUnit_Table.serialNo.eq(serialNr))
                    .and(ControlUnit_Table.productScanName.eq(productScanName))
                    .and(ControlUnit_Table.hwVersion.eq(hwVersion))
                    .queryList()

                // List order decides the winner when several rows share the prefix. An empty
                // prefix matches every row, because startsWith("") is true, so the first row is
                // returned.
                for (prot in matchingProt) {
                    // A stored null fwVersion counts as empty, so it matches only when
                    // componentsFw is also empty.
                    if ((prot.fwVersion ?: "").startsWith(componentsFw)) {
                        return prot
                    }
                }
                return null
            } else {
                return null
            }
        }

        /**
         * Looks up by the foreign key column of the radio receiver and returns the first match
         * only.
         */
        @JvmStatic
        fun getByReceiver(localRadioReceiverId : Long) : ControlUnit? {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.localRadioReceiver_localId.eq(localRadioReceiverId))
                .querySingle()
        }

        /**
         * Rows with no serverId yet and a set controlUnitProduct key; archived rows are not
         * excluded here.
         */
        @JvmStatic
        fun allWithoutServerId() : List<ControlUnit> {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.serverId.isNull)
                // only units that have a controlUnitProduct
                .and(ControlUnit_Table.controlUnitProduct_id.isNotNull)
                .queryList()
        }

        /**
         * Server-known units that are not archived.
         */
        @JvmStatic
        fun allWithServerId() : List<ControlUnit> {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.serverId.isNotNull)
                .and(ControlUnit_Table.isArchived.eq(false))
                .queryList()
        }

        /**
         * Adds a Kotlin-side filter to allWithoutServerId: the unit must have a product and an
         * installation location, and after reloading, that location must have a serverId.
         */
        @JvmStatic
        fun allWithoutServerIdAndValidPlant() : List<ControlUnit> {
            val allWithoutSid = allWithoutServerId()
            val cnt = mutableListOf<ControlUnit>()
            for (cu in allWithoutSid) {
                val cuProd = cu.controlUnitProduct
                if (cuProd != null) {
                    // the installation location must already have a server id
                    val cuLoc  = cu.localInstallationLocation
                    if (cuLoc != null) {
                        // Re-reads the location row from the database, so the serverId check sees
                        // the stored value rather than what the in-memory reference holds.
                        cuLoc.load()
                        if (cuLoc.serverId!= null) {
                            cnt.add(cu)
                        }
                    }
                }
            }
            return cnt
        }

        /**
         * A computed property: every read reruns the queries and reloads each candidate's
         * location, so the list is never cached.
         */
        @JvmStatic
        val allToInsert : List<ControlUnit>
            get() {
                // Each unit returned must also have all nine fields checked below set to non-null,
                // or it is skipped.
                val cuWithNoSid = allWithoutServerIdAndValidPlant()
                val cntCu = mutableListOf<ControlUnit>()
                for (cuno in cuWithNoSid) {
                    // for each controlunit without sid.. check that the required fields are set
                    if (cuno.productScanName != null &&
                        cuno.serialNo != null &&
                        cuno.type != null &&
                        cuno.name != null &&
                        cuno.fwVersion != null &&
                        cuno.hwVersion != null &&
                        cuno.pin != null &&
                        cuno.movementNo != null &&
                        cuno.isInstalled != null) {
                        cntCu.add(cuno)
                    }
                }
                return cntCu
            }

        /**
         * Returns every unit attached to the given WiFi interface row, archived ones included.
         */
        @JvmStatic
        fun getAllByWifiInterface(localWifiInterface: Long) : List<ControlUnit> {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.wifiInterface_localId.eq(localWifiInterface))
                .queryList()
        }

        /**
         * Dirty, non-archived units that have a server id, a location, a WiFi interface and a
         * product key greater than 0.
         */
        @JvmStatic
        fun updated() : List<ControlUnit> {
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.serverId.isNotNull)
                .and(ControlUnit_Table.localInstallationLocation_localId.isNotNull)
                .and(ControlUnit_Table.controlUnitProduct_id.isNotNull)
                .and(ControlUnit_Table.controlUnitProduct_id.greaterThan(0))
                .and(ControlUnit_Table.wifiInterface_localId.isNotNull)
                .and(ControlUnit_Table.isArchived.eq(false))
                .and(ControlUnit_Table.isChanged.eq(true))
                .queryList()
        }

        @JvmStatic
        fun getControlUnitPin(localControlUnitId : Long) : String? {
            // Selects only the pin column, so the returned model has no other field filled; the
            // result is null when no row has that localId.
            val cunit = SQLite
                .select(ControlUnit_Table.pin)
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.localId.eq(localControlUnitId))
                .querySingle()
            return cunit?.pin
        }

        // Conflicts
        @JvmStatic
        fun checkPossibleConflicts(lastConfigDate: Date, wifiInterfaceId: Long, targetAddress: Int, currentEndpoint: Int) : List<ControlUnit> {
            // Finds units on the same WiFi interface, from the same scan (lastScanDate equals the
            // given date), that already sit at the target address and endpoint. A non-empty result
            // signals a clash.
            return SQLite
                .select()
                .from(ControlUnit::class.java)
                .where(ControlUnit_Table.wifiInterface_localId.eq(wifiInterfaceId))
                .and(ControlUnit_Table.lastScanDate.eq(lastConfigDate))
                .and(ControlUnit_Table.address.eq(targetAddress))
                .and(ControlUnit_Table.endpoint.eq(currentEndpoint))
                .queryList()
        }

        /**
         * Returns one past the highest endpoint used at either address, for the given interface
         * and scan. For example, endpoints 0 and 1 at address 3 and endpoint 0 at address 5 give
         * freeEndpoint 2. With no matching rows, SQL max yields NULL.
         */
        @JvmStatic
        fun findFirstFreeEndpointForRadioAssociation(lastConfigDate: Date, wifiInterfaceId: Long, currentAddress: Int, targetAddress: Int) : FirstFreeEndpointQuery? {
            // Both addresses go into the IN list, so the result is above every endpoint at either
            // of them.
            val addresses = arrayOf(currentAddress, targetAddress)
            // The date is written as epoch milliseconds, the form DBFlow's default Date converter
            // stores, so the %d comparison against lastScanDate works. TextUtils.join turns the
            // addresses into a comma list such as "3,5".
            val query = String.format(
                "SELECT max (endpoint+1) AS freeEndpoint FROM ControlUnit WHERE wifiInterface_localId = %1\$d AND lastScanDate = %2\$d AND address in (%3\$s)",
                wifiInterfaceId,
                lastConfigDate.time,
                TextUtils.join(",", addresses),
                currentAddress)
            // The raw SQL runs as given, and its freeEndpoint column is mapped onto
            // FirstFreeEndpointQuery.
            return StringQuery(ControlUnit_Table::class.java, query).queryCustomSingle(FirstFreeEndpointQuery::class.java)
        }

        /**
         * Lists the address and endpoint pairs recorded for one interface in one scan, matching
         * the scan date exactly in milliseconds.
         */
        @JvmStatic
        fun findControlUnitsInT4Bus(lastScanDate: Date, wifiInterfaceId: Long) : List<T4BusAddressingQuery> {
            val sql = String.format(
                "SELECT address, endpoint FROM ControlUnit WHERE wifiInterface_localId = %1\$d AND lastScanDate = %2\$d",
                wifiInterfaceId,
                lastScanDate.time)
            val query = StringQuery(ControlUnit_Table::class.java, sql)
            // Each result row becomes one T4BusAddressingQuery; an empty scan gives an empty list.
            return query.queryCustomList(T4BusAddressingQuery::class.java)
        }
    }
}
