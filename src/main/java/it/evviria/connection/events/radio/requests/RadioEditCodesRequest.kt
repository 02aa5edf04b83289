package it.evviria.connection.events.radio.requests

import it.evviria.connection.events.BaseNHKBusRequest
import it.evviria.connection.view_utils.t4.RemoteCodeInfo

/**
 * Event Bus request that deletes the codes at [positionsToDelete] and then writes [codesToSet]
 */
class RadioEditCodesRequest(
    val address: Int,
    val endpoint: Int,
    val positionsToDelete: List<Int>,
    val codesToSet: List<RemoteCodeInfo>
) : BaseNHKBusRequest()
