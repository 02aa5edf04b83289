/*
 * Presenter for the source-picking list: a chosen receiver's localId goes straight to the
 * fragment, and no event-bus events are handled, so registering and unregistering do nothing.
 */
package it.evviria.proview_receivers.screens.receivers_actions.copy_codes.source

import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.screens.base.BaseReceiversActionPresenter

class CopyCodesSourcePresenter(val view: CopyCodesSourceFragment, receiverIds: LongArray)
    : BaseReceiversActionPresenter(view, receiverIds) {

    override fun onItemClick(radioReceiver: RadioReceiver) {
        view.selectDestinationReceiver(radioReceiver.localId)
    }

    override fun registerEvents() {}

    override fun unregisterEvents() {}

}
