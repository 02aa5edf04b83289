/*
 * A request to start an update, with no fields beyond the inherited retry flag.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class NHKStartUpdateEvent extends BaseNHKBusRequest {
}
