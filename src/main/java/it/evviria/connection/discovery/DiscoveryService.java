/*
 * Contract for starting discovery with a timeout, stopping it, and clearing found services.
 */
package it.evviria.connection.discovery;

public interface DiscoveryService {

    public void startDiscovery(int timeoutMs);

    public void resetDiscoveredServices();

    void stopDiscovery();
}
