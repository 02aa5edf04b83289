/*
 * Firmware record that Gson builds from JSON; each annotated field reads the key given in
 * @SerializedName, and under Gson's default naming the last two fields use their own names as
 * keys.
 */
package it.evviria.data.api.firmware

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "modular" is read into isModular; this is the only field whose Kotlin name differs
 * from its JSON key.
 */
data class ControlUnitFirmwareApi(
    @SerializedName("controlUnitBoardVersion") val controlUnitBoardVersion: String,
    @SerializedName("controlUnitProductName") val controlUnitProductName: String,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("fileName") val fileName: String?,
    @SerializedName("fileSize") val fileSize: Int,
    @SerializedName("fwVersion") val fwVersion: String,
    @SerializedName("hwVersion") val hwVersion: String,
    @SerializedName("id") val id: Long,
    @SerializedName("idModelCode") val idModelCode: Long,
    @SerializedName("published") val published: Boolean,
    @SerializedName("test") val test: Boolean,
    @SerializedName("version") val version: String,
    @SerializedName("modular") val isModular: Boolean?,
    val maxOpeningValue: String?,
    val openingValue: String?
)
