/*
 * A command request carrying one WifiInterface record, fixed at construction and returned as the
 * same reference by its getter.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.WifiInterface;

public class ConnectCommandEvent extends BaseNHKBusRequest {

	private final WifiInterface wifiInterface;

	public ConnectCommandEvent(WifiInterface wifiInterface) {
		this.wifiInterface = wifiInterface;
	}

	public WifiInterface getWifiInterface() {
		return wifiInterface;
	}
}
