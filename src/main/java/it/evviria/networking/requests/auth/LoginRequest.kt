/*
 * Login POST with email and uuid in the URL, the password as the raw body and device details in
 * headers. UserLoginResponse is named as the reply type.
 */
package it.evviria.networking.requests.auth

import android.os.Build
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.UserLoginResponse

class LoginRequest(private val email: String, private val password: String, private val uuid: String) : HttpBaseRequest() {

    /**
     * Values are read on each call, so the push token is whatever PersistentPreferences holds when
     * getHeaders runs. appVersion is a fixed literal.
     */
    override fun getHeaders() = mapOf(
            "appVersion" to "v2.0 r150",
            "deviceTypeModel" to "${Build.MANUFACTURER} - ${Build.MODEL}",
            "osType" to "Android",
            "osVersion" to Build.VERSION.RELEASE,
            "pushTokenNotification" to PersistentPreferences.firebaseToken)

    override fun getUrl(): String = Urls.getLoginUrl(email, uuid)

    override fun getBody(): String = password

    override fun getMethod() = "POST"

    override fun getReturnResponse(): Class<*> = UserLoginResponse::class.java
}
