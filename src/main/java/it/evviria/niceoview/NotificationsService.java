/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. A refreshed token is
 * saved to PersistentPreferences, the same place NiceApp puts the token it fetches at startup.
 * Every incoming message is logged, and only messages with a notification payload become a visible
 * system notification through sendNotification.
 */
package it.evviria.niceoview;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import it.evviria.data.preferences.PersistentPreferences;

import timber.log.Timber;

public class NotificationsService extends FirebaseMessagingService {

    public NotificationsService() {
        Timber.i("firebase constructor");
    }

    @Override
    public void onCreate() {
        Timber.i("firebase onCreate");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // A data payload is only logged; this method does nothing else with it.
            Timber.d("Message data payload: %s", remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification());
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.i("TOKEN REFRESHED");
        // Overwrites the stored token so that later reads see the refreshed value.
        PersistentPreferences.setFirebaseToken(token);
    }

    /**
     * Shows the notification's title and body; a tap opens the app from its start screen.
     */
    private void sendNotification(RemoteMessage.Notification notification) {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE is required for apps
        // targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 (API 26). Creating a channel whose id
        // already exists does not duplicate it, so running this for every message adds no
        // channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 0 makes each new notification replace the one still showing instead of
        // stacking a new entry.
        manager.notify(0, builder.build());
    }
}
