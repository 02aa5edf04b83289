package it.elretra.appoview.libraryt4.listeners;

import it.elretra.appoview.libraryt4.msg.T4LogReply;

/**
 * This interface is used to listen to events.
 *
 */
public interface T4EventListener {

    /**
     * Manage thermostat event.
     *
     * @param event event received
     * @return if true stop this listener from receiving other events.
     */
    boolean manageEvent(T4LogReply event);
}
