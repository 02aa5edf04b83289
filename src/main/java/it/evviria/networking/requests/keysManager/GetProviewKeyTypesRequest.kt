/*
 * GET with no body and no parameters to the Proview key type list URL. It names
 * ProviewKeyTypesResponse as the class for decoding the reply.
 */
package it.evviria.networking.requests.keysManager

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.keysManager.ProviewKeyTypesResponse

class GetProviewKeyTypesRequest : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getListProviewKeyTypeUrl()

    override fun getBody(): String? = null

    override fun getMethod() = "GET"

    override fun getReturnResponse(): Class<*>? = ProviewKeyTypesResponse::class.java
}
