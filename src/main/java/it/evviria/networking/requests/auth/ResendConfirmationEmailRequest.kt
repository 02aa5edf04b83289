/*
 * POST that asks for the confirmation email to be sent again. It carries the address only in the
 * URL from Urls and sends no body.
 */
package it.evviria.networking.requests.auth

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.ResendConfirmationEmailResponse

class ResendConfirmationEmailRequest(val email: String) : HttpBaseRequest() {

    override fun getUrl() = Urls.getResendConfirmationEmailUrl(email)

    override fun getBody(): String? = null

    override fun getMethod() = "POST"

    override fun getReturnResponse() = ResendConfirmationEmailResponse::class.java
}
