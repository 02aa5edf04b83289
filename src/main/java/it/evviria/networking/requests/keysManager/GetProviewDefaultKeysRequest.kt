/*
 * GET with no body that reads the default Proview keys. Its reply type is shared with
 * ChangeProviewDefaultKeysRequest, which writes them.
 */
package it.evviria.networking.requests.keysManager

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.keysManager.ProviewDefaultKeysResponse

class GetProviewDefaultKeysRequest : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getListProviewKeyDefaultUrl()

    override fun getBody(): String? = null

    override fun getMethod() = "GET"

    override fun getReturnResponse(): Class<*>? = ProviewDefaultKeysResponse::class.java
}
