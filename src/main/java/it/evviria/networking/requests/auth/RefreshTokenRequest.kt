/*
 * GET with no body to a fixed refresh-token URL that sends the push token and device id as
 * headers. It names UserLoginResponse as the reply type, the same type the login requests use.
 */
package it.evviria.networking.requests.auth

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.UserLoginResponse

class RefreshTokenRequest : HttpBaseRequest() {
    /**
     * Both values are read anew on each call.
     */
    override fun getHeaders() = mapOf(
            "pushTokenNotification" to PersistentPreferences.firebaseToken,
            "uniqueIdOfDevice" to BaseApplication.getBaseInstance().getApiUuid()
    )

    override fun getUrl(): String = Urls.getRefreshTokenUrl()

    override fun getBody(): String? = null

    override fun getMethod() = "GET"

    override fun getReturnResponse(): Class<*> = UserLoginResponse::class.java
}
