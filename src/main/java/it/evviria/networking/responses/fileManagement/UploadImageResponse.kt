package it.evviria.networking.responses.fileManagement

import com.google.gson.annotations.SerializedName
import it.evviria.networking.responses.HttpBaseResponse

/**
 * The response from the SHMS for uploading an image.
 * @property idReturned The identifier of the image uploaded.
 */
class UploadImageResponse(

    @SerializedName(value = "id_stored")
    val idReturned: Long

) : HttpBaseResponse()
