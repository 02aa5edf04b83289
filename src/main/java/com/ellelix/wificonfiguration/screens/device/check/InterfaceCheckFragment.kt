/*
 * Hosts the screen that checks access to a Wi-Fi interface: it reads the network service and the
 * interface from its arguments and hands them to a presenter. The presenter drives the screen
 * through the view methods, which switch between a mode-switch container and an access-request
 * container, show alert dialogs, or pass the interface to the host activity's user configuration.
 * Button clicks and dialog choices go back to the presenter, and most dismissals finish the whole
 * activity. Build it with newInstance so that the argument keys match the ones initPresenter
 * reads.
 */
package com.ellelix.wificonfiguration.screens.device.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiInterfaceCheckBinding
import com.ellelix.wificonfiguration.screens.device.WifiInterfaceContract
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface

class InterfaceCheckFragment : BaseFragment<FragmentWifiInterfaceCheckBinding>(), InterfaceCheckContract.View {

    /**
     * These values must equal the literal keys used in newInstance; otherwise getSerializable
     * returns null and the non-nullable casts in initPresenter throw.
     */
    private val KEY_DEVICE = "DEVICE"
    private val KEY_INTERFACE = "INTERFACE"
    /**
     * Assigned in initPresenter; the click handlers use safe calls, so a click before then does
     * nothing.
     */
    private var presenter: InterfaceCheckContract.Presenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWifiInterfaceCheckBinding {
        return FragmentWifiInterfaceCheckBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String? = null

    override fun initPresenter(): BasePresenter {
        // Both arguments are required, because a missing one makes its cast throw; the activity
        // title is also set to the service name here.
        val networkDevice = requireArguments().getSerializable(KEY_DEVICE) as NetworkService
        val wifiInterface = requireArguments().getSerializable(KEY_INTERFACE) as WifiInterface
        requireActivity().setTitle(networkDevice.name)
        val checkPresenter = InterfaceCheckPresenter(this, networkDevice, wifiInterface)
        presenter = checkPresenter
        return checkPresenter
    }

    public companion object {
        @JvmStatic
        fun newInstance(networkService: NetworkService, wifiInterface: WifiInterface): InterfaceCheckFragment {
            return InterfaceCheckFragment().apply {
                arguments = bundleOf(
                    "DEVICE" to networkService,
                    "INTERFACE" to wifiInterface
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun setupViews() {

        binding.btUserAccessRequest.setOnClickListener {
            presenter?.onAccessRequestClick()
        }

        // Asks for confirmation before switching mode: cancel finishes the activity rather than
        // only closing the dialog, and confirm lets the presenter verify and close.
        binding.btSwitchMode.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.alert_wifi_settings_fragment_change_modality))
                .setNegativeButton(R.string.alert_cancel) { _, _ ->
                    close()
                }
                .setPositiveButton(R.string.user_request_button) { _, _ ->
                    presenter?.onSwitchModeClick()
                }
                .show()
        }
    }

    override fun showProgressBar(visible: Boolean) {
        binding.progressbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showSwitchMode() {
        // Hides the progress bar first, then shows only the switch-mode container with its title
        // and message.
        hideContainersForNewRequest()
        binding.containerNewRequest.visibility = View.GONE
        binding.containerSwitchMode.visibility = View.VISIBLE
        binding.tvTitle.text = getString(R.string.switch_mode_homekit_nhk_title)
        binding.tvLabel.text = getString(R.string.switch_mode_homekit_nhk_msg)
    }

    override fun showUserSettings(wifiInterface : WifiInterface) {
        (requireActivity() as WifiInterfaceContract).showUserConfig(wifiInterface)
    }

    override fun showAccessRequest(isWaiting: Boolean) {
        hideContainersForNewRequest()
        binding.containerSwitchMode.visibility = View.GONE
        binding.containerNewRequest.visibility = View.VISIBLE
        // In the waiting state the request button is disabled and the "sent" label is shown; with
        // isWaiting false the container appears and those two views keep their current state.
        if (isWaiting) {
            binding.btUserAccessRequest.isEnabled = false
            binding.tvLabelRequestSent.text = getString(R.string.user_request_sent)
            binding.tvLabelRequestSent.visibility = View.VISIBLE
        }
    }

    override fun showMissingUserInAppMessage(macAddress: String) {
        // Offers an access request when no local credentials exist: cancel finishes the activity,
        // and confirm sends a pair request through the presenter.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_interface_missing_local_password_for_user_message)
            .setNegativeButton(R.string.alert_cancel) { _, _ ->
                close()
            }
            .setPositiveButton(R.string.user_request_button) { _, _ ->
                presenter?.onAccessRequestClick()
            }
            .show()
    }

    override fun showWrongPasswordError(macAddress: String) {
        // The message embeds the MAC address, and closing the alert in any way finishes the
        // activity.
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.error_title),
            getString(R.string.wrong_credentials_error, macAddress)
        ).setOnDismissListener {
            close()
        }
    }

    override fun showErrorSoleAdmin() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_interface_user_is_only_admin_error)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                close()
            }
            .show()
    }

    override fun close() {
        // Finishes the host activity, so every path that calls close leaves the whole flow, not
        // just this fragment.
        requireActivity().finish()
    }

    /**
     * Only hides the progress bar; callers switch the containers themselves.
     */
    private fun hideContainersForNewRequest() {
        binding.progressbar.visibility = View.GONE
    }
}
