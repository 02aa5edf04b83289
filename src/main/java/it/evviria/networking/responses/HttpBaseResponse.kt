/*
 * Base for every typed reply: it holds the HTTP status, the request that produced it and error
 * details, and judges success from the status alone.
 */
package it.evviria.networking.responses

import android.text.TextUtils
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.data.api.ResponseError

abstract class HttpBaseResponse {
    /**
     * -1 means no status yet, and hasError counts it as a failure, as it does 302 or 404, while
     * 200 and 204 pass.
     */
    var responseCode = -1
    private var httpResp: String? = null
    var request: HttpBaseRequest? = null
        set(request) {
            field = request
        }
    var error: String? = null
        private set
    var arrayErrors: List<ResponseError>? = null
        private set

    fun hasError(): Boolean {
        return !(responseCode in 200..299)
    }

    /**
     * A null arrayErrors prints as empty text, but a null httpResp or error prints as null.
     */
    fun getErrorToString(): String {
        return "Errors{" +
                "httpResp='" + httpResp + '\'' +
                ", error='" + error + '\'' +
                ", arrayErrors=" + (arrayErrors?.let { TextUtils.join("; ", it) } ?: "") +
                '}'
    }

}
