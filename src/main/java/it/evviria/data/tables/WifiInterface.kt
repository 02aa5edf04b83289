/*
 * Stores Wi-Fi interface records in a DBFlow table and builds them from server models. Each
 * tracked setter raises isChanged only when the new value differs, so a locally edited record is
 * returned by getAllToUpdate, while updateFields clears the flag after copying server data.
 * Archived rows stay in the table: every query filters them out except getAllToDelete, which
 * returns only them. getAllToInsert and getAllToUpdate share getValidDevicesClause and split rows
 * by whether serverId is set. Equality and hashing depend on macAddress alone.
 */
package it.evviria.data.tables

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.ForeignKeyAction
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import it.evviria.data.api.wifiInterfaces.ServerWifiInterface
import it.evviria.data.api.wifiInterfaces.enums.ApiWifiInterfaceNetworkSecurity
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceNetworkBand
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.utils.InterfaceLink
import java.io.Serializable
import java.util.Date

/**
 * A Wifi interface, associated with an InstallationLocation object
 */
@Table(database = it.evviria.data.NiceDatabase::class)
class WifiInterface : BaseModel, Serializable {

    // <PRIMARY FIELDS>
    @PrimaryKey(autoincrement = true)
    @Column
    var localId: Long = 0L

    /**
     * Assigning an equal value, null to null included, leaves isChanged untouched, while any
     * different value marks the row dirty; each tracked field down to dateCreationOnSite repeats
     * this setter.
     */
    @Column
    var macAddress: String? = null // MAC address uniquely identifies a WifiInterface device
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var networkHostName: String? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var networkPassword: String? = null // Password to connect to this interface network (if any)
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var networkBand: WifiInterfaceNetworkBand? = null // Band of the network (if any)
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var networkSSID: String? = null // SSID of the interface (if any)
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var networkSecurityType: ApiWifiInterfaceNetworkSecurity? = null // Security type of the interface (if any)
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var nhkSessionPassword: String? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var nhkUsername: String? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var type: WifiInterfaceType? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    /**
     * The relationship is stubbed, so a loaded row gets an InstallationLocation holding only its
     * key. Saving or deleting this row never saves or deletes the location. Deleting the location
     * row cascades to this one.
     */
    @ForeignKey(
            stubbedRelationship = true,
            saveForeignKeyModel = false,
            deleteForeignKeyModel = false,
            onDelete = ForeignKeyAction.CASCADE
    )
    var localInstallationLocation: InstallationLocation? = null
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var dateCreationOnSite: Date? = null // Date on which this interface has been created on a site
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    // </PRIMARY FIELDS>

    // <SECONDARY FIELDS>

    @Column
    var serverId: Long? = null

    /**
     * The getter turns a stored null into "-", so callers never read null. The setter compares
     * against the raw field, so assigning "-" to an unset version still marks the row changed.
     */
    @Column
    var currentVersion: String? = null // Software version currently running on the interface (eg: 1.0.3.4)
        get() {
            return field ?: "-"
        }
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var hwVersion: String? = null // Hardware version of the interface (eg: 1.0.3.4)
        get() {
            return field ?: "-"
        }
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    @Column
    var serialNumber: String? = null // SN of the interface (if any)
        get() {
            return field ?: "-"
        }
        set(value) {
            if (field != value) {
                field = value
                isChanged = true
            }
        }

    /**
     * From here on the setters are plain, so changing these fields never marks the record for
     * getAllToUpdate.
     */
    @Column
    var currentUsedLink: InterfaceLink? = null // Link currently used to communicate with the interface

    @Column
    var hasPendingUser: Boolean? = null // Whether the interface has a user pending authorization

    @Column
    var ipAddress: String? = null // Current IP address of the interface

    @Column
    var errorCode: Int = 0

    @Column
    var lastHighestT4AddressFound: Int = 0

    /**
     * Soft-delete flag: archived rows are hidden from lookups and lists and are returned only by
     * getAllToDelete.
     */
    @Column
    var isArchived: Boolean = false

    /**
     * Persisted so dirty state survives reloads. Tracked setters set it, updateFields clears it,
     * and getAllToUpdate selects rows where it is true.
     */
    @Column
    var isChanged = false
    // </SECONDARY FIELDS>

    constructor () : super()

    /**
     * Both assignments go through the tracked setters and differ from the initial nulls, so an
     * instance built here starts with isChanged true.
     */
    constructor (networkHostName: String, macAddress: String) {
        this.networkHostName = networkHostName
        this.macAddress = macAddress
    }

    /**
     * Delegates unchanged to BaseModel; isChanged is not reset on save, so a saved record stays
     * dirty until updateFields clears it.
     */
    override fun save(): Boolean {
        return super.save()
    }

    companion object {

        /**
         * Builds a new record for a server model. The location is looked up by the server
         * installation id and stays null when the server sends none. The final updateFields call
         * leaves isChanged false.
         */
        @JvmStatic
        fun fromServerModel(serverWifiInterface: ServerWifiInterface): WifiInterface {
            val localWifiInterface = WifiInterface()
            localWifiInterface.serverId = serverWifiInterface.id
            localWifiInterface.localInstallationLocation = serverWifiInterface.idInstallation?.let { InstallationLocation.getByServerId(it.toLong()) }
            return updateFields(localWifiInterface, serverWifiInterface)
        }

        /**
         * Overwrites every tracked field except localInstallationLocation, copying nulls as well,
         * and maps the server swVersion onto currentVersion. It mutates and returns the same
         * instance.
         */
        @JvmStatic
        fun updateFields(wifiInterface: WifiInterface, serverWifiInterface: ServerWifiInterface): WifiInterface {
            wifiInterface.macAddress = serverWifiInterface.macAddress
            wifiInterface.networkHostName = serverWifiInterface.networkHostName
            wifiInterface.networkPassword = serverWifiInterface.networkPassword
            wifiInterface.networkBand = serverWifiInterface.networkBand
            wifiInterface.networkSSID = serverWifiInterface.networkSSID
            wifiInterface.networkSecurityType = serverWifiInterface.networkSecurityType
            wifiInterface.nhkSessionPassword = serverWifiInterface.nhkSessionPassword
            wifiInterface.nhkUsername = serverWifiInterface.nhkUsername
            wifiInterface.type = serverWifiInterface.type
            wifiInterface.dateCreationOnSite = serverWifiInterface.dateCreationOnSite
            wifiInterface.serverId = serverWifiInterface.id
            wifiInterface.currentVersion = serverWifiInterface.swVersion
            wifiInterface.hwVersion = serverWifiInterface.hwVersion
            wifiInterface.serialNumber = serverWifiInterface.serialNumber
            // The assignments above raise isChanged whenever a value differed, so it is reset here
            // to mark the record as in sync with the server.
            wifiInterface.isChanged = false
            return wifiInterface
        }

        /**
         * Looks up by local primary key; it returns null when the row is missing or archived.
         */
        @JvmStatic
        fun getWifiInterface(id: Long): WifiInterface? {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.localId.eq(id))
                    .and(WifiInterface_Table.isArchived.eq(false))
                    .querySingle()
        }

        /**
         * Returns null when no non-archived row carries this server id.
         */
        @JvmStatic
        fun getByServerId(serverId: Long): WifiInterface? {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.serverId.eq(serverId))
                    .and(WifiInterface_Table.isArchived.eq(false))
                    .querySingle()
        }

        /**
         * Matches the MAC exactly; an archived row with the same MAC is ignored.
         */
        @JvmStatic
        fun getWifiInterface(macAddress: String): WifiInterface? {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.macAddress.eq(macAddress))
                    .and(WifiInterface_Table.isArchived.eq(false))
                    .querySingle()
        }

        /**
         * Rows never sent to the server: no serverId, a valid device per getValidDevicesClause,
         * and a non-empty nhkSessionPassword. For example, a PROVIEW row with no serverId and an
         * empty nhkSessionPassword is left out.
         */
        @JvmStatic
        fun getAllToInsert(): List<WifiInterface> {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(getValidDevicesClause())
                    .and(WifiInterface_Table.serverId.isNull)
                    .andAll(WifiInterface_Table.nhkSessionPassword.isNotNull,
                            WifiInterface_Table.nhkSessionPassword.notEq(""),
                            WifiInterface_Table.isArchived.eq(false)
                    )
                    .queryList()
        }

        /**
         * Rows already known to the server (serverId set) that were edited locally (isChanged
         * true), with the same device and nhkSessionPassword conditions as getAllToInsert.
         */
        @JvmStatic
        fun getAllToUpdate(): List<WifiInterface> {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(getValidDevicesClause())
                    .and(WifiInterface_Table.serverId.isNotNull)
                    .and(WifiInterface_Table.isChanged.eq(true))
                    .andAll(WifiInterface_Table.nhkSessionPassword.isNotNull,
                            WifiInterface_Table.nhkSessionPassword.notEq(""),
                            WifiInterface_Table.isArchived.eq(false)
                    )
                    .queryList()
        }

        /**
         * Returns every archived row, whether or not it has a serverId.
         */
        @JvmStatic
        fun getAllToDelete(): List<WifiInterface> {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.isArchived.eq(true))
                    .queryList()
        }

        /**
         * Requires a security type and a non-empty SSID; networkPassword is not checked.
         */
        @JvmStatic
        fun getAllWithCredentials(): List<WifiInterface> {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.networkSecurityType.isNotNull)
                    .and(WifiInterface_Table.networkSSID.isNotNull)
                    .and(WifiInterface_Table.networkSSID.notEq(""))
                    .and(WifiInterface_Table.isArchived.eq(false))
                    .queryList()
        }

        /**
         * Skips rows whose MAC is null or empty.
         */
        @JvmStatic
        fun getAllWithMacAddress(): List<WifiInterface> {
            return SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.macAddress.isNotNull)
                    .and(WifiInterface_Table.macAddress.notEq(""))
                    .and(WifiInterface_Table.isArchived.eq(false))
                    .queryList()
        }

        /**
         * Builds (IT4WIFI with a location AND not archived) OR type in PROVIEW, BIDIWIFI, CU, then
         * ANDs not archived onto the whole group. An IT4WIFI row without a location is rejected,
         * while a PROVIEW row without one passes.
         */
        @JvmStatic
        private fun getValidDevicesClause(): OperatorGroup {

            val validIT4WifiClause = OperatorGroup.clause()
            validIT4WifiClause.andAll(
                    WifiInterface_Table.localInstallationLocation_localId.isNotNull,
                    WifiInterface_Table.type.eq(WifiInterfaceType(WifiInterfaceType.WifiInterfaceModel.IT4WIFI.stringValue)),
                    WifiInterface_Table.isArchived.eq(false)
            )

            val validClause = OperatorGroup.clause()
            validClause.orAll(
                    validIT4WifiClause,
                    WifiInterface_Table.type.`in`(
                            WifiInterfaceType(WifiInterfaceType.WifiInterfaceModel.PROVIEW.stringValue),
                            WifiInterfaceType(WifiInterfaceType.WifiInterfaceModel.BIDIWIFI.stringValue),
                            WifiInterfaceType(WifiInterfaceType.WifiInterfaceModel.CU.stringValue)
                    )
            )
            validClause.and(WifiInterface_Table.isArchived.eq(false))

            return validClause
        }

        /**
         * Loads all non-archived rows, then filters in memory. A row is kept when its MAC is not
         * among the given interfaces' MACs and its model name is PROVIEW or BIDIWIFI or starts
         * with "CU_". For example, a "CU_X" row with MAC A is dropped when the list holds an
         * interface with MAC A. If the list holds an interface with a null MAC, rows with a null
         * MAC are dropped too.
         */
        @JvmStatic
        fun getAllProviewExcluding(wifiInterfaces: List<WifiInterface>): List<WifiInterface> {
            val proviewWifiInterfaces = SQLite.select()
                    .from(WifiInterface::class.java)
                    .where(WifiInterface_Table.isArchived.eq(false))
                    .and(WifiInterface_Table.isArchived.eq(false))
                    .queryList()
            return proviewWifiInterfaces.filter {
                it.macAddress !in wifiInterfaces.map { it.macAddress } &&
                        (it.type?.modelName == WifiInterfaceType.WifiInterfaceModel.PROVIEW.stringValue
                                || it.type?.modelName == WifiInterfaceType.WifiInterfaceModel.BIDIWIFI.stringValue
                                || it.type?.modelName?.startsWith("CU_") == true)
            }
        }
    }

    /**
     * Includes only localId, MAC, host name and type; credentials are left out.
     */
    override fun toString(): String {
        return "WifiInterface{" +
                "localId=" + localId +
                ", macAddress='" + macAddress + '\''.toString() +
                ", name='" + networkHostName + '\''.toString() +
                ", model='" + type + '\''.toString() +
                '}'.toString()
    }

    /**
     * Only macAddress is compared, so two rows with different localId but the same MAC are equal,
     * and so are two rows with null MACs. The javaClass check rejects subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val wi = other as WifiInterface
        if (macAddress != wi.macAddress) return false
        return true
    }

    /**
     * Matches equals by hashing only the MAC; a null MAC hashes to 0.
     */
    override fun hashCode(): Int {
        return macAddress?.hashCode() ?: 0
    }
}
