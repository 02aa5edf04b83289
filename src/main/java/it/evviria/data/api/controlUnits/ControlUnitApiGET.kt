/*
 * Holds one control unit record as Gson decodes it from a JSON response. Each property is bound to
 * the JSON key named in its SerializedName annotation. The class carries no logic, and being
 * Serializable lets an instance pass through Java serialization.
 */
package it.evviria.data.api.controlUnits

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Gson builds this class by reflection without calling its constructor, so a key missing from the
 * JSON leaves a non-null property such as address or idControlUnit at 0 or false. lastConfigDate,
 * lastInstallDate and lastSyncDate stay raw strings, but Gson's Date adapter parses
 * warrantyExpiration, and a value it cannot parse makes decoding fail. Serializing an instance
 * also needs each photos element to be Serializable.
 */
data class ControlUnitApiGET(
    @SerializedName("address") val address: Int,
    @SerializedName("allowedRemoteManagement") val allowedRemoteManagement: Boolean?,
    @SerializedName("connected") val connected: Boolean?,
    @SerializedName("endpoint") val endpoint: Int,
    @SerializedName("engines") val engines: String?,
    @SerializedName("fwVersion") val fwVersion: String?,
    @SerializedName("groups") val groups: String?,
    @SerializedName("hwVersion") val hwVersion: String?,
    @SerializedName("idControlUnit") val idControlUnit: Long,
    @SerializedName("idFamily") val idFamily: Long,
    @SerializedName("idInstallation") val idInstallation: Long,
    @SerializedName("idItem") val idItem: Long,
    @SerializedName("idRadioReceiver") val idRadioReceiver: Long?,
    @SerializedName("idWiFiInterface") val idWiFiInterface: Long,
    @SerializedName("installed") val installed: Boolean?,
    @SerializedName("isManuallySelected") val isManuallySelected: Boolean,
    @SerializedName("isSlave") val isSlave: Boolean,
    @SerializedName("lastConfigDate") val lastConfigDate: String?,
    @SerializedName("lastInstallDate") val lastInstallDate: String?,
    @SerializedName("lastSyncDate") val lastSyncDate: String?,
    @SerializedName("macAddress") val macAddress: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("nmbMoveBeforeMaintenance") val nmbMoveBeforeMaintenance: Int,
    @SerializedName("nmbMoveCurrent") val nmbMoveCurrent: Long,
    @SerializedName("nmbMoveTotal") val nmbMoveTotal: Int,
    @SerializedName("photos") val photos: List<ControlUnitPhotoApi>?,
    @SerializedName("pin") val pin: String?,
    @SerializedName("remoteIp") val remoteIp: String?,
    @SerializedName("remotePort") val remotePort: Int?,
    @SerializedName("serialNumber") val serialNumber: String?,
    @SerializedName("stdProduct") val stdProduct: String?,
    @SerializedName("transformRation") val transformRation: Long,
    @SerializedName("type") val type: String?,
    @SerializedName("usedFor") val usedFor: String?,
    @SerializedName("warrantyExpiration") val warrantyExpiration: Date?
): Serializable
