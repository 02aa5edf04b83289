/*
 * Wraps the bus request that started the attempt and returns that same reference through
 * getStartingEvent, alongside its own retry flag.
 */
package it.evviria.connection.events;

public class RetrySocketEvent extends BaseNHKBusRequest{

	private BaseNHKBusRequest startingEvent;

	public RetrySocketEvent(BaseNHKBusRequest event){
		this.startingEvent = event;
	}

	public BaseNHKBusRequest getStartingEvent() {
		return startingEvent;
	}
}
