/*
 * Restores a radio receiver at one T4 address and endpoint from backed-up data by sending a series
 * of synchronous SET messages through the Manager. setup stores the target and the backup data in
 * the object's fields, and execute must come after it, because execute reads address and endpoint
 * with !!. execute first writes the stored config values and reports progress, then writes the
 * coding type, the radio configuration, the remote codes, the bidirectional codes and, if one is
 * present, the alias. All these steps share one RadioRestoreResponse, and each SET sent here
 * clears its errorCode on success and sets it on failure. stop can run on another thread; it
 * clears the volatile isRunning flag, which makes the value loop and every retry loop end.
 */
package it.evviria.connection.t4procedures.radio

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.T4Info
import it.elretra.appoview.libraryt4.t4.ListDeviceCommand
import it.elretra.appoview.libraryt4.t4.ListValues
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioConfiguration
import it.elretra.appoview.libraryt4.t4.RadioPLN2PAliasSet
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.elretra.appoview.libraryt4.t4.RadioPLN2pAliasGet
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.radio.RadioRestoreResponse
import it.evviria.connection.events.radio.responses.RadioSetBidiCodeResponse
import it.evviria.connection.events.radio.responses.RadioSetCodeResponse
import it.evviria.connection.view_utils.t4.RemoteCodeInfo
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupCode
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupValue
import timber.log.Timber

object RadioRestoreProcedure {




    /**
     * Target of every SET. stop sets all three to null, so setup must run again before another
     * execute.
     */
    private var t4Manager:Manager? = null
    private var address:Int? = null
    private var endpoint:Int? = null

    /**
     * Used for the RADIO_CFG_CODES message and also to decode the raw value of each backed-up
     * remote code.
     */
    private var radioCodingType: RadioCodingType? = null

    private var radioCodes:List<RadioBackupCode>? = null
    /**
     * Each entry names a T4Command and holds the raw string read from the device. execute restores
     * these first, in list order.
     */
    private var radioConfig:List<RadioBackupValue>? = null
    private var radioBidiCodes:List<RadioPLN2PBindListRecord>? = null
    private var radioConfiguration:RadioConfiguration?  = null
    /**
     * Optional. When it is null, the alias step is skipped.
     */
    private var radioAlias:RadioPLN2pAliasGet? = null

    /**
     * stop may write this from another thread while every loop here reads it, so it is volatile.
     * execute sets it to true when it starts.
     */
    @Volatile
    private var isRunning = false

    /**
     * A fresh instance is created at each execute. Every step writes its error code into it, and
     * execute returns it.
     */
    internal var response:RadioRestoreResponse? = null



    /**
     * Only stores references and changes no state: nothing is sent and isRunning stays as it was
     * until execute.
     */
    fun setup(
            t4Manager: Manager,
            address:Int,
            endpoint:Int,
            radioCodingType: RadioCodingType,
            radioCodes:List<RadioBackupCode>,
            radioConfig:List<RadioBackupValue>,
            radioBidiCodes:List<RadioPLN2PBindListRecord>,
            radioConfiguration:RadioConfiguration,
            radioAlias:RadioPLN2pAliasGet?
    ) {
        this.t4Manager = t4Manager
        this.address = address
        this.endpoint = endpoint

        this.radioCodingType = radioCodingType
        this.radioCodes = radioCodes
        this.radioConfig = radioConfig
        this.radioBidiCodes = radioBidiCodes
        this.radioConfiguration = radioConfiguration
        this.radioAlias = radioAlias
    }

    /**
     * Runs on the calling thread and blocks on each syncMessage in turn. It returns early if a
     * config value fails, the restore is stopped, or the coding type cannot be written.
     */
    fun execute(): RadioRestoreResponse? {
        isRunning = true
        response = RadioRestoreResponse()

        // When the list is null or empty, total is 0, but the loop body then never runs, so the
        // progress division never divides by zero.
        val total = if (radioConfig != null) radioConfig!!.size else 0

        var current = 0
        if (radioConfig != null)
            for (value in radioConfig!!) {
                // Counted from 1 before the stop and error check, so the last value reports
                // exactly 100, and each report comes before its value is sent.
                current++

                if (response!!.hasError() || !isRunning)
                    break

                val command = T4Command.valueOf(value.commandName)
                // With total = 3 this reports 33, 66 and 100.
                NHKCommandHandler.getT4StatusBackup(100 * current / total)
                // A command without info metadata cannot be encoded, so it is only logged and
                // skipped, and no error is set.
                val info = command.info
                val rawGet = value.rawGet
                if (info != null) {
                    // Array or block values were stored as one comma-separated string, and each
                    // element is sent with its position as the index.
                    if (info.isArrayOrBlock()) {
                        if (rawGet != null) {
                            // Trailing empty pieces are dropped but inner ones are kept: "5,,7,"
                            // gives ["5", "", "7"], which are sent with indices 0, 1 and 2.
                            val split = rawGet.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            for (i in split.indices) {
                                set(command, info, split[i], i)
                            }
                        }

                    } else if (rawGet != null) {
                        set(command, info, rawGet, null)
                    }
                } else {
                    Timber.e("INFO NULL FOR:%s", command!!.name)
                }
            }

        // A value that failed ends the restore here, so no later step's success clears its error.
        if (!isRunning || response!!.hasError())
            return response

        // If writing the coding type fails, the restore ends before any codes are sent.
        setRadioEncoding()
        if (response!!.hasError())
            return response
        // The error from this step is not checked here, so the remote codes are still sent. It
        // stays in response unless a later step's error replaces it.
        setRadioConfiguration()
        // Each backed-up code is rebuilt as a RemoteCodeInfo, with its raw value decoded using the
        // stored coding type.
        val remoteCodes = ArrayList<RemoteCodeInfo>()
        if (radioCodes != null)
            for (code in radioCodes!!) {
                remoteCodes.add(RemoteCodeInfo.Builder()
                        .withButtonMask(code.button)
                        .withCode(RadioCode.codeFromRaw(code.rawCode, radioCodingType))
                        .withFunction(code.mode2Function)
                        .withPosition(code.position)
                        .withRemoteType(code.remoteType)
                        .withRnd(code.rnd)
                        .build())
            }

        // Runs only while the restore has not been stopped. The callback passed to execute stops
        // the sub-procedure once isRunning is false. A null result counts as no error below.
        val restoreRemoteCodesResponse:RadioSetCodeResponse? = if(isRunning)
            RadioSetCodeProcedure(t4Manager, address!!, endpoint!!, remoteCodes, false).let { procedure ->
                procedure.execute { if(!isRunning) procedure.stop() }
            }
        else null

        // Only the sub-procedure's error code is copied over. After a remote-code error, the
        // bidirectional codes are not sent.
        if(restoreRemoteCodesResponse!=null && restoreRemoteCodesResponse.hasError()) {
            response?.errorCode = restoreRemoteCodesResponse.errorCode
        } else {
            // Also null once stopped, so no bidirectional codes are sent after stop.
            val restoreBiDiCodesResponse:RadioSetBidiCodeResponse? = if(isRunning)
                RadioSetBidiCodeProcedure(t4Manager, address!!, endpoint!!, radioBidiCodes).let { procedure ->
                    procedure.execute { if(!isRunning) procedure.stop() }
                }
            else null

            if(restoreBiDiCodesResponse!=null && restoreBiDiCodesResponse.hasError()) {
                response?.errorCode = restoreBiDiCodesResponse.errorCode
            }
        }

        // Sent whatever the earlier errors were. setRadioAlias puts any earlier error code back
        // into response.
        if(radioAlias!=null)
            setRadioAlias()


        return response
    }

    private fun setRadioAlias() {
        val message = T4Message.createSET(address!!, endpoint!!, T4Command.RADIO_PLN2P_ALIAS)
        message.info = T4Command.RADIO_PLN2P_ALIAS.info
        val alias = radioAlias!!.alias
        message.setData(RadioPLN2PAliasSet(alias))
        // Saved before sending, because each reply to the alias SET overwrites errorCode.
        val earlierError = response!!.errorCode

        // Resends only while running and the reply is INTERFACE_ERROR. Success clears errorCode,
        // and any other error ends the loop and stays in response. An earlier step's error is
        // put back afterwards, so the alias's success does not hide it.
        do{
            if (t4Manager != null)
                t4Manager!!.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        Timber.i("RESTORE_OK:%s", T4Command.RADIO_PLN2P_ALIAS.name)
                        response!!.errorCode = null
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                        response!!.errorCode = t4ErrorCodes
                        Timber.e(t4Error.specificException, "%s%s", t4ErrorCodes.name, T4Command.RADIO_PLN2P_ALIAS.name)
                    }
                })
        }while (isRunning && response!!.errorCode == T4ErrorCodes.INTERFACE_ERROR)
        if (earlierError != null)
            response!!.errorCode = earlierError
    }

    /**
     * Writes the whole stored RadioConfiguration in one SET and resends it while running and the
     * reply is INTERFACE_ERROR. Success clears errorCode, and any other error is left in response.
     */
    private fun setRadioConfiguration() {
        val message = T4Message.createSET(address!!, endpoint!!, T4Command.RADIO_CFG)
        message.info = T4Command.RADIO_CFG.info
        message.setData(radioConfiguration)

        do{
            if (t4Manager != null)
                t4Manager!!.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        Timber.i("RESTORE_OK:%s", T4Command.RADIO_CFG.name)
                        response!!.errorCode = null
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                        response!!.errorCode = t4ErrorCodes
                        Timber.e(t4Error.specificException, "%s%s", t4ErrorCodes.name, T4Command.RADIO_CFG.name)
                    }
                })
        }while (isRunning && response!!.errorCode == T4ErrorCodes.INTERFACE_ERROR)
    }

    /**
     * Writes only the coding type, wrapped in a RadioCfgCodingType, and uses the same resend rule
     * as the other SETs.
     */
    private fun setRadioEncoding() {
        val message = T4Message.createSET(address!!, endpoint!!, T4Command.RADIO_CFG_CODES)
        message.info = T4Command.RADIO_CFG.info
        val codes = RadioCfgCodingType()
        codes.setCodingType(radioCodingType)
        message.setData(codes)

        do {
            if (t4Manager != null)
                t4Manager!!.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        Timber.i("RESTORE_OK:%s", T4Command.RADIO_CFG_CODES.name)
                        response!!.errorCode = null
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                        response!!.errorCode = t4ErrorCodes
                        Timber.e(t4Error.specificException, "%s%s", t4ErrorCodes.name, T4Command.RADIO_CFG_CODES.name)
                    }
                })
        }while (isRunning && response!!.errorCode == T4ErrorCodes.INTERFACE_ERROR)
    }

    /**
     * Clears the target, the coding type and the code and config lists, and lowers isRunning so
     * the value loop and every retry loop end after their current send. radioBidiCodes,
     * radioConfiguration, radioAlias and response keep their values.
     */
    fun stop() {
        t4Manager = null
        address = null
        endpoint = null
        radioCodingType = null
        radioCodes = null
        radioConfig = null
        isRunning = false
    }

    /**
     * Sends one stored value back to the device as a SET. Array or block entries pass their index;
     * plain values pass null. Nothing is sent once an earlier value failed, so its error stays.
     */
    private operator fun set(command: T4Command, info: T4Info, rawGet: String, index: Int?) {
        if (!isRunning || response!!.hasError())
            return

        // The stored string is parsed as a device reply, so its data or list value can be sent
        // back unchanged.
        val reply = T4Reply.deserialize(rawGet)
        val message = T4Message.createSET(address!!, endpoint!!, command)
        message.info = info

        // A list or range value must be sent as a ListValues object. It comes from the reply's
        // device command, from its list value for key or index info, or else from using the
        // numeric data as an index into the info's translated values.
        if (info.isListOrRange()) {
            val value: ListValues
            if(reply.isCommand)
                value =  reply.deviceCommand as ListValues
            else
                value = if (info.isKeyOrIndex) {
                    reply.listValue
                } else {
                    T4Utils.getListValueFromIndex(info.translateValues().values, T4Message.shortArrayToLong(reply.data).toInt())
                }
            // An undefined value is skipped: nothing is sent and no error is set.
            if (value == ListDeviceCommand.UNDEFINED)
                return

            message.setData(value)
        } else {
            message.setData(reply.data)
        }

        // Only array or block elements carry an index.
        if (index != null) {
            message.setIndex(index)
        }

        // Resends the same message while running and the reply is INTERFACE_ERROR. Success clears
        // errorCode, while any other error stays, which makes later set calls return early.
        do{
            // If stop sets t4Manager to null in the meantime, nothing is sent and the loop ends
            // because isRunning is false.
            if (t4Manager != null)
                t4Manager!!.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        Timber.i("RESTORE_OK:%s", command.name)
                        response!!.errorCode = null
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                        response!!.errorCode = t4ErrorCodes
                        Timber.e(t4Error.specificException, "%s%s", t4ErrorCodes.name, command.name)
                    }
                })
        }while (isRunning && response!!.errorCode == T4ErrorCodes.INTERFACE_ERROR)
    }


}
