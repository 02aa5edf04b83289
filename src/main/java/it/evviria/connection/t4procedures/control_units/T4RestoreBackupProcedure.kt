/*
 * Restores a control unit's saved command values by replaying each one as a T4 SET message. setup
 * stores the target address, endpoint, manager, unit id and backup in singleton state, and it must
 * run before execute. execute walks the backup, reports percentage progress and resolves each
 * entry's menu command and info. It then hands every stored value to set, which builds the SET
 * message and retries it. stop clears the state and lowers isRunning, which both execute and set
 * check, so a restore in progress ends at its next check.
 */
package it.evviria.connection.t4procedures.control_units

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.T4Info
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand
import it.elretra.appoview.libraryt4.t4.ListValues
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.T4RestoreBackupResponse
import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupValue
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import timber.log.Timber

object T4RestoreBackupProcedure{

    /**
     * Null until setup runs, and reset to null by clear.
     */
    private var address: Int? = null
    private var endpoint: Int? = null
    private var t4Manager: Manager? = null
    private var controlUnitId: Long? = null
    private var backup: List<ControlUnitBackupValue>? = null

    /**
     * Volatile so that a stop call from another thread is seen by the loops in execute and set.
     */
    @Volatile
    private var isRunning = false
    /**
     * Replaced by a fresh object on every execute call; the listeners in set write its errorCode.
     */
    internal var response: T4RestoreBackupResponse? = null


    /**
     * Only stores state and does not start anything; calling it again overwrites the previous
     * target and backup.
     */
    fun setup(address: Int,
              endpoint: Int,
              t4Manager: Manager,
              controlUnitId: Long,
              backup: List<ControlUnitBackupValue>){
        this.address = address
        this.endpoint = endpoint
        this.t4Manager = t4Manager
        this.controlUnitId = controlUnitId
        this.backup = backup
    }

    fun execute(): T4RestoreBackupResponse?{

        // Because stop also nulls backup, calling execute after stop without a new setup returns
        // the fresh response and sends nothing.
        isRunning = true
        response = T4RestoreBackupResponse()

        backup?.let { backup ->

            val backupItemsCount = backup.count()

            backup.forEachIndexed { index, controlUnitBackupValue ->

                if (response!!.hasError()){
                    // Checked once per backup entry, so every element of an array entry is still
                    // attempted after one of them fails.
                    return@execute response
                }

                if (!isRunning){
                    return@execute response
                }

                // With 3 items progress reads 33, 66, 100. An empty backup never reaches this line,
                // so the count is never zero here.
                NHKCommandHandler.getT4StatusBackup((index+1)*100/backupItemsCount)

                // A missing unit id ends the whole restore with the current response, not just
                // this entry.
                val controlUnitMenuCommand = ControlUnitMenuCommand.getMenuCommand(controlUnitId ?: return@execute response, controlUnitBackupValue.commandLibName, controlUnitBackupValue.commandNotInLib)

                if (controlUnitMenuCommand == null){
                    Timber.e("corrupted backup for: %s", controlUnitBackupValue)
                    // Acts like continue: this entry is skipped and the loop moves on to the next
                    // one.
                    return@forEachIndexed
                }

                // the library info is used first, the one saved in the backup is the fallback
                var info = (if ((controlUnitMenuCommand!!.commandName == null) || (controlUnitMenuCommand.commandName == T4Command.INVALID_COMMAND.name)){
                    null
                }else{
                    T4Command.valueOf(controlUnitMenuCommand.commandName!!).info
                }) ?: run {
                    if (controlUnitBackupValue.rawInfo == null) null else t4Manager?.decompileInfo(T4Reply.deserialize(controlUnitBackupValue.rawInfo))
                }

                if (info != null) {

                    if (info.isArrayOrBlock) {
                        if (controlUnitBackupValue.rawGet != null) {
                            // Array or block values are stored comma-separated, and each piece's
                            // position becomes the SET index; for example, "a,b,," gives "a" at 0
                            // and "b" at 1.
                            val rawGets = controlUnitBackupValue.rawGet.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            rawGets.forEachIndexed { i, rawGet ->
                                set(controlUnitMenuCommand, info, rawGet, i)
                            }
                        }
                    } else {
                        // Scalar values are sent with a null index, so set leaves the message
                        // index untouched.
                        if (controlUnitBackupValue.rawGet != null) {
                            set(controlUnitMenuCommand, info, controlUnitBackupValue.rawGet, null)
                        }
                    }
                }else{ Timber.e("INFO NULL FOR:" + controlUnitMenuCommand) }
            }
        }
        return response
    }


    /**
     * Leaves response in place, so an execute that stops early still returns it.
     */
    fun stop(){
        clear()
    }

    private fun set(controlUnitMenuCommand: ControlUnitMenuCommand, info: T4Info, rawGet: String, index: Int?){

        // Copied into locals so the null checks smart-cast for the createSET call.
        val address = address
        val endpoint = endpoint
        // Returns silently with nothing sent and no error recorded.
        if (!isRunning || address == null || endpoint == null){
            return
        }

        val reply = T4Reply.deserialize(rawGet)
        val setMessage = T4Utils.createSET(address, endpoint, controlUnitMenuCommand)
        setMessage.info = info

        // Raw data is copied as-is; otherwise the value is taken from the device command or from
        // the list value, depending on the reply.
        if (reply.useData){
            setMessage.data = reply.data
        }else{
            var value: ListValues? = null
            if (reply.isCommand){
                value = reply.deviceCommand
            }
            else {
                value = reply.listValue
            }
            if (value != ListDeviceCommand.UNDEFINED) {
                setMessage.setData(value)
            }else{
                Timber.i("SKIPPED because undefined:%s", controlUnitMenuCommand)
                return
            }
        }

        // Set only for array elements.
        if (index != null){
            setMessage.index = index
        }

        // retried while the interface reports an error, three attempts at most
        var attempts = 0
        // A do-while, so the message is always sent at least once; only INTERFACE_ERROR triggers a
        // resend, and isRunning is checked first so stop ends the retries.
        do {

            t4Manager?.syncMessage(setMessage, Constants.T4_TIMEOUT, object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply>) {
                    Timber.i("RESTORE_OK:%s", controlUnitMenuCommand)
                    // Clears any error left by an earlier attempt or value, so a successful retry
                    // leaves no error code on the response.
                    response!!.errorCode = null
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                    response!!.errorCode = t4ErrorCodes
                    Timber.e(t4Error.specificException, "%s%s", t4ErrorCodes.name, controlUnitMenuCommand)
                }
            })

        }while (isRunning && response!!.errorCode == T4ErrorCodes.INTERFACE_ERROR && ++attempts < 3)
    }


    /**
     * Does not touch response, which stays readable until the next execute replaces it.
     */
    private fun clear() {
        address = null
        endpoint = null
        t4Manager = null
        controlUnitId = null
        backup = null

        isRunning = false
    }
}
