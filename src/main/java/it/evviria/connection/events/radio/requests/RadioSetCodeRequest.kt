package it.evviria.connection.events.radio.requests

import it.evviria.connection.events.BaseNHKBusRequest
import it.evviria.connection.view_utils.t4.RemoteCodeInfo

/**
 * Event Bus request for the writing of codes in a receiver memory
 */
class RadioSetCodeRequest(
    val address: Int,
    val endpoint: Int,
    val info: List<RemoteCodeInfo>,
    val isReadNewPosition: Boolean
) : BaseNHKBusRequest()
