/*
 * Returns a new NHKProtocolImpl as the NHKProtocol on each create call.
 */
package it.elretra.nice.nhkconnectionlibrary;

public class FactoryProtocol {
    public static NHKProtocol create() {
        return new NHKProtocolImpl();
    }
}
