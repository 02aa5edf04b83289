/*
 * Describes a GET whose URL is built from the fcmToken given at construction; getBody returns null
 * and the reply maps to NotificationPingResponse.
 */
package it.evviria.networking.requests.telecare;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.telecare.NotificationPingResponse;

public class NotificationPingRequest extends HttpBaseRequest {

    /**
     * Passed as given to Urls.getNotificationPingUrl; null and empty values are not checked here.
     */
    private final String fcmToken;

    public NotificationPingRequest(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @Override
    public String getUrl() {
        return Urls.getNotificationPingUrl(fcmToken);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return NotificationPingResponse.class;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
