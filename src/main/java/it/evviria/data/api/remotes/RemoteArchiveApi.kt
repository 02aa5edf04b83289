/*
 * Describes an archive as plain serializable values: the archive holds its archived remotes, and
 * each remote holds its function entries, while other records are referred to only by id. Unlike
 * RemoteApi, every field here is non-null and no database mapping is defined.
 */
package it.evviria.data.api.remotes

import java.io.Serializable

data class RemoteArchiveApi(val id: Long,
                            val idInstallation: Long,
                            val name: String,
                            val remotes: List<ArchivedRemoteApi>) : Serializable {

    /**
     * Holds its function entries inline in remoteFunctions, while the receiver and item appear
     * only as ids.
     */
    data class ArchivedRemoteApi(val bidi: Boolean,
                                 val id: Long,
                                 val idArchiveRemoteGroup: Long,
                                 val idItem: Long,
                                 val idRadioReceiver: Long,
                                 val name: String,
                                 val note: String,
                                 val remoteFunctions: List<ArchivedRemoteFunctionApi>) : Serializable

    /**
     * The encoding settings are plain Int and String values, and this class does not validate
     * them.
     */
    data class ArchivedRemoteFunctionApi(val button: Int,
                                         val code: String,
                                         val encodingType: String,
                                         val groupAbilitation: Int,
                                         val groupT4: Int,
                                         val id: Long,
                                         val idRemote: Long,
                                         val mode2Function: Int,
                                         val position: Int,
                                         val priority: Int,
                                         val round: Int) : Serializable

}
