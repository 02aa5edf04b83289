/*
 * Callbacks the hosting activity implements to finish with a result.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate

interface TransmitterEditCertificateActivityContract {

    fun onNew()

    fun onClose()

    fun onExit()
}
