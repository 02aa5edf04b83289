/*
 * Lets the user pick an installation and then one of its receivers, and returns that receiver's
 * certificate string to the caller as an activity result. It reuses the inherited installation
 * chooser flow. Once an installation is settled, it shows CertificateChooserFragment for that
 * location. The fragment calls returnCertificate, which sets RESULT_OK with the certificate stored
 * under RETURN_EXTRA_CERTIFICATE and then finishes the activity.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.certificate_chooser

import android.content.Intent

import androidx.fragment.app.Fragment

import com.ellelix.mynicepro.installations.screens.chooser.InstallationChooserActivity

import it.evviria.data.tables.installations.InstallationLocation

import kotlin.jvm.JvmStatic

class CertificateChooserActivity : InstallationChooserActivity(), CertificateChooserContract.Activity {

    override fun filterInstallations(installations: List<InstallationLocation>): List<InstallationLocation> {
        // The base class filter runs first. Only installations whose radioReceiverList is
        // non-empty are kept, because a certificate can only be chosen through a receiver.
        return super.filterInstallations(installations).filter { it.radioReceiverList.isNotEmpty() }.toMutableList()
    }

    override fun finishInstallationCheck(installationLocationId: Long) {
        switchFragment(CertificateChooserFragment.newInstance(installationLocationId), true)
    }

    override fun returnCertificate(certificate: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(RETURN_EXTRA_CERTIFICATE, certificate)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        const val RETURN_EXTRA_CERTIFICATE = "CERTIFICATE"

        @JvmStatic
        fun startForCertificateSelection(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, CertificateChooserActivity::class.java).apply {
                putExtra("EXTRA_REQUEST_CODE", 508)
                putExtra("EXTRA_SHOW_ADD_BUTTON", false)
            }
            // The result is delivered to the given fragment's onActivityResult under requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

    }

}
