/*
 * Defines disconnected and connected subtypes; neither adds fields, and both inherit the retry
 * flag.
 */
package it.evviria.connection.events;

public class WifiConnectionEvent extends BaseNHKBusRequest {

	public static class WifiDisconnectedEvent extends WifiConnectionEvent {
	}

	public static class WifiConnectedEvent extends WifiConnectionEvent {
	}
}
