/*
 * Callbacks that the receiver-action screens send to their host activity to move the flow forward.
 */
package it.evviria.proview_receivers.screens.receivers_actions

interface ReceiversActions {
    fun onDestinationSelected(sourceId: Long, destinationId: Long)
    fun onResetCompleted()
    fun onSourceSelected(radioReceiverSource: Long)
}
