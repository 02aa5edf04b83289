/*
 * Builds the guest login call: the email goes into the URL made by Urls.getUserGuestLoginUrl, the
 * activation code is sent as the raw POST body, and device details travel as headers.
 * getReturnResponse names UserLoginResponse as the type the reply is read into.
 */
package it.evviria.networking.requests.userguest

import android.os.Build
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Urls
import it.evviria.networking.responses.auth.UserLoginResponse

class GuestUserLoginRequest(private val email: String,
                            private val activationCode: String
) : HttpBaseRequest() {

    /**
     * The map is built anew on each call, so a push token or device id stored later is picked up,
     * and its value type lets an entry be null.
     */
    override fun getHeaders(): Map<String, String?>? = mapOf(
                "appVersion" to "v2.0 r150",
                "deviceTypeModel" to (Build.MANUFACTURER + " - " + Build.MODEL),
                "osType" to "Android",
                "osVersion" to Build.VERSION.RELEASE,
                "pushTokenNotification" to PersistentPreferences.firebaseToken,
                "uniqueIdOfDevice" to BaseApplication.getBaseInstance().apiUuid
        )

    override fun getUrl(): String? {
            return Urls.getUserGuestLoginUrl(email)
        }

    override fun getBody(): String? = activationCode

    override fun getMethod(): String = "POST"

    override fun getReturnResponse(): Class<UserLoginResponse>? = UserLoginResponse::class.java
}
