package it.nice.proviewlibrary;

import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.nice.proviewlibrary.exception.ProViewException;

public class FactoryProtocol {

    /**
     * @return An instance of the protocol implementation.
     */
    public static ProViewProtocol create() {
        return new ProViewProtocolImpl();
    }


    /**
     * Creates a protocol instance bound to an already connected connection.
     */
    public static ProViewProtocol fromConnection(NHKConnection connection) throws ProViewException {
        ProViewProtocol protocol = new ProViewProtocolImpl();
        // Checks run in order: null, then isConnected, and setConnection is only tried on a live
        // connection. Any failure, including setConnection returning false, throws
        // INVALID_CONNECTION.
        if (connection != null && connection.isConnected() && protocol.setConnection(connection)) {
            return protocol;
        } else {
            throw new ProViewException(ProViewException.ProViewExceptionStatus.INVALID_CONNECTION);
        }
    }


}
