/*
 * A reboot request with no fields; it holds only the inherited retry flag.
 */
package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

public class NHKRebootEvent extends BaseNHKBusRequest {
}
