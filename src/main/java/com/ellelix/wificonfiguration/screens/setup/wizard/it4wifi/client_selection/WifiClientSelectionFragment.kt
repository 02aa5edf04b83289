/*
 * Drives the screen of a wizard step where the user picks an access point, switching one layout
 * between a scanning state, a list state and an error state as a presenter calls its view methods.
 * initPresenter builds the presenter from navigation arguments and also keeps it as a contract
 * presenter, so that list clicks, the stepper forward button and dialog buttons are forwarded to
 * it. The state methods hide the views that belong to the other states. Picking a network ends in
 * navigation to the password step, carrying the model, both access points and the setup code.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.WifiClientSingleChoiceListAdapter
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepIt4wifiClientSelectionBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.view_utils.AccessPoint
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

/**
 * View for the Wifi Client step of the Wifi Setup Wizard.
 */
class WifiClientSelectionFragment :
    BaseWizardStepFragment<FragmentWifiWizardStepIt4wifiClientSelectionBinding>(),
    WifiClientSelectionContract.View {

    /**
     * Created in setupViews; until then the null-safe calls in showAccessPointSelection and the
     * click listener do nothing.
     */
    private var adapter: WifiClientSingleChoiceListAdapter? = null
    /**
     * Kept so that opening a new error dialog first dismisses the previous one instead of stacking
     * them.
     */
    private var alertDialog: AlertDialog? = null

    private val args: WifiClientSelectionFragmentArgs by navArgs()

    /**
     * Null until initPresenter runs, so forwarded calls made before then are dropped.
     */
    private var presenter: WifiClientSelectionContract.Presenter? = null

    override fun initPresenter(): BasePresenter {
        // The model, the last digits of the MAC address and the setup code all come from
        // navigation arguments, which navArgs reads from this fragment's arguments.
        val model = args.deviceType
        val linkLocalLastDigits = args.macAddressLastDigits
        val setupCode = args.setupCode
        val selectionPresenter = WifiClientSelectionPresenter(
            this,
            model,
            linkLocalLastDigits,
            setupCode
        )
        presenter = selectionPresenter
        return selectionPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWifiWizardStepIt4wifiClientSelectionBinding {
        return FragmentWifiWizardStepIt4wifiClientSelectionBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun setupViews() {

        adapter = WifiClientSingleChoiceListAdapter()

        binding.apply {
            // Single choice mode lets the list keep one row checked as the selected network.
            listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            listView.adapter = adapter
            // The clicked position is mapped back to an AccessPoint through the adapter; if no
            // item is returned, the click is ignored.
            listView.setOnItemClickListener { _, _, position, _ ->
                adapter?.getItem(position)?.let { ap ->
                    presenter?.onAccessPointSelected(ap)
                }
            }
        }
    }

    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }

    override fun getTitle(): String? = null

    override fun showSearchingNetwork() {
        binding.apply {
            tvTitle.text = getString(R.string.wifi_setup_wizard_setup_network_scan_title)
            // The empty view is detached so the ListView does not make the empty banner visible
            // while the scan is running.
            listView.emptyView = null
            listView.visibility = View.GONE
            tvText.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
    }

    override fun showAccessPointSelection(accessPointList: List<AccessPoint>) {
        binding.apply {
            tvTitle.text = getString(R.string.wifi_setup_wizard_setup_network_client_selection_title)
            listView.visibility = View.VISIBLE
            tvText.visibility = View.GONE
            emptyView.apply {
                setTextAppearance(R.style.bannerStyle_blue)
            }
            // Once attached, the ListView itself shows this banner in place of the list whenever
            // the adapter is empty.
            listView.emptyView = emptyView
            progressBar.visibility = View.GONE

            adapter?.list = accessPointList
            adapter?.notifyDataSetChanged()

            // Size the list to its rows plus one extra row of 56dp each
            val params = listView.layoutParams
            // listView.count reflects the new list after notifyDataSetChanged; for example, 3 rows
            // at density 2.0 give 112 px per row and 112 × 4 = 448 px.
            params.height = 56.pxFromDp() * (listView.count + 1)

            listView.layoutParams = params

            errorView.visibility = View.GONE
        }
    }

    /**
     * Adds 0.5 before truncating so the result is rounded to the nearest pixel; for example, 56 at
     * density 1.3 is 72.8, which becomes 73. It needs an attached context because of
     * requireContext.
     */
    private fun Int.pxFromDp(): Int {
        // Get the screen's density scale
        val scale = requireContext().resources.displayMetrics.density
        // Convert the dps to pixels, based on density scale
        return (this * scale + 0.5f).toInt()
    }

    override fun openPasswordEntry(
        model: WifiInterfaceType.WifiInterfaceModel,
        startingAccessPoint: AccessPoint,
        targetAccessPoint: AccessPoint,
        setupCode: String?
    ) {
        findNavController().navigate(
            WifiClientSelectionFragmentDirections.actionWifiClientSetupFragmentToWifiClientPasswordFragment(
                model,
                startingAccessPoint,
                targetAccessPoint,
                setupCode
            )
        )
    }


    override fun showProgress(progress: WifiClientSelectionContract.ScanStepProgress) {
        // Posting to the UI thread lets this be called from any thread; if the fragment has no
        // activity, the message update is skipped.
        activity?.runOnUiThread {
            binding.progressBar.setMessage(
                getString(
                    when (progress) {
                        // The when is used as an expression over the enum, so it must cover every
                        // ScanStepProgress value to compile.
                        WifiClientSelectionContract.ScanStepProgress.CONNECTING_TO_NETWORK -> R.string.wifi_setup_wizard_scan_progress_connecting_to_network
                        WifiClientSelectionContract.ScanStepProgress.SEARCHING_DEVICES_IN_NETWORK -> R.string.wifi_setup_wizard_scan_progress_searching_devices
                        WifiClientSelectionContract.ScanStepProgress.SEARCHING_ACCESS_POINTS -> R.string.wifi_setup_wizard_scan_progress_searching_access_points
                    }
                )
            )
        }
    }

    override fun showNoValidBonjourServiceFoundError() {
        showErrorViews(getString(R.string.wifi_setup_wizard_setup_error_valid_service_not_found))
    }

    override fun showAccessPointConnectionError() {
        showErrorViews(getString(R.string.wifi_setup_wizard_setup_error_wifi_network_connection_error))
    }

    override fun showAccessPointNotFoundError() {
        showErrorViews(getString(R.string.wifi_setup_wizard_setup_error_wifi_network_not_found))
        // This is the only error that also asks the user, through a dialog, to check that the
        // access point is present.
        showErrorDialog()
    }

    private fun showErrorDialog() {
        alertDialog?.dismiss()
        // The dialog cannot be dismissed by tapping outside it or pressing back, so the user must
        // either retry verification through the presenter or leave the step by popping the back
        // stack.
        alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.wifi_setup_verify_ap_presence_title)
            .setMessage(R.string.wifi_setup_verify_ap_presence_message)
            .setPositiveButton(R.string.wifi_setup_verify_ap_presence_action) { _, _ ->
                presenter?.onVerifyApClick()
            }
            .setNegativeButton(R.string.cancel_button) { _, _ ->
                findNavController().popBackStack()
            }
            .setCancelable(false)
            .show()
    }

    override fun showErrorSendingSCAN() {
        showErrorViews(getString(R.string.wifi_setup_wizard_setup_error_scanning_access_point))
    }

    override fun showGenericError() {
        showErrorViews(getString(R.string.connection_lost_network_lost))
    }

    override fun goToWifiOptions() {
        // Opens the system Wi-Fi settings screen.
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun showErrorViews(error: String) {
        binding.apply {
            tvTitle.text = getString(R.string.error_title)
            // The empty view is detached first; otherwise the ListView could show the empty banner
            // again over the error.
            listView.emptyView = null
            listView.visibility = View.GONE
            tvText.visibility = View.GONE
            progressBar.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            errorView.text = error
        }
    }
}
