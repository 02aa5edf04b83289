/*
 * Stores one remote archive from the API and rebuilds its remotes, reusing the row with the same
 * serverId when one exists. fromApi deletes the remotes under that serverId, then maps and saves
 * each remote from the response, which in turn rebuilds that remote's functions. The archive row
 * itself is not saved here. The companion lookups read archives by server id, local id,
 * installation, or installation plus a name fragment.
 */
package it.evviria.data.tables.remotes

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import it.evviria.data.api.remotes.RemoteArchiveApi

import java.io.Serializable

class RemoteArchive(
    @PrimaryKey(autoincrement = true)
    var id: Long = 0L,
    @Column
    var serverId: Long = 0L,
    @Column
    var installationServerId: Long = 0L,
    @Column
    var name: String? = null
) : BaseModel(), Serializable {

    // Loaded from the database whenever nothing is cached yet
    var remotes: List<ArchivedRemote>? = null
        get() {
            // An empty list is treated as not loaded, so an archive with no remotes is queried on
            // every read.
            if (field == null || field?.isEmpty() == true) {
                field = SQLite.select()
                    .from(ArchivedRemote::class.java)
                    .where(ArchivedRemote_Table.archiveServerId.eq(serverId))
                    .queryList()
            }
            return field
        }

    companion object {

        @JvmStatic
        fun fromApi(remoteArchiveApi: RemoteArchiveApi): RemoteArchive {
            val remoteArchive = getByServerId(remoteArchiveApi.id) ?: RemoteArchive()
            remoteArchive.apply {
                serverId = remoteArchiveApi.id
                installationServerId = remoteArchiveApi.idInstallation
                name = remoteArchiveApi.name
                // This runs after serverId is set, so a new archive loads remotes by its own
                // archiveServerId rather than by 0. Setting null makes the next read reload the
                // saved remotes.
                remotes?.forEach { it.delete() }
                remotes = null
                remoteArchiveApi.remotes
                    .map { ArchivedRemote.fromApi(it).save() }
            }
            return remoteArchive
        }

        @JvmStatic
        fun getByServerId(serverId: Long): RemoteArchive? =
            SQLite.select()
                .from(RemoteArchive::class.java)
                .where(RemoteArchive_Table.serverId.eq(serverId))
                .querySingle()

        @JvmStatic
        fun getByLocalId(localId: Long): RemoteArchive? =
            SQLite.select()
                .from(RemoteArchive::class.java)
                .where(RemoteArchive_Table.id.eq(localId))
                .querySingle()

        @JvmStatic
        fun getByInstallationServerId(serverId: Long): List<RemoteArchive> =
            SQLite.select()
                .from(RemoteArchive::class.java)
                .where(RemoteArchive_Table.installationServerId.eq(serverId))
                .queryList()

        @JvmStatic
        fun getRemoteArchivesByInstallationServerIdWithName(serverId: Long, searchTerm: String): List<RemoteArchive> =
            SQLite.select()
                .from(RemoteArchive::class.java)
                .where(RemoteArchive_Table.installationServerId.eq(serverId))
                .and(RemoteArchive_Table.name.like("%$searchTerm%"))
                .queryList()
    }
}
