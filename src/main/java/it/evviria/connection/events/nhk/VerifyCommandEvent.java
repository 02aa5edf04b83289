/*
 * Event bus request holding a mac string and a username, both set in the constructor and only read
 * afterwards.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class VerifyCommandEvent extends BaseNHKBusRequest {

	private String mac, username;

	public VerifyCommandEvent(String mac, String username) {
		this.mac = mac;
		this.username = username;
	}

	public String getMac() {
		return mac;
	}

	public String getUsername() {
		return username;
	}
}
