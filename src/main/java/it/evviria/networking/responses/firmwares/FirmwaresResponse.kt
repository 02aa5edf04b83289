package it.evviria.networking.responses.firmwares

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.firmware.Firmware
import it.evviria.networking.responses.HttpBaseResponse

/**
 * Wrapper for the firmwares response from the SHMS.
 * @property data The list of firmwares.
 */
data class FirmwaresResponse(
        @SerializedName("data")
        val data: List<Firmware>
): HttpBaseResponse()
