package it.evviria.networking

import it.evviria.data.preferences.PersistentPreferences
import it.evviria.niceoview.TestNiceApp
import org.json.JSONObject
import serverstandin.ServerStandIn

/**
 * One server stand-in per test sandbox; server.url points the app at it before Urls is first read (set at each use:
 * the property is the JVM's, and a test in a sandbox of its own sets it to its own server).
 */
object StandInServer {
    private val started: ServerStandIn by lazy { ServerStandIn().also { it.start(0) } }
    val server: ServerStandIn
        get() = started.also { System.setProperty("server.url", it.url()) }

    /** Runs the main looper and the queued requests until the condition holds (at most 60 s). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            TestNiceApp.drain()
            Thread.sleep(20)
        }
        TestNiceApp.drain()
    }

    /** Signs the installer in on the stand-in and keeps the session token, as a login leaves it. */
    fun signIn() {
        val login = NiceHttpRequestClient().makeRequest(false, Urls.getLoginUrl("installer@example.com", "device"), "Installer1", "POST", null, null).jsonResponse
        PersistentPreferences.sessionToken = JSONObject(login).getString("value")
    }
}
