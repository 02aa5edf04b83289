/*
 * Shows a waiting screen while its presenter searches for and joins a stored Wi-Fi network, and
 * turns the presenter's outcomes into dialogs, toasts and navigation calls on MainActivity.
 * setupViews hides the activity's interface and records whether a dialog and the drawer were
 * visible; onDestroyView closes this screen's dialogs and restores exactly that state.
 * initPresenter keeps the presenter it creates so dialog callbacks can pass the user's choices
 * back to it. Broadcast receiver registration is routed through the hosting activity.
 */
package it.evviria.niceoview.screens.connection

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SimpleAdapter

import androidx.appcompat.app.AlertDialog

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.WifiInterface
import it.evviria.niceoview.MainActivity
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentConnectionLoadingBinding

import kotlin.properties.Delegates

class ConnectionLoadingFragment :
    BaseFragment<FragmentConnectionLoadingBinding>(),
    ConnectionLoadingContract.View {

    private var presenter: ConnectionLoadingContract.Presenter? = null
    private var dialog: AlertDialog? = null
    private var connectionDialog: AlertDialog? = null
    /**
     * Both flags are assigned in setupViews from the pair returned by hideInterface and read back
     * in onDestroyView; Delegates.notNull throws if they are read before being assigned.
     */
    private var wasDialogShowing by Delegates.notNull<Boolean>()
    private var wasDrawerOpen by Delegates.notNull<Boolean>()

    companion object {
        @JvmStatic
        fun newInstance(): ConnectionLoadingFragment = ConnectionLoadingFragment()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean)
            = FragmentConnectionLoadingBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {
        val hideInterfaceResults = (activity as MainActivity).hideInterface()
        wasDialogShowing = hideInterfaceResults.first
        wasDrawerOpen = hideInterfaceResults.second
        binding.progressMessageView.message = getString(R.string.please_wait)
    }

    override fun onDestroyView() {
        // Dialogs are dismissed before the view is torn down so none stays attached to the screen
        // after it leaves.
        closeDialogs()
        val mainActivity = activity as MainActivity
        mainActivity.showInterface(wasDialogShowing, wasDrawerOpen)
        super.onDestroyView()
    }

    /**
     * The reference is kept because the dialog listeners call into the presenter directly.
     */
    override fun initPresenter(): BasePresenter = ConnectionLoadingPresenter(this).also { presenter = it }

    override fun getTitle() = getString(R.string.wifi_automatic_connection_title)

    override fun showConnectionDialog(availableInterfaces: List<WifiInterface>) {
        // Any open dialog is closed first so only one of this screen's dialogs is on screen at a
        // time.
        closeDialogs()
        context?.let {
            // Each interface becomes one row whose SSID, MODEL and MAC values fill tvName, tvType
            // and tvMac; the MAC is shown with a " - " prefix. Tapping row i connects to
            // availableInterfaces[i].networkSSID, and the !! throws if that SSID is null.
            connectionDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.wifi_automatic_connection_alert_title)
                .setAdapter(SimpleAdapter(requireContext(),
                    availableInterfaces.map { mapOf("SSID" to it.networkSSID, "MODEL" to it.type?.modelName, "MAC" to " - ${it.macAddress}") },
                    R.layout.item_interface_to_connect,
                    arrayOf("SSID", "MODEL", "MAC"),
                    intArrayOf(R.id.tvName, R.id.tvType, R.id.tvMac))) { d, index ->
                    presenter?.connectToSSID(availableInterfaces[index].networkSSID!!)
                    // Dismissing here also fires the dismiss listener below, so a row pick, Cancel
                    // and the positive button all reach onDismissDialog, which in the presenter
                    // navigates back.
                    d.dismiss()
                }
                .setOnDismissListener { presenter?.onDismissDialog() }
                .setNegativeButton(R.string.alert_cancel) { d, _ -> d.dismiss() }
                .setPositiveButton(R.string.wifi_automatic_connection_alert_view_interfaces) { d, _ ->
                    presenter?.onViewInterfaces()
                    d.dismiss()
                }
                .show()
        }
    }

    override fun showWifiConnected(ssid: String?) {
        context?.let {
            // With a known SSID the name is formatted into the message; with null the same
            // resource is shown unformatted.
            MessageUtils.showToast(ssid?.let { String.format(getString(R.string.wifi_automatic_connection_success_no_name), it) }
                    ?: getString(R.string.wifi_automatic_connection_success_no_name), requireContext())
        }
    }

    override fun goBack() {
        (activity as MainActivity?)?.showDevicesFragment()
    }

    override fun showWifiError() {
        context?.let {
            MessageUtils.showToast(getString(R.string.wifi_automatic_connection_error), it)
        }
    }

    override fun goToWifiInterfacesList() {
        (activity as MainActivity?)?.showWifiInterfaces()
    }

    override fun showEnableWifiDialog() {
        closeDialogs()
        context?.let {
            // Stored in dialog, not connectionDialog, so closeDialogs(false) can remove it alone
            // when Wi-Fi comes back on.
            dialog = AlertDialog.Builder(it)
                .setTitle(R.string.wifi_disabled)
                .setMessage(R.string.wifi_automatic_connection_disabled_wifi_alert_text)
                .setPositiveButton(R.string.wifi_automatic_connection_disabled_wifi_alert_enable) { dialog, _ ->
                    dialog.dismiss()
                    // The presenter answers by opening the system Wi-Fi settings through
                    // goToWifiOptions.
                    presenter?.onEnableWifiClick()
                }
                .setNegativeButton(R.string.alert_cancel) { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling the enable request ends the flow: the presenter navigates back.
                    presenter?.onDismissDialog()
                }
                .show()
        }
    }

    override fun goToWifiOptions() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * The presenter's receiver passes false when Wi-Fi turns on, closing the enable dialog but
     * keeping a network choice list open.
     */
    override fun closeDialogs(alsoConnectionDialog: Boolean) {
        dialog?.dismiss()
        if (alsoConnectionDialog) connectionDialog?.dismiss()
    }

    override fun registerReceiver(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
        // Registered on the activity rather than the fragment's context; when the fragment is
        // detached the call does nothing.
        activity?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun unregisterReceiver(broadcastReceiver: BroadcastReceiver) {
        activity?.unregisterReceiver(broadcastReceiver)
    }
}
