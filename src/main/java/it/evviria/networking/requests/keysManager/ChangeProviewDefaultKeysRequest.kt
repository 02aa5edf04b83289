/*
 * POST that sends the given ProviewKey list as JSON to change the default keys. Its reply type,
 * ProviewDefaultKeysResponse, is the same one GetProviewDefaultKeysRequest uses when reading those
 * keys.
 */
package it.evviria.networking.requests.keysManager

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.networking.Urls
import it.evviria.networking.responses.keysManager.ProviewDefaultKeysResponse

class ChangeProviewDefaultKeysRequest(val data: List<ProviewKey>) : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getChangeProviewKeyDefaultUrl()

    // The request itself (its data list) is serialized as the JSON body
    override fun getBody(): String? = BaseApplication.getBaseInstance().getGson().toJson(this)

    override fun getMethod() = "POST"

    override fun getReturnResponse(): Class<*>? = ProviewDefaultKeysResponse::class.java
}
