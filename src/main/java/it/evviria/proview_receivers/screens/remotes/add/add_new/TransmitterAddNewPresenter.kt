/*
 * Collects the codes for one or more new remotes on a radio receiver, builds a Remote for each
 * code and queues it in the receiver cache with its button-to-function mapping. It can also send
 * the receiver's coding type to the device, then either syncs the codes to the device or opens the
 * codes list. The fields code, passo, codesNumber and finalCode are kept consistent by the update
 * methods, using finalCode = code + passo * (codesNumber - 1). The save loop and the set response
 * each set one completion flag, and startClosing acts only when both flags are set.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_new

import android.util.SparseIntArray
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCfgCodingType
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioRemoteType
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseDefaultValue
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioSimpleSetResponse
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverSyncHelper
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.connection.view_utils.t4.RemotesTriad
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.data.tables.remotes.RemoteProductEncoding
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.data.utils.toRadioCodingType
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity
import java.io.Serializable
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter for one receiver, found by radioReceiverId; view is the fragment whose code fields it
 * reads and rewrites.
 */
class TransmitterAddNewPresenter(
    val view: TransmitterAddNewFragment,
    private val remoteProduct: RemoteProduct,
    var radioReceiverId: Long
) :
    BasePresenter(view) {
    /**
     * Loaded in init with !!, so an unknown receiver id makes construction fail.
     */
    private val radioReceiver: RadioReceiver
    var isSequence = false
    /**
     * Example: code 10, passo 5 and codesNumber 4 give finalCode 10 + 5 * 3 = 25.
     */
    var codesNumber: Int? = null
    var finalCode: Int? = null
    var passo: Int? = null
    var code: Int? = null
    var priority = 0
    private var radioCodingType: RadioCodingType?
    private val cacheManager: RadioReceiverCacheManager
    /**
     * Computed once in init as free function slots minus functions that already have a value; for
     * example 100 - 40 = 60.
     */
    val remainingCodeSpaces: Int
    private var remote: Remote? = null
    /**
     * Both arrays map a button index to a function index, and 0 means the button is unassigned.
     */
    private val defaultMappings = SparseIntArray()
    var actualMappings: SparseIntArray? = null
    var t4 = 0
    /**
     * Bit mask built by maskBool from the selected authorization groups.
     */
    private var authorization = 0
    private var isOriginal = false
    /**
     * Set by the save loop; startClosing also needs isFinishedChangeTransmission, which is set by
     * the first error-free set response.
     */
    private var isFinishedSaving = false
    private var isFinishedChangeTransmission = false

    /**
     * close casts the hosting activity to this interface, so the activity must implement it.
     */
    interface OpenCodesListActivity {
        fun openCodesListActivity()
    }

    init {
        radioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
        cacheManager = RadioReceiverCacheManager.getInstance()
        remainingCodeSpaces = radioReceiver.functionsSpace - RemoteFunction.getAllByReceiverWithValue(radioReceiverId).size
        // A null codingType is passed as an empty string.
        radioCodingType = safeGetRadioCodingTypeValue(radioReceiver.codingType ?: "")
    }

    override fun start() {
        super.start()
        view.setOpera(remoteProduct.encoding == RemoteProductEncoding.OPERA)
        if (radioReceiver.codingType == RadioCodingType.UNDEFINED.name) {
            view.showCodingSelection()
        }
        // A non-blank device name must match a ListDevice constant, or valueOf throws.
        val listDevice = if (radioReceiver.device != null && !radioReceiver.device!!.isBlank()) ListDevice.valueOf(radioReceiver.device!!) else ListDevice.UNDEFINED
        view.updateViews(listDevice, remoteProduct.buttons)
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
        // Only builds mappings the first time, so button edits survive later re-registrations.
        if (actualMappings == null) resetDefaultCommands()
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    fun updateOpera(isReceiverFlorEncoding: Boolean) {
        // Opera mode is shown only when the receiver uses the FLOR-type encoding and the product
        // is OPERA.
        if (isReceiverFlorEncoding && remoteProduct.encoding === RemoteProductEncoding.OPERA) view.setOpera(true) else view.setOpera(false)
    }

    fun setConfigTypeAndSave(remoteName: String, remoteNote: String) {
        // The coding-type request goes out before saving; its reply is handled by
        // onSendSetResponse.
        setRadioCodingTypeEvent()
        save(remoteName, remoteNote)
    }

    /**
     * Saves one remote for the current code; in sequence mode it calls itself after advancing code
     * by passo.
     */
    fun save(remoteName: String, remoteNote: String) {
        var currentCode: Int
        remote = Remote().also {
            it.receiverId = radioReceiver.localId
            it.model = remoteProduct
            it.name = "$remoteName n° : $code"
            it.note = remoteNote
            it.isBidi = (remoteProduct.isBidi)
        }
        // Every function of the new remote gets the same T4 group, authorization mask, priority,
        // default rnd and MONO type.
        for (i in remote!!.remoteFunctions.indices) {
            remote!!.remoteFunctions[i].apply {
                groupT4 = t4
                groupAbilitation = authorization
                this.priority = this@TransmitterAddNewPresenter.priority
                rnd = BaseDefaultValue.DEFAULT_RND
                remoteType = RadioRemoteType.MONO
            }
        }
        // code must be non-null here; canSave checks this before a save.
        RadioCode.codeFromUser(code!!, radioCodingType).also {
            it.setCoding(radioCodingType, isOriginal)
            // The triad holds the remote, its groups, its priority and the codes assigned from the
            // mappings; sync writes the cache, and onWriteComplete flushes it.
            cacheManager.addRemoteTriad(
                RemotesTriad(
                    arrayListOf<Serializable?>(remote, t4, authorization, priority),
                    RadioRemoteReadingHelper.assignCodes(it, BaseDefaultValue.DEFAULT_RND, defaultMappings, actualMappings, RadioRemoteType.MONO), false
                )
            )
            // Trace with code 10, passo 5 and finalCode 20: saves 10 and 15, then 20 equals
            // finalCode, which sets isFinishedSaving. code is changed in place, so it ends at the
            // last saved code.
            if (isSequence) {
                currentCode = code!!
                if (currentCode == finalCode!!) {
                    isFinishedSaving = true
                    startClosing()
                }
                currentCode = code!!
                if (currentCode < finalCode!!) {
                    code = code!! + passo!!
                    // Each recursive step reads the name and note again from the view.
                    save(view.getName(), view.getNote())
                }
            } else {
                isFinishedSaving = true
                startClosing()
            }
        }
    }

    fun onRemoteFunctionChanged(buttonIndex: Int, functionIndex: Int) {
        // Requires actualMappings to exist, which registerEvents guarantees.
        actualMappings!!.put(buttonIndex, functionIndex)
    }

    fun resetDefaultCommands() {
        // Default maps button i to function i + 1. The edited copy starts with only button 0 on
        // function 1 and the others unassigned. Runs on the first event registration.
        actualMappings = SparseIntArray()
        for (i in 0 until remoteProduct.buttons) {
            defaultMappings.put(i, i + 1)
            if (i == 0) actualMappings!!.put(i, i + 1) else actualMappings!!.put(i, 0)
        }
    }

    fun updateCode(code: Int?) {
        this.code = code
        // finalCode is recalculated only when code, passo and codesNumber are all positive.
        if (onProcessingData()) finalCodeFunction()
    }

    fun updateStep(passo: Int?) {
        this.passo = passo
        // Entering a step first defaults the start code to 1.
        if (code == null) code = 1
        if (onProcessingData()) finalCodeFunction()
    }

    fun updateCodesNumber(codesNumber: Int?) {
        this.codesNumber = codesNumber
        if (onProcessingData()) finalCodeFunction()
    }

    fun updateFinalCode(finalCode: Int?) {
        this.finalCode = finalCode
        // 268435455 (0x0FFFFFFF) is the highest code allowed
        if (finalCode!! > 268435455) {
            this.finalCode = 268435455
            view.updateFinalCodeView(this.finalCode!!.toString())
        }
        // Without all three inputs the final code cannot be checked, so it is only clamped.
        if (code == null || passo == null || codesNumber == null) return
        val finalCodeProcessed = code!! + passo!! * codesNumber!! - passo!!
        if (finalCodeProcessed != this.finalCode!!) {
            // Example: code 10, passo 5, final 27 gives round(17 / 5) + 1 = 4, but 10 + 5 * 3 = 25,
            // so the next fallback is tried.
            codesNumber = ((this.finalCode!! - code!!).toFloat() / passo!!).roundToInt() + 1
            if (codesNumber!! > 0 && code!! + passo!! * codesNumber!! - passo!! == this.finalCode!!) {
                view.updateCodesNumberView(codesNumber!!.toString())
            } else {
                // Second fallback: one code, with passo covering the whole distance from code to
                // finalCode.
                codesNumber = 1
                view.updateCodesNumberView(codesNumber!!.toString())
                passo = ((this.finalCode!! - code!!).toFloat() / codesNumber!!).roundToInt()
                if (passo!! > 0 && code!! + passo!! * codesNumber!! - passo!! == this.finalCode!!) {
                    view.updatePassoView(passo.toString())
                } else {
                    // Last fallback: with passo 1 and one code, code becomes finalCode. In the
                    // example it ends with code 27, passo 1 and one code.
                    passo = 1
                    view.updatePassoView(passo.toString())
                    code = this.finalCode!! - passo!! * codesNumber!! + passo!!
                    // Only reached when finalCode is 0, because code must stay positive.
                    if (code == 0) code = 1
                    view.updateCodeView(code.toString())
                }
            }
        }
        view.updateFinalCodeView(this.finalCode!!.toString())
    }

    fun updateAllEdited(code: Int?, passo: Int?, codesNumber: Int?, finalCode: Int?) {
        this.code = code
        this.passo = passo
        this.codesNumber = codesNumber
        this.finalCode = finalCode
        // Null values are shown as empty fields.
        view.updateCodeView(if (code?.toString() != null) code.toString() else "")
        view.updatePassoView(if (this.passo?.toString() != null) this.passo.toString() else "")
        view.updateCodesNumberView(if (this.codesNumber?.toString() != null) this.codesNumber.toString() else "")
        view.updateFinalCodeView(if (this.finalCode?.toString() != null) this.finalCode.toString()else "")
    }

    fun startClosing() {
        if (isFinishedChangeTransmission && isFinishedSaving) {
            // Receivers that need sync write the cached codes first; the others open the codes
            // list at once.
            if (radioReceiver.requiresSyncOperations()) sync() else close()
        }
    }

    fun receiverIsBidi(): Boolean {
        return radioReceiver.isBidi
    }

    fun sync() {
        var syncHelper: RadioReceiverSyncHelper? = null
        view.showProgress(false)
        // syncHelper is declared before the helper is built, so the listener callbacks can stop
        // it.
        syncHelper = RadioReceiverSyncHelper(
            radioReceiver,
            object : RadioReceiverSyncHelper.RadioSyncListener {
                override fun onReadComplete() {}

                override fun onWriteComplete() {
                    syncHelper?.stop()
                    cacheManager.flushRemotes()
                    close()
                }

                override fun onProgress(progress: Int) {
                    view.setProgress(progress)
                }

                override fun onError() {
                    syncHelper?.stop()
                    // A failed write stops this helper and opens the codes list.
                    close()
                }
            })
        // The flag is true only when the activity's remotesUpdated is false; a null value gives
        // false.
        syncHelper.startWriting(
            RadioReceiverSyncHelper.SyncType.CODES,
            remotesUpdated == false
        )
    }

    fun close() {
        (view.requireActivity() as OpenCodesListActivity).openCodesListActivity()
    }

    fun setT4Group(t4Group: String) {
        // The "nothing" label means group 0; any other text must parse as an integer or toInt
        // throws.
        this.t4 = if (t4Group == view.getString(R.string.nothing)) 0 else t4Group.toInt()
    }

    fun setAuthorizationGroup(authorizationGroup: BooleanArray) {
        authorization = maskBool(authorizationGroup)
    }

    fun setPriority(priority: String) {
        this.priority = priority.toInt()
    }

    /**
     * The first element becomes the most significant bit: [true, false, true] gives "101", which
     * is 5. An empty array yields an empty string, which toInt rejects with NumberFormatException.
     */
    fun maskBool(array: BooleanArray): Int {
        var s = ""
        for (b in array) {
            s = if (b) s + '1' else s + '0'
        }
        return s.toInt(2)
    }

    fun setRadioCodingType(codingType: String) {
        radioCodingType = codingType.toRadioCodingType()
        // Changes only the in-memory receiver; onSendSetResponse saves it after an error-free
        // reply.
        radioReceiver.codingType = radioCodingType!!.name
    }

    fun onCodeSequenceSelected(isSequenceCode: Boolean) {
        isSequence = isSequenceCode
    }

    fun onOriginalSelected(isOriginalCode: Boolean) {
        isOriginal = isOriginalCode
    }

    fun canSave(): Boolean {
        if (isSequence) {
            // Clears any earlier error before checking again.
            view.setCodesNumberError(null)
            if (code != null && codesNumber != null && finalCode != null && passo != null) {
                // Example: 60 free slots and 3 assigned buttons allow at most 20 codes.
                // coerceAtLeast stops a division by zero when no button is assigned.
                val maxCodes = remainingCodeSpaces / getNumberOfCodesPerRemote().coerceAtLeast(1)
                if (codesNumber!! <= maxCodes) {
                    return true
                } else view.setCodesNumberError(maxCodes)
            }
        } else if (code != null) {
            return true
        }
        return false
    }

    private fun onProcessingData(): Boolean {
        if (code == null || passo == null || codesNumber == null) return false
        if (code!! <= 0 || passo!! <= 0 || codesNumber!! <= 0) return false
        // The sum is done in Long, so a large step times count cannot wrap around Int.
        return if (passo!!.toLong() * codesNumber!!.toLong() + code!!.toLong() <= code!!) false else true
    }

    private fun finalCodeFunction() {
        // A single code at the maximum value is shown with step 1 and no further changes.
        if (code!! == 268435455 && codesNumber!! == 1 && finalCode!! == 268435455) {
            updateAllEdited(
                code,
                1,
                codesNumber,
                finalCode
            )
            return
        }
        // A step at the maximum value leaves room for only one code, so finalCode becomes code.
        if (passo!! == 268435455) updateAllEdited(
            code,
            passo,
            1,
            code
        ) else updateFinalCode((code!!.toLong() + passo!!.toLong() * codesNumber!! - passo!!).coerceAtMost(268435455L).toInt())
    }

    private fun setRadioCodingTypeEvent() {
        val radioCfgCodingType = RadioCfgCodingType()
        radioCfgCodingType.setCodingType(
            when (radioReceiver.codingType) {
                RadioCodingType.FLOR.name -> RadioCodingType.FLOR
                RadioCodingType.FLO.name -> RadioCodingType.FLO
                RadioCodingType.HCS.name -> RadioCodingType.HCS
                else -> RadioCodingType.UNDEFINED
            }
        )
        // The reply comes back on the event bus as a RadioSimpleSetResponse.
        NHKCommandHandler.sendSetRequest(radioReceiver.address, radioReceiver.endpoint,
            T4Command.RADIO_CFG_CODES, radioCfgCodingType)
    }

    private fun getNumberOfCodesPerRemote(): Int {
        var codesNumber = 1
        // When this branch runs, it counts the buttons whose function is not 0. After
        // resetDefaultCommands that count is 1.
        if (defaultMappings != actualMappings) {
            codesNumber = 0
            val mappingCount = actualMappings?.size() ?: 0
            for (i in 0 until mappingCount) {
                if (actualMappings!!.valueAt(i) != 0) codesNumber += 1
            }
        }
        return codesNumber
    }

    /**
     * Reads and writes the hosting activity's flag; it is null while the fragment has no activity,
     * and the setter then does nothing.
     */
    private var remotesUpdated: Boolean?
        private get() = (view.activity as TransmittersActivity?)?.remotesUpdated
        private set(value) {
            val activity = view.activity as TransmittersActivity?
            if (activity != null) activity.remotesUpdated = value!!
        }

    /**
     * Delivered on the main thread, so it can touch the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendSetResponse(responseEvent: RadioSimpleSetResponse) {
        // The flag makes repeated responses save the receiver and try to close only once. The
        // receiver is saved only after an error-free response. An error before that shows the
        // saving error and opens the codes list without saving the receiver.
        if (!responseEvent.hasError() && !isFinishedChangeTransmission) {
            isFinishedChangeTransmission = true
            radioReceiver.save()
            startClosing()
        } else if (!isFinishedChangeTransmission) {
            view.showToastError()
            close()
        }
    }
}
