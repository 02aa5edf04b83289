/*
 * Loads the installation by id when it is constructed and, on start, passes its radio receivers to
 * the view. On a selection it looks up that receiver's certificates and returns the value of the
 * first one through the view. The !! makes construction throw if no installation matches the id,
 * and first() throws if the receiver has no certificate.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.certificate_chooser

import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.Certificate

class CertificateChooserPresenter(view: CertificateChooserFragment,
                                  installationLocationId: Long) : BasePresenter(view), CertificateChooserContract.Presenter {

    private val mView = view as CertificateChooserContract.View
    private val installationLocation = InstallationLocation.getById(installationLocationId)!!

    override fun start() {
        super.start()
        mView.updateViews(installationLocation.radioReceiverList)
    }

    override fun onReceiverSelection(receiverId: Long) {
        val certificate = Certificate.getCertificatesForReceiver(receiverId).first().certificateValue
        mView.returnCertificate(certificate)
    }

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }

}
