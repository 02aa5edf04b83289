package it.evviria.networking.responses.company

import com.google.gson.annotations.SerializedName
import it.evviria.networking.responses.HttpBaseResponse

/**
 * The response from the SHMS for the creation of a new company.
 * @property noVatCodeRegistration The code in case of registration with no VAT number.
 */
class CreateCompanyResponse(

        @SerializedName(value = "no_vat_code_registration")
        val noVatCodeRegistration: String

) : HttpBaseResponse()
