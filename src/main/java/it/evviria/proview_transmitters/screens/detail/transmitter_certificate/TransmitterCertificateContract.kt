/*
 * Pairs a presenter that takes the certificate screen's user actions with a view interface for
 * updating fields, command rows, selection dialogs, the add button and navigation.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

interface TransmitterCertificateContract {
    interface Presenter {
        fun getCertificate(): String
        fun updateCertificate(certificate: String, isWristCoded: Boolean)
        fun updateName(name: String)
        fun onRemoteFunctionChanged(viewIndex: Int, actualMapping: Int)
        fun onTvSpinnerClick(index: Int, radioCommandFunctions: Array<String>, tvSpinner: TextView)
        fun onSelectCertificate()
        fun onCertificateEditComplete()
        fun resetDefaultCommandsViews()
        fun onAdd(activity: FragmentActivity)
    }

    interface View {
        fun returnToMenu()
        fun setCertificateTiet(showText: String)
        @SuppressLint("SetTextI18n")
        fun setCommands(commands: Int)
        /**
         * itemChecked marks the preselected entry of items. bt is nullable, so callers may pass no
         * target TextView.
         */
        fun showSelectionDialog(index: Int, items: Array<String>, itemChecked: Int, bt: TextView?)
        fun goToEditCertificate(certificate: TransmitterCertificate)
        fun goToCertificateSelection()
        /**
         * The add button's state is set through two separate calls rather than one boolean setter.
         */
        fun enableAddButton()
        fun disableAddButton()
        fun removeAllViewsFromCommandsContainer()
    }
}
