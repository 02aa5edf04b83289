/*
 * POST to a fixed forgotten-password URL that takes no parameters. The CPF string is sent as the
 * raw body, and EspecialistaForgottenPasswordResponse is named as the reply type.
 */
package it.evviria.networking.requests.auth

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.EspecialistaForgottenPasswordResponse

class EspecialistaForgottenPasswordRequest(private val cpf: String) : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getEspecialistaForgottenPasswordUrl()

    override fun getBody(): String  = cpf

    override fun getMethod() = "POST"

    override fun getReturnResponse(): Class<*> = EspecialistaForgottenPasswordResponse::class.java
}
