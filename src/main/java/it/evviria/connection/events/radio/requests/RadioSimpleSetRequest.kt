package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfiguration
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for a radio simple set command to be sent
 *
 * Carries information about the radio command to be sent
 */
class RadioSimpleSetRequest(
    val address: Int,
    val endpoint: Int,
    val command: T4Command,
    val data: ShortArray? = null,
    val radioConfiguration: RadioConfiguration? = null,
    val radioCfgCodingType: RadioCfgCodingType? = null
) : BaseNHKBusRequest()
