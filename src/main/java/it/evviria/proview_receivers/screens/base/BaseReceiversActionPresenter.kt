/*
 * Loads receivers by their local ids when started and passes them to the fragment, while also
 * acting as the adapter's click listener.
 */
package it.evviria.proview_receivers.screens.base

import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.adapters.ReceiversActionsAdapter

abstract class BaseReceiversActionPresenter(
    private val baseFragment: BaseReceiversActionFragment,
    private val receiverIds: LongArray
) :
    BasePresenter(baseFragment), ReceiversActionsAdapter.ClickListener {

    override fun start() {
        super.start()

        baseFragment.setReceiversList(getReceiversList())
    }

    private fun getReceiversList(): List<RadioReceiver> {
        // Order follows receiverIds, and an empty array gives an empty list; requireNoNulls throws
        // IllegalArgumentException if any id has no stored receiver.
        return receiverIds.map { RadioReceiver.getByLocalId(it) }.requireNoNulls()
    }
}
