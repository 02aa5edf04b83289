/*
 * Declares the view and presenter contract for pairing a radio receiver with a control unit: a
 * pick prompts a confirm dialog, and a confirmation starts the association.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.receiver_association

import it.evviria.data.tables.receivers.RadioReceiver

interface ReceiverAssociationContract {
    interface View {
        fun showAssociationConfirmDialog(radioReceiver: RadioReceiver)
        fun showAvailableReceivers(availableReceivers: List<RadioReceiver>)
        fun showWaiting()
        fun showError()
        fun close()
    }

    interface Presenter {
        fun onInterfaceSelected(radioReceiver: RadioReceiver)
        fun onAssociationConfirm(radioReceiver: RadioReceiver)
    }
}
