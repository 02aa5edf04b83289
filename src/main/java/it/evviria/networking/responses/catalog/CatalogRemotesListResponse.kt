package it.evviria.networking.responses.catalog

import com.google.gson.annotations.SerializedName
import it.evviria.data.tables.remotes.RemoteColor
import it.evviria.data.tables.remotes.RemoteFamily
import it.evviria.networking.responses.HttpBaseResponse

/**
 * Represents a catalog_remotes_list response.
 * @property remoteTypes The families of remote types.
 * @property remoteColors The list of possible remote colors.
 */
class CatalogRemotesListResponse(
        @SerializedName(value = "remote_types_array")
        val remoteTypes: List<RemoteFamily>,

        @SerializedName(value = "remote_colors_array")
        val remoteColors: List<RemoteColor>

): HttpBaseResponse()
