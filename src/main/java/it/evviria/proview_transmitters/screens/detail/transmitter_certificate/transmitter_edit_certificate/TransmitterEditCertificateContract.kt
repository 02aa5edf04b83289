/*
 * Splits the edit-certificate screen into two parts. The View, implemented by the fragment, shows
 * the code, progress, result and exit prompt. The Presenter receives the button, back and close
 * events, and its calls that navigate or finish take the hosting FragmentActivity.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate

import androidx.fragment.app.FragmentActivity

import it.nice.proviewlibrary.hw.PEError

interface TransmitterEditCertificateContract {

    interface View {

        fun setCurrentCode(certificate: String)

        fun showImageStepper(success: Boolean, errorType: PEError? = null)

        fun showProgressStepper()

        fun close()

        fun showExitAlert()
    }

    interface Presenter {

        fun onRetryClick()

        fun onInterruptClick()

        fun onNewClick(activity: FragmentActivity)

        fun onFinishClick(activity: FragmentActivity)

        fun onClose(activity: FragmentActivity)

        fun onExitClick()

        fun onReturnToCertificateFragment(activity: FragmentActivity)
    }
}
