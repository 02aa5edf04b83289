/*
 * A logs request naming a device by integer id and giving how many events to fetch; both ints are
 * stored without range checks.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class NHKLogsRequestEvent extends BaseNHKBusRequest {

	private int idDevice;
	private final int numEvents;

	public NHKLogsRequestEvent(int idDevice, int numEvents) {
		this.idDevice = idDevice;
		this.numEvents = numEvents;
	}

	public int getNumEvents() {
		return numEvents;
	}

	public int getIdDevice() {
		return idDevice;
	}
}
