/*
 * Provides the shared view side of the Wi-Fi interface search screen. It builds a sectioned list
 * with a device section and a scan/troubleshooting section. It also turns presenter callbacks into
 * list updates, activity launches, toasts and receiver registration. The two list-updating methods
 * read the device section's state before and after changing it and send the adapter the matching
 * state-change notice, then toggle the scan button and redraw the whole list. setupViews has to
 * run before those methods, because they look sections up by the keys it registers.
 */
package com.ellelix.wificonfiguration.screens.base

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.sections.InterfaceSelectionSection
import com.ellelix.wificonfiguration.adapters.sections.ScanTroubleshootingSection
import com.ellelix.wificonfiguration.databinding.FragmentWirelessInterfacesBinding
import com.ellelix.wificonfiguration.screens.setup.first_pair.WifiFirstPairWizardActivity
import com.ellelix.wificonfiguration.screens.setup.wizard.WifiSetupWizardActivity

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.complex_operations.screens.troubleshooting.TroubleshootingActivity
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface

abstract class BaseWifiInterfaceSearchFragment :
    BaseFragment<FragmentWirelessInterfacesBinding>(), BaseWifiInterfaceSearchContract.View {
    /**
     * Null here and left for subclasses to set; while it is null, every click forwarded from the
     * list is dropped.
     */
    protected var presenter: BaseWifiInterfaceSearchContract.Presenter? = null

    /**
     * Null until setupViews creates it; subclasses can reach it to add their own sections.
     */
    protected var sectionedAdapter: SectionedRecyclerViewAdapter? = null
    private var devicesSection: InterfaceSelectionSection? = null

    private var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Turns on the options menu callback, which then clears the menu so no action items show
        // on this screen.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    /**
     * Clears the options menu, so this screen shows no action items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWirelessInterfacesBinding {
        return FragmentWirelessInterfacesBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        sectionedAdapter = SectionedRecyclerViewAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = sectionedAdapter
        // A tapped row arrives as its service and interface pair and is handed straight to the
        // presenter.
        val section = InterfaceSelectionSection { requestedService, interfaceToBeConnected ->
            presenter?.onDeviceSelected(
                requestedService,
                interfaceToBeConnected
            )
        }
        // Added before the rescan section, and the adapter keeps insertion order, so devices are
        // listed above the scan and troubleshooting row.
        sectionedAdapter?.addSection(KEY_SECTION_UNCONFIGURED, section)
        devicesSection = section
        sectionedAdapter?.addSection(
            KEY_SECTION_RESCAN,
            ScanTroubleshootingSection(object :
                ScanTroubleshootingSection.TroubleshootingOpenListener {
                override fun onScanClick() {
                    presenter?.onScanClick()
                }

                override fun onOpenTroubleshootingClick() {
                    presenter?.onTroubleshootingClick()
                }
            }, getString(R.string.no_wifi_interfaces_message_message))
        )
    }

    /**
     * Gives the device section the new list and compares its state before and after to pick the
     * adapter notice. There are three cases: not-loaded to not-loaded, not-loaded to LOADED, or
     * LOADED to not-loaded. The last needs the old item count so the removed rows are known. For
     * example, going from LOADING to LOADED calls notifyStateChangedToLoaded with LOADING.
     */
    override fun updateList(wifiInterfaceList: List<Pair<NetworkService?, WifiInterface>>) {
        val unconfiguredSection = sectionedAdapter?.getSection(KEY_SECTION_UNCONFIGURED)
        val stateBeforeNotify = unconfiguredSection?.state
        // Taken before setList, since afterwards the section reports the new list's size; 0 when
        // there is no section.
        val totalCountBeforeNotify = unconfiguredSection?.contentItemsTotal ?: 0
        (unconfiguredSection as InterfaceSelectionSection?)?.setList(wifiInterfaceList)
        val stateAfterNotify = unconfiguredSection?.state
        // An unchanged state, such as LOADED to LOADED with a different list, sends no targeted
        // notice, and the full refresh below covers it.
        if (stateBeforeNotify != unconfiguredSection?.state) {
            if (stateBeforeNotify != Section.State.LOADED) {
                if (stateAfterNotify != Section.State.LOADED) {
                    sectionedAdapter?.notifyNotLoadedStateChanged(
                        unconfiguredSection,
                        stateBeforeNotify
                    )
                } else {
                    sectionedAdapter?.notifyStateChangedToLoaded(
                        unconfiguredSection,
                        stateBeforeNotify
                    )
                }
            } else if (stateAfterNotify != Section.State.LOADED) {
                sectionedAdapter?.notifyStateChangedFromLoaded(
                    unconfiguredSection,
                    totalCountBeforeNotify
                )
            }
        }

        (sectionedAdapter?.getSection(KEY_SECTION_RESCAN) as ScanTroubleshootingSection).setScanButtonEnabled(
            true
        )

        // Full redraw after the scan button is re-enabled, so the button and any changed rows are
        // shown.
        sectionedAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the please-wait text, forces the device section into LOADING and disables scanning
     * until updateList turns it back on. Coming from LOADED passes the old item count so the
     * listed devices are removed. Any other earlier state is reported as a not-loaded change, and
     * an earlier LOADING state sends no notice.
     */
    override fun notifyDiscovery() {
        val unconfiguredSection = sectionedAdapter?.getSection(KEY_SECTION_UNCONFIGURED)
        val stateBeforeNotify = unconfiguredSection?.state
        val totalCountBeforeNotify = unconfiguredSection?.contentItemsTotal ?: 0
        (unconfiguredSection as InterfaceSelectionSection?)?.setLoadingMessage(getString(R.string.please_wait))
        unconfiguredSection?.state = Section.State.LOADING
        if (stateBeforeNotify != unconfiguredSection?.state) {
            if (stateBeforeNotify == Section.State.LOADED) {
                sectionedAdapter?.notifyStateChangedFromLoaded(
                    unconfiguredSection,
                    totalCountBeforeNotify
                )
            } else {
                sectionedAdapter?.notifyNotLoadedStateChanged(
                    unconfiguredSection,
                    stateBeforeNotify
                )
            }
        }

        (sectionedAdapter?.getSection(KEY_SECTION_RESCAN) as ScanTroubleshootingSection).setScanButtonEnabled(
            false
        )

        sectionedAdapter?.notifyDataSetChanged()
    }

    /**
     * Only swaps the loading text; the section state and the disabled scan button stay as
     * notifyDiscovery left them.
     */
    override fun notifyScanStarted() {
        val unconfiguredSection =
            sectionedAdapter?.getSection(KEY_SECTION_UNCONFIGURED) as InterfaceSelectionSection?
        unconfiguredSection?.setLoadingMessage(getString(R.string.message_scanning_interfaces))

        sectionedAdapter?.notifyDataSetChanged()
    }

    override fun openTroubleshooting() {
        TroubleshootingActivity.start(requireContext())
    }

    override fun openDeviceSetup(
        wifiInterfaceType: WifiInterfaceType.WifiInterfaceModel,
        macLastDigits: String
    ) {
        // The presenter supplies the interface model and the trailing MAC digits the wizard is
        // started with.
        WifiSetupWizardActivity.startSetupFromNetworkService(
            requireContext(),
            wifiInterfaceType,
            macLastDigits
        )
    }

    override fun openDeviceFirstPair(wifiInterfaceId: Long) {
        WifiFirstPairWizardActivity.start(requireContext(), wifiInterfaceId)
    }

    /**
     * These four toasts all go through showToast, so they use the application context.
     */
    override fun showWifiConnecting() {
        showToast(R.string.wifi_list_item_connecting_to_network)
    }

    override fun showWifiConnectionFailed() {
        showToast(R.string.wifi_list_item_connection_to_network_failed)
    }

    override fun showWifiConnected() {
        showToast(R.string.wifi_list_item_connected_to_network)
    }

    override fun showWifiNetworkNotFound() {
        showToast(R.string.wifi_list_item_connection_to_network_not_found)
    }

    override fun showWifiEnabled() {
        // Posted with runOnUiThread so it can be called from any thread; with no attached activity
        // nothing changes.
        activity?.runOnUiThread {
            binding.tvWifiDisabled.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun showWifiDisabled() {
        // The Wi-Fi message and the list are shown one at a time, the opposite of showWifiEnabled.
        activity?.runOnUiThread {
            binding.tvWifiDisabled.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun registerReceiver(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
        // Registered on the host activity, so unregisterReceiver must reach the same activity;
        // when the fragment is detached, neither call does anything.
        activity?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun unregisterReceiver(broadcastReceiver: BroadcastReceiver) {
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Uses the application instance as context rather than the fragment, so a toast can still
     * appear after the fragment detaches; it is skipped when getBaseInstance returns null.
     */
    private fun showToast(stringResId: Int) {
        BaseApplication.getBaseInstance()?.run {
            Toast.makeText(
                this, getText(stringResId), Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {

        /**
         * Keys that setupViews registers and the list methods use to find each section again.
         */
        private const val KEY_SECTION_UNCONFIGURED = "UNCONFIGURED"
        private const val KEY_SECTION_RESCAN = "RESCAN"
    }
}
