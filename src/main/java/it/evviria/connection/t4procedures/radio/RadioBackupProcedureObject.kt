/*
 * Backs up a radio device's settings over the T4 library. setup stores the manager, address,
 * endpoint and blacklist in this singleton, and execute then reads the device model, builds a
 * filtered menu, GETs each allowed command, and finally reads the radio configuration and coding
 * type. Every request goes through syncMessage with a listener whose callbacks put results in
 * local variables and errors in the shared response. execute creates that response at its start
 * and returns it. stop clears the state, so a later execute needs a new setup, and error14Count
 * limits retries of INTERFACE_ERROR replies per menu command.
 */
package it.evviria.connection.t4procedures.radio

import android.text.TextUtils
import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.T4Info
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfiguration
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioBackupResponse
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupValue
import timber.log.Timber

/**
 * Being an object, it gives every caller one shared set of fields, so overlapping runs would
 * overwrite each other's address, response and retry count.
 */
object RadioBackupProcedureObject {
    private var t4Manager: Manager? = null
    /**
     * It is compared with < after incrementing, so 3 allows two retries of a failing command, and
     * the third INTERFACE_ERROR is recorded in the response.
     */
    private val ERROR_14_RETRIES = 3

    private var isRunning = false
    private var address: Int? = null
    private var endpoint: Int? = null
    private var backupBlackList: List<T4Command?>? = null
    /**
     * Counts INTERFACE_ERROR replies for the current menu command across its recursive getData
     * retries; execute resets it before each command.
     */
    internal var error14Count: Int = 0
    /**
     * A new one is created by each execute and returned to the caller; listener callbacks set its
     * errorCode, and execute checks hasError to skip the remaining commands.
     */
    internal var response: RadioBackupResponse? = null
     private var getAlias: Boolean = false


    /**
     * Must run before execute, since the request getters dereference address and endpoint with !!
     * and throw NullPointerException when they are null, as they are after stop.
     */
    fun setup(
        t4Manager: Manager,
        address: Int,
        endpoint: Int,
        backupBlacklist: List<T4Command?>,
        getAlias: Boolean
    ) {
        this.t4Manager = t4Manager
        this.address = address
        this.endpoint = endpoint
        this.backupBlackList = backupBlacklist
        this.getAlias = getAlias
    }

    /**
     * Runs the whole backup on the calling thread. If the model read yields null, backupValues is
     * not touched here; if getMenu returns null or an error is already recorded, it is set to
     * null. The configuration and coding type are read in every case, even after an error.
     */
    fun execute(): RadioBackupResponse? {
        response = RadioBackupResponse()

        val radioModel = this.radioModel
        if (radioModel != null) {
            val menu = this.getMenu(radioModel)

            if ((menu != null) && !response!!.hasError()) {
                val values: MutableList<RadioBackupValue?> =
                    ArrayList<RadioBackupValue?>()
                // Once an error is recorded, the later entries are skipped, but the values already
                // gathered are kept and stored in the response.
                for (i in menu.indices) {
                    val menuEntry = menu[i]
                    // Multiplication runs first, so with 8 entries and i = 3 this reports 100 *
                    // 3 / 8 + 1 = 38.
                    NHKCommandHandler.getT4StatusBackup(100 * i / menu.size + 1)
                    // Elimina il polling dei comandi appartenenti alla lista che viene ricevuta in input
                    if (!backupBlackList!!.contains(menuEntry!!.commandT4) && !response!!.hasError()) {
                        // Gives each command its own retry budget; without this reset, an earlier
                        // command's errors would use up this one's retries.
                        error14Count = 0
                        val currentInfo = menuEntry.commandT4.info
                        var size: Int? = null
                        // Only array or block commands pass a size; for the others getData gets
                        // null and sends a plain GET.
                        if (currentInfo != null && currentInfo.isArrayOrBlock) {
                            size = currentInfo.arraySize
                        }
                        val data = this.getData(menuEntry.commandT4, currentInfo, size)
                        // An entry whose GET failed is still added, with whatever getData
                        // returned, which is "" when no reply arrived.
                        values.add(
                            RadioBackupValue.Builder()
                                .withCommandName(menuEntry.commandT4.name)
                                .withRawInfo(null)
                                .withRawGet(data)
                                .build()
                        )
                    }
                }
                response?.backupValues = values
            } else {
                response?.backupValues = null
            }
        }

        // These reads also report errors into the response, so a failure here overwrites any
        // errorCode set during the menu step.
        val radioConfiguration = this.radioConfiguration
        response?.radioConfiguration = radioConfiguration

        val radioConfigCodings = this.radioCodingType
        response?.radioCodingType = radioConfigCodings

        Timber.i("procedure completed")
        return response
    }

    /**
     * Clears the target, manager, blacklist, response and retry count; getAlias keeps its value
     * until the next setup.
     */
    fun stop() {
        clear()
    }

    /**
     * GETs RADIO_DEVICE and returns the ListDevice of the last reply the listener stored. It stays
     * null when t4Manager is null, no reply arrives or an error is reported, and execute then
     * skips the menu.
     */
    private val radioModel: ListDevice?
        get() {
            val t4Message = T4Message.createGET(
                address!!,
                endpoint!!, T4Command.RADIO_DEVICE
            )
            t4Message.info = T4Command.RADIO_DEVICE.info

            var listDevice: ListDevice? = null

            t4Manager?.syncMessage(t4Message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                override fun manageResponse(t4Replies: List<T4Reply>) {
                    for (t4Reply: T4Reply? in t4Replies) {
                        val source = t4Reply!!.source
                        //device type
                        listDevice = t4Reply.listValue as ListDevice
                        Timber.i("radio type: %s", listDevice)
                    }
                }

                override fun onError(errorCode: T4ErrorCodes, errorT4: T4Error) {
                    Timber.e(
                        "%s Error:%s %s",
                        t4Message.command.toString(), errorCode, errorT4
                    )
                    response?.errorCode = errorCode
                }
            })
            return listDevice
    }

    /**
     * Uses the same request pattern for RADIO_CFG_CODES: each reply is wrapped in a
     * RadioCfgCodingType and the coding type of the last reply is returned, or null on error.
     */
    private val radioCodingType: RadioCodingType?
        get() {
            val t4Message = T4Message.createGET(
                address!!, endpoint!!, T4Command.RADIO_CFG_CODES
            )
            t4Message.info = T4Command.RADIO_CFG_CODES.info

            var radioConfigCoding: RadioCfgCodingType
            var codingType: RadioCodingType? = null
            t4Manager?.syncMessage(t4Message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                public override fun manageResponse(t4Replies: List<T4Reply>) {
                    for (t4Reply: T4Reply? in t4Replies) {
                        val source = t4Reply!!.source
                        radioConfigCoding = RadioCfgCodingType(t4Reply)
                        codingType = radioConfigCoding.codingType
                        Timber.i("radio coding type: %s", codingType)
                    }
                }

                public override fun onError(errorCode: T4ErrorCodes, errorT4: T4Error) {
                    Timber.e(
                        "%s Error:%s %s",
                        t4Message.command.toString(), errorCode, errorT4
                    )
                    response?.errorCode = errorCode
                }
            })
            return codingType
        }

  /**
   * Builds the result from the first reply only; a null or empty reply list yields a default
   * RadioConfiguration() instead, while an error leaves the result null.
   */
  private val radioConfiguration: RadioConfiguration?
    get() {
    var ret: RadioConfiguration? = null
    val t4Message =
        T4Message.createGET(address!!, endpoint!!, T4Command.RADIO_CFG)
    t4Message.info = T4Command.RADIO_CFG.info

    t4Manager?.syncMessage(t4Message, Constants.T4_TIMEOUT, object : T4ResponseListener {
        override fun manageResponse(t4Replies: List<T4Reply>?) {
            ret = t4Replies?.let {
               if (it.isNotEmpty()) {
                   RadioConfiguration(it.first())
               } else null
            }
            ret = ret ?: RadioConfiguration()
        }

        override fun onError(errorCode: T4ErrorCodes, errorT4: T4Error) {
            Timber.e(
                "%s Error:%s %s",
                t4Message.command.toString(), errorCode, errorT4
            )
            response?.errorCode = errorCode
        }
    })
    return ret
}

    /**
     * Keeps only the entries the installer can both get and set. An empty decoded menu returns
     * null, but a menu where nothing passes the filter returns an empty list, which gives empty
     * backupValues.
     */
    private fun getMenu(listDevice: ListDevice): List<T4MenuEntry?>? {
        val filteredMenuEntries = mutableListOf<T4MenuEntry?>()
        val menuEntries: List<T4MenuEntry?> = t4Manager!!.decompileMenuRadio(listDevice)

        if (menuEntries.isEmpty()) {
            Timber.e("radio menu empty")
            return null
        }

        Timber.i("radio menu unfiltered =%s", TextUtils.join(",", menuEntries))

        for (menuEntry: T4MenuEntry? in menuEntries) {
            if (menuEntry!!.isInstallerCanGet && menuEntry.isInstallerCanSet) {
                filteredMenuEntries.add(menuEntry)
            }
        }

        Timber.i(
            "radio menu filtered =%s",
            TextUtils.join(",", filteredMenuEntries)
        )

        return filteredMenuEntries
    }

    /**
     * Returns the serialized GET result for one command. The certificate command is read element
     * by element and every other command in one request, and on INTERFACE_ERROR a recursive call
     * takes over until error14Count reaches ERROR_14_RETRIES.
     */
    private fun getData(command: T4Command, info: T4Info?, arraySize: Int?): String {
        var data = ""
        val message = T4Message.createGET(address!!, endpoint!!, command)
        message.info = info
        if (command == T4Command.RADIO_MANAGE_CERTS && arraySize != null) {
            // The index advances when a reply arrives; a retry reads the whole array again and its
            // data replaces what was read so far, and it or an error that is not retried ends the loop
            var index = 0
            // With arraySize 3 and no errors, indices 0, 1 and 2 are requested in turn, and data
            // ends as three serialized replies, each followed by a comma.
            while (index < arraySize) {
                message.index = index
                t4Manager?.syncMessage(
                    message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                        override fun manageResponse(t4Replies: List<T4Reply>) {
                            data += t4Replies.first().serialize() + ","
                            index++
                        }

                        override fun onError(errorCode: T4ErrorCodes, errorT4: T4Error) {
                            Timber.e("%s Error:%s %s", command, errorCode, errorT4)

                            when (errorCode) {
                                T4ErrorCodes.INTERFACE_ERROR -> {
                                    // The first error makes the count 1 and retries, the second
                                    // makes it 2 and retries again, and the third makes it 3 and
                                    // records the error, so data is whatever the innermost call
                                    // had read.
                                    error14Count++
                                    if (error14Count < ERROR_14_RETRIES) {
                                        data = getData(command, info, arraySize)
                                        index = arraySize
                                    } else {
                                        response?.errorCode = errorCode
                                        index = arraySize
                                    }
                                }

                                else -> {
                                    response?.errorCode = errorCode
                                    index = arraySize
                                }
                            }
                        }
                    })
            }
            Timber.i("get ok for %s", command)
        } else {
            if (arraySize != null) {
                // For an array or block command outside the certificate case, the array size
                // itself is sent as the message index.
                message.index = arraySize
            }
            t4Manager?.syncMessage(
                message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                    override fun manageResponse(t4Replies: List<T4Reply>) {
                        for (t4Reply: T4Reply? in t4Replies) {
                            // With several replies the last one wins; with no reply or an error
                            // that no retry recovers, the result stays "".
                            data = t4Reply!!.serialize()
                            Timber.i("get ok for %s", command)
                        }
                    }

                    override fun onError(errorCode: T4ErrorCodes, errorT4: T4Error) {
                        Timber.e("%s Error:%s %s", command, errorCode, errorT4)
                        when (errorCode) {
                            T4ErrorCodes.INTERFACE_ERROR -> {
                                error14Count++
                                if (error14Count < ERROR_14_RETRIES) {
                                    // The retry shares error14Count with this call, so nested
                                    // retries stop at the same limit as in the certificate branch.
                                    data = getData(command, info, arraySize)
                                } else {
                                    response?.errorCode = errorCode
                                }
                            }

                            else -> {
                                response?.errorCode = errorCode
                            }
                        }
                    }
                })
        }
        return data
    }

    private fun clear() {
        isRunning = false
        address = null
        endpoint = null
        t4Manager = null
        backupBlackList = null
        response = null
        error14Count = 0
    }
}
