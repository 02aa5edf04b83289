/*
 * Reads the current configuration of a control unit for backup. For each menu command it sends a
 * T4 INFO and then one or more GETs, and collects the results as ControlUnitBackupValue entries.
 * As a singleton it keeps its inputs and progress in shared fields, so setup must run before
 * execute and only one backup can run at a time. stop may be called from another thread to end the
 * loop early. A stopped run clears the fields and returns null, after which setup is needed again.
 */
package it.evviria.connection.t4procedures.control_units

import android.text.TextUtils

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.T4Info
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.T4BuildBackupResponse
import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupValue
import it.evviria.data.tables.control_units.ControlUnitMenuCommand

import timber.log.Timber

object T4BuildBackupProcedureObject {

    private var address: Int? = null
    private var t4Manager: Manager? = null
    private var endpoint: Int? = null
    private var commands: List<ControlUnitMenuCommand>? = null
    private var response: T4BuildBackupResponse? = null
    private var lastInfo: T4Info? = null
    /**
     * Volatile so that a stop() from another thread is seen by the loop, which rechecks the flag
     * between steps.
     */
    @Volatile private var isRunning = false

    fun setup(address: Int, endpoint: Int, t4Manager: Manager, commands: List<ControlUnitMenuCommand>) {
        this.address = address
        this.endpoint = endpoint
        this.t4Manager = t4Manager
        this.commands = commands
    }

    fun execute(): T4BuildBackupResponse? {
        isRunning = true
        response = T4BuildBackupResponse()
        val bck = mutableListOf<ControlUnitBackupValue>()

        // Throws if setup was not called first, since commands is still null.
        for (i in commands!!.indices) {
            if (isRunning) {
                val command = commands!![i]
                Timber.i("next command is %s", command.commandName)
                // An error from the previous command ends the loop; the value for the failing
                // command was already added to the list.
                if (!response!!.hasError()) {
                    val configurationValue = ControlUnitBackupValue(command)
                    if (isRunning) readValues(configurationValue, command)
                    Timber.i("backup command ok")
                    // Progress uses integer division: with 3 commands the step is 33, giving 1, 34
                    // and 67 for i = 0, 1 and 2.
                    if (isRunning) NHKCommandHandler.getT4StatusBackup(100 / commands!!.size * i + 1)
                    bck.add(configurationValue)
                } else {
                    Timber.e("onInstallationError: %s", response?.errorCode)
                    break
                }
            } else { Timber.i("procedure has been stopped, skip") }
        }
        Timber.i("procedure completed")
        // After a stop, clear sets response to null, so the collected list is dropped and null is
        // returned.
        if (!isRunning) clear()
        if (response != null) response!!.configurationValueList = bck
        return response
    }

    fun stop() { isRunning = false }

    private fun readValues(actualValue: ControlUnitBackupValue, command: ControlUnitMenuCommand) {
        //first step: read info
        lastInfo = null
        val message = T4Utils.createINFO(address!!, endpoint!!, command)
        t4Manager?.syncMessage(message, Constants.T4_TIMEOUT, object: T4ResponseListener {

            override fun manageResponse(list: List<T4Reply>) {
                // With several replies, the last one decides lastInfo and rawInfo.
                for (reply in list) {
                    lastInfo = t4Manager?.decompileInfo(reply)
                    actualValue.rawInfo = reply.serialize()
                }
            }
            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) { response?.errorCode = t4ErrorCodes }
        })

        //second step read values
        if (lastInfo != null) {
            if (lastInfo!!.isArrayOrBlock) {
                val values: MutableList<String> = ArrayList()
                // Sends one GET per array index; for example, arraySize 3 gives three values
                // joined as "v0,v1,v2".
                for (i in 0 until lastInfo!!.arraySize) values.add(getData(command, lastInfo!!, i))
                actualValue.rawGet = TextUtils.join(",", values)
            }
            else actualValue.rawGet = getData(command, lastInfo!!, null)
        }
    }

    private fun getData(command: ControlUnitMenuCommand, info: T4Info?, index: Int?): String {
        // Stays empty when there is no reply or an error is reported.
        var string = ""
        val message = T4Utils.createGET(address!!, endpoint!!, command)
        message.info = info
        if (index != null) message.index = index

        t4Manager?.syncMessage(message, Constants.T4_TIMEOUT, object: T4ResponseListener {

            override fun manageResponse(list: List<T4Reply>) { for (reply in list) { string = reply.serialize() } }
            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) { response?.errorCode = t4ErrorCodes }
        })
        return string
    }

    private fun clear() {
        // Cleared first so the procedure is marked as stopped.
        isRunning = false
        address = null
        endpoint = null
        t4Manager = null
        commands = null
        response = null
    }
}
