/*
 * An error message pairing the failed bus request with an optional string resource id.
 */
package it.evviria.connection.events.errors;

import it.evviria.connection.events.BaseNHKBusRequest;

public class T4ConnectionErrorEvent {

	private final BaseNHKBusRequest request;
	/**
	 * This is null when the one-argument constructor is used, so callers must check it before
	 * unboxing it to int.
	 */
	private final Integer stringResource;

	public T4ConnectionErrorEvent(BaseNHKBusRequest request) {
		this.request = request;
		this.stringResource = null;
	}

	public T4ConnectionErrorEvent(BaseNHKBusRequest request,Integer stringResource) {
		this.request = request;
		this.stringResource = stringResource;
	}

	public BaseNHKBusRequest getRequest() {
		return request;
	}

	public Integer getStringResource() {
		return stringResource;
	}
}
