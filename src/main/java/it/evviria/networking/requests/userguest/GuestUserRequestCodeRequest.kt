/*
 * Asks for a guest activation code with a POST to the URL that
 * Urls.getUserGuestPasswordForgottenUrl builds from the email; it sends no body and reads the
 * reply as GuestUserRequestCodeResponse.
 */
package it.evviria.networking.requests.userguest

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.userguest.GuestUserRequestCodeResponse

class GuestUserRequestCodeRequest(private val email: String) : HttpBaseRequest() {

    override fun getUrl(): String? {
            return Urls.getUserGuestPasswordForgottenUrl(email)
        }

    override fun getBody(): Nothing? = null

    override fun getMethod(): String = "POST"

    override fun getReturnResponse(): Class<GuestUserRequestCodeResponse>? = GuestUserRequestCodeResponse::class.java
}
