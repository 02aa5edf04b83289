/*
 * Maps one remote function from the archive API onto a table row, reusing the row whose serverId
 * matches the function id. fromApi copies the numeric fields and chooses radioCodingType from the
 * API encoding and, when it is known, the receiver type of the owning remote. It does not save, so
 * callers call save() afterwards, as ArchivedRemote.fromApi does.
 */
package it.evviria.data.tables.remotes

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import it.evviria.data.api.remotes.RemoteArchiveApi
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.utils.ReceiverType

import java.io.Serializable

class ArchivedRemoteFunction(
    @PrimaryKey
    var remoteServerId: Long = 0,
    @Column
    var position: Int = 0,
    @Column
    var button: Int = 0,
    @Column
    var rawCode: Int = 0,
    @Column
    var radioCodingType: String? = null,
    @Column
    var rnd: Int = 0,
    @Column
    var mode2Function: Int = 0,
    @Column
    var groupT4: Int = 0,
    @Column
    var groupAbilitation: Int = 0,
    @Column
    var priority: Int = 0,
    @Column
    var serverId: Long = 0,
) : BaseModel(), Serializable {

    companion object {
        @JvmStatic
        fun fromApi(
            functionApi: RemoteArchiveApi.ArchivedRemoteFunctionApi,
            remoteEntity: ArchivedRemote? = ArchivedRemote.getByServerId(functionApi.idRemote)
        ): ArchivedRemoteFunction {
            val function = getByServerId(functionApi.id) ?: ArchivedRemoteFunction()
            function.apply {
                serverId = functionApi.id
                remoteServerId = functionApi.idRemote
                position = functionApi.position
                button = functionApi.button
                rawCode = functionApi.code.toInt()
                // The remote is the one being imported when given, else the stored row for
                // idRemote. Without a remote or a receiver row, radioCodingType is left unchanged,
                // which is null for a new row.
                if (remoteEntity != null) {
                    val receiverEntity = RadioReceiver.getByServerId(remoteEntity.receiverServerId)
                    if (receiverEntity != null) {
                        // The coding type depends on the receiver the remote is paired with
                        radioCodingType = when (functionApi.encodingType) {
                            "FLO" -> if (receiverEntity.radioType == ReceiverType.OXI_LORA) "LR" else functionApi.encodingType
                            "FLOR" -> if (listOf(ReceiverType.OXIR10, ReceiverType.OXI_BIDI).contains(receiverEntity.radioType)) "OPERA" else functionApi.encodingType
                            else -> functionApi.encodingType
                        }
                    }
                }
                rnd = functionApi.round
                mode2Function = functionApi.mode2Function
                groupT4 = functionApi.groupT4
                groupAbilitation = functionApi.groupAbilitation
                priority = functionApi.priority
            }
            return function
        }

        /**
         * Looks up by serverId, the function's own id, not by the primary key remoteServerId.
         * querySingle gives null when no row matches.
         */
        @JvmStatic
        fun getByServerId(serverId: Long): ArchivedRemoteFunction? =
            SQLite.select()
                .from(ArchivedRemoteFunction::class.java)
                .where(ArchivedRemoteFunction_Table.serverId.eq(serverId))
                .querySingle()

    }
}
