/*
 * Callbacks the selection fragment uses to make its host activity navigate or set a result.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.transmitter_receiver_selection

interface TransmitterEditCodeReceiverSelectionActivityContract {
    fun goToReceiverManualSelection()
    fun resultOnPluginRadioSelection()
    fun resultOnRadioReceiverSelection()
}
