/*
 * Handles the destination choice. It remembers the tapped receiver's id, asks for confirmation
 * with both receiver names, and on confirmation forwards the source and destination ids to the
 * fragment. start must run before any item click, because onItemClick reads the source receiver
 * loaded there.
 */
package it.evviria.proview_receivers.screens.receivers_actions.copy_codes.destination

import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.screens.base.BaseReceiversActionPresenter

class CopyCodesDestinationPresenter(
    val view: CopyCodesDestinationFragment,
    radioReceiverIds: LongArray,
    private val sourceId: Long,
) : BaseReceiversActionPresenter(view, radioReceiverIds) {

    private var lastSelectedRadioId: Long? = null

    private lateinit var radioSource: RadioReceiver

    override fun start() {
        super.start()
        // Throws if no receiver has the source id.
        radioSource = RadioReceiver.getByLocalId(sourceId)!!
    }

    override fun registerEvents() {}

    override fun unregisterEvents() {}

    override fun onItemClick(radioReceiver: RadioReceiver) {
        lastSelectedRadioId = radioReceiver.localId
        // A null name is shown as empty text.
        view.showCopyConfirmationAlert(radioSource.name ?: "", radioReceiver.name ?: "")
    }

    fun onCopyConfirmClick() {
        // Does nothing if no item was clicked before confirming.
        lastSelectedRadioId?.let { view.openCopyCodes(sourceId, it) }
    }

}
