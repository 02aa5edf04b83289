/*
 * Login POST that puts email and countryCode into the URL from Urls and sends the password as the
 * body. It names UserLoginResponse as the reply type.
 */
package it.evviria.networking.requests.auth

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.UserLoginResponse

class EspecialistaUserLoginRequest(private val email: String, private val countryCode: String, private val password: String) : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getEspecialistaUserLoginUrl(email, countryCode)

    /**
     * The password string itself is the whole body, with no wrapping here.
     */
    override fun getBody(): String  = password

    override fun getMethod() = "POST"

    override fun getReturnResponse(): Class<*> = UserLoginResponse::class.java
}
