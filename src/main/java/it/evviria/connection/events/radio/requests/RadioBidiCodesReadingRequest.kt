package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the reading of all the bidirectional codes in a receiver memory
 */
class RadioBidiCodesReadingRequest(
    val address: Int,
    val endpoint: Int,
    val radioCodingType: RadioCodingType
) : BaseNHKBusRequest()
