/*
 * DELETE whose target is set wholly by the table name and deviceId placed into the URL. It sends
 * no body and names DeleteImageResponse as the reply type.
 */
package it.evviria.networking.requests.fileManagement

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.fileManagement.DeleteImageResponse

class DeleteImageRequest(private val table: String, private val deviceId: Long) : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getDeleteImageUrl(table, deviceId)

    override fun getBody(): String? = null

    override fun getMethod() = "DELETE"

    override fun getReturnResponse(): Class<DeleteImageResponse>? = DeleteImageResponse::class.java
}
