/*
 * Lists the control units from a local scan in a sectioned adapter and opens the detail screen of
 * a tapped one. initPresenter creates the LocalControlUnitsTabPresenter and keeps it typed in
 * mPresenter, because both sections need it as their click listener. When a scan completes, the
 * presenter calls updateSections with its stored lists. A section tap comes back through the
 * presenter to openControlUnit. update asks the base class's localPresenter for a new scan.
 */
package it.evviria.niceoview.screens.control_units.main.local

import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabFragment
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabPresenter
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.sections.control_units.InstalledSection
import it.evviria.niceoview.adapters.sections.control_units.NotInstalledSection
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity

/**
 * The local tab of the control units screen: the control units found by the bus scan of the
 * Wi-Fi interfaces, not installed ones first, each opening its detail.
 */
class LocalControlUnitsTabFragment : BaseLocalDevicesTabFragment() {
    private var mPresenter: LocalControlUnitsTabPresenter? = null

    override fun getTitle(): String {
        return getString(R.string.tab_local_devices)
    }

    override fun initPresenter(): BaseLocalDevicesTabPresenter {
        mPresenter = LocalControlUnitsTabPresenter(this)
        return mPresenter!!
    }

    override fun update() {
        localPresenter?.onScanClick()
    }

    override fun showInterfacesError() {}

    /**
     * The sections are rebuilt from scratch on every call, and a null or empty list adds no
     * section. If mPresenter is still null, no section is added at all, yet the adapter is still
     * notified, so the list shows empty.
     */
    fun updateSections(notInstalled: List<ControlUnit>?, installed: List<ControlUnit>?) {
        sectionedAdapter?.removeAllSections()
        mPresenter?.let {
            if (!notInstalled.isNullOrEmpty()) {
                val section = NotInstalledSection(it)
                section.setNotInstalledList(notInstalled)
                sectionedAdapter?.addSection(KEY_NOT_INSTALLED, section)
            }
            if (!installed.isNullOrEmpty()) {
                val section = InstalledSection(it)
                section.setInstalledList(installed)
                sectionedAdapter?.addSection(KEY_INSTALLED, section)
            }
        }
        sectionedAdapter?.notifyDataSetChanged()
    }

    fun openControlUnit(controlUnit: ControlUnit, installed: Boolean) {
        // The installed flag chosen by the tapped section is passed on together with the unit's
        // localId.
        startActivity(ControlUnitDetailActivity.getLocalStarterIntent(requireContext(), controlUnit.localId, installed, false))
    }

    companion object {
        @JvmStatic
        fun newInstance() = LocalControlUnitsTabFragment()

        const val KEY_NOT_INSTALLED = "NOT_INSTALLED"
        const val KEY_INSTALLED = "INSTALLED"
    }
}
