package it.elretra.appoview.libraryt4;

import it.elretra.appoview.libraryt4.exception.T4Exception;
import it.elretra.appoview.libraryt4.exception.T4ExceptionStatus;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;

/**
 * Factory for the t4 manager
 */
public class FactoryManager {           //NOSONAR idiom is just a function container

    /**
     * Create an instance of the t4 manager
     *
     * @return the manager instance
     */
    public static Manager create() {
        // The returned manager has no connection yet; setConnection must succeed before it can
        // exchange messages with the interface.
        return new LibraryManager();
    }

    /**
     * Create an instance of the t4 manager starting from an instance of the connection
     *
     * @param connection that the manager has to use
     * @return the manager instance
     * @throws T4Exception if the connection is invalid
     */
    public static Manager fromConnection(NHKConnection connection) throws T4Exception {
        LibraryManager libraryManager = new LibraryManager();

        // An absent or closed connection is rejected before setConnection is tried. A refusal by
        // setConnection gives the same status.
        if (connection == null || !connection.isConnected()) {
            throw new T4Exception(T4ExceptionStatus.T4_INVALID_CONNECTION_FOR_MANAGER, null);
        }

        if (!libraryManager.setConnection(connection)) {
            throw new T4Exception(T4ExceptionStatus.T4_INVALID_CONNECTION_FOR_MANAGER, null);
        }

        return libraryManager;
    }
}
