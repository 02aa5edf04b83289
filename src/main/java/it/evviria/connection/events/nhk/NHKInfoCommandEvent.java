/*
 * A command request carrying one device MAC address, fixed at construction, plus the inherited
 * retry flag.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class NHKInfoCommandEvent extends BaseNHKBusRequest {

	private String macAddress;

	public NHKInfoCommandEvent(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}
}
