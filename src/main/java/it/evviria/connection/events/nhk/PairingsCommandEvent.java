package it.evviria.connection.events.nhk;

import it.evviria.connection.events.BaseNHKBusRequest;

/**
 * Takes no target or arguments; only the inherited retry flag can vary.
 */
public class PairingsCommandEvent extends BaseNHKBusRequest {
}
