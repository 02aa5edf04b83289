package it.nice.proviewlibrary.listeners;

/**
 * An interface to listen the event
 * <p>
 */
public interface PEEventListener {
    /**
     * Manage the events coming from the library.
     */
    boolean manageEvent(PWEvent event);
}
