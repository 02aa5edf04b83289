package it.evviria.connection.events.radio.responses

import it.evviria.connection.events.t4.responses.T4BaseResponse

/**
 * Event Bus response linked to [it.evviria.connection.events.radio.requests.RadioPairingRequest]
 *
 * Carries the [time] in milliseconds the receiver waits for the new remote
 */
class RadioPairingResponse : T4BaseResponse() {
    var time: Long = 0
}
