package it.evviria.connection.events.radio.requests

import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the deletion of the codes at [positions] in a receiver memory
 */
class RadioDeleteCodesRequest(
    val address: Int,
    val endpoint: Int,
    val positions: List<Int>
) : BaseNHKBusRequest()
