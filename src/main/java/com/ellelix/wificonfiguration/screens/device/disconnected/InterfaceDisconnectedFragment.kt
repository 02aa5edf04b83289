/*
 * Screen for a saved WiFi interface that is not connected, offering connect, configure and delete
 * actions. newInstance stores the interface in the arguments, and initPresenter reads it back to
 * title the activity and build the presenter. Button clicks go to the presenter. The presenter
 * calls back through the view methods, which switch between the action buttons and a progress
 * message, show toasts and the delete confirmation, or navigate away.
 */
package com.ellelix.wificonfiguration.screens.device.disconnected

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiInterfaceDisconnectedBinding
import com.ellelix.wificonfiguration.screens.device.WifiInterfaceContract
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.Navigator
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface

class InterfaceDisconnectedFragment :
    BaseFragment<FragmentWifiInterfaceDisconnectedBinding>(), InterfaceDisconnectedContract.View {

    /**
     * Kept so that onDestroyView can dismiss a confirmation dialog that is still showing.
     */
    private var dialog: AlertDialog? = null
    /**
     * Nullable so that clicks arriving before initPresenter has run are ignored.
     */
    private var presenter: InterfaceDisconnectedContract.Presenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) =
        FragmentWifiInterfaceDisconnectedBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String? = null

    override fun setupViews() {
        binding.btConfigure.setOnClickListener { presenter?.onConfigureClick() }
        binding.btConnect.setOnClickListener { presenter?.onConnectClick() }
        binding.btDelete.setOnClickListener { presenter?.onDeleteClick() }
    }

    override fun initPresenter(): BasePresenter {
        // Requires arguments built by newInstance; without them, or with the wrong type under
        // KEY_INTERFACE, this throws.
        val wifiInterface: WifiInterface =
            requireArguments().getSerializable(KEY_INTERFACE) as WifiInterface

        requireActivity().title = wifiInterface.networkHostName
        return InterfaceDisconnectedPresenter(this, wifiInterface).also {
            presenter = it
        }
    }

    override fun showActions() {
        // The presenter may call this from another thread, so the change is posted to the UI
        // thread, and skipped once the fragment is detached.
        if (isAdded)
            requireActivity().runOnUiThread {
                binding.layoutActions.visibility = View.VISIBLE
                binding.progressMessageView.visibility = View.GONE
            }
    }

    override fun openInterfaceDetails(wifiInterface: WifiInterface, networkService: NetworkService) {
        (activity as WifiInterfaceContract).showInterfaceDetails(wifiInterface, networkService)
    }

    override fun showConnectionError() {
        showToast(R.string.wifi_list_item_connection_to_network_failed)
    }

    override fun showNetworkNotFound() {
        showToast(R.string.wifi_list_item_connection_to_network_not_found)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun hideActions() {
        // Mirrors showActions and is likewise skipped when the fragment is not added.
        if (isAdded)
            requireActivity().runOnUiThread {
                binding.layoutActions.visibility = View.GONE
                binding.progressMessageView.visibility = View.VISIBLE
            }
    }

    override fun showDeleteDialog() {
        dialog = MessageUtils.showConfirmDialog(
            requireContext(),
            getString(R.string.wifi_interface_disconnected_delete_alert_title),
            getString(R.string.wifi_interface_disconnected_delete_alert_text)
        ) { presenter?.onConfirmDelete() }
    }

    override fun goToDevices() {
        Navigator.goToMainActivity(requireContext(), Navigator.MainActivityDestination.DEVICES)
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_INTERFACE = "INTERFACE"

        @JvmStatic
        fun newInstance(wifiInterface: WifiInterface): InterfaceDisconnectedFragment {
            return InterfaceDisconnectedFragment().apply {
                arguments = bundleOf(KEY_INTERFACE to wifiInterface)
            }
        }
    }

    /**
     * Uses the application context, so a toast can still be shown after the fragment has lost its
     * activity; it does nothing when no application instance is available.
     */
    private fun showToast(stringResId: Int) {
        BaseApplication.getBaseInstance()?.let {
            Toast.makeText(it, it.getText(stringResId), Toast.LENGTH_SHORT).show()
        }
    }
}
