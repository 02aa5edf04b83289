/*
 * A request that carries one MAC address string, fixed at construction, plus the inherited retry
 * flag.
 */
package it.evviria.connection.events;

public class OpenSocketEventResponse extends BaseNHKBusRequest {

	private final String macAddress;

	public OpenSocketEventResponse(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}
}
