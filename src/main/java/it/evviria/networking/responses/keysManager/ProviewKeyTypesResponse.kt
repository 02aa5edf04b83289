/*
 * Gson fills data from the JSON "data" array as a list of ProviewKeyType entries, extending
 * HttpBaseResponse.
 */
package it.evviria.networking.responses.keysManager

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.keys_manager.ProviewKeyType
import it.evviria.networking.responses.HttpBaseResponse

data class ProviewKeyTypesResponse(
        @SerializedName("data")
        val data: List<ProviewKeyType>
) : HttpBaseResponse()
