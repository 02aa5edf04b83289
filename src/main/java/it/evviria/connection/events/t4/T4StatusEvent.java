/*
 * Response wrapping a T4LogReply and exposing its source address and endpoint directly, so readers
 * do not have to walk through getSource themselves.
 */
package it.evviria.connection.events.t4;

import it.elretra.appoview.libraryt4.msg.T4LogReply;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class T4StatusEvent extends T4BaseResponse {

    private final T4LogReply event;

    public T4StatusEvent(T4LogReply event) {
        this.event = event;
    }

    public T4LogReply getEvent() {
        return event;
    }

    /**
     * Reads through the wrapped reply on every call; if event was null at construction, this
     * throws NullPointerException.
     */
    public int getEventAddress() {
        return event.getSource().getAddress();
    }

    public int getEventEndpoint() {
        return event.getSource().getEndpoint();
    }
}
