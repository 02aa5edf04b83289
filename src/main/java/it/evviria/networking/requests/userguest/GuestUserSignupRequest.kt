/*
 * Registers a guest user with a bodyless POST: the email, three privacy flags and country code all
 * travel in the URL built by Urls.getUserGuestSignupUrl, and the reply is read as
 * GuestUserSignupResponse.
 */
package it.evviria.networking.requests.userguest

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.userguest.GuestUserSignupResponse

class GuestUserSignupRequest(private val email: String,
                             private val privacy1: Boolean,
                             private val privacy2: Boolean,
                             private val privacy3: Boolean,
                             private val countryCode: String) : HttpBaseRequest() {

    override fun getUrl(): String? {
            // Keep this argument order in step with getUserGuestSignupUrl, since swapping two
            // Boolean flags compiles without error.
            return Urls.getUserGuestSignupUrl(email, privacy1, privacy2, privacy3, countryCode)
        }

    override fun getBody(): Nothing? = null

    override fun getMethod(): String = "POST"

    override fun getReturnResponse(): Class<GuestUserSignupResponse>? = GuestUserSignupResponse::class.java
}
