/*
 * Collects the radio receivers reported during a local scan, grouped as plugin, external and
 * integrated, and hands them to LocalRadiosTabFragment when the scan ends. It returns itself as
 * the radio receiver scan listener and null as the control unit listener. onReceiversFound only
 * stores the lists. onCompletedScan runs the base handling, then hides loading, rebuilds the
 * sections, reports errors and adds the update section, in that order. It also handles taps from
 * the receiver sections and keeps conflicting receivers from opening.
 */
package it.evviria.niceoview.screens.radios.main.local

import it.evviria.complex_operations.adapters.sections.scan.radios.ExternalReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.IntegratedReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.PluginReceiversSection
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabPresenter
import it.evviria.connection.helpers.control_units.T4BusScanHelper
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.receivers.RadioReceiver

/**
 * Runs only the radio receiver part of the scan and shows the found receivers in three sections.
 */
class LocalRadiosTabPresenter(var view: LocalRadiosTabFragment) : BaseLocalDevicesTabPresenter(view), T4BusScanHelper.RadioReceiverScanListener, ExternalReceiversSection.RadioReceiverSelectionListener, IntegratedReceiversSection.RadioReceiverSelectionListener, PluginReceiversSection.RadioPluginSelectionListener {
    /**
     * These lists are null until onReceiversFound runs and are kept across scans, since nothing
     * here clears them. A null list produces no section in the fragment.
     */
    private var pluginReceivers: List<RadioReceiver>? = null
    private var externalReceivers: List<RadioReceiver>? = null
    private var integratedReceivers: List<RadioReceiver>? = null

    override fun getControlUnitScanListener(): T4BusScanHelper.ControlUnitScanListener? {
        return null
    }

    override fun getRadioReceiverScanListener(): T4BusScanHelper.RadioReceiverScanListener {
        return this
    }

    override fun onReceiversFound(pluginReceivers: List<RadioReceiver>, externalReceivers: List<RadioReceiver>, integratedReceivers: List<RadioReceiver>) {
        this.pluginReceivers = pluginReceivers
        this.externalReceivers = externalReceivers
        this.integratedReceivers = integratedReceivers
    }

    override fun onCompletedScan(hasError: Boolean, unrecognizableDevices: List<BroadcastFoundDevice>, interfacesWithWrongCredentials: List<WifiInterface>) {
        super.onCompletedScan(hasError, unrecognizableDevices, interfacesWithWrongCredentials)

        view.hideLoading()
        view.updateSections(pluginReceivers, externalReceivers, integratedReceivers)

        // Wrong credentials are reported first. Otherwise the interfaces error shows only when
        // hasError and isRunning() both hold. addUpdateSection follows in every case.
        if (interfacesWithWrongCredentials.isNotEmpty()) {
            showWrongCredentialsError(interfacesWithWrongCredentials)
        } else if (hasError && isRunning()) {
            showInterfacesError()
        }
        view.addUpdateSection()
    }

    override fun onRadioReceiverClick(radioReceiver: RadioReceiver) {
        // A receiver marked isConflicting brings up the conflict alert instead of opening. Plugin
        // taps below go through the same check.
        if (radioReceiver.isConflicting) view.showConflictAlert() else view.openReceiver(radioReceiver)
    }

    override fun onPluginRadioClick(radioReceiver: RadioReceiver) {
        if (radioReceiver.isConflicting) view.showConflictAlert() else view.openReceiver(radioReceiver)
    }
}
