/*
 * Lists the radio receivers from a local scan in up to three sections and opens a tapped one in
 * ProviewReceiversActivity. initPresenter creates LocalRadiosTabPresenter and keeps it typed in
 * mPresenter, since each section takes the presenter as its selection listener. Once a scan
 * completes, the presenter calls updateSections with its stored lists. It sends tapped receivers
 * that are not conflicting back to openReceiver.
 */
package it.evviria.niceoview.screens.radios.main.local

import it.evviria.complex_operations.adapters.sections.scan.radios.ExternalReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.IntegratedReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.PluginReceiversSection
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabPresenter
import it.evviria.connection.Constants
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.niceoview.R
import it.evviria.proview_receivers.screens.ProviewReceiversActivity

/**
 * The local tab of the radio receivers screen: the receivers found by the bus scan of the Wi-Fi
 * interfaces, each opening its receiver menu.
 */
class LocalRadiosTabFragment : BaseLocalDevicesTabFragment() {
    private var mPresenter: LocalRadiosTabPresenter? = null

    override fun getTitle(): String {
        return getString(R.string.tab_local_devices)
    }

    override fun initPresenter(): BaseLocalDevicesTabPresenter {
        mPresenter = LocalRadiosTabPresenter(this)
        return mPresenter!!
    }

    override fun update() {}

    override fun showInterfacesError() {}

    /**
     * Sections are rebuilt on each call in a fixed order (plugin, external, integrated), and only
     * for non-empty lists. With plugin and integrated receivers but no external ones, the adapter
     * ends up with two sections. Without a presenter nothing is added, but the adapter is still
     * notified.
     */
    fun updateSections(pluginReceivers: List<RadioReceiver>?, externalReceivers: List<RadioReceiver>?, integratedReceivers: List<RadioReceiver>?) {
        sectionedAdapter?.removeAllSections()
        mPresenter?.let {
            if (!pluginReceivers.isNullOrEmpty()) {
                val section = PluginReceiversSection(it)
                section.setReceivers(pluginReceivers)
                sectionedAdapter?.addSection(KEY_PLUGIN, section)
            }
            if (!externalReceivers.isNullOrEmpty()) {
                val section = ExternalReceiversSection(it)
                section.setExternalReceivers(externalReceivers)
                sectionedAdapter?.addSection(KEY_EXTERNAL, section)
            }
            if (!integratedReceivers.isNullOrEmpty()) {
                val section = IntegratedReceiversSection(it)
                section.setIntegratedReceivers(integratedReceivers)
                sectionedAdapter?.addSection(KEY_INTEGRATED, section)
            }
        }
        sectionedAdapter?.notifyDataSetChanged()
    }

    fun openReceiver(radioReceiver: RadioReceiver) {
        // A receiver whose wifiInterface is null returns here, and nothing opens.
        val wifiInterface = radioReceiver.wifiInterface ?: return
        // load() runs on the interface before its localId and ipAddress are read for the start
        // call. A null ipAddress is passed as an empty string, alongside the fixed port
        // Constants.NHK_PORT.
        wifiInterface.load()
        ProviewReceiversActivity.start(requireContext(), radioReceiver.localId, wifiInterface.localId, wifiInterface.ipAddress ?: "", Constants.NHK_PORT, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LocalRadiosTabFragment()

        const val KEY_PLUGIN = "PLUGIN"
        const val KEY_EXTERNAL = "EXTERNAL"
        const val KEY_INTEGRATED = "INTEGRATED"
    }
}
