/*
 * Shows radio receivers found by a local scan, grouped into plugin, external and integrated
 * sections. The presenter is created through initPresenter and pushes scan results in via
 * updateSections. It is also the click listener of every section it builds. Clicks and navigation
 * requests are forwarded to the host activity through its contract, so the fragment must be
 * attached to an activity that implements it.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.transmitter_receiver_selection

import it.evviria.complex_operations.adapters.sections.scan.radios.ExternalReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.IntegratedReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.PluginReceiversSection
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabPresenter
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_transmitters.R

class TransmitterEditCodeReceiverSelectionFragment : BaseLocalDevicesTabFragment(), TransmitterEditCodeReceiverSelectionContract.View {
    private var mPresenter: TransmitterEditCodeReceiverSelectionPresenter? = null

    override fun getTitle(): String {
        return getString(R.string.fragment_transmitter_edit_code_receiver_selection_title)
    }

    /**
     * Keeps the concrete presenter type, because updateSections needs it as the sections'
     * selection listener while the base class only sees BaseLocalDevicesTabPresenter.
     */
    override fun initPresenter(): BaseLocalDevicesTabPresenter {
        mPresenter = TransmitterEditCodeReceiverSelectionPresenter(this)
        return mPresenter!!
    }

    override fun update() {}

    override fun showInterfacesError() {}

    /**
     * Rebuilds from scratch: all sections are removed, then only non-empty lists get a section, in
     * plugin, external, integrated order. For example, an empty plugin list, two external
     * receivers and a null integrated list yield just the external section. If the presenter is
     * not yet set, the adapter is only cleared.
     */
    override fun updateSections(pluginReceivers: List<RadioReceiver>?, externalReceivers: List<RadioReceiver>?, integratedReceivers: List<RadioReceiver>?) {
        sectionedAdapter?.let {
            it.removeAllSections()
        }

        mPresenter?.let {
            if (!pluginReceivers.isNullOrEmpty()) {
                val pluginSection = PluginReceiversSection(it)
                pluginSection.setReceivers(pluginReceivers)
                sectionedAdapter?.addSection(KEY_PLUGIN, pluginSection)
            }
            if (!externalReceivers.isNullOrEmpty()) {
                val externalSection = ExternalReceiversSection(it)
                externalSection.setExternalReceivers(externalReceivers)
                sectionedAdapter?.addSection(KEY_EXTERNAL, externalSection)
            }
            if (!integratedReceivers.isNullOrEmpty()) {
                val integratedSection = IntegratedReceiversSection(it)
                integratedSection.setIntegratedReceivers(integratedReceivers)
                sectionedAdapter?.addSection(KEY_INTEGRATED, integratedSection)
            }
        }
    }

    /**
     * The cast throws if the fragment is detached or the host does not implement the activity
     * contract, and the same holds for the two callbacks below.
     */
    override fun goToReceiverManualSelection() {
        (activity as TransmitterEditCodeReceiverSelectionActivityContract).goToReceiverManualSelection()
    }

    override fun onPluginRadioClick() {
        (activity as TransmitterEditCodeReceiverSelectionActivityContract).resultOnPluginRadioSelection()
    }

    override fun onRadioReceiverResult() {
        (activity as TransmitterEditCodeReceiverSelectionActivityContract).resultOnRadioReceiverSelection()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TransmitterEditCodeReceiverSelectionFragment()

        /**
         * Tags for the sections in the adapter, so they must stay distinct from each other.
         */
        const val KEY_PLUGIN = "PLUGIN"
        const val KEY_EXTERNAL = "EXTERNAL"
        const val KEY_INTEGRATED = "INTEGRATED"
    }
}
