/*
 * A first-pairing command holding a MAC, a username, a user description and a setup code, each set
 * once in the constructor.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class FirstPairCommandEvent extends BaseNHKBusRequest {

	private final String macAddress;
	private final String username;
	private final String userDescription;
	private String setupCode;

	/**
	 * The argument order is MAC, username, description, setup code; all four are strings, so
	 * swapped arguments still compile without error.
	 */
	public FirstPairCommandEvent(String macAddress, String username, String userDescription, String setupCode) {
		this.macAddress = macAddress;
		this.username = username;
		this.userDescription = userDescription;
		this.setupCode = setupCode;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getUsername() {
		return username;
	}

	public String getSetupCode() {
		return setupCode;
	}

	public String getUserDescription() {
		return userDescription;
	}
}
