/*
 * Presenter is an empty marker, while View lists what the presenter drives: rebuilding the three
 * receiver groups, opening manual selection and reporting a chosen plugin or receiver.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.transmitter_receiver_selection

import it.evviria.data.tables.receivers.RadioReceiver

interface TransmitterEditCodeReceiverSelectionContract {
    interface Presenter
    interface View {
        /**
         * Each list may be null or empty, and that group is then left out.
         */
        fun updateSections(pluginReceivers: List<RadioReceiver>?, externalReceivers: List<RadioReceiver>?, integratedReceivers: List<RadioReceiver>?)
        fun goToReceiverManualSelection()
        fun onPluginRadioClick()
        fun onRadioReceiverResult()
    }
}
