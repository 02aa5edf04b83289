/*
 * Gson maps the JSON "data" array into a list of ProviewKey entries, extending HttpBaseResponse.
 */
package it.evviria.networking.responses.keysManager

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.networking.responses.HttpBaseResponse

data class ProviewDefaultKeysResponse(
        @SerializedName("data")
        val data: List<ProviewKey>
) : HttpBaseResponse()
