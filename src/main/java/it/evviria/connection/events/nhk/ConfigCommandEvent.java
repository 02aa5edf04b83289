/*
 * A command request bundling network settings for a device: mode, SSID, channel, security, MAC,
 * passkey and hostname. All are set once in the constructor and exposed only through getters.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class ConfigCommandEvent extends BaseNHKBusRequest {

	private final String mode;
	private String SSID;
	/**
	 * Boxed, so it may be null; getChannel returns it as given, and unboxing a null throws
	 * NullPointerException.
	 */
	private final Integer channel;
	private String security;
	private String mac;
	private String passkey;
	private String hostname;

	public ConfigCommandEvent(String mode, String SSID, Integer channel,
							  String security, String mac,
							  String passkey,
							  String hostname
	) {
		this.mode = mode;
		this.SSID = SSID;
		this.channel = channel;
		this.security = security;
		this.mac = mac;
		this.passkey = passkey;
		this.hostname = hostname;
	}

	public String getMode() {
		return mode;
	}

	public String getSSID() {
		return SSID;
	}

	public Integer getChannel() {
		return channel;
	}

	public String getSecurity() {
		return security;
	}

	public String getMac() {
		return mac;
	}

	public String getPasskey() {
		return passkey;
	}

	public String getHostname() {
		return hostname;
	}
}
