/*
 * An info command carrying one MAC address string, set at construction, plus the inherited retry
 * flag.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class WNCInfoCommandEvent extends BaseNHKBusRequest {

	private String macAddress;

	public WNCInfoCommandEvent(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}
}
