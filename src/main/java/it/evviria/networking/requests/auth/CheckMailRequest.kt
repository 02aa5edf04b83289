/*
 * POST that carries the email only inside the URL built by Urls, sends no body and names
 * CheckMailResponse as the reply type.
 */
package it.evviria.networking.requests.auth

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.CheckMailResponse

class CheckMailRequest(val email: String) : HttpBaseRequest() {

    override fun getUrl() = Urls.getCheckMailUrl(email)

    override fun getBody(): String? = null

    override fun getMethod() = "POST"

    override fun getReturnResponse() = CheckMailResponse::class.java
}
