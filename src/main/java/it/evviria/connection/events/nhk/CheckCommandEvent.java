/*
 * A command request with no fields; only the inherited retry flag travels with it.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class CheckCommandEvent extends BaseNHKBusRequest {
}
