/*
 * Base class for bus requests, holding only a mutable retry flag.
 */
package it.evviria.connection.events;

public class BaseNHKBusRequest {

	private boolean isRetry;

	public void setRetry(boolean retry) {
		isRetry = retry;
	}

	public boolean isRetry() {
		return isRetry;
	}
}
