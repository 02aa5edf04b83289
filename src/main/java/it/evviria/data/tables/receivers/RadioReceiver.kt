/*
 * Persists a radio receiver as a DBFlow row tied to a Wi-Fi interface and an installation
 * location, and derives its type and capabilities from firmware and device strings. Most property
 * setters raise isChanged only when a value really changes, so the `updated` query can pick rows
 * already on the server that need re-sending. Rows never synced are found through
 * allWithoutServerId, then narrowed by allWithoutServerIdAndValidPlant and allToInsert. Raw SQL
 * helpers look at the address and endpoint pairs recorded in one scan of one interface to detect
 * clashes and pick a free endpoint.
 */
package it.evviria.data.tables.receivers

import android.content.Context
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.queriable.StringQuery
import com.raizlabs.android.dbflow.structure.BaseModel

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.evviria.base_settings.BaseApplication
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.querymodels.FirstFreeEndpointQuery
import it.evviria.data.tables.querymodels.T4BusAddressingQuery
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.utils.ReceiverType

import java.io.Serializable
import java.util.Date

import kotlin.jvm.JvmStatic

class RadioReceiver : Serializable, BaseModel {
    //RadioReceiverId table primary key
    @PrimaryKey(autoincrement = true)
    @JvmField
    var localId = 0L

    //RadioReceiverId server primary key
    var serverId: Long? = null

    /**
     * Each tracked setter assigns and sets isChanged only when the new value differs from the
     * current one, so writing the same value again leaves the flag untouched.
     */
    var wifiInterface: WifiInterface? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var localInstallationLocation: InstallationLocation? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var name: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var alias: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var serial: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var device: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var address = 0
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var endpoint = 0
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    @SerializedName(value = "external")
    var isExternal = false
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var lastScanDate: Date? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var hwVersion: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var fwVersion: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var pin: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    var codingType: String? = null
        set(value) {
            if (field != value) {
                field = value; isChanged = true
            }
        }

    /**
     * These three properties have plain setters, so changing them does not set isChanged.
     */
    var isArchived = false

    var isConflicting = false

    var bidiCodes: List<RadioPLN2PBindListRecord> = emptyList()

    /**
     * Stored as a column and read by the `updated` query; no code in this class sets it back to
     * false.
     */
    var isChanged = false

    /**
     * Computed once, on first access, from the firmware version, with null read as an empty
     * string; a later change to fwVersion does not refresh it.
     */
    val radioType by lazy { ReceiverType.fromFirmwareVersion(fwVersion.orEmpty()) }

    constructor()

    /**
     * Goes through the serial setter, so a receiver built this way starts with isChanged true.
     */
    constructor(serialNo: String) : this() {
        serial = serialNo
    }

    /**
     * Needs codingType "FLOR" and a positive result from RemoteFunction for this receiver's
     * localId, so every read runs that lookup.
     */
    val isOpera: Boolean
        get() = codingType == "FLOR" && RemoteFunction.getOperaStatusByReceiverId(localId) > 0

    /**
     * Integrated receivers get 100 function slots; all others get 1024.
     */
    val functionsSpace: Int
        get() = if (isIntegrated) 100 else 1024

    override fun toString()= "RadioReceiver{" +
            "localId=" + localId +
            ", serial='" + serial + '\'' +
            ", name='" + name + '\'' +
            ", device='" + device + '\'' +
            ", address=" + address +
            ", endpoint=" + endpoint + "}"

    /**
     * True for exactly four firmware-derived types: OXI, OXI_BIDI, OXI_LORA and OXIR10.
     */
    fun requiresSyncOperations(): Boolean =
        radioType == ReceiverType.OXI || radioType == ReceiverType.OXI_BIDI || radioType == ReceiverType.OXI_LORA || radioType == ReceiverType.OXIR10

    /**
     * An integrated device counts as bidirectional whatever its firmware type.
     */
    val isBidi: Boolean
        get() = radioType == ReceiverType.OXI_BIDI || isIntegrated

    val isLora: Boolean
        get() = radioType == ReceiverType.OXI_LORA

    /**
     * For RAD_OXI the resource is looked up by the firmware type's name instead of the device
     * string, so two OXI receivers can show different labels; a null device gives "".
     */
    fun getDisplayDevice(context: Context? = BaseApplication.getBaseInstance().baseContext): String =
        device?.let { pDevice ->
            ResourcesUtils.getStringByName(context, if (ListDevice.valueOf(pDevice) === ListDevice.RAD_OXI) radioType.name else pDevice)
        } ?: ""

    /**
     * A null device gives false.
     */
    fun canWriteKeys(): Boolean =
        device?.let {
            when (ListDevice.valueOf(it)) {
                // OXI_LORA is left out here, so a LoRa OXI receiver cannot write keys.
                ListDevice.RAD_OXI -> radioType == ReceiverType.OXI_BIDI ||
                        radioType == ReceiverType.OXI ||
                        radioType == ReceiverType.OXIR10
                // These device kinds can write keys whatever their firmware type.
                ListDevice.RAD_OXIT,
                ListDevice.RAD_OX2T,
                ListDevice.RAD_OX4T,
                ListDevice.RAD_BIDI_INTEGRATED_CM -> true
                else -> false
            }
        } ?: false

    /**
     * Compares the enum constant's name with the stored device string, so it is false when device
     * is null.
     */
    val isIntegrated: Boolean
        get() = ListDevice.RAD_BIDI_INTEGRATED_CM.name == device

    val listDevice: ListDevice
        get() = ListDevice.valueOf(device ?: "")

    /**
     * Uses the alias unless it is blank or parses to zero: "12" and "abc" both return the alias,
     * while "000" or "" return serial.
     */
    fun getSerialToSendCommands(): String? =
        with(alias) {
            when {
                isNullOrBlank() -> serial
                this?.toIntOrNull() != 0 -> alias
                else -> serial
            }
        }

    companion object {

        @JvmStatic
        fun getDisplayName(context: Context?, radioReceiver: RadioReceiver): String = run {
            var name = radioReceiver.name
            val device = radioReceiver.device
            if (name.isNullOrBlank()) {
                name = if (device.isNullOrBlank()) "" else ResourcesUtils.getStringByName(context, device)
            }
            name!!
        }

        @JvmStatic
        fun getBySerial(serial: String?): RadioReceiver? = serial?.let {
            SQLite.select().from(RadioReceiver::class.java).where(RadioReceiver_Table.serial.eq(it)).querySingle()
        }

        @JvmStatic
        fun getByLocalId(radioReceiverId: Long?): RadioReceiver? = radioReceiverId?.let {
            SQLite.select().from(RadioReceiver::class.java).where(RadioReceiver_Table.localId.eq(it)).querySingle()
        }

        @JvmStatic
        fun getByServerId(serverId: Long?): RadioReceiver? = serverId?.let {
            SQLite.select().from(RadioReceiver::class.java).where(RadioReceiver_Table.serverId.eq(it)).querySingle()
        }

        @JvmStatic
        val allWithoutServerId: List<RadioReceiver>
            get() = SQLite.select().from(RadioReceiver::class.java)
                .where(RadioReceiver_Table.serverId.isNull())
                .queryList()

        @JvmStatic
        val allWithServerId: List<RadioReceiver>
            get() = SQLite.select().from(RadioReceiver::class.java)
                .where(RadioReceiver_Table.serverId.isNotNull())
                .queryList()
        /**
         * Loads each linked location before reading its serverId, so a receiver qualifies only if
         * its location is already on the server; receivers with no location are dropped.
         */
        @JvmStatic
        val allWithoutServerIdAndValidPlant: List<RadioReceiver>
            get() = allWithoutServerId.filter {
                it.localInstallationLocation?.let { location ->
                    location.load()
                    location.serverId != null
                } ?: false
            }

        /**
         * Also requires serial, device, hwVersion and fwVersion to be set, and returns a mutable
         * list.
         */
        @JvmStatic
        val allToInsert: List<RadioReceiver>
            get() = allWithoutServerIdAndValidPlant.filterTo(mutableListOf()) {
                it.serial != null && it.device != null && it.hwVersion != null && it.fwVersion != null
            }

        /**
         * Picks rows already on the server that are linked to both a location and a Wi-Fi
         * interface, are not archived, and have isChanged set by a setter.
         */
        @JvmStatic
        val updated: List<RadioReceiver>
            get() = SQLite.select().from(RadioReceiver::class.java)
                .where(RadioReceiver_Table.serverId.isNotNull())
                .and(RadioReceiver_Table.localInstallationLocation_localId.isNotNull())
                .and(RadioReceiver_Table.wifiInterface_localId.isNotNull())
                .and(RadioReceiver_Table.isArchived.eq(false))
                .and(RadioReceiver_Table.isChanged.eq(true))
                .queryList()

        @JvmStatic
        fun getAllByWifiInterface(localWifiInterface: Long): List<RadioReceiver> =
            SQLite.select().from(RadioReceiver::class.java).where(RadioReceiver_Table.wifiInterface_localId.eq(localWifiInterface)).queryList()

        @JvmStatic
        fun getPin(radioReceiverId: Long): String? = run {
            val pin: String? = SQLite.select(RadioReceiver_Table.pin).from(RadioReceiver::class.java)
                .where(RadioReceiver_Table.localId.eq(radioReceiverId))
                .querySingle()?.pin
            // Trim leading zeros
            pin?.run {
                var modifPin = this
                // Strips every leading zero: "00123" becomes "123", and "000" becomes "".
                while (modifPin.startsWith("0"))
                    modifPin = modifPin.removePrefix("0")
                modifPin
            }
        }

        @JvmStatic
        fun getFromScanDateAndWifiInterface(lastConfigDate: Date, wifiInterfaceId: Long): List<RadioReceiver> =
            SQLite.select().from(RadioReceiver::class.java)
                .where(RadioReceiver_Table.wifiInterface_localId.eq(wifiInterfaceId))
                .and(RadioReceiver_Table.lastScanDate.eq(lastConfigDate))
                .queryList()

        /**
         * Returns the receivers from the same scan on the same interface that already sit at the
         * target address and endpoint; a non-empty result means that slot is taken.
         */
        @JvmStatic
        fun checkPossibleConflicts(lastConfigDate: Date, wifiInterfaceId: Long, targetAddress: Int, currentEndpoint: Int): List<RadioReceiver> =
            SQLite.select().from(RadioReceiver::class.java)
                .where(RadioReceiver_Table.wifiInterface_localId.eq(wifiInterfaceId))
                .and(RadioReceiver_Table.lastScanDate.eq(lastConfigDate))
                .and(RadioReceiver_Table.address.eq(targetAddress))
                .and(RadioReceiver_Table.endpoint.eq(currentEndpoint))
                .queryList()

        @JvmStatic
        fun findFirstFreeEndpointForRadioAssociation(lastConfigDate: Date, wifiInterfaceId: Long, currentAddress: Int, targetAddress: Int): FirstFreeEndpointQuery? {
            // Returns one past the highest endpoint among this scan's receivers at either address;
            // for example, endpoints 0, 1 and 3 give freeEndpoint 4. The scan date is matched by
            // its millisecond value from Date.time.
            val queryBuilder = "SELECT max (endpoint+1) AS freeEndpoint FROM RadioReceiver WHERE wifiInterface_localId = %1\$d AND lastScanDate = %2\$d AND address in (%3\$s)"
            val query = String.format(
                queryBuilder,
                wifiInterfaceId,
                lastConfigDate.time,
                TextUtils.join(",", arrayOf(currentAddress, targetAddress)),
                currentAddress
            )
            return StringQuery<RadioReceiver_Table>(RadioReceiver_Table::class.java, query).queryCustomSingle(FirstFreeEndpointQuery::class.java)
        }

        @JvmStatic
        fun findRadiosInT4Bus(lastScanDate: Date, wifiInterfaceId: Long): List<T4BusAddressingQuery> = run {
            // Lists the address and endpoint pair of every receiver recorded in the given scan of
            // the interface, matching the date by its millisecond value.
            val queryBuilder = "SELECT address, endpoint FROM RadioReceiver WHERE wifiInterface_localId = %1\$d AND lastScanDate = %2\$d"
            val query = String.format(queryBuilder, wifiInterfaceId, lastScanDate.time)
            StringQuery<RadioReceiver_Table>(RadioReceiver_Table::class.java, query).queryCustomList(T4BusAddressingQuery::class.java)
        }
    }
}
