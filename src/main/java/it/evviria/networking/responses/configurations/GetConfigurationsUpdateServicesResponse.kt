package it.evviria.networking.responses.configurations

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.configurations.ServiceName
import it.evviria.networking.responses.HttpBaseResponse
import java.io.Serializable
import java.util.Date

/**
 * Represents the response data structure of the ServicesUpdate entity.
 * @property data The response data.
 */
data class GetConfigurationsUpdateServicesResponse(

        @SerializedName("data")
        val data: List<ServiceUpdate>? = null
): HttpBaseResponse(), Serializable {

        /**
         * The update date of a service.
         * @property serviceName The code of the service.
         * @property date The version date of the service code.
         */
        data class ServiceUpdate(
                @SerializedName("_id")
                val serviceName: ServiceName?,

                @SerializedName("value")
                val date: Date?
        ): Serializable
}
