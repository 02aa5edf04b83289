/*
 * Converts a locally stored Remote into a serializable payload that refers to linked records by
 * their server ids, and Post wraps a batch of such payloads.
 */
package it.evviria.data.api.remotes

import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteProduct
import java.io.Serializable

data class RemoteApi(val id: Long?,
                     val idRadioReceiver: Long?,
                     val idItem: Long?,
                     val name: String?,
                     val note: String?,
                     val remoteFunctions: List<RemoteFunctionApi>) : Serializable {

    data class Post(val remotes: List<RemoteApi>)

    companion object {
        @JvmStatic
        fun fromDatabaseObject(remote: Remote) = RemoteApi(remote.serverId,
                RadioReceiver.getByLocalId(remote.receiverId)?.serverId,
                remote.model?.idItem, remote.name, remote.note,
                remote.remoteFunctions.map { RemoteFunctionApi.fromDatabaseObject(it) })
    }
}
