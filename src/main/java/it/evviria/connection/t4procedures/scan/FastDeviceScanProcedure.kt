/*
 * Scans the bus through the T4 manager and turns the devices that answer into the response lists.
 * Broadcast queries first collect every answering (address, endpoint) into broadcastMap. Later
 * broadcasts fill in the ControlUnit or RadioReceiver attached to each entry, and a final pass
 * builds the response. The order matters: serial numbers create the map entries, product, firmware
 * and hardware replies build up controlUnitData, and the profile reply decides whether an entry
 * gets a ControlUnit (profile 4), gets a RadioReceiver (profile 10) or is dropped. Later steps
 * read fields that earlier steps wrote, and any listener's onError sets response.errorCode, which
 * makes every later guarded step skip.
 */
package it.evviria.connection.t4procedures.scan

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.T4Source
import it.elretra.appoview.libraryt4.msg.info.Value.T4AutomationState
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.ReplyStatus
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.base_settings.safeLet
import it.evviria.connection.Constants
import it.evviria.connection.T4Utils
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_unit_models.ControlUnitFirmware
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import java.util.Date
import kotlin.math.roundToInt
import kotlin.random.Random
import timber.log.Timber

/**
 * Holds the scan state for one run. The caller supplies the reply window for broadcasts and a
 * callback that receives integer percentages up to 100.
 */
class FastDeviceScanProcedure(
    t4Manager: Manager,
    wifiInterface: WifiInterface,
    broadcastTimeout: Int,
    private val onProgressListener: (progress: Int) -> Unit
) : BaseT4BusScanner(t4Manager, wifiInterface) {
    /**
     * Set as the reply timeout on the broadcast messages, while the per-source profile request
     * uses Constants.T4_TIMEOUT instead.
     */
    private val BROADCAST_TIMEOUT = broadcastTimeout
    private val MAX_TRANSFORMATION_RATIO_TRIES = 10
    /**
     * Counts CTRL_TRANSFORMATION_RATIO broadcasts; it is only incremented in this class, so the
     * limit of 10 covers the whole life of the instance.
     */
    private var transformationRatioTries = 0
    /**
     * Equals the last step number passed to sendProgressUpdate, so step 21 maps to 100 percent.
     */
    private val totalSteps = 21.0

    /**
     * Taken once at construction and stamped as lastScanDate on every device this scan reports.
     */
    private val scanDate = Date()
    private var lastSentStep = 0
    /**
     * Keyed by the (address, endpoint) of a replying source. A list with more than one entry means
     * several devices answered from the same source. checkSerialNumbersAndProfiles assigns it, so
     * that method must run before anything reads it.
     */
    lateinit var broadcastMap: HashMap<Pair<Int, Int>, MutableList<BroadcastFoundDevice>>

    /**
     * The final pass over broadcastMap runs even after an error; every query step before it is
     * guarded by response.hasError().
     */
    override fun startSendingCommands() {
        checkSerialNumbersAndProfiles()
        // Radios that answered with profile 10 but without a usable serial get a random serial
        // written. If any write got a reply, the serial, data and profile scan is repeated so that
        // those radios now receive RadioReceiver objects.
        val serialNoWritten = writeMissingRadioReceiverSerialNo()
        if(serialNoWritten && !response.hasError()) {
            // The repeat builds a new map and discards the first pass, including its ControlUnit
            // objects. Its progress steps 1 and 2 are ignored because lastSentStep is already 3.
            checkSerialNumbersAndProfiles()
        }

        // Step 4 gives round(4/21*100) = round(19.05) = 19 percent.
        sendProgressUpdate(4)
        //create control unit list and radio receivers list from the main connected ones
        val controlUnits = createControlUnitList()
        val radioReceivers = createRadioReceiversList()

        //always send broadcast of descriptions
        if (!response.hasError()) {
            sendBroadcast(T4Command.STD_DESCRIPTION)
            sendProgressUpdate(5)
        }
        if (!response.hasError()) {
            sendBroadcast(T4Command.STD_RADIO_DESCRIPTION)
            sendProgressUpdate(6)
        }

        // send broadcast of hw version only if some device is missing it
        if (!response.hasError()) {
            // Skipped when every control unit and receiver already has a non-empty hardware
            // version from the data broadcast.
            if(devicesHaveMissingHardwareVersion(controlUnits, radioReceivers)) {
                sendBroadcast(T4Command.STD_HARDWARE_VERSION)
                sendProgressUpdate(7)
            }
        }

        // always send broadcast of firmware version
        if (!response.hasError()) {
            sendBroadcast(T4Command.STD_FIRMWARE_VERSION)
            sendProgressUpdate(8)
        }

        // Control unit steps run only if the profile scan produced at least one ControlUnit. The
        // threshold broadcast subtracts the movementNo written by the maneuvers counter broadcast,
        // and checkInstalledBroadcast reads movementNo, so both must follow the counter broadcast.
        if (controlUnits.isNotEmpty()) {
            if (!response.hasError()) {
                sendBroadcast(T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER)
                sendProgressUpdate(9)
            }
            if (!response.hasError()) {
                sendBroadcast(T4Command.CTRL_THRESHOLD_ALARM_MAINTENANCE)
                sendProgressUpdate(10)
            }
            if (!response.hasError()) {
                // Placed after the counter and threshold broadcasts, so the install test based on
                // movements sees the movementNo they wrote.
                checkInstalledBroadcast()
                sendProgressUpdate(11)
            }
            if (!response.hasError()) {
                sendBroadcast(T4Command.STD_INSTALLER_PASSWORD)
                sendProgressUpdate(12)
            }
            if (!response.hasError()) {
                // productScanName usually already comes from the data broadcast. STD_PRODUCT is
                // asked again only if some control unit still lacks it.
                if (controlUnitDevicesHaveMissingModelName(controlUnits)) {
                    sendBroadcast(T4Command.STD_PRODUCT)
                    sendProgressUpdate(13)
                }
            }
            if (!response.hasError()) {
                if (controlUnitDevicesHaveMissingModelType(controlUnits)) {
                    sendBroadcast(T4Command.CTRL_AUTOMATION_TYPE)
                    sendProgressUpdate(14)
                }
            }
            if (!response.hasError()) {
                // Also true for a unit whose type is missing or unknown, so such a unit still gets
                // its slave flag read.
                if (controlUnitDevicesCanHaveMasterSlave(controlUnits)) {
                    sendBroadcast(T4Command.CTRL_MODE_SLAVE)
                    sendProgressUpdate(15)
                }
            }
            // Repeats the ratio broadcast up to 10 times. It rebuilds the list on each pass
            // because cleanMissing may have dropped units that stayed silent. It stops once every
            // remaining unit has a ratio or an error is set. Example: if all units have a ratio
            // after the first broadcast, the next check breaks with the counter at 1.
            while (transformationRatioTries < MAX_TRANSFORMATION_RATIO_TRIES) {
                if (!response.hasError()) {
                    if (controlUnitDevicesHaveMissingTransformRatio(createControlUnitList())) {
                        sendBroadcast(T4Command.CTRL_TRANSFORMATION_RATIO)
                        // Passing 16 again on later passes is allowed by the >= check in
                        // sendProgressUpdate and repeats 76 percent.
                        sendProgressUpdate(16)
                        transformationRatioTries++
                    } else {
                        break
                    }
                } else {
                    break
                }
            }
            // This checks the try count and whether ratios are still missing. The error it sets
            // makes every later radio step skip.
            if (transformationRatioTries >= MAX_TRANSFORMATION_RATIO_TRIES &&
                controlUnitDevicesHaveMissingTransformRatio(createControlUnitList())) {
                Timber.e("Too many tries for transformation ratio!")
                response.errorCode = T4ErrorCodes.GENERIC_EXCEPTION
            }
        }
        // Radio steps run only when the profile scan produced at least one RadioReceiver.
        if (radioReceivers.isNotEmpty()) {
            if (!response.hasError()) {
                sendBroadcast(T4Command.RADIO_PIN)
                sendProgressUpdate(17)
            }
            if (!response.hasError()) {
                if (radioReceiversHaveMissingModelType(radioReceivers)) {
                    sendBroadcast(T4Command.RADIO_DEVICE)
                    sendProgressUpdate(18)
                }
            }
            if (!response.hasError()) {
                if (radioReceiversHaveMissingRadioCodingType(radioReceivers)) {
                    sendBroadcast(T4Command.RADIO_CFG_CODES)
                    sendProgressUpdate(19)
                }
            }
            if (!response.hasError()) {
                sendBroadcast(T4Command.RADIO_PLN2P_ALIAS)
                sendProgressUpdate(20)
            }
        }

        Timber.i("broadcast result: $broadcastMap")
        // A source shared by several devices normally reaches this pass with profile null. The
        // profile handlers call single() on its list, which throws, so the profile is never set
        // and those devices go to conflictingDevices.
        for (elementInMap in broadcastMap.keys) {
            broadcastMap[elementInMap]?.let { devices ->
                for (device in devices) {
                    val profile = device.profile
                    if (profile != null) {
                        val radioReceiver = device.radioReceiver
                        // A receiver is flagged conflicting, saved and reported before the control
                        // unit checks below.
                        radioReceiver?.isConflicting = devices.size > 1
                        radioReceiver?.lastScanDate = scanDate
                        radioReceiver?.save()
                        radioReceiver?.let { response.radioDevices.add(it) }

                        // Entries without a ControlUnit, such as radios, stop here and the loop
                        // moves on to the next device in the list.
                        val controlUnit = device.controlUnit ?: continue
                        controlUnit.isConflicting = devices.size > 1
                        controlUnit.lastScanDate = scanDate
                        // Control units are not saved in this pass. One is reported only when both
                        // type and transformRatio are set; otherwise it is only logged.
                        when {
                            controlUnit.type == null || controlUnit.transformRatio == null -> {
                                Timber.e("not showing control unit $controlUnit because type or control unit are null")
                            }
                            else -> {
                                response.controlUnits.add(device.controlUnit)
                            }
                        }
                    } else if (devices.size > 1) {
                        // devices sharing the same source without a valid profile are conflicting
                        response.conflictingDevices.add(device)
                    } else {
                        // A single entry without a profile is only logged and appears in no
                        // response list.
                        Timber.e("found conflicting device without valid profile: $device")
                    }
                }
            }
        }
        // Step 21 gives exactly 100 percent.
        sendProgressUpdate(21)
    }

    /**
     * Drops any step lower than the last one sent, so progress never moves backwards, while an
     * equal step passes. Example: step 7 gives round(7/21*100) = round(33.33) = 33.
     */
    private fun sendProgressUpdate(currentStep: Int) {
        if(currentStep >= lastSentStep) {
            val progress = ((currentStep/totalSteps)*100.0).roundToInt()
            onProgressListener(progress)
            lastSentStep = currentStep
        }
    }

    private fun checkSerialNumbersAndProfiles() {
        // A new map replaces any earlier one, so every scan pass starts again from the
        // serial-number replies.
        broadcastMap = HashMap()
        sendSerialNoBroadcast()
        sendProgressUpdate(1)
        // The data and profile broadcasts run only if the serial broadcast reported no error, and
        // the profile broadcast only if the data broadcast reported none.
        if (!response.hasError())
        {
            sendDataBroadcast()
            sendProgressUpdate(2)
            if (!response.hasError())
            {
                sendProfileBroadcast()
                sendProgressUpdate(3)
            }
        }
    }

    /**
     * Creates one map entry per reply, holding the source, the interface id and the serial; the
     * profile stays null here.
     */
    private fun sendSerialNoBroadcast() {
        val t4Message = T4Message.createGET(255, 255, T4Command.STD_MAC)
        t4Message.timeout = BROADCAST_TIMEOUT

        t4Manager.syncMessage(t4Message, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(reply: MutableList<T4Reply>) {
                Timber.i("received %d replies for %s command", reply.size, t4Message.command.name)

                val replySources = mutableListOf<Pair<Int, Int>>()
                for (t4Reply in reply) {
                    val source = t4Reply.source.address
                    val endpoint = t4Reply.source.endpoint
                    replySources.add(Pair(source, endpoint))
                }

                // The highest address is recomputed from this broadcast alone: it is reset to 0
                // and then raised for each reply. Example: replies from addresses 3, 12 and 7
                // leave 12 stored.
                wifiInterface.lastHighestT4AddressFound = 0
                wifiInterface.save()

                for (t4Reply in reply) {
                    val source = t4Reply.source
                    val sourceAddressEndpoint = Pair(source.address, source.endpoint)

                    if (wifiInterface.lastHighestT4AddressFound < source.address) {
                        wifiInterface.lastHighestT4AddressFound = source.address
                        wifiInterface.save()
                    }

                    val rawSerial = t4Reply.data?.let { T4Utils.shortsToHexString(it) }
                    // A serial whose hex text begins with "FFF" is kept as an entry with serialNo
                    // null rather than dropped; a reply without data also gives null.
                    val serialNo = if (rawSerial?.startsWith("FFF") == true) null else rawSerial
                    // A reply from a source already in the map is appended to its list, which is
                    // how a shared (address, endpoint) becomes a conflict list.
                    val devices = broadcastMap[sourceAddressEndpoint] ?: mutableListOf()
                    devices.add(BroadcastFoundDevice(source, wifiInterface.localId, serialNo, null))
                    broadcastMap[sourceAddressEndpoint] = devices

                }
            }

            override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error) {
                Timber.e(t4Error.specificException, "scan command error $errorCode for ${t4Message.command.name} command")
                // Setting errorCode here makes every later guarded step of the scan skip.
                response.errorCode = errorCode
            }
        })
    }

    /**
     * Asks product name, firmware and hardware in turn and builds them up in the controlUnitData
     * of each map entry. Once an error is set, the remaining commands are skipped.
     */
    private fun sendDataBroadcast() {
        val commandsToScan = listOf(
            T4Command.STD_PRODUCT,
            T4Command.STD_FIRMWARE_VERSION,
            T4Command.STD_HARDWARE_VERSION,
        )
        for(command in commandsToScan) {
            if (response.hasError())
                continue
            val profileMessage = T4Message.createGET(255, 255, command)
            profileMessage.timeout = BROADCAST_TIMEOUT
            t4Manager.syncMessage(profileMessage, Constants.T4_TIMEOUT, object : T4ResponseListener {
                override fun manageResponse(reply: MutableList<T4Reply>) {
                    Timber.i("received %d replies for %s command", reply.size, profileMessage.command.name)
                    for (t4Reply in reply) {
                        val source = t4Reply.source
                        val sourceAddress = Pair(source.address, source.endpoint)
                        val value = T4Utils.shortToString(t4Reply.data)
                        try {
                            val elementInMap = broadcastMap[sourceAddress]
                            // single() throws for a conflict list, and the catch below logs it,
                            // leaving that source without data. For a source absent from the map,
                            // device is null and the built newDevice is discarded because set is
                            // skipped.
                            val device = elementInMap?.single()
                            val controlUnitData = device?.controlUnitData
                            // A new BroadcastFoundDevice is built for each reply but carries over
                            // serialNo and the controlUnitData gathered by the earlier commands,
                            // so the three values collect on one object.
                            val newDevice =
                                BroadcastFoundDevice(source, wifiInterface.localId, device?.serialNo)
                            if (controlUnitData != null) {
                                newDevice.controlUnitData = controlUnitData
                            }
                            when (command) {
                                // Description
                                T4Command.STD_PRODUCT -> {
                                    newDevice.controlUnitData.productScanName = value
                                }

                                // Info
                                T4Command.STD_FIRMWARE_VERSION -> {
                                    newDevice.controlUnitData.fwVersion = value
                                }
                                T4Command.STD_HARDWARE_VERSION -> {
                                    newDevice.controlUnitData.hwVersion = value
                                }

                                else -> {
                                }
                            }
                            elementInMap?.set(0, newDevice)

                        } catch (e: RuntimeException) {
                            Timber.e("there is a conflict on source $sourceAddress PROFILE BROADCAST")
                        }
                    }
                    // Profiles are still unset here and these STD_ commands match no removal rule
                    // in cleanMissing, so this call removes nothing.
                    cleanMissing(reply, profileMessage)
                }

                override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error) {
                    Timber.e(t4Error.specificException, "scan command error $errorCode for ${t4Message.command.name} command")
                    response.errorCode = errorCode
                }
            })
        }
    }

    /**
     * Sets the profile of each entry and creates or loads its ControlUnit or RadioReceiver, then
     * asks each silent source directly.
     */
    private fun sendProfileBroadcast() {
        val profileMessage = T4Message.createGET(255, 255, T4Command.STD_PROFILE)
        profileMessage.timeout = BROADCAST_TIMEOUT

        t4Manager.syncMessage(profileMessage, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(reply: MutableList<T4Reply>) {
                Timber.i("received %d replies for %s command", reply.size, profileMessage.command.name)

                val replySources = mutableListOf<Pair<Int, Int>>()
                for (t4Reply in reply) {
                    val source = t4Reply.source
                    val sourceAddressEndpoint = Pair(source.address, source.endpoint)
                    replySources.add(sourceAddressEndpoint)
                    // The profile is the first short of the reply data. A reply without data still
                    // counts as replied, but its entry is left unchanged.
                    val profile = t4Reply.data?.firstOrNull()?.toInt() ?: continue
                    val elementInMap = broadcastMap[sourceAddressEndpoint]
                    try{
                        val device = elementInMap?.single()
                        val controlUnitData = device?.controlUnitData
                        val newDevice =
                            BroadcastFoundDevice(source, wifiInterface.localId, device?.serialNo, profile)
                        if (controlUnitData != null) {
                            newDevice.controlUnitData = controlUnitData
                        }
                        // The entry is replaced before the profile switch, so a profile-10 entry
                        // without a serial still keeps its profile, which
                        // writeMissingRadioReceiverSerialNo later looks for.
                        elementInMap?.set(0, newDevice)
                        when(profile){
                            4 -> {
                                // Reuses a stored ControlUnit matched by serial, product, firmware
                                // and hardware, otherwise starts a new one. It then overwrites its
                                // identity and bus position with the values just scanned.
                                val newControlUnit = newDevice.serialNo.let { serial ->
                                    ControlUnit.getBySerialNoAndData(
                                        serial ?: "",
                                        newDevice.controlUnitData.productScanName,
                                        newDevice.controlUnitData.fwVersion,
                                        newDevice.controlUnitData.hwVersion,
                                    )
                                } ?: ControlUnit()
                                newControlUnit.serialNo = newDevice.serialNo
                                newControlUnit.productScanName = newDevice.controlUnitData.productScanName
                                newControlUnit.fwVersion = newDevice.controlUnitData.fwVersion
                                newControlUnit.hwVersion = newDevice.controlUnitData.hwVersion
                                newControlUnit.wifiInterface = wifiInterface
                                newControlUnit.address = source.address
                                newControlUnit.endpoint = source.endpoint
                                newDevice.controlUnit = newControlUnit
                            }
                            10 -> {
                                // A radio without a serial gets no RadioReceiver here and stays in
                                // the map with profile 10 and serialNo null.
                                val serialNo = newDevice.serialNo ?: continue
                                val newRadioReceiver = RadioReceiver.getBySerial(serialNo)
                                    ?: RadioReceiver(serialNo)
                                newRadioReceiver.wifiInterface = wifiInterface
                                newRadioReceiver.address = source.address
                                newRadioReceiver.endpoint = source.endpoint

                                newDevice.radioReceiver = newRadioReceiver
                            }
                            else -> {
                                // Any profile other than 4 or 10 removes the source from the scan.
                                broadcastMap.remove(sourceAddressEndpoint)
                            }
                        }
                    }catch (e: RuntimeException) {
                        Timber.e("there is a conflict on source $sourceAddressEndpoint PROFILE BROADCAST")
                    }
                }

                // ask the profile again to every known source that did not answer the broadcast
                broadcastMap.keys.filter { it !in replySources }.forEach { source ->
                    Timber.i("Missing profile reply for (%s,%s)", source.first, source.second)
                    // filter builds a separate list first, so sendProfileMessage can remove keys
                    // from broadcastMap without disturbing this iteration.
                    sendProfileMessage(source)
                }

                // STD_PROFILE matches no removal rule in cleanMissing, so sources that stayed
                // silent remain in the map.
                cleanMissing(reply, profileMessage)

            }

            override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error) {
                Timber.e(t4Error.specificException, "scan command error $errorCode for ${t4Message.command.name} command")
                response.errorCode = errorCode
            }
        })
    }

    /**
     * Handles replies the same way as the profile broadcast, but for one (address, endpoint) and
     * with the normal timeout. It neither retries nor calls cleanMissing.
     */
    fun sendProfileMessage(parameterSource: Pair<Int, Int>){
        val profileMessage = T4Message.createGET(parameterSource.first, parameterSource.second, T4Command.STD_PROFILE)

        profileMessage.timeout = Constants.T4_TIMEOUT

        t4Manager.syncMessage(profileMessage, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(reply: MutableList<T4Reply>) {
                Timber.i("received %d replies for %s command", reply.size, profileMessage.command.name)

                val replySources = mutableListOf<Pair<Int, Int>>()
                for (t4Reply in reply) {
                    val source = t4Reply.source
                    val sourceAddressEndpoint = Pair(source.address, source.endpoint)
                    replySources.add(sourceAddressEndpoint)
                    val profile = t4Reply.data?.firstOrNull()?.toInt() ?: continue
                    val elementInMap = broadcastMap[sourceAddressEndpoint]
                    try{
                        val device = elementInMap?.single()
                        val controlUnitData = device?.controlUnitData
                        val newDevice =
                            BroadcastFoundDevice(source, wifiInterface.localId, device?.serialNo, profile)
                        if (controlUnitData != null) {
                            newDevice.controlUnitData = controlUnitData
                        }
                        elementInMap?.set(0, newDevice)
                        when(profile){
                            4 -> {
                                val newControlUnit = newDevice.serialNo.let { serial ->
                                    ControlUnit.getBySerialNoAndData(
                                        serial ?: "",
                                        newDevice.controlUnitData.productScanName,
                                        newDevice.controlUnitData.fwVersion,
                                        newDevice.controlUnitData.hwVersion,
                                    )
                                } ?: ControlUnit()
                                newControlUnit.serialNo = newDevice.serialNo
                                newControlUnit.productScanName = newDevice.controlUnitData.productScanName
                                newControlUnit.fwVersion = newDevice.controlUnitData.fwVersion
                                newControlUnit.hwVersion = newDevice.controlUnitData.hwVersion
                                newControlUnit.wifiInterface = wifiInterface
                                newControlUnit.address = source.address
                                newControlUnit.endpoint = source.endpoint
                                newDevice.controlUnit = newControlUnit
                            }
                            10 -> {
                                val serialNo = newDevice.serialNo ?: continue
                                val newRadioReceiver = RadioReceiver.getBySerial(serialNo)
                                    ?: RadioReceiver(serialNo)
                                newRadioReceiver.wifiInterface = wifiInterface
                                newRadioReceiver.address = source.address
                                newRadioReceiver.endpoint = source.endpoint

                                newDevice.radioReceiver = newRadioReceiver
                            }
                            else -> {
                                broadcastMap.remove(sourceAddressEndpoint)
                            }
                        }
                    }catch (e: RuntimeException) {
                        Timber.e("there is a conflict on source $sourceAddressEndpoint PROFILE BROADCAST")
                    }
                }
            }

            override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error) {
                Timber.e(t4Error.specificException, "scan command error $errorCode for ${t4Message.command.name} command")
                response.errorCode = errorCode
            }
        })

    }

    /**
     * Decides the installed, extended and modular flags of each profile-4 entry from its
     * automation status reply.
     */
    private fun checkInstalledBroadcast() {
        val message =
            T4Message.createGET(255, 255, T4Command.CTRL_AUTOMATION_STATUS)

        message.timeout = BROADCAST_TIMEOUT

        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(reply: MutableList<T4Reply>) {
                Timber.i("received %d replies for %s command", reply.size, message.command.name)
                for (t4Reply in reply) {
                    val source = t4Reply.source
                    val parameterSource = Pair(source.address, source.endpoint)
                    try{
                        // Only the IllegalArgumentException that single() throws for a conflict
                        // list is caught here.
                        val device = broadcastMap[parameterSource]?.single()
                        if(device?.profile == 4){
                            val controlUnit = device.controlUnit
                            // A unit that does not know the command gets no installed, extended or
                            // modular value at all.
                            val automationState: T4AutomationState? = if(t4Reply.status == ReplyStatus.COMMAND_NOT_FOUND) null else T4AutomationState(t4Reply)

                            //check automation state value
                            if (automationState != null && controlUnit != null) {
                                //search for compatible control unit product
                                val controlUnitProduct = findMatchingControlUnitProduct(source, controlUnit)

                                //search if is installed or not
                                val isInstalled = if (automationState.isExtended) {
                                    // With extended status, a unit counts as installed only when
                                    // both search flags are set.
                                    automationState.isSearchDevices && automationState.isSearchPositions
                                } else {
                                    // Non-extended units use the firmware opening test when both
                                    // the serial and the product are known; otherwise they fall
                                    // back to movements.
                                    if (controlUnit.serialNo != null && controlUnitProduct != null) {
                                        checkInstalledForProduct(
                                            source,
                                            controlUnit,
                                            controlUnitProduct
                                        )
                                    } else {
                                        // Installed unless the counter is exactly 0, and an
                                        // unknown counter counts as installed. Example: movementNo
                                        // 0 gives false and 1 gives true.
                                        controlUnit.movementNo == null || controlUnit.movementNo != 0L
                                    }
                                }

                                //set values
                                controlUnit.isExtendedStatus = automationState.isExtended
                                controlUnit.isModular = automationState.isModular
                                controlUnit.isInstalled = isInstalled
                            }
                        }
                    }catch (e: IllegalArgumentException) {
                        Timber.e("there is a conflict on source $parameterSource INSTALLATION BROADCAST")
                    }

                    // Each pass checks the same full reply list. A single-entry profile-4 source
                    // absent from it is dropped because CTRL_AUTOMATION_STATUS starts with "CTRL".
                    cleanMissing(reply, message)
                }
            }

            override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error) {
                Timber.e(t4Error.specificException, "scan command error $errorCode for ${t4Message.command.name} command")
                response.errorCode = errorCode
            }
        })
    }

    /**
     * Generic query. Each reply is written into the ControlUnit or RadioReceiver of the matching
     * entry, chosen by the entry's profile.
     */
    private fun sendBroadcast(command: T4Command) {
        val message = T4Message.createGET(255, 255, command)
        message.info = command.info
        message.timeout = BROADCAST_TIMEOUT

        t4Manager.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
            override fun manageResponse(reply: MutableList<T4Reply>) {
                Timber.i("received %d replies for %s command", reply.size, message.command.name)
                for (t4Reply in reply) {
                    var commandNotFound = false
                    // A COMMAND_NOT_FOUND reply selects defaults below for the ratio, the
                    // threshold and the counter.
                    if (t4Reply.status == ReplyStatus.COMMAND_NOT_FOUND) {
                        commandNotFound = true
                    }

                    val source = t4Reply.source
                    val sourceAddress = Pair(source.address, source.endpoint)
                    val elementInMap = broadcastMap[sourceAddress]
                    try {
                        // Both a text reading and a numeric reading are derived from every reply,
                        // and each command uses whichever one fits. Empty data leaves longValue
                        // null.
                        var textValue : String? = null
                        if(t4Reply.data != null) {
                            textValue = T4Utils.shortToString(t4Reply.data)
                        }
                        var longValue : Long? = null
                        if(t4Reply.data != null && t4Reply.data.isNotEmpty()) {
                            longValue = T4Message.shortArrayToLong(t4Reply.data)
                        }

                        // For a source missing from the map, or with a profile other than 4 or 10,
                        // both targets stay null and the safe-call assignments below do nothing. A
                        // conflict list throws in single() and is logged.
                        val device = elementInMap?.single()
                        var controlUnit: ControlUnit? = null
                        var radioReceiver: RadioReceiver? = null
                        when (device?.profile) {
                            4 -> {
                                controlUnit = device.controlUnit
                            }
                            10 -> {
                                radioReceiver = device.radioReceiver
                            }
                        }

                        when (command) {

                            //================== COMMON =================
                            // Description
                            T4Command.STD_DESCRIPTION -> {
                                // A missing description is stored as an empty string, not null.
                                controlUnit?.name = textValue ?: ""
                            }
                            T4Command.STD_RADIO_DESCRIPTION -> {
                                radioReceiver?.name = textValue ?: ""
                            }

                            // Info
                            T4Command.STD_FIRMWARE_VERSION -> {
                                // Only one of the two targets is set for a given entry, so one
                                // command serves both kinds of device.
                                controlUnit?.fwVersion = textValue
                                radioReceiver?.fwVersion = textValue
                            }
                            T4Command.STD_HARDWARE_VERSION -> {
                                controlUnit?.hwVersion = textValue
                                radioReceiver?.hwVersion = textValue
                            }
                            T4Command.STD_INSTALLER_PASSWORD -> {
                                controlUnit?.pin = textValue
                            }

                            //================== RESPONDERS | Control Unit =========
                            T4Command.STD_PRODUCT -> {
                                controlUnit?.productScanName = textValue
                            }
                            T4Command.CTRL_TRANSFORMATION_RATIO -> {
                                if(!commandNotFound) // if the transformation ratio is not found, default to 1
                                {
                                    // A reply with empty data stores null, which keeps the ratio
                                    // loop in startSendingCommands asking again.
                                    controlUnit?.transformRatio = longValue
                                }
                                else
                                {
                                    controlUnit?.transformRatio = 1
                                }
                            }
                            T4Command.CTRL_STR_VERSION_CONFIGURATION -> {
                                controlUnit?.productScanName = textValue
                            }
                            T4Command.CTRL_MODE_SLAVE -> {
                                controlUnit?.isSlave = longValue == 1L
                            }
                            T4Command.CTRL_THRESHOLD_ALARM_MAINTENANCE -> {
                                // Example: a threshold of 5000 with movementNo 1200 gives
                                // nmbMoveBeforeMaintenance 3800 and nmbMoveTotal 5000. An unknown
                                // command gives -1 for both.
                                if (commandNotFound)
                                    longValue = null
                                val movementNo = controlUnit?.movementNo
                                if (controlUnit != null) {
                                    controlUnit.nmbMoveBeforeMaintenance =
                                        if (longValue != null) longValue - movementNo!! else -1
                                }
                                controlUnit?.nmbMoveTotal = longValue ?: -1
                            }
                            T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER -> {
                                if(commandNotFound)
                                    // A unit that does not know the counter gets movementNo 1,
                                    // which the install test based on movements treats as
                                    // installed.
                                    longValue = 1
                                controlUnit?.movementNo = longValue
                            }
                            T4Command.CTRL_AUTOMATION_TYPE -> {
                                try {
                                    // This valueOf takes the numeric code. Any exception,
                                    // including the one from a null reading, lands in the catch
                                    // and clears the type, the same result as UNDEFINED.
                                    val listDevice = ListDevice.valueOf(longValue!!.toInt())
                                    //an undefined model type is stored as null

                                    controlUnit?.type =
                                        if (listDevice != ListDevice.UNDEFINED) listDevice.name else null
                                }
                                catch (e: Exception)
                                {
                                    controlUnit?.type = null
                                }
                            }

                            //================== RADIOS ========
                            T4Command.RADIO_CFG_CODES -> {
                                if (device?.profile == 10) {
                                    // Parsed only for radio entries; the whole reply is handed to
                                    // RadioCfgCodingType.
                                    val radioCfgCodingType = RadioCfgCodingType(t4Reply)
                                    radioReceiver?.codingType = radioCfgCodingType.codingType.name
                                }
                            }
                            T4Command.RADIO_PIN -> {
                                radioReceiver?.pin = longValue?.toString()
                            }
                            T4Command.RADIO_DEVICE -> {
                                // Stores the reply's listValue as text rather than the raw data.
                                radioReceiver?.device = t4Reply.listValue?.toString()
                            }
                            T4Command.RADIO_PLN2P_ALIAS -> {
                                // The alias is stored as the hex string of the reply data, or null
                                // without data.
                                radioReceiver?.alias = t4Reply.data?.let { T4Utils.shortsToHexString(it) }
                            }
                            else -> {

                            }
                        }
                    } catch (e: RuntimeException) {
                        Timber.e(e)
                        Timber.e("there is a conflict on source $sourceAddress GENERIC BROADCAST")
                    }
                }
                // Drops single-entry sources that stayed silent when the command belongs to their
                // kind; see cleanMissing.
                cleanMissing(reply, message)
            }

            override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error) {
                Timber.e(t4Error.specificException, "scan command error $errorCode for ${t4Message.command.name} command")
                response.errorCode = errorCode
            }
        })
    }

    ///
    /// Support functions
    ///
    private fun createControlUnitList(): List<ControlUnit> {
        // Collects the ControlUnit of every entry that has one, across all lists in the map.
        val controlUnitList: MutableList<ControlUnit> = mutableListOf()

        for (devices in broadcastMap.values) {
            for (device in devices) {
                if(device.controlUnit != null) {
                    val controlUnit =
                        device.controlUnit
                    controlUnit?.let { controlUnitList.add(it) }
                }
            }
        }

        return controlUnitList
    }

    private fun createRadioReceiversList(): List<RadioReceiver> {
        // Collects the RadioReceiver of every entry that has one, across all lists in the map.
        val radioList: MutableList<RadioReceiver> = mutableListOf()

        for (devices in broadcastMap.values) {
            for (device in devices) {
                if(device.radioReceiver != null) {
                    val radioReceiver = device.radioReceiver
                    radioReceiver?.let { radioList.add(it) }
                }
            }
        }

        return radioList
    }

    private fun devicesHaveMissingHardwareVersion(
        controlUnits: List<ControlUnit>,
        radioReceivers: List<RadioReceiver>
    ): Boolean {
        // True when any control unit or receiver has a null or empty hardware version.
        return controlUnits.any { it.hwVersion.isNullOrEmpty() } ||
                radioReceivers.any { it.hwVersion.isNullOrEmpty() }
    }

    private fun devicesHaveMissingFirmwareVersion(
        controlUnits: List<ControlUnit>,
        radioReceivers: List<RadioReceiver>
    ): Boolean {
        // True when any control unit or receiver has a null or empty firmware version.
        return controlUnits.any { it.fwVersion.isNullOrEmpty() } ||
                radioReceivers.any { it.fwVersion.isNullOrEmpty() }
    }

    private fun controlUnitDevicesHaveMissingModelName(controlUnits: List<ControlUnit>): Boolean {
        return controlUnits.any { it.productScanName.isNullOrEmpty() }
    }

    private fun controlUnitDevicesHaveMissingModelType(controlUnits: List<ControlUnit>): Boolean {
        // A null type becomes "", which the enum valueOf rejects with IllegalArgumentException, so
        // missing, unknown and UNDEFINED types all count as missing.
        return controlUnits.any {
            try {
                val modelType = ListDevice.valueOf(it.type ?: "")
                modelType == ListDevice.UNDEFINED
            } catch (e: IllegalArgumentException) {
                true
            }
        }
    }

    private fun controlUnitDevicesCanHaveMasterSlave(controlUnits: List<ControlUnit>): Boolean {
        // Units typed SLD or BAR qualify, and so does any unit whose type is missing or not a
        // ListDevice name.
        return controlUnits.any {
            try {
                val modelType = ListDevice.valueOf(it.type ?: "")
                modelType in arrayOf(ListDevice.SLD, ListDevice.BAR)
            } catch (e: IllegalArgumentException) {
                true
            }
        }
    }

    private fun controlUnitDevicesHaveMissingTransformRatio(controlUnits: List<ControlUnit>): Boolean {
        // Drives the retry loop in startSendingCommands: true while any unit still has no ratio.
        return controlUnits.any { it.transformRatio == null }
    }


    private fun radioReceiversHaveMissingModelType(radioReceivers: List<RadioReceiver>): Boolean {
        // Reads the receiver's device text as a ListDevice name; a missing value or one that is
        // not an enum name counts as missing, just like UNDEFINED.
        return radioReceivers.any {
            try {
                val modelType = ListDevice.valueOf(it.device ?: "")
                modelType == ListDevice.UNDEFINED
            } catch (e: IllegalArgumentException) {
                true
            }
        }
    }

    private fun radioReceiversHaveMissingRadioCodingType(radioReceivers: List<RadioReceiver>): Boolean {
        // A coding type that resolves to UNDEFINED, or whose lookup throws
        // IllegalArgumentException, counts as missing.
        return radioReceivers.any {
            try {
                val codingType = safeGetRadioCodingTypeValue(it.codingType ?: "")
                codingType == RadioCodingType.UNDEFINED
            } catch (e: IllegalArgumentException) {
                true
            }
        }
    }

    private fun checkBoardVersion(address: Int, endpoint: Int): String? {
        // Reads the CTRL_STR_VERSION_CONFIGURATION string from the given address and endpoint.
        return getString(address, endpoint, T4Command.CTRL_STR_VERSION_CONFIGURATION)
    }

    /**
     * Removes sources that did not reply to t4Message, but only when their list has one entry and
     * the command matches their kind. Profile-10 entries go for commands named RADIO..., and
     * profile-4 entries for CTRL... commands, STD_DESCRIPTION and STD_INSTALLER_PASSWORD. Example:
     * a lone radio silent on RADIO_PIN is removed, but one silent on STD_RADIO_DESCRIPTION stays.
     */
    fun cleanMissing(replies: List<T4Reply>, t4Message: T4Message) {
        val replySources = mutableListOf<Pair<Int, Int>>()
        for (t4Reply in replies) {
            replySources.add(Pair(t4Reply.source.address, t4Reply.source.endpoint))
        }
        // Keys are copied to a list first so entries can be removed from the HashMap during the
        // loop.
        val keysToRemove = broadcastMap.keys.toMutableList()
        for (key in keysToRemove) {
            if(key in replySources)
                continue
            //check only if there is a single entry
            if (broadcastMap[key]!!.size > 1)
                continue
            val device = broadcastMap[key]!!.single()
            val profile = device.profile
            if (profile == 10 && t4Message.command.name.startsWith("RADIO"))
            {
                broadcastMap.remove(key)
                Timber.e(t4Message.command.name + " broadcast found a not responding radio source, it will be removed " + key)
            }
            else if (profile == 4 &&
                (t4Message.command.name.startsWith("CTRL") || t4Message.command == T4Command.STD_DESCRIPTION ||
                        t4Message.command == T4Command.STD_INSTALLER_PASSWORD)
            )
            {
                broadcastMap.remove(key)
                Timber.e(t4Message.command.name + " broadcast found a not responding control unit source, it will be removed " + key)
            }
        }
    }

    /**
     * Prefers a firmware test: it compares the stored opening value, or failing that the max
     * opening value, with what the unit reports, and any difference means installed. Example:
     * stored 100 and read 100 gives not installed, while read 85 gives installed. If neither
     * comparison can be made, only a movementNo of exactly 0 means not installed.
     */
    fun checkInstalledForProduct(
        source: T4Source,
        controlUnit: ControlUnit,
        controlUnitProduct: ControlUnitProduct
    ): Boolean {
        var isInstalled: Boolean
        Timber.i("Checking if installed or not")

        // The block receives hwVersion and fwVersion as hw and fw; a null result selects the test
        // based on movements below.
        val firmwareCondition = safeLet(controlUnit.hwVersion, controlUnit.fwVersion) { hw, fw ->

            val productFirmware = ControlUnitFirmware.getProductFirmware(
                controlUnitProduct.id,
                hw,
                fw
            )


            val openingValue = productFirmware?.openingValue
            if (productFirmware !== null && openingValue !== null) {

                val routerT4Opening = checkOpeningQuote(
                    source.address,
                    source.endpoint,
                    false
                )
                // If the opening value cannot be read, the max opening comparison is tried next.
                if (routerT4Opening !== null) {

                    Timber.i("firmware opening: $openingValue, readed: $routerT4Opening")
                    return@safeLet (openingValue != routerT4Opening)
                }
            }

            val maxOpeningValue = productFirmware?.maxOpeningValue
            if (productFirmware !== null && maxOpeningValue !== null) {

                val routerT4MaxOpening = checkOpeningQuote(
                    source.address,
                    source.endpoint,
                    true
                )

                if (routerT4MaxOpening != null) {
                    Timber.i("firmware max opening: $maxOpeningValue, readed: $routerT4MaxOpening")
                    return@safeLet (maxOpeningValue != routerT4MaxOpening)

                }
            }

            return@safeLet null
        }

        if (firmwareCondition != null) {
            // check via firmware
            isInstalled = firmwareCondition
        } else {
            // check via movements
            Timber.i("control unit movements: " + controlUnit.movementNo)
            isInstalled =
                controlUnit.movementNo == null || controlUnit.movementNo != 0L
        }
        return isInstalled
    }

    /**
     * Unless the product was picked manually, it looks the product up and stores the result on
     * controlUnit, even when the result is null. A manual choice is returned untouched.
     */
    fun findMatchingControlUnitProduct(
        source: T4Source,
        controlUnit: ControlUnit
    ): ControlUnitProduct? {
        val matchingControlUnitProduct = when (controlUnit.isManuallySelected) {

            false -> {

                val productList = ControlUnitProduct.findModel(
                    hwVer = controlUnit.hwVersion,
                    fwVer = controlUnit.fwVersion,
                    scanName = controlUnit.productScanName
                )
                Timber.i("matching products: $productList")

                // Only an unambiguous match is used. No match or several matches fall through to
                // the board version lookup, which reads the unit's version configuration string
                // through checkBoardVersion.
                var product = productList?.singleOrNull()

                if (product == null) {
                    product = ControlUnitProduct.getByBoardVersion(
                        controlUnit.hwVersion,
                        controlUnit.fwVersion,
                        checkBoardVersion(
                            source.address,
                            source.endpoint
                        )
                    )
                }

                // assigning if found matching product
                controlUnit.controlUnitProduct = product
                Timber.i("assigning product: $product")
                product
            }

            true -> {
                // manually selected product
                controlUnit.controlUnitProduct

            }
        }
        return matchingControlUnitProduct
    }

    /**
     * Targets profile-10 entries left without a serial, which the profile step could not turn into
     * RadioReceivers. Returns true if at least one write got any reply; a write error sets
     * response.errorCode.
     */
    private fun writeMissingRadioReceiverSerialNo(): Boolean{
        var written = false
        for(devices in broadcastMap.values){
            for(d in devices) {
                if(d.serialNo == null && d.profile == 10){
                    // Keeps the low 20 bits of a random number and ORs in a fixed high part, so
                    // each write gets a new random serial within that range.
                    val mac = Random.nextInt(Int.MAX_VALUE) and 0xFFFFF or 0x88f00000.toInt()
                    // Formatted as uppercase hex of at least two digits, then converted back to
                    // shorts as the SET payload.
                    val serialNo = "%02X".format(mac)
                    val message = T4Message.createSET(d.source, T4Command.STD_MAC)
                    message.info = T4Command.STD_MAC.info
                    message.data = T4Utils.hexStringToShortArray(serialNo)
                    t4Manager.syncMessage(message, Constants.T4_TIMEOUT, object : T4ResponseListener {
                        override fun manageResponse(reply: MutableList<T4Reply>) {
                            written = true
                            Timber.i("written new mac %02X on "+ d.source, mac)
                        }

                        override fun onError(errorCode: T4ErrorCodes, t4Error: T4Error?) {
                            Timber.e( t4Error?.specificException, "write radio serial: %02X error:$errorCode on "+ d.source, mac)
                            response.errorCode = errorCode
                        }
                    })
                }
            }
        }

        return written
    }
}
