/*
 * Base class for WorkManager workers that run one HTTP request and turn its outcome into a work
 * Result. doWork runs the subclass's doWorkImplementation and turns a SQLiteException into a
 * failed result. Inside it, a subclass can call executeNetworkCall to get an HttpBaseResponse and
 * then buildResult to map that response into output Data. Transport and JSON parsing exceptions
 * are caught and logged, not passed up: they yield an empty response of the requested type that
 * carries a status code.
 */
package it.evviria.networking.sync

import android.content.Context
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.HttpBaseRequest
import it.evviria.commons.utils.StringUtils
import it.evviria.data.api.ResponseError
import it.evviria.networking.HttpResponse
import it.evviria.networking.NiceHttpRequestClient
import it.evviria.networking.requests.fileManagement.UploadImageRequest
import it.evviria.networking.responses.HttpBaseResponse
import java.lang.reflect.Type
import timber.log.Timber

abstract class NetworkWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        /**
         * Keys of the output Data; SyncManager reads EXTRA_RESPONSE_CODE to detect a 403 in any
         * step.
         */
        const val EXTRA_RESPONSE_ERROR = "error"
        const val EXTRA_RESPONSE_ERROR_FIELDS = "fields"
        const val EXTRA_EXCEPTION = "exception"
        const val EXTRA_RESPONSE_CODE = "responseCode"
    }

    protected val gson: Gson = BaseApplication.getBaseInstance().gson


    // entry point bg thread
    override fun doWork(): Result {
        return try {
            doWorkImplementation()
        } catch (e: SQLiteException){
            // A database failure ends the work as failed with response code -2 and the serialized
            // exception; other exception types are not caught here.
            Result.failure(
                Data.Builder()
                    .putInt(EXTRA_RESPONSE_CODE, -2)
                    .putString(EXTRA_EXCEPTION, StringUtils.Serialization.toString(e))
                    .build()
            )
        }
    }

    abstract fun doWorkImplementation(): Result


    /**
     * @param request -> the request to execute
     * @param gson -> GSON instance used to parse the response
     * @param responseType -> type of the expected HttpBaseResponse
     */
     fun executeNetworkCall(
        request: HttpBaseRequest,
        gson: Gson,
        responseType: Type
    ): HttpBaseResponse {

        val method = request.method
        val url = request.url
        val postBody = request.body
        var response: HttpResponse? = null
        var e: Exception? = null

        try {

            // Only an UploadImageRequest sends a file; every other request passes null.
            val file = if (request is UploadImageRequest) {
                (request).file
            } else {
                null
            }

            response = NiceHttpRequestClient().makeRequest(
                false,
                url,
                postBody,
                method,
                file,
                request.headers
            )
        } catch (ex: Exception) {
            // The exception is kept rather than rethrown, so the fallback below can still build a
            // response object.
            e = ex
        }

        lateinit var baseResponse: HttpBaseResponse

        // OK
        if (e == null) {
            try {
                Timber.i("Request: %s\nResponse: %s", request, response)

                // An empty body is replaced by "{}" so Gson builds an empty object of the
                // requested type; any exception here, including from the non-null assertion, is
                // caught below.
                val objectResponse = if (TextUtils.isEmpty(response!!.jsonResponse)) "{}" else response.jsonResponse
                baseResponse = gson.fromJson(objectResponse, responseType)
                // The HTTP status from the response overwrites whatever code the parsed JSON
                // carried.
                baseResponse.responseCode = response.statusLine

                Timber.i("Response converted")

            } catch (ex: Exception) {
                // server error
                e = ex
            }
        }

        // Fallback for both failure paths: if the server answered but parsing failed (for example
        // a 500 with an HTML body), the code is that status; if the request itself threw, there is
        // no response and the code is -1.
        if (e != null) {
            Timber.e(e, "WORKER_ERROR")
            baseResponse = gson.fromJson( "{}", responseType)
            baseResponse.responseCode = response?.statusLine ?: -1

        }

        // hasError comes from HttpBaseResponse; here it only controls this log line.
        if (baseResponse.hasError()) {
            Timber.i(method + " http error: " + baseResponse.responseCode + " on url:" + url + ",  request body: " + postBody + ", error:" + baseResponse.getErrorToString())
        }

        Timber.i("Server response -> %s", baseResponse.responseCode)

        return baseResponse

    }

    /**
     * The response code is always written; the error string and the field errors are added only
     * when present. Each field error is turned into text with its toString, and the results are
     * joined with commas: two errors give "a,b".
     */
    fun buildResult(response: HttpBaseResponse): Result {

        val err = response.error
        val arrayErrors:List<ResponseError>? = response.arrayErrors

        val builder = Data.Builder()
                .putInt(EXTRA_RESPONSE_CODE, response.responseCode)

        // single error string
        if (err != null) {
            Timber.e("WORKER ERROR: %s", err)
            builder.putString(EXTRA_RESPONSE_ERROR, err)
        }

        // field errors as an array
        if (arrayErrors != null) {
            Timber.e("WORKER ARRAY ERRORS: %s", arrayErrors.joinToString(","))

            val errorsString = TextUtils.join(",",arrayErrors)
            builder.putString(EXTRA_RESPONSE_ERROR_FIELDS, errorsString)
        }

        val data = builder.build()

        // Success or failure depends only on hasError, so the same Data keys are filled in either
        // case.
        return if (response.hasError()) {
            Result.failure(data)
        } else {
            Result.success(data)
        }
    }

}
