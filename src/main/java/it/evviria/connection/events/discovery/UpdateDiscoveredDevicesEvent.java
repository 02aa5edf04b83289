/*
 * A request carrying the full list of network services, stored by reference, with a helper that
 * picks out the ones marked configured.
 */
package it.evviria.connection.events.discovery;

import it.evviria.connection.discovery.NetworkService;
import it.evviria.connection.events.BaseNHKBusRequest;

import java.util.ArrayList;
import java.util.List;

public class UpdateDiscoveredDevicesEvent extends BaseNHKBusRequest {

	private final List<NetworkService> networkServices;

	public UpdateDiscoveredDevicesEvent(List<NetworkService> networkServices) {
		this.networkServices = networkServices;
	}

	public List<NetworkService> getNetworkDevices() {
		return networkServices;
	}

	/**
	 * Builds a new list on each call and keeps the source order. An empty source gives an empty
	 * list. A null source list, or a null element, throws NullPointerException.
	 */
	public List<NetworkService> getConfigured(){
		List<NetworkService> configured = new ArrayList<>();
		for(NetworkService networkService : networkServices){
			if (networkService.isConfigured()) {
				configured.add(networkService);
			}
		}
		return configured;
	}
}
