/*
 * Shows the shared keys settings screen for the radio receiver whose id arrives in the navigation
 * arguments. initPresenter builds the presenter from that id, stores it in the presenter property
 * and returns it.
 */
package it.evviria.proview_receivers.screens.keys

import android.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.proview_keys.screens.keys_settings.BaseKeysSettingsFragment
import it.evviria.proview_receivers.R

class ProviewReceiverKeysFragment : BaseKeysSettingsFragment<ProviewReceiverKeysPresenter>(), ProviewReceiverKeysContract.View {

    private val args: ProviewReceiverKeysFragmentArgs by navArgs()
    private var dialog: AlertDialog? = null

    override var presenter: ProviewReceiverKeysPresenter? = null
    override fun initPresenter(): ProviewReceiverKeysPresenter {
        presenter = ProviewReceiverKeysPresenter(this, args.radioReceiverId)
        return presenter as ProviewReceiverKeysPresenter
    }


    override val infoTitle: String get() {
        return getString(R.string.receiver_keys_info_title)
    }

    override val infoMessage: String get() {
        return getString(R.string.receiver_keys_info_message)
    }

    override fun startWritingKeys(radioReceiverId: Long, installationId: Long) {
        findNavController().navigate(ProviewReceiverKeysFragmentDirections.actionProviewReceiverKeysFragmentToReceiverKeysWritingFragment(radioReceiverId, installationId))
    }

    override fun startResetKeys(radioReceiverId: Long) {
        // Reset uses the same destination as writing but without an installation id, so the
        // destination receives the default -1.
        findNavController().navigate(ProviewReceiverKeysFragmentDirections.actionProviewReceiverKeysFragmentToReceiverKeysWritingFragment(radioReceiverId))
    }

}
