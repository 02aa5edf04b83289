/*
 * Hosts the receiver key-authorisation step. It builds the presenter from navigation arguments,
 * launches the key-check activity for a result, and passes the installation chosen there to the
 * presenter. The presenter then calls back to open the receiver menu, retry key checking, or
 * leave. The presenter is held as a nullable field and is set only in initPresenter, so result
 * handling calls it through a safe call.
 */
package it.evviria.proview_receivers.screens.check

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ellelix.proview_keys.screens.keys_check.KeysCheckActivity

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiverKeysAuthBinding

class ReceiverKeysAuthFragment : BaseFragment<FragmentReceiverKeysAuthBinding>(), ReceiverKeysAuthContract.View {

    private var presenter: ReceiverKeysAuthPresenter? = null
    private val args: ReceiverKeysAuthFragmentArgs by navArgs()
    private var dialog: AlertDialog? = null

    override fun getTitle(): String? = null

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentReceiverKeysAuthBinding {
        return FragmentReceiverKeysAuthBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * Any failure while reading the arguments is rethrown unchanged, so presenter creation fails
     * with it.
     */
    override fun initPresenter(): BasePresenter {
        try {
            val ipAddress = args.ipAddress
            val radioReceiverId = args.radioReceiverId
            val wifiInterfaceId = args.idWifiInterface
            val proviewDevice = args.proviewDevice
            val isRemoteControlled = args.isRemoteControlled
            val port = args.port
            presenter = ReceiverKeysAuthPresenter(this, radioReceiverId, proviewDevice, wifiInterfaceId, ipAddress, port, isRemoteControlled)
            return presenter!!
        } catch (e: Exception) {
            throw e
        }
    }

    override fun setupViews() {}

    /**
     * foundKeys defaults to null in the contract, which lets the retry action of the mismatch
     * dialog reopen key checking with no keys filled in.
     */
    override fun openKeysCheck(foundKeys: T4OperaKeys?) {
        KeysCheckActivity.startForResult(this, foundKeys, KeysCheckActivity.KeysCheckDevice.RECEIVER)
    }

    override fun openMenu(
        radioReceiverId: Long,
        proviewDevice: ProviewDevice?,
        wifiInterfaceId: Long,
        ipAddress: String,
        port: Int,
        isRemoteControlled: Boolean
    ) {
        // The generated action takes its arguments in a different order from openMenu's
        // parameters: ipAddress, wifiInterfaceId, port, radioReceiverId, isRemoteControlled,
        // proviewDevice.
        findNavController().navigate(ReceiverKeysAuthFragmentDirections
            .actionReceiverKeysReadingFragmentToReceiverMenuFragment(
                ipAddress,
                wifiInterfaceId,
                port,
                radioReceiverId,
                isRemoteControlled,
                proviewDevice
            ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KeysCheckActivity.REQUEST_KEY_CHECK) {
            if (resultCode == Activity.RESULT_OK) {
                // The id falls back to -1 when the extra is absent. The !! throws if an OK result
                // arrives with no intent.
                presenter?.onInstallationSelected(data!!.getLongExtra("SELECTED_INSTALLATION", -1L))
            } else {
                // Any result other than OK, including a cancelled check, leaves this screen.
                findNavController().popBackStack()
            }
        }

    }

    override fun showBidiKeysNotMatchingError() {
        // Exit pops this screen off the back stack, while retry runs key checking again.
        MessageUtils.showWarningDialogWithRetryAndExit(
            requireContext(),
            getString(R.string.proview_keys_keys_check_wrong_keys_alert_title),
            getString(R.string.proview_keys_keys_check_wrong_keys_alert_message),
            { findNavController().popBackStack() },
            { openKeysCheck() }
        )
    }
}
