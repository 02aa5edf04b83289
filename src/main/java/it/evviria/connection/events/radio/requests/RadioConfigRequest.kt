package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for reading ([isGet]) or writing a radio configuration flag
 */
class RadioConfigRequest(
    val address: Int,
    val endpoint: Int,
    val flag: RadioConfigurationFlag,
    val isGet: Boolean,
    val flagValue: Boolean = false
) : BaseNHKBusRequest()
