package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.t4.ListDeviceCanc
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the reset of a receiver memory with [cancValue]
 */
class RadioReceiverResetRequest(
    val address: Int,
    val endpoint: Int,
    val cancValue: ListDeviceCanc,
    val onlyWithCodes: Boolean
) : BaseNHKBusRequest()
