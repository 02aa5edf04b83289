/*
 * Declares the certificate chooser's three roles: the host activity that receives the final
 * certificate, the view that lists receivers, and the presenter that reacts to a receiver being
 * picked.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.certificate_chooser

import it.evviria.data.tables.receivers.RadioReceiver

interface CertificateChooserContract {

    interface Activity {
        fun returnCertificate(certificate: String)
    }

    interface View {

        fun updateViews(receiversList: List<RadioReceiver>)

        fun returnCertificate(certificate: String)

    }

    interface Presenter {

        fun onReceiverSelection(receiverId: Long)

    }

}
