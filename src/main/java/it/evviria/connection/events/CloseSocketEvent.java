/*
 * A request with no fields of its own; it carries only the inherited retry flag.
 */
package it.evviria.connection.events;

public class CloseSocketEvent extends BaseNHKBusRequest {
}
