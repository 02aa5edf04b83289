/*
 * Gson fills one control unit photo record, mapping each JSON key named in @SerializedName onto
 * the matching field.
 */
package it.evviria.data.api.controlUnits

import com.google.gson.annotations.SerializedName

data class ControlUnitPhotoApi(
    @SerializedName("filePosition") val filePosition: String,
    @SerializedName("fileSize") val fileSize: Int,
    @SerializedName("id") val id: Long,
    @SerializedName("idControlUnit") val idControlUnit: Long,
    @SerializedName("photoOrder") val photoOrder: Int
)
