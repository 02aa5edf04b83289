package it.elretra.appoview.libraryt4.listeners;

/**
 * This interface is used to received connection errors.
 *
 */
public interface ErrorListener {

    /**
     * Called when an error occurs on a connection.
     *
     * @param ex exception occurred.
     */
    boolean onConnectionError(Exception ex);
}
