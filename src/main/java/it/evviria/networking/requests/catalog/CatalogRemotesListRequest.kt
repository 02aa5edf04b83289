/*
 * GET with no body to a fixed catalog URL that takes no parameters. It names
 * CatalogRemotesListResponse as the class for decoding the reply.
 */
package it.evviria.networking.requests.catalog

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.catalog.CatalogRemotesListResponse

class CatalogRemotesListRequest : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getCatalogRemotesListUrl()

    override fun getBody(): String? = null

    override fun getMethod() = "GET"

    override fun getReturnResponse(): Class<*> = CatalogRemotesListResponse::class.java
}
