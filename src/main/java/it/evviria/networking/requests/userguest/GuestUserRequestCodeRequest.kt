package it.evviria.networking.requests.userguest

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.userguest.GuestUserRequestCodeResponse

class GuestUserRequestCodeRequest(private val email: String) : HttpBaseRequest() {

    override val url: String?
        get() {
            // A code is requested through the password-forgotten URL. Only the email is sent, in
            // the URL, and the body is empty.
            return Urls.getUserGuestPasswordForgottenUrl(email)
        }

    override val body: Nothing?
        get() = null

    override val method: String
        get() = "POST"

    override val returnResponse: Class<GuestUserRequestCodeResponse>?
        get() = GuestUserRequestCodeResponse::class.java
}
