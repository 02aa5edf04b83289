/*
 * Drives the remotes list for one radio receiver: it asks NHKCommandHandler to read the receiver's
 * codes, receives the answers on the event bus, rebuilds the remotes and pushes counts and lists
 * to the fragment. A reading starts in updateRemotes, and the first response is kept in
 * radioCodesResponse. For bidirectional receivers that response starts a second reading, and only
 * the second answer finishes the flow through handleCodeReadingEnd. The remotesUpdated flag lives
 * on the hosting TransmittersActivity, so the presenter and the activity share it. Navigation goes
 * through the activity cast to OnSwitchFragmentFromPresenter.
 */
package it.evviria.proview_receivers.screens.remotes

import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.radio.responses.RadioBidiCodesReadingResponse
import it.evviria.connection.events.radio.responses.RadioCodesReadingResponse
import it.evviria.connection.helpers.radio_receivers.RadioRemoteReadingHelper
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.utils.ReceiverType
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.data.utils.toRadioCodingType
import it.evviria.proview_receivers.adapters.CodesListAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CodesListPresenter(
    private val view: CodesListFragment,
    private val radioReceiverId: Long
) : BasePresenter(view), CodesListAdapter.OnRemoteClickListener {
    /**
     * Loaded once at construction; the !! throws if no local record matches radioReceiverId.
     */
    private val radioReceiver: RadioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    private var remotesList: List<Remote>? = null
    private lateinit var switchInterface: OnSwitchFragmentFromPresenter
    /**
     * First-stage result; the bidi handler only proceeds when this is set and has no error.
     */
    var radioCodesResponse: RadioCodesReadingResponse? = null

    /**
     * Reads null when the fragment has no activity, and a null write is stored as false.
     */
    private var remotesUpdated: Boolean?
        get() = (view.activity as TransmittersActivity?)?.remotesUpdated
        set(value) {
            (view.activity as TransmittersActivity?)?.let {
                it.remotesUpdated = value == true
            }
        }

    /**
     * The host activity must implement OnSwitchFragmentFromPresenter, otherwise this cast throws
     * ClassCastException.
     */
    override fun onRemoteClick(remote: Remote) {
        switchInterface =
            view.activity as OnSwitchFragmentFromPresenter
        switchInterface.openEdit(remote)
    }

    override fun registerEvents() {
        // The check avoids a second register call, which greenrobot EventBus rejects with an
        // exception.
        if (!BaseApplication.getBaseInstance().nhkEventBus.isRegistered(this))
            BaseApplication.getBaseInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        // Any reading still running is stopped, because its responses would no longer reach this
        // presenter.
        NHKCommandHandler.stopRadioCodesReading()
    }

    override fun start() {
        super.start()

        remotesUpdated = false
        with(view) {
            updateViews(
                codesNumber = getRemoteFunctionSize(),
                showAddFromArchive = radioReceiver.radioType != ReceiverType.OXI_LORA,
                showAddFromTranmitter = true,
                showAddNew = radioReceiver.radioType != ReceiverType.OXI_LORA,
                totalFunctionsSpace = radioReceiver.functionsSpace
            )
        }

        // remotesList is non-null only after a reading has finished in this presenter, so
        // returning to the screen reloads from the database instead of reading again.
        if (remotesList != null) {
            refreshRemotesList()
            radioReceiver.load()
            remotesUpdated = true
            view.updateRemotesList(
                codesNumber = getRemoteFunctionSize(),
                remotes = remotesList,
                radioCodingType = safeGetRadioCodingTypeValue(radioReceiver.codingType ?: ""),
                totalFunctionsSpace = radioReceiver.functionsSpace
            )
        }
    }

    /**
     * Only starts the reading; the result arrives asynchronously in onRadioCodesResponse.
     */
    fun updateRemotes() {
        view.showProgress()
        NHKCommandHandler.getRadioCodes(
            radioReceiver.address,
            radioReceiver.endpoint,
            safeGetRadioCodingTypeValue(radioReceiver.codingType ?: "")
        )
    }

    fun openResearch() {
        switchInterface =
            view.activity as OnSwitchFragmentFromPresenter
        switchInterface.openResearch()
    }

    fun openDelete() {
        switchInterface =
            view.activity as OnSwitchFragmentFromPresenter
        switchInterface.openDeleteSelection()
    }

    fun onUpdatedRemotesChange() {
        // Redraws only when the shared flag marks the remotes as current, taking them straight
        // from the database.
        if (remotesUpdated == true) {
            view.updateRemotesList(
                codesNumber = getRemoteFunctionSize(),
                remotes = Remote.getAllByReceiver(radioReceiverId),
                radioCodingType = safeGetRadioCodingTypeValue(radioReceiver.codingType ?: ""),
                totalFunctionsSpace = radioReceiver.functionsSpace
            )
        }
    }

    private fun refreshRemotesList() {
        remotesList = Remote.getAllByReceiver(radioReceiverId)
    }

    interface OnSwitchFragmentFromPresenter {
        fun openEdit(remote: Remote?)
        fun openDeleteSelection()
        fun openResearch()
    }

    //region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRadioCodesResponse(response: RadioCodesReadingResponse) {
        radioCodesResponse = response
        // For bidi receivers the progress stays visible and the error check waits for the second
        // response.
        if (radioReceiver.isBidi) {
            startRadioBidiCodesReading()
        } else {
            view.hideProgress()
            if (!response.hasError()) {
                handleCodeReadingEnd()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteBidiCodesResponse(response: RadioBidiCodesReadingResponse) {
        // Cleared first; it becomes true again only if handleCodeReadingEnd runs, so a failed
        // stage leaves it false.
        remotesUpdated = false
        view.hideProgress()
        if (!response.hasError() && radioCodesResponse != null && !radioCodesResponse!!.hasError()) {
            handleCodeReadingEnd(response)
        }
    }
    //endregion

    fun handleCodeReadingEnd(response: RadioBidiCodesReadingResponse? = null) {
        remotesList = RadioRemoteReadingHelper.getRemotes(radioReceiverId, radioCodesResponse?.codes)
        remotesList?.forEach { remote ->
            remote.pln2Records.clear()
            remote.remoteFunctions.forEach { remoteFunction ->
                val code = RadioCode.codeFromRaw(
                    remoteFunction.rawCode,
                    RadioCodingType.valueOf(radioReceiver.codingType ?: "UNDEFINED")
                        .takeIf { it != RadioCodingType.UNDEFINED }
                        ?: radioReceiver.codingType?.let { it.toRadioCodingType() }
                        ?: RadioCodingType.UNDEFINED
                )
                remote.pln2Records.add(
                    response?.codes?.firstOrNull { it.nodeID == code.getCode() })
                // Runs once per function, so a remote with three functions is saved three times.
                remote.update()
            }
        }
        remotesUpdated = true
        view.updateRemotesList(
            codesNumber = getRemoteFunctionSize(),
            remotes = remotesList,
            radioCodingType = safeGetRadioCodingTypeValue(radioReceiver.codingType ?: ""),
            totalFunctionsSpace = radioReceiver.functionsSpace
        )
    }

    private fun startRadioBidiCodesReading() {
        // Unlike the other calls, a null codingType throws here instead of defaulting to an empty
        // string.
        NHKCommandHandler.getRadioBidiCodes(
            radioReceiver.address,
            radioReceiver.endpoint,
            safeGetRadioCodingTypeValue(radioReceiver.codingType!!)
        )
    }

    /**
     * Counts functions that have a value across all remotes of this receiver.
     */
    private fun getRemoteFunctionSize(): Int = RemoteFunction.getAllByReceiverWithValue(radioReceiverId).size
}
