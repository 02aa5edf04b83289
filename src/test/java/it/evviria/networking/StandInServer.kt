package it.evviria.networking

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import serverstandin.ServerStandIn

/** One server stand-in per test sandbox; server.url points the app at it before Urls is first read. */
object StandInServer {
    val server: ServerStandIn by lazy {
        ServerStandIn().also {
            it.start(0)
            System.setProperty("server.url", it.url())
        }
    }

    /** Runs the main looper until the condition holds (at most 60 s). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
