/*
 * Carries out remote deletion on a radio receiver as a chain of two device commands driven by
 * event bus responses. start loads the receiver's remotes into the fragment, and onRemoteClick
 * keeps checkedRemotes in step with the adapter's checkbox states. delete sends the function
 * positions of the checked remotes. A successful RadioCodesDeleteResponse then sends their bidi
 * records, and a successful BidiRecordsDeleteResponse flags them removed, saves them and closes
 * the screen. All steps share checkedRemotes, so the selection must not change mid-chain.
 */
package it.evviria.proview_receivers.screens.remotes.delete

import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.BidiRecordsDeleteResponse
import it.evviria.connection.events.radio.responses.RadioCodesDeleteResponse
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.proview_receivers.adapters.DeleteRemoteAdapter
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiverDeletePresenter(private val view: ReceiverDeleteFragment,
                              private val radioReceiverId: Long) : BasePresenter(view),
    DeleteRemoteAdapter.OnRemoteClickListener {

    /**
     * Throws at construction if no receiver has this local id.
     */
    private val radioReceiver: RadioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    private var remotes: List<Remote>? = null
    private val checkedRemotes = ArrayList<Remote>()

    override fun registerEvents() {
        // Registering an already registered subscriber makes EventBus throw, hence the check.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this)) {
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
        }
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun start() {
        super.start()
        remotes = Remote.getAllByReceiver(radioReceiver.localId)
        view.updateRemotesList(remotes, radioReceiver.functionsSpace)
    }

    override fun onRemoteClick(itemStateArray: ArrayList<Boolean>) {
        // The list is rebuilt from the full state array each time. Example: states [false, true,
        // false, true] select remotes[0] and remotes[2].
        checkedRemotes.clear()
        // Item 0 of the state array has no remote; remotes are offset by one
        for ((i, item) in itemStateArray!!.withIndex()) {
            if (item && i > 0) {
                checkedRemotes.add(remotes!![i - 1])
            }
        }
    }

    fun delete() {
        view.showProgress()
        NHKCommandHandler.deleteRemoteCodes(radioReceiver.address,
            radioReceiver.endpoint,
            getPositionsList())
    }

    fun close() {
        (view.requireActivity() as TransmitterAddNewPresenter.OpenCodesListActivity).openCodesListActivity()
    }

    val radioCodingType: RadioCodingType
        get() = safeGetRadioCodingTypeValue(radioReceiver.codingType ?: "")

    /**
     * Flattens every function position of the checked remotes, e.g. remotes with positions 4, 5
     * and 9 give [4, 5, 9]; no selection gives an empty list.
     */
    private fun getPositionsList(): List<Int> = mutableListOf<Int>().apply {
        for (i in checkedRemotes.indices) {
            for (j in checkedRemotes[i].remoteFunctions!!.indices) {
                this.add(checkedRemotes[i].remoteFunctions!![j].position)
            }
        }
    }

    private fun getBidiCodesToRemove(): List<RadioPLN2PBindListRecord> = mutableListOf<RadioPLN2PBindListRecord>().apply {
        for (item in checkedRemotes) {
            addAll(item.pln2Records)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCodesDeleteResponse(response: RadioCodesDeleteResponse) {
        // On error the chain stops here with the selection kept; on success the progress stays
        // visible until the bidi response arrives.
        if (response.hasError()) {
            view.hideProgress()
        } else {
            NHKCommandHandler.deleteBidiCodes(radioReceiver.address,
                radioReceiver.endpoint,
                getBidiCodesToRemove())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBidiRecordsDeleteResponse(response: BidiRecordsDeleteResponse) {
        view.hideProgress()
        // Remotes are flagged and saved rather than deleted, and only after both commands
        // succeeded.
        if (!response.hasError()) {
            for (i in checkedRemotes.indices) {
                checkedRemotes[i].isRemoved = true
                checkedRemotes[i].save()
            }
            close()
        }
    }
}
