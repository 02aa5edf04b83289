package it.evviria.niceoview

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.login.AccountScreens
import it.evviria.networking.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push service as the system runs it: a new token is stored and sent with the next login; a message is posted as a notification. */
@RunWith(RobolectricTestRunner::class)
class NotificationsServiceTest {
    @Test
    fun refreshedTokenGoesOutWithTheLoginAndAMessageBecomesANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(NotificationsService::class.java).create().get()
        service.onNewToken("push-token-2")
        assertEquals("push-token-2", PersistentPreferences.firebaseToken)
        AccountScreens.signIn("installer@example.com", "Installer1")
        assertEquals("push-token-2", StandInServer.server.account("installer@example.com")["pushToken"].asString)

        // The gcm.n keys mark the bundle as a notification message with a title and a body; from
        // marks the sender.
        service.onMessageReceived(RemoteMessage(bundleOf("from" to "sender", "gcm.n.e" to "1", "gcm.n.title" to "Plant", "gcm.n.body" to "Gate left open")))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(listOf("Plant", "Gate left open"), listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { posted.extras.getCharSequence(it).toString() })
        // The tap intent is the one saved in the notification's PendingIntent; it must name
        // SplashScreenActivity, so the app opens at its entry screen.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
