/*
 * Holds one photo record of an installation as read from JSON by Gson, each property bound to its
 * key by @SerializedName; updateTime accepts any JSON value, including null.
 */
package it.evviria.data.api.installations

import com.google.gson.annotations.SerializedName

data class InstallationPhotoApi(
    @SerializedName("filePosition")
    val filePosition: String,

    @SerializedName("fileSize")
    val fileSize: Int,

    @SerializedName("id")
    val id: Long,

    @SerializedName("idInstallation")
    val idInstallation: Long,

    @SerializedName("insertTime")
    val insertTime: String,

    @SerializedName("photoOrder")
    val photoOrder: Int,

    @SerializedName("updateTime")
    val updateTime: Any?
)
