/*
 * Maps one remote from the archive API response onto a local table row, reusing the row with the
 * same serverId when one exists. fromApi overwrites the scalar columns, deletes the stored
 * functions for that serverId, then rebuilds them from the response and saves each one. The remote
 * row itself is left for the caller to save. remoteFunctions reads the functions lazily by
 * remoteServerId.
 */
package it.evviria.data.tables.remotes

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import it.evviria.data.api.remotes.RemoteArchiveApi

import java.io.Serializable

class ArchivedRemote(
    @PrimaryKey(autoincrement = true)
    var id: Long = 0L,
    @Column
    var serverId: Long = 0L,
    @Column
    var receiverServerId: Long = 0L,
    @Column
    var archiveServerId: Long = 0L,
    @Column
    var name: String? = null,
    @Column
    var note: String? = null,
    @Column
    var model: RemoteProduct? = null,
    @Column
    var isBidi: Boolean = false
) : BaseModel(), Serializable {

    // Loaded from the database whenever nothing is cached yet
    var remoteFunctions: List<ArchivedRemoteFunction>? = null
        get() {
            // An empty list counts as not cached, so a remote with no functions queries the
            // database again on every read.
            if (field == null || field?.isEmpty() == true) {
                field = SQLite.select().from(ArchivedRemoteFunction::class.java)
                    .where(ArchivedRemoteFunction_Table.remoteServerId.eq(serverId))
                    .queryList()
            }
            return field
        }

    companion object {
        @JvmStatic
        fun fromApi(remoteApi: RemoteArchiveApi.ArchivedRemoteApi): ArchivedRemote {
            val archivedRemote = getByServerId(remoteApi.id) ?: ArchivedRemote()
            archivedRemote.apply {
                // serverId and receiverServerId must be set before remoteFunctions is read and
                // before the new functions are built. The old functions are found by serverId, and
                // each new function finds its receiver through this remote's receiverServerId.
                serverId = remoteApi.id
                receiverServerId = remoteApi.idRadioReceiver
                archiveServerId = remoteApi.idArchiveRemoteGroup
                name = remoteApi.name
                note = remoteApi.note
                model = RemoteProduct.getById(remoteApi.idItem)
                isBidi = remoteApi.bidi
                remoteFunctions?.forEach { it.delete() }
                // Clearing the cache makes the next read fetch the newly saved functions.
                remoteFunctions = null
                remoteApi.remoteFunctions.map {
                    val function = ArchivedRemoteFunction.fromApi(it, this)
                    function.save()
                }
            }
            return archivedRemote
        }

        @JvmStatic
        fun getByServerId(serverId: Long): ArchivedRemote? =
            SQLite.select()
                .from(ArchivedRemote::class.java)
                .where(ArchivedRemote_Table.serverId.eq(serverId))
                .querySingle()

    }
}
