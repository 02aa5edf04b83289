/*
 * A request carrying a MAC address and three strings for date, DST and zone. All four are set once
 * in the constructor and passed along unparsed.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class NHKChangeTimeRequest extends BaseNHKBusRequest {

	private String macAddress, date, dst, zone;

	public NHKChangeTimeRequest(String macAddress, String date, String dst, String zone) {
		this.macAddress = macAddress;
		this.date = date;
		this.dst = dst;
		this.zone = zone;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getDate() {
		return date;
	}

	public String getDst() {
		return dst;
	}

	public String getZone() {
		return zone;
	}
}
