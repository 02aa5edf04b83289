/*
 * Collects the control units reported during a local scan and hands them to
 * LocalControlUnitsTabFragment when the scan completes. It returns itself as the control unit scan
 * listener and null as the radio receiver listener. onControlUnitsFound only stores the two lists.
 * After the base class's own handling, onCompletedScan hides loading, rebuilds the sections,
 * reports errors and adds the update section. As the click listener of both sections, it opens a
 * unit with installed set to true or false.
 */
package it.evviria.niceoview.screens.control_units.main.local

import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabPresenter
import it.evviria.connection.helpers.control_units.T4BusScanHelper
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.adapters.sections.control_units.InstalledSection
import it.evviria.niceoview.adapters.sections.control_units.NotInstalledSection

/**
 * Runs only the control unit part of the scan and shows the found units in two sections.
 */
class LocalControlUnitsTabPresenter(var view: LocalControlUnitsTabFragment) : BaseLocalDevicesTabPresenter(view), T4BusScanHelper.ControlUnitScanListener, InstalledSection.InstalledClickListener, NotInstalledSection.NotInstalledClickListener {
    /**
     * Both lists stay null until onControlUnitsFound first runs, and nothing here resets them
     * afterwards. Null lists reach the fragment as no sections.
     */
    private var notInstalled: List<ControlUnit>? = null
    private var installed: List<ControlUnit>? = null

    override fun getControlUnitScanListener(): T4BusScanHelper.ControlUnitScanListener {
        return this
    }

    override fun getRadioReceiverScanListener(): T4BusScanHelper.RadioReceiverScanListener? {
        return null
    }

    override fun onControlUnitsFound(notInstalled: List<ControlUnit>, installed: List<ControlUnit>) {
        this.notInstalled = notInstalled
        this.installed = installed
    }

    override fun onCompletedScan(hasError: Boolean, unrecognizableDevices: List<BroadcastFoundDevice>, interfacesWithWrongCredentials: List<WifiInterface>) {
        super.onCompletedScan(hasError, unrecognizableDevices, interfacesWithWrongCredentials)

        view.hideLoading()
        view.updateSections(notInstalled, installed)

        // A wrong-credentials error takes precedence. The general interfaces error shows only when
        // no interface had wrong credentials, the scan reported an error and isRunning() holds.
        // addUpdateSection runs in every case.
        if (interfacesWithWrongCredentials.isNotEmpty()) {
            showWrongCredentialsError(interfacesWithWrongCredentials)
        } else if (hasError && isRunning()) {
            showInterfacesError()
        }
        view.addUpdateSection()
    }

    override fun onInstalledDeviceClick(controlUnit: ControlUnit) {
        view.openControlUnit(controlUnit, true)
    }

    override fun onNotInstalledDeviceClick(device: ControlUnit) {
        view.openControlUnit(device, false)
    }
}
