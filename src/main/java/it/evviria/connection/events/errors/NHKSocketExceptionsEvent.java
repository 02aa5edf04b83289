/*
 * An error message carrying the MAC in use; it does not extend BaseNHKBusRequest, so it has no
 * retry flag.
 */
package it.evviria.connection.events.errors;

public class NHKSocketExceptionsEvent {

	private final String currentMac;

	public NHKSocketExceptionsEvent(String currentMac) {
		this.currentMac = currentMac;
	}

	public String getCurrentMac() {
		return currentMac;
	}
}
