package it.evviria.connection.events.radio.requests

import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the activation of the radio pairing of a receiver
 */
class RadioPairingRequest(val address: Int, val endpoint: Int) : BaseNHKBusRequest()
