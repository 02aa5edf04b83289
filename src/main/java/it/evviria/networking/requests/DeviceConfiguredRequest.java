/*
 * Describes a body-less GET request to the configured-device URL that Urls builds from the given
 * IP address. Its reply is mapped to DeviceConfiguredResponse, and the request asks to be forced
 * onto the Wi-Fi network.
 */
package it.evviria.networking.requests;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.DeviceConfiguredResponse;

public class DeviceConfiguredRequest extends HttpBaseRequest {

	/**
	 * Set once at construction and read only when getUrl builds the address.
	 */
	private final String ipAddress;

	public DeviceConfiguredRequest(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	@Override
	public boolean isForceWifiNetworkForConnection() {
		return true;
	}

	@Override
	public String getUrl() {
		return Urls.getConfiguredDeviceUrl(ipAddress);
	}

	@Override
	public Class getReturnResponse() {
		return DeviceConfiguredResponse.class;
	}

	@Override
	public String getBody() {
		return null;
	}

	@Override
	public String getMethod() {
		return "GET";
	}
}
