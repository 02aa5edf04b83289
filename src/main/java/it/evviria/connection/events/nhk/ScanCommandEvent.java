/*
 * A scan command carrying one MAC string, set only in the constructor and read through getMac.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class ScanCommandEvent extends BaseNHKBusRequest {

	private String mac;

	public ScanCommandEvent(String mac) {
		this.mac = mac;
	}

	public String getMac() {
		return mac;
	}
}
