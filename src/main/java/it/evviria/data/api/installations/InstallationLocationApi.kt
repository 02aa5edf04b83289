/*
 * Gson-annotated data classes carry installation-location records between this code and a remote
 * JSON API, with each property bound to its JSON key through @SerializedName. Get describes a
 * record as received, and Set describes the payload sent back. Set.from builds that payload from a
 * local InstallationLocation row. No state is shared, so the classes can be used in any order.
 */
package it.evviria.data.api.installations

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.remotes.RemoteArchiveApi
import it.evviria.data.tables.installations.InstallationLocation

/**
 * Groups the two payload shapes so callers refer to them as InstallationLocationApi.Get and
 * InstallationLocationApi.Set.
 */
object InstallationLocationApi {
    /**
     * Has every field of Set plus the archive-remote list. The Kotlin property archiveRemote is
     * bound to the plural JSON key "archiveRemotes", so renaming the property does not change the
     * wire format. alterKey, archived, idCategory, name and archiveRemote are the only
     * non-nullable properties.
     */
    data class Get(
        @SerializedName("address")
        val address: String?,
        @SerializedName("alterKey")
        val alterKey: String,
        @SerializedName("cap")
        val cap: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("archived")
        val archived: Boolean,
        @SerializedName("nrCentrali")
        val nrCentrali: Int?,
        @SerializedName("distributorOperaKey")
        val distributorOperaKey: String?,
        @SerializedName("distributorPLN2PKey")
        val distributorPLN2PKey: String?,
        @SerializedName("idCategory")
        val idCategory: Long,
        @SerializedName("idInstallation")
        val idInstallation: Long?,
        @SerializedName("installationOperaKey")
        val installationOperaKey: String?,
        @SerializedName("installationPLN2PKey")
        val installationPLN2PKey: String?,
        @SerializedName("installerOperaKey")
        val installerOperaKey: String?,
        @SerializedName("installerPLN2PKey")
        val installerPLN2PKey: String?,
        @SerializedName("interventionInsertTime")
        val interventionInsertTime: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("name")
        val name: String, // mandatory
        @SerializedName("photos")
        val photos: List<InstallationPhotoApi>?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("archiveRemotes")
        val archiveRemote: List<RemoteArchiveApi>
    )

    /**
     * Carries the same keys and types as Get minus "archiveRemotes", so an outbound payload never
     * includes archive remotes.
     */
    data class Set(
        @SerializedName("address")
        val address: String?,
        @SerializedName("alterKey")
        val alterKey: String,
        @SerializedName("cap")
        val cap: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("archived")
        val archived: Boolean,
        @SerializedName("nrCentrali")
        val nrCentrali: Int?,
        @SerializedName("distributorOperaKey")
        val distributorOperaKey: String?,
        @SerializedName("distributorPLN2PKey")
        val distributorPLN2PKey: String?,
        @SerializedName("idCategory")
        val idCategory: Long,
        @SerializedName("idInstallation")
        val idInstallation: Long?,
        @SerializedName("installationOperaKey")
        val installationOperaKey: String?,
        @SerializedName("installationPLN2PKey")
        val installationPLN2PKey: String?,
        @SerializedName("installerOperaKey")
        val installerOperaKey: String?,
        @SerializedName("installerPLN2PKey")
        val installerPLN2PKey: String?,
        @SerializedName("interventionInsertTime")
        val interventionInsertTime: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("name")
        val name: String,
        @SerializedName("photos")
        val photos: List<InstallationPhotoApi>?,
        @SerializedName("province")
        val province: String?
    ) {
        // Holds the factory that converts local rows into outbound payloads.
        companion object {
            /**
             * Makes from callable from Java as a static method,
             * InstallationLocationApi.Set.from(location), without going through Companion.
             */
            @JvmStatic
            fun from(localLocation: InstallationLocation): Set {
                // Copies the local fields one to one, but renames two of them: alteraKey goes to
                // alterKey and categoryId goes to idCategory. archived is always sent as false.
                // interventionInsertTime, photos and idInstallation are always sent as null,
                // whatever the local row holds. A null local name is replaced with an empty string
                // because Set.name is non-nullable.
                return Set(
                    address = localLocation.address,
                    cap = localLocation.cap,
                    city = localLocation.city,
                    country = localLocation.country,
                    idCategory = localLocation.categoryId,
                    archived = false,
                    latitude = localLocation.latitude,
                    longitude = localLocation.longitude,
                    name = localLocation.name ?: "",
                    province = localLocation.province,
                    nrCentrali = localLocation.nrCentrali,
                    alterKey = localLocation.alteraKey,
                    distributorOperaKey = localLocation.distributorOperaKey,
                    distributorPLN2PKey = localLocation.distributorPLN2PKey,
                    installationOperaKey = localLocation.installationOperaKey,
                    installerOperaKey = localLocation.installerOperaKey,
                    installerPLN2PKey = localLocation.installerPLN2PKey,
                    interventionInsertTime = null,
                    photos = null,
                    installationPLN2PKey = localLocation.installationPLN2PKey,
                    idInstallation = null
                )
            }
        }
    }
}
