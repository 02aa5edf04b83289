/*
 * Marks the reply to a notification ping; it adds no fields.
 */
package it.evviria.networking.responses.telecare;

import it.evviria.networking.responses.HttpBaseResponse;

public class NotificationPingResponse extends HttpBaseResponse {
}
