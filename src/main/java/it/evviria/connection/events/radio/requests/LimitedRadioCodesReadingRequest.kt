package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the reading of the receiver memory looking for [radioCode], from [position]
 */
class LimitedRadioCodesReadingRequest(
    val address: Int,
    val endpoint: Int,
    val radioCodingType: RadioCodingType,
    val position: Int,
    val radioCode: RadioCode
) : BaseNHKBusRequest()
