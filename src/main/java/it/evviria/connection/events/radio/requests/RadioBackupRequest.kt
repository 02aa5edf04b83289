package it.evviria.connection.events.radio.requests

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.connection.events.BaseNHKBusRequest

/**
 * Event Bus request for the backup of a radio receiver, skipping the commands in [backupBlacklist]
 */
class RadioBackupRequest(
    val address: Int,
    val endpoint: Int,
    val backupBlacklist: List<T4Command>,
    val isGetAlias: Boolean
) : BaseNHKBusRequest()
