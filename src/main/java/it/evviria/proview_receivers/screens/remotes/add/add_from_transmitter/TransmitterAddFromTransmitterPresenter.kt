/*
 * Adds a remote, paired from an existing transmitter, to a radio receiver and hands the result to
 * the receiver's cache. The receiver is loaded by local id at construction. start() then takes the
 * radio code from the pairing object's activation response, applies the receiver's coding type and
 * configures the view. Button-to-function mappings start as button i to function i+1 and are
 * edited through the view. save() builds the remote, assigns codes, caches the triad and then
 * either syncs codes or closes. start() must run before save() or getActualMapAtIndex, because
 * radioCode and actualMappings are only set there.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter

import android.util.SparseIntArray

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioRemoteType
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverSyncHelper
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.connection.view_utils.RadioPairingObject
import it.evviria.connection.view_utils.t4.RemotesTriad
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.data.tables.remotes.RemoteProductEncoding
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewPresenter

import java.io.Serializable

class TransmitterAddFromTransmitterPresenter(val view: TransmitterAddFromTransmitterFragment, val radioReceiverId: Long,
        private val pairingObject: RadioPairingObject, private val remoteProduct: RemoteProduct) : BasePresenter(view) {
    private var defaultMappings = SparseIntArray()
    private lateinit var actualMappings: SparseIntArray
    private lateinit var radioCode: RadioCode
    private val radioReceiver: RadioReceiver
    internal var t4 = 0
    private var authorization: Int = 0
    internal var priority: Int = 0
    private var remote: Remote? = null
    private val cacheManager: RadioReceiverCacheManager

    /**
     * Backed by the hosting TransmittersActivity: reads give null when no such activity is
     * attached, and setting null stores false.
     */
    private var remotesUpdated: Boolean?
        get() {
            (view.activity as TransmittersActivity?)?.let {
                return it.remotesUpdated
            }
            return null
        }
        set(remotesUpdated) {
            (view.activity as TransmittersActivity?)?.let {
                it.remotesUpdated = remotesUpdated == true
            }
        }

    init {
        // Throws if no receiver exists with this local id, so the presenter cannot be built for an
        // unknown receiver.
        radioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
        cacheManager = RadioReceiverCacheManager.getInstance()
    }

    override fun start() {
        super.start()
        resetDefaultCommands()
        radioCode = pairingObject.activationResponse.getCode()
        // A receiver without a coding type is passed as an empty string.
        radioCode.setCoding(safeGetRadioCodingTypeValue(radioReceiver.codingType ?: ""))
        val device = if (radioReceiver.device != null) {
            // Enum valueOf throws IllegalArgumentException if the stored device name matches no
            // ListDevice constant.
            ListDevice.valueOf(radioReceiver.device!!)
        } else {
            ListDevice.UNDEFINED
        }
        view.updateViews(device, pairingObject, remoteProduct, radioReceiver.codingType ?: "", radioCode.isOriginal)
        // Opera mode is enabled only for an OPERA-encoded product on a receiver using FLOR coding.
        view.setOpera(remoteProduct.encoding === RemoteProductEncoding.OPERA
                && radioReceiver.codingType == RadioCodingType.FLOR.name)
        if (remoteProduct.encoding === RemoteProductEncoding.PLN2P) {
            view.onBidiModel()
        }
    }

    fun receiverIsBidi(): Boolean {
        return radioReceiver.isBidi
    }

    fun receiverIsLora(): Boolean {
        return radioReceiver.isLora
    }

    fun save(remoteName: String, note: String) {
        val remote = Remote()
        remote.receiverId = radioReceiver.localId
        remote.setModel(remoteProduct)
        remote.setName(remoteName)
        remote.setNote(note)
        remote.setBidi(remoteProduct.isBidi)
        this.remote = remote
        // Every function of the new remote gets the same T4 group, authorization mask and
        // priority, plus BIDI_PLN2P or MONO depending on whether the product is bidirectional.
        for (i in 0 until remote.remoteFunctions.size) {
            remote.remoteFunctions[i].groupT4 = t4
            remote.remoteFunctions[i].groupAbilitation = authorization
            remote.remoteFunctions[i].priority = priority
            remote.remoteFunctions[i].setRemoteType(if (remoteProduct.isBidi) RadioRemoteType.BIDI_PLN2P else RadioRemoteType.MONO)
        }
        val objects = arrayListOf<Serializable>(remote, t4, authorization, priority)
        val round = pairingObject.activationResponse.getRound()
        // Codes are assigned from the activation round and the difference between default and
        // user-edited mappings, with the same remote type as the functions.
        val triadInfo = RadioRemoteReadingHelper.assignCodes(radioCode, round, defaultMappings, actualMappings, if (remoteProduct.isBidi) RadioRemoteType.BIDI_PLN2P else RadioRemoteType.MONO)
        cacheManager.addRemoteTriad(RemotesTriad(objects, triadInfo, false))
        // Receivers that need sync get their codes written before the screen closes; otherwise the
        // triad stays in the cache and the screen closes at once.
        if (radioReceiver.requiresSyncOperations()) {
            sync()
        } else {
            close()
        }
    }

    fun sync() {
        // Declared before the helper exists so the listener callbacks can reference and stop it.
        var syncHelper: RadioReceiverSyncHelper? = null
        view.showProgress()
        syncHelper = RadioReceiverSyncHelper(radioReceiver, object : RadioReceiverSyncHelper.RadioSyncListener {
            override fun onReadComplete() {}
            override fun onWriteComplete() {
                syncHelper?.stop()
                // Cached remotes are flushed only after a successful write.
                cacheManager.flushRemotes()
                close()
            }

            override fun onError() {
                syncHelper?.stop()
                // Each error stops the current helper and closes the screen without flushing the
                // cached remotes.
                close()
            }
        })
        // The flag is true only when the activity reports remotesUpdated as false; a missing
        // activity yields false.
        syncHelper.startWriting(RadioReceiverSyncHelper.SyncType.CODES, remotesUpdated == false)
    }

    fun onRemoteFunctionChanged(buttonIndex: Int, functionPos: Int) {
        actualMappings.put(buttonIndex, functionPos)
    }

    fun resetDefaultCommands() {
        // For a three-button product this puts 0→1, 1→2, 2→3; actualMappings gets a copy, so later
        // edits leave the defaults unchanged.
        for (i in 0 until remoteProduct.getButtons()) {
            defaultMappings.put(i, i + 1)
        }
        actualMappings = defaultMappings.clone()
    }

    fun setT4Group(t4GroupString: String) {
        // The "nothing" label means group 0; any other non-numeric text throws
        // NumberFormatException.
        t4 = if (t4GroupString == view.getString(R.string.nothing)) 0 else t4GroupString.toInt()
    }

    fun setAuthorizationGroup(authorizationGroupString: BooleanArray) {
        authorization = maskBool(authorizationGroupString)
    }

    fun setPriority(priorityString: String) {
        // Non-numeric input throws NumberFormatException.
        this.priority = priorityString.toInt()
    }

    // Packs the flags into an int, the first flag being the most significant bit
    fun maskBool(booleanArray: BooleanArray): Int {
        // For [true, false, true] the string is "101", giving 5; an empty array yields an empty
        // string, which toInt rejects with NumberFormatException.
        var bin = ""
        for (b in booleanArray) {
            bin += if (b) "1" else "0"
        }
        return bin.toInt(2)
    }

    fun getActualMapAtIndex(index: Int): Int {
        // SparseIntArray returns 0 for a button index that has no mapping.
        return actualMappings[index]
    }

    override fun registerEvents() {}
    override fun unregisterEvents() {}
    /**
     * The hosting activity must implement OpenCodesListActivity, or the cast fails.
     */
    fun close() {
        (view.requireActivity() as TransmitterAddNewPresenter.OpenCodesListActivity).openCodesListActivity()
    }
}
