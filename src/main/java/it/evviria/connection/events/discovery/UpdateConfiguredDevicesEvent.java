/*
 * A request carrying a list of network services. The list is stored by reference, not copied, so
 * later changes to the caller's list show through getServiceList.
 */
package it.evviria.connection.events.discovery;

import it.evviria.connection.discovery.NetworkService;
import it.evviria.connection.events.BaseNHKBusRequest;

import java.util.List;

public class UpdateConfiguredDevicesEvent extends BaseNHKBusRequest {

	private List<NetworkService> serviceList;

	public UpdateConfiguredDevicesEvent(List<NetworkService> serviceList) {
		this.serviceList = serviceList;
	}

	public List<NetworkService> getServiceList() {
		return serviceList;
	}

}
