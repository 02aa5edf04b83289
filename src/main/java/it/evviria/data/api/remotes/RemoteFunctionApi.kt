/*
 * Turns a stored remote function into a serializable record in which every field may be null, and
 * replaces local ids with the server ids of the function and of its parent remote.
 */
package it.evviria.data.api.remotes

import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction

import java.io.Serializable

data class RemoteFunctionApi(
    val button: Int?,
    val code: String?,
    val encodingType: String?,
    val groupAbilitation: Int?,
    val groupT4: Int?,
    val id: Long?,
    val idRemote: Long?,
    val mode2Function: Int?,
    val position: Int?,
    val priority: Int?,
    val round: Int?
) : Serializable {

    companion object{
        /**
         * Looks up the parent remote by its local remoteId so that idRemote holds that remote's
         * server id. It turns rawCode into text with toString and copies the remaining fields one
         * to one.
         */
        @JvmStatic fun fromDatabaseObject(remoteFunction: RemoteFunction): RemoteFunctionApi{
            return RemoteFunctionApi(
                remoteFunction.button,
                remoteFunction.rawCode.toString(),
                remoteFunction.radioCodingType,
                remoteFunction.groupAbilitation,
                remoteFunction.groupT4,
                remoteFunction.serverId,
                Remote.getRemote(remoteFunction.remoteId).serverId,
                remoteFunction.mode2Function,
                remoteFunction.position,
                remoteFunction.priority,
                remoteFunction.rnd
            )
        }
    }
}
