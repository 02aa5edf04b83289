/*
 * Makes blocking HTTP calls with HttpURLConnection and wraps the status code and body text in an
 * HttpResponse. makeRequest sends a JSON request when no file is given, and otherwise a multipart
 * upload through MultipartUtility. The session token is read once, when the client is built; JSON
 * requests carry it in a header when it is not blank, and uploads hand it to MultipartUtility.
 * JSON requests go over a network chosen from InternetConnectionManager, which is Wi-Fi only when
 * the caller asks for it and Wi-Fi is available.
 */
package it.evviria.networking

import android.net.Network

import it.evviria.base_settings.InternetConnectionManager
import it.evviria.data.preferences.PersistentPreferences

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

class NiceHttpRequestClient {
    /**
     * Read at construction, so a token saved to preferences afterwards is not seen by this
     * instance.
     */
    private val authToken = PersistentPreferences.sessionToken

    @Throws(IOException::class)
    fun makeRequest(
        forceWifiNetwork: Boolean = false,
        requestUrl: String, requestBody: String?, requestMethod: String,
        file: File?, requestHeaders: Map<String?, String?>?
    ): HttpResponse {
        // A non-null file wins, and requestBody, requestHeaders and forceWifiNetwork are then
        // ignored.
        return if (file == null) {
            makeStandardHttpRequest(
                forceWifiNetwork, requestUrl,
                requestBody,
                requestMethod,
                requestHeaders
            )
        } else {
            makeFormDataRequest(requestUrl, file, requestMethod)
        }
    }

    @Throws(IOException::class)
    private fun makeStandardHttpRequest(
        forceWifiNetwork: Boolean = false,
        requestUrl: String,
        requestBody: String?,
        requestMethod: String,
        requestHeaders: Map<String?, String?>?
    ): HttpResponse {
        val url = URL(requestUrl)
        Timber.i("%s on url %s", requestMethod, url)
        val niceNetwork = getRightNetwork(forceWifiNetwork)
        // When the manager returns no network, URL.openConnection uses the system's default route.
        val conn = if (niceNetwork != null) niceNetwork.openConnection(url) as HttpURLConnection else url.openConnection() as HttpURLConnection
        conn.setRequestProperty("Content-Type", "application/json")
        if (authToken.isNotBlank()) {
            conn.setRequestProperty("NiceAuthorization", authToken)
        }
        if (requestHeaders != null && requestHeaders.entries != null) {
            // Caller headers are set after the defaults, so an entry with the same key replaces
            // Content-Type or NiceAuthorization.
            for ((key, value) in requestHeaders.entries) {
                conn.setRequestProperty(key, value)
            }
        }
        conn.requestMethod = requestMethod
        // Values are in milliseconds: 10 s to connect and 20 s for each read.
        conn.connectTimeout = 10000
        conn.readTimeout = 20000
        try {
            // Only POST and PUT send a body; for any other method, requestBody is never written.
            if ((requestMethod == "POST" || requestMethod == "PUT") && requestBody != null) {
                conn.doOutput = true
                val os: OutputStream = conn.getOutputStream()
                val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
                writer.use {
                    it.write(requestBody)
                    it.flush()
                }
                os.close()
            }
            val niceHttpResponse = HttpResponse()
            // Reading responseCode sends the request; if it throws, the finally block still
            // disconnects.
            niceHttpResponse.setStatusLine(conn.responseCode)
            // getInputStream throws for error statuses such as 404 or 500, so the error body is
            // read instead; a null error stream gives an empty body.
            val `is`: InputStream? = try {
                conn.inputStream
            } catch (e: IOException) {
                conn.errorStream
            }
            niceHttpResponse.setJsonResponse(`is`?.let { convertInputStreamToString(it) } ?: "")
            `is`?.close()

            return niceHttpResponse
        } finally {
            conn.disconnect()
        }
    }

    @Throws(IOException::class)
    private fun convertInputStreamToString(inputStream: InputStream): String {
        // Lines are joined without their line breaks, so a body of "a\nb" becomes "ab", and the
        // text is decoded with the platform's default charset.
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        var result = ""
        var line: String? = ""
        while (bufferedReader.readLine().also { line = it } != null) {
            result += line
        }
        inputStream.close()
        bufferedReader.close()
        return result
    }

    @Throws(IOException::class)
    private fun makeFormDataRequest(requestUrl: String, file: File, requestMethod: String): HttpResponse {
        Timber.i("form data %s on url %s", requestMethod, requestUrl)
        val multipart = MultipartUtility(requestUrl, "UTF-8", authToken, requestMethod)
        multipart.addFilePart("file", file)

        return multipart.finish()
    }

    private fun getRightNetwork(forceWifiNetwor: Boolean): Network? {
        val wifiNetwork = InternetConnectionManager.getInstance().wifiNetwork
        val internetNetwork = InternetConnectionManager.getInstance().currentInternetNetwork
        // The current internet network is returned unless Wi-Fi is both forced and available, and
        // it may be null.
        return if (forceWifiNetwor && wifiNetwork != null)
            wifiNetwork
        else internetNetwork
    }
}
