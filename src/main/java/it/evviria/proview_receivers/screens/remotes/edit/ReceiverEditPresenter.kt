/*
 * Edits a remote stored on a radio receiver. It turns the remote's saved functions into a mapping
 * from button index to function, shown by the fragment, and lets the user change that mapping, the
 * product model, the groups and the priority. Edits and deletions go to the receiver through
 * NHKCommandHandler, and the answers come back as event-bus responses on the main thread. Only
 * after a successful answer does the presenter save the Remote and its functions locally and close
 * the screen. start must run before the mapping methods, because it fills actualMappings through
 * loadCommands and they dereference it with !!.
 */
package it.evviria.proview_receivers.screens.remotes.edit

import android.util.SparseIntArray

import androidx.core.util.remove

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioRemoteType
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseDefaultValue
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.BidiRecordsDeleteResponse
import it.evviria.connection.events.radio.responses.RadioCodesDeleteResponse
import it.evviria.connection.events.radio.responses.RadioCodesEditResponse
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiverEditPresenter(private val mFrag: ReceiverEditFragment,
                            private var remote: Remote,
                            radioReceiverId: Long) : BasePresenter(mFrag) {

    private lateinit var radioReceiver: RadioReceiver
    /**
     * Baseline mapping where button index i holds i + 1. It is filled in loadCommands and
     * resetDefaultCommands and passed to assignCodes next to actualMappings.
     */
    private lateinit var defaultMappings: SparseIntArray
    /**
     * Button index to selected function value, where 0 means no function. It stays null until
     * loadCommands runs from start.
     */
    var actualMappings: SparseIntArray? = null
    private lateinit var nonEmptyIndexes: ArrayList<Int>

    private var isFloR: Boolean? = null
    private var opera: Boolean? = null

    private var nameRemote: String? = null
    private var note: String? = null
    /**
     * Four flags holding the binary digits of the first function's groupAbilitation, most
     * significant first, as produced by unMaskBool.
     */
    var authorization_bool_lst = BooleanArray(4)
    private var remoteProduct: RemoteProduct? = null
    private var radioCode: RadioCode? = null

    init {
        defaultMappings = SparseIntArray()
        nonEmptyIndexes = ArrayList()
        // The lookup result is forced with !!, so construction throws when no receiver has this
        // local id.
        radioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    }

    override fun start() {
        super.start()
        isFloR = radioReceiver.codingType == RadioCodingType.FLOR.description
        // opera is true only for FLOR receivers whose remote has a positive opera status.
        opera = isFloR!! && RemoteFunction.getOperaStatusByRemoteId(remote.id) > 0
        remoteProduct = remote.model
        for (function in remote.remoteFunctions) {
            // Functions with raw code 0 carry no code. The first nonzero one sets radioCode and
            // the loop stops there. If there is none, radioCode stays null and save derives the
            // code from the first function instead.
            if (function.rawCode == 0) continue
            radioCode = RadioCode.codeFromRaw(function.rawCode, safeGetRadioCodingTypeValue(radioReceiver.codingType ?: ""))
            mFrag.setCode(radioCode?.code.toString())
            mFrag.setOriginal(radioCode!!.isOriginal)
            break
        }
        mFrag.setOpera(opera!!)
        mFrag.setRemoteProductName(remoteProduct?.model ?: "UNDEFINED")
        loadCommands()
    }

    override fun registerEvents() {
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this))
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    fun onRemoteProductChanged(remoteProduct: RemoteProduct) {
        this.remoteProduct = remoteProduct
        val buttonsNo = getButtonsNo()
        // SparseIntArray keeps keys sorted, so keyAt(size - 1) is the highest mapped index. If the
        // new product has too few buttons for it, the entries with key >= buttonsNo are collected
        // first and removed afterwards, so the indexes are not shifted while the loop runs. For
        // example, going from 4 to 2 buttons with keys 0..3 removes keys 2 and 3.
        if (actualMappings!!.size() > 0 && buttonsNo <= actualMappings!!.keyAt(actualMappings!!.size() - 1)) {
            val list: MutableList<Pair<Int, Int>> = ArrayList()
            val mappings = actualMappings
            if (mappings != null) {
                for (i in 0 until mappings.size()) {
                    val key = mappings.keyAt(i)
                    val value = mappings.valueAt(i)
                    if (key > buttonsNo - 1) {
                        list.add(Pair(key, value))
                    }
                }
            }
            for (pair in list) {
                actualMappings ?: continue
                // The key-and-value remove deletes an entry only when its current value matches,
                // and these pairs were read from the same array.
                actualMappings!!.remove(pair.first, pair.second)
            }
        } else {
            // When the product grows or the map is empty, missing indexes are added as 0 and
            // existing choices are kept. Going from 2 to 4 buttons adds keys 2 and 3.
            val mappings = actualMappings!!
            for (i in 0 until buttonsNo) {
                if (mappings.indexOfKey(i) < 0)
                    mappings.put(i, 0)
            }
        }
        updateCommandsList()
    }

    fun save(remoteName: String, note: String) {
        nameRemote = remoteName
        this.note = note
        // Nothing is sent unless at least one button maps to a nonzero function. Otherwise a
        // dialog is shown instead.
        var isEmptyAssociations = true
        actualMappings?.let { sparseIntArray ->
            for (i in 0 until sparseIntArray.size()) {
                val key = sparseIntArray.keyAt(i)
                val value = sparseIntArray.valueAt(i)
                if (value != 0) {
                    isEmptyAssociations = false
                }
            }
        }
        if (isEmptyAssociations) {
            mFrag.showNoFunctionsDialog()
        } else {
            val positionsToDelete = getPositionsToDelete()
            val code = radioCode ?: RadioCode.codeFromRaw(remote.remoteFunctions.first().rawCode, safeGetRadioCodingTypeValue(radioReceiver.codingType ?: ""))
            // assignCodes gets the highest rnd among the functions, or DEFAULT_RND when there are
            // none, and BIDI_PLN2P or MONO according to remote.isBidi.
            val list = RadioRemoteReadingHelper.assignCodes(code, remote.remoteFunctions.maxByOrNull { it.rnd }?.rnd ?: BaseDefaultValue.DEFAULT_RND, defaultMappings, actualMappings, if (remote.isBidi) RadioRemoteType.BIDI_PLN2P else RadioRemoteType.MONO)
            mFrag.showProgress()
            // The old positions are deleted and the new codes are written in one command. The
            // answer arrives in onRemoteCodeSaveResponse, which hides the progress.
            NHKCommandHandler.radioEditCodes(radioReceiver.address, radioReceiver.endpoint, positionsToDelete, list)
        }

    }

    fun delete() {
        mFrag.showProgress()
        // Every stored position of the remote is sent. The answer is handled in
        // onCodesDeleteResponse.
        NHKCommandHandler.deleteRemoteCodes(radioReceiver.address, radioReceiver.endpoint, getPositionsToDelete())
    }

    fun onRemoteFunctionChanged(buttonIndex: Int, functionPos: Int) {
        // The value is stored as given, with no check against the current button count.
        actualMappings!!.put(buttonIndex, functionPos)
    }

    fun resetDefaultCommands() {
        // Indexes at or above buttonsNo are left untouched, so entries from a larger earlier
        // product remain.
        val buttonsNo = getButtonsNo()
        for (i in 0 until buttonsNo) {
            defaultMappings.put(i, i + 1)
            if (i == 0) {
                actualMappings!!.put(i, i + 1) //inserisco il pulsante 1 di default
            } else {
                actualMappings!!.put(i, 0) //inserisco Nothing per indice
            }
        }
        mFrag.setCommands(radioReceiver.device?.let { ListDevice.valueOf(it) } ?: ListDevice.UNDEFINED, getButtonsNo(), actualMappings!!)
    }
    fun close() {
        (mFrag.requireActivity() as TransmitterAddNewPresenter.OpenCodesListActivity).let {
            mFrag.hideProgress()
            it.openCodesListActivity()
        }
    }

    fun setT4Group(t4GroupString: String) {
        for (i in remote.remoteFunctions.indices) {
            // The localized "nothing" text becomes group 0. Any other text must parse as an
            // integer, or toInt throws NumberFormatException.
            remote.remoteFunctions[i].groupT4 = if (t4GroupString == mFrag.getString(R.string.nothing)) {
                    0
                } else {
                    t4GroupString.toInt()
            }
        }
    }

    fun setAuthorizationGroup(authorizationGroupString: BooleanArray) {
        for (i in remote.remoteFunctions.indices) {
            // Every function gets the same mask. The save path later reads the group values of the
            // first function only.
            remote.remoteFunctions[i].groupAbilitation = maskBool(authorizationGroupString)
        }
    }

    fun setPriority(priorityString: String) {
        for (i in remote.remoteFunctions.indices) {
            remote.remoteFunctions[i].priority = priorityString.toInt()
        }
    }

    /**
     * Digits are written in array order, so the first element is the most significant bit. For
     * example, [true, false, true, true] becomes "1011", which is 11. An empty array gives an
     * empty string, which Integer.valueOf rejects.
     */
    fun maskBool(booleanArray: BooleanArray): Int {
        var newMask = ""
        for (b in booleanArray) {
            newMask += if (b) {
                "1"
            } else {
                "0"
            }
        }
        return Integer.valueOf(newMask, 2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteCodeSaveResponse(response: RadioCodesEditResponse) {
        mFrag.hideProgress()
        if (!response.hasError()) {
            // The name, note and model typed by the user are applied only now, after the receiver
            // has confirmed.
            remote.name = nameRemote
            remote.note = note
            remote.model = remoteProduct
            remote.save()
            // All old functions are marked removed, then saveRemoteCodes stores the codes returned
            // by the receiver under the first function's T4 group, authorization mask and
            // priority.
            for (function in remote.remoteFunctions) {
                function.isRemoved = true
                function.save()
            }
            RadioRemoteReadingHelper.saveRemoteCodes(response.codes, radioReceiver, remote, remote.remoteFunctions.first().groupT4, remote.remoteFunctions.first().groupAbilitation, remote.remoteFunctions.first().priority)
            close()
        } else {
            mFrag.showToastError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCodesDeleteResponse(response: RadioCodesDeleteResponse) {
        if (response.hasError()) {
            mFrag.hideProgress()
        } else {
            // A bidirectional receiver needs a second command that deletes the remote's PLN2
            // records. On that path the progress stays visible, and local removal waits for
            // onBidiRecordsDeleteResponse.
            if (radioReceiver.isBidi) {
                NHKCommandHandler.deleteBidiCodes(radioReceiver.address, radioReceiver.endpoint, remote.pln2Records)
            } else {
                for (function in remote.remoteFunctions) {
                    function.isRemoved = true
                    function.save()
                }
                remote.isRemoved = true
                remote.save()
                close()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBidiRecordsDeleteResponse(response: BidiRecordsDeleteResponse) {
        mFrag.hideProgress()
        // On error the progress is hidden, but the remote stays in place and the screen stays
        // open.
        if (!response.hasError()) {
            for (function in remote.remoteFunctions) {
                function.isRemoved = true
                function.save()
            }
            remote.isRemoved = true
            remote.save()
            close()
        }
    }

    private fun getButtonsNo(): Int {
        // A remote with no product model is treated as having 4 buttons.
        return remoteProduct?.buttons ?: 4
    }

    private fun getPositionsToDelete(): List<Int> {
        val list: MutableList<Int> = ArrayList()
        for (function in remote.remoteFunctions) {
            list.add(function.position)
        }
        return list
    }

    private fun getFunctionForButtonIndex(buttonIndex: Int): RemoteFunction? {
        for (function in remote.remoteFunctions) {
            // For 9-button models, buttonIndex % 3 picks the button mask and buttonIndex / 3
            // offsets the raw code from radioCode. Index 5 gives mask 2 and the code plus 1. The
            // 8-button mono case works the same way with 4. radioCode must be non-null on these
            // paths. The first function in list order that satisfies any of the three checks wins.
            if (remote.model?.buttons == 9 && function.button == RadioRemoteReadingHelper.getButtonMask(buttonIndex % 3, if (remote.isBidi) RadioRemoteType.BIDI_PLN2P else RadioRemoteType.MONO) && function.rawCode == radioCode!!.codeRaw + buttonIndex / 3) {
                return function
            }
            if (remote.model?.buttons == 8 && !remote.isBidi && function.button == RadioRemoteReadingHelper.getButtonMask(buttonIndex % 4, RadioRemoteType.MONO) && function.rawCode == radioCode!!.codeRaw + buttonIndex / 4) {
                return function
            }
            if (function.button == RadioRemoteReadingHelper.getButtonMask(buttonIndex, if (remote.isBidi) RadioRemoteType.BIDI_PLN2P else RadioRemoteType.MONO)) {
                return function
            }
        }
        return null
    }

    private fun getButtonFromMask(mask: Int): Int {
        // Only the single-bit masks 1, 2, 4 and 8 map to buttons 0 to 3. Every other value falls
        // back to 0.
        when (mask) {
            1 -> return 0
            2 -> return 1
            4 -> return 2
            8 -> return 3
        }
        return 0
    }

    private fun loadCommands() {
        val buttonsNo = getButtonsNo()
        //genero un array di mapping predefinito
        var i = 0
        while (i < buttonsNo) {
            defaultMappings.put(i, i + 1)
            i++
        }
        actualMappings = SparseIntArray()
        // A lone function with button 0 and no mode-2 function counts as unassigned, so the
        // default mapping is copied as is.
        if (remote.remoteFunctions.size == 1 && remote.remoteFunctions.first().button == 0 && remote.remoteFunctions.first().mode2Function == 0) {
            actualMappings = defaultMappings.clone()
        } else {
            for (i in 0 until defaultMappings.size()) {
                val function = getFunctionForButtonIndex(i)
                var value = function?.mode2Function ?: 0
                if (function == null) {
                    actualMappings!!.put(i, 0)
                } else {
                    // A matched function with button 0 or a zero value leaves the index absent
                    // from actualMappings rather than storing 0. onRemoteProductChanged fills such
                    // gaps with 0 when it adds missing indexes.
                    if (function.button == 0 || value == 0) {
                        continue
                    }
                    actualMappings!!.put(i, value)
                    nonEmptyIndexes.add(i)
                }
            }
        }
        // A remote without functions reads the values of an empty one, so its edit screen opens.
        val first = remote.remoteFunctions.firstOrNull() ?: RemoteFunction()
        authorization_bool_lst = unMaskBool(first.groupAbilitation)

        mFrag.setNote(remote.note ?: "-")
        updateCommandsList()

        // The groups and priority of the first function are shown, with the authorization mask as
        // a decimal number.
        mFrag.setOperaText(first.groupT4.toString(), first.groupAbilitation.toString(),
            first.priority.toString())
    }

    fun updateCommandsList() {
        mFrag.setCommands(radioReceiver.device?.let { ListDevice.valueOf(it) } ?: ListDevice.UNDEFINED, getButtonsNo(), actualMappings!!)
    }

    private fun unMaskBool(mask: Int): BooleanArray {
        val flags = BooleanArray(4)
        var boolStr = Integer.toBinaryString(mask)
        // Left padding to four digits keeps bit positions aligned with the flags. For example, 5
        // gives "101", then "0101", then [false, true, false, true]. Masks above 15 produce more
        // than four digits, which BooleanArray(4) cannot hold.
        while (boolStr.length < 4) {
            boolStr = "0$boolStr"
        }
        for (i in boolStr.indices) {
            flags[i] = boolStr[i] == '1'
        }
        return flags
    }
}
