/*
 * A pairing command carrying a MAC, a username and a user description, each final and set once in
 * the constructor.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class PairCommandEvent extends BaseNHKBusRequest {

	private final String macAddress;
	private final String username;
	private final String userDescription;

	/**
	 * All three are strings in MAC, username, description order, so swapped arguments still
	 * compile without error.
	 */
	public PairCommandEvent(String macAddress, String username, String userDescription) {
		this.macAddress = macAddress;
		this.username = username;
		this.userDescription = userDescription;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getUsername() {
		return username;
	}

	public String getUserDescription() {
		return userDescription;
	}
}
