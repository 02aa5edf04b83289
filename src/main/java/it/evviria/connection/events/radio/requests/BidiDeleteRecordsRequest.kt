package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the deletion of bidirectional records from a receiver
 */
class BidiDeleteRecordsRequest(
    val address: Int,
    val endpoint: Int,
    val records: List<RadioPLN2PBindListRecord>
) : BaseNHKBusRequest()
