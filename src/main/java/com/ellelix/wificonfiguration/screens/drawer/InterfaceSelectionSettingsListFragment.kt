/*
 * Lists wifi interfaces through the shared search fragment and adds one more adapter section for
 * manual setup. A click on that row goes to InterfaceSelectionSettingsPresenter, which calls back
 * startSetupWifiInterface to launch the setup wizard. Choosing a listed interface opens
 * WifiInterfaceActivity with the discovered service, which may be null.
 */
package com.ellelix.wificonfiguration.screens.drawer

import androidx.core.os.bundleOf
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.sections.InterfaceManualSettingsSection
import com.ellelix.wificonfiguration.screens.base.BaseWifiInterfaceSearchFragment
import com.ellelix.wificonfiguration.screens.device.WifiInterfaceActivity
import com.ellelix.wificonfiguration.screens.setup.wizard.WifiSetupWizardActivity
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface
import kotlin.jvm.JvmStatic

class InterfaceSelectionSettingsListFragment :
    BaseWifiInterfaceSearchFragment(),
    InterfaceManualSettingsSection.ManualSetupClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = InterfaceSelectionSettingsListFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun initPresenter(): BasePresenter {
        val presenter = InterfaceSelectionSettingsPresenter(this)
        // The presenter is stored so that onManualSetupClick can cast it back and forward the
        // click.
        this.presenter = presenter
        return presenter
    }

    override fun getTitle() = getString(R.string.drawer_wifi)

    override fun openWifiDevice(service: NetworkService?, wifiInterface: WifiInterface) {
        WifiInterfaceActivity.start(requireContext(), service, wifiInterface)
    }

    override fun setupViews() {
        super.setupViews()
        // Added after the base setup. If sectionedAdapter is null, no manual-setup row appears.
        sectionedAdapter?.addSection("MANUAL_SETUP", InterfaceManualSettingsSection(this))
    }

    /**
     * The cast is nullable, so the click is ignored when no presenter is set.
     */
    override fun onManualSetupClick() {
        (presenter as InterfaceSelectionSettingsPresenter?)?.onInterfaceManualSelectionClick()
    }

    fun startSetupWifiInterface() {
        WifiSetupWizardActivity.start(requireContext())
    }
}
