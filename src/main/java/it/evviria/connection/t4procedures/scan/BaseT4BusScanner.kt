/*
 * Runs a device scan on a T4 bus for one Wi-Fi interface. findDevices builds a fresh broadcast
 * response with empty device lists, then hands control to the subclass's startSendingCommands,
 * which fills that response using the blocking getNumber, getString and getInfo helpers. Each
 * helper sends one message through the manager with a timeout and returns what its listener
 * stored. Any error is written to the shared response's errorCode, so the helpers need findDevices
 * to have created the response first.
 */
package it.evviria.connection.t4procedures.scan

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.T4Info
import it.elretra.appoview.libraryt4.t4.ReplyStatus
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.T4BroadcastEventResponse
import it.evviria.data.tables.WifiInterface
import timber.log.Timber

abstract class BaseT4BusScanner(protected var t4Manager: Manager, protected val wifiInterface: WifiInterface) {

    /**
     * Set only by findDevices. If a helper's onError runs before that, touching this property
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var response: T4BroadcastEventResponse
    /**
     * Built once per scanner from fixed values and shared with subclasses, unlike the per-call
     * messages the helpers create.
     */
    protected val t4Message = T4Message.createGET(255, 255, T4Command.STD_MAC)

    fun findDevices(): T4BroadcastEventResponse {
        // Each call replaces the previous response, so errors and devices from an earlier scan are
        // not carried over.
        this.response = T4BroadcastEventResponse(wifiInterface).apply {
            setDevices(mutableListOf())
            radioDevices = mutableListOf()
            conflictingDevices = mutableListOf()
        }
        startSendingCommands()
        return this.response
    }

    abstract fun startSendingCommands()

    protected fun checkOpeningQuote(address: Int, endpoint: Int, isMaximum: Boolean): Long? {
        val command = if (isMaximum) T4Command.CTRL_POSITION_MAXIMUM_OPENING else T4Command.CTRL_POSITION_OPENING
        // First asks the device for the command's info, which falls back to the command's own
        // info, then reads index 1 with it.
        return getNumber(address, endpoint, command, getInfo(address, endpoint, command), 1)
    }

    protected fun getNumber(address: Int, endpoint: Int, command: T4Command, info: T4Info?, index: Int?): Long? {
        val t4MessageGet: T4Message = T4Message.createGET(address, endpoint, command)
        var value: Long? = null
        if (info != null) t4MessageGet.info = info
        if (index != null) t4MessageGet.index = index
        t4Manager.syncMessage(t4MessageGet, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(replies: List<T4Reply>) {
                for (reply in replies) {
                    // The value is overwritten for every reply, so when several replies arrive the
                    // last one decides the result.
                    value = if (reply.status == ReplyStatus.COMMAND_NOT_FOUND) {
                        when (command) {
                            // A transformation ratio the device does not support reads as 1, while
                            // every other unsupported command gives null.
                            T4Command.CTRL_TRANSFORMATION_RATIO -> 1L
                            else -> null
                        }
                    } else {
                        T4Message.shortArrayToLong(reply.data)
                    }
                }
            }

            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                Timber.e("${t4MessageGet.command} Error:$t4ErrorCodes $t4Error")
                // The value keeps what earlier replies set, or null, and the failure is recorded
                // only on the shared response.
                response.errorCode = t4ErrorCodes
            }
        })
        return value
    }

    protected fun getString(address: Int, endpoint: Int, command: T4Command?): String? {
        val t4Message = T4Message.createGET(address, endpoint, command)
        // Starts empty, not null, so a call that gets neither replies nor an error returns an
        // empty string.
        var string: String? = ""
        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(replies: List<T4Reply?>) {
                for (reply in replies) {
                    // A null reply in the list throws here.
                    string = if (reply!!.status == ReplyStatus.COMMAND_NOT_FOUND) {
                        null
                    } else {
                        T4Utils.shortToString(reply.data)
                    }
                }
            }

            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                Timber.e("${t4Message.command} Error:$t4ErrorCodes $t4Error")
                response.errorCode = t4ErrorCodes
                string = null
            }
        })
        return string
    }

    protected fun getInfo(address: Int, endpoint: Int, command: T4Command): T4Info? {
        var info: T4Info? = null
        val t4Message = T4Message.createINFO(address, endpoint, command)
        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(replies: List<T4Reply?>) {
                for (reply in replies) {
                    if (reply != null) {
                        // Like the other helpers, the last non-null reply wins.
                        info = t4Manager.decompileInfo(reply)
                    }
                }
            }

            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                info = null
                response.errorCode = t4ErrorCodes
            }
        })
        // Both an error and a missing reply end here, so the result is null only if the command
        // itself has no info.
        if (info == null) {
            info = command.info
        }
        return info
    }
}
