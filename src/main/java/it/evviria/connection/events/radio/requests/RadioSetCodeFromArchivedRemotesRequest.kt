package it.evviria.connection.events.radio.requests

import it.evviria.connection.events.BaseNHKBusRequest
import it.evviria.data.tables.remotes.ArchivedRemote

/**
 * Event Bus request for the writing of archived remotes in the memory of the receiver [localReceiverId]
 */
class RadioSetCodeFromArchivedRemotesRequest(
    val address: Int,
    val endpoint: Int,
    val localReceiverId: Long,
    val remotes: List<ArchivedRemote>,
    val isUseOriginalPositions: Boolean
) : BaseNHKBusRequest()
