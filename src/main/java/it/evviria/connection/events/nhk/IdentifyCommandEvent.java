/*
 * A command request carrying one MAC address string, set only in the constructor.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class IdentifyCommandEvent extends BaseNHKBusRequest {

	private String mac;

	public IdentifyCommandEvent(String mac) {
		this.mac = mac;
	}

	public String getMac() {
		return mac;
	}
}
