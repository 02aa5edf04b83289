/*
 * Declares the contract between the receiver-certificates screen and its presenter: the view shows
 * loading, the list and save state, and reports certificate edits, while the presenter handles
 * save and change events.
 */
package it.evviria.proview_receivers.screens.certificates

import it.evviria.data.tables.receivers.Certificate
import it.evviria.proview_receivers.adapters.CertificatesSection

interface ReceiverCertificatesContract {

    interface View : CertificatesSection.OnCertificateChangedListener {

        fun showProgressbar()

        fun removeFocusFromFields()

        fun enableSave(enabled: Boolean)

        fun goBack()

        fun updateCertificatesList(certificatesCodes: List<Certificate>)

    }

    interface Presenter {

        fun onSaveClicked()

        fun onCertificateChanged()

    }

}
