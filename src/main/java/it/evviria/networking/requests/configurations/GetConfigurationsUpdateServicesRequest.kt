/*
 * Parameterless GET with no body to the configuration update service URL. The class handed back
 * for decoding the reply is GetConfigurationsUpdateServicesResponse.
 */
package it.evviria.networking.requests.configurations

import it.evviria.base_settings.HttpBaseRequest
import it.evviria.networking.Urls
import it.evviria.networking.responses.configurations.GetConfigurationsUpdateServicesResponse

class GetConfigurationsUpdateServicesRequest : HttpBaseRequest() {

    override fun getUrl(): String = Urls.getConfigurationUpdateServiceUrl()

    override fun getBody(): String? = null

    override fun getMethod() = "GET"

    override fun getReturnResponse(): Class<*> = GetConfigurationsUpdateServicesResponse::class.java

}
