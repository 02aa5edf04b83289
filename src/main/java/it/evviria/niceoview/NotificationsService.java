package it.evviria.niceoview;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import it.evviria.data.preferences.PersistentPreferences;

import timber.log.Timber;

/**
 * Receives FCM messages and token refreshes. The refresh path writes the same preference that
 * NiceApp's startup fetch writes.
 */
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
            Timber.d("Message data payload: %s", remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());
            // Only notification payloads are passed on; data-only messages are just logged.
            sendNotification(remoteMessage.getNotification());
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.i("TOKEN REFRESHED");
        // Keeps the stored token current after Firebase rotates it.
        PersistentPreferences.setFirebaseToken(token);
    }

    private void sendNotification(RemoteMessage.Notification notification) {
    }
}
