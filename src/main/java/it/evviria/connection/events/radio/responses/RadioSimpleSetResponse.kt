package it.evviria.connection.events.radio.responses

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.connection.events.t4.responses.T4BaseResponse

/**
 * Event Bus response linked to [RadioSimpleSetRequest]
 *
 * Carries the specified [t4Command]
 */
data class RadioSimpleSetResponse(val t4Command: T4Command) : T4BaseResponse()
