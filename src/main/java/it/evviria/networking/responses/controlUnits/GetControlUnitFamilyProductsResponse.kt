/*
 * Gson maps the response body onto this class, with control unit families read from "data" and
 * paging details from "pagination".
 */
package it.evviria.networking.responses.controlUnits

import com.google.gson.annotations.SerializedName
import it.evviria.data.api.ResponsePage
import it.evviria.data.api.controlUnits.ControlUnitFamilyApi
import it.evviria.networking.responses.HttpBaseResponse

/**
 * Only page is declared nullable, so callers must handle a response without pagination.
 */
class GetControlUnitFamilyProductsResponse(

        @SerializedName("data")
        val data: List<ControlUnitFamilyApi>,

        @SerializedName("pagination")
        val page: ResponsePage?

) : HttpBaseResponse()
