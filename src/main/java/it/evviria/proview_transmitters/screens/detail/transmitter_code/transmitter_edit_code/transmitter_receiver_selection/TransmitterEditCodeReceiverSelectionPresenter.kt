/*
 * Runs the base local-device scan but listens only for radio receivers. It buffers the three
 * receiver lists until the scan completes and then hands them to the fragment. It also receives
 * clicks from the three section types, turning a non-conflicting pick into a result on the view
 * and a conflicting one into an alert. Manual selection runs the base class step first, then has
 * the fragment open the manual screen.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.transmitter_receiver_selection

import it.evviria.complex_operations.adapters.sections.scan.radios.ExternalReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.IntegratedReceiversSection
import it.evviria.complex_operations.adapters.sections.scan.radios.PluginReceiversSection
import it.evviria.complex_operations.screens.base.devices.main.devices_local.BaseLocalDevicesTabPresenter
import it.evviria.connection.helpers.control_units.T4BusScanHelper
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.receivers.RadioReceiver

class TransmitterEditCodeReceiverSelectionPresenter(var view: TransmitterEditCodeReceiverSelectionFragment) : BaseLocalDevicesTabPresenter(view), TransmitterEditCodeReceiverSelectionContract.Presenter, T4BusScanHelper.RadioReceiverScanListener, ExternalReceiversSection.RadioReceiverSelectionListener, IntegratedReceiversSection.RadioReceiverSelectionListener, PluginReceiversSection.RadioPluginSelectionListener {
    private var pluginReceivers: List<RadioReceiver>? = null
    private var externalReceivers: List<RadioReceiver>? = null
    private var integratedReceivers: List<RadioReceiver>? = null

    /**
     * Returning null opts out of control unit results, since only radio receivers are shown here.
     */
    override fun getControlUnitScanListener(): T4BusScanHelper.ControlUnitScanListener? {
        return null
    }

    override fun getRadioReceiverScanListener(): T4BusScanHelper.RadioReceiverScanListener {
        return this
    }

    /**
     * Only stores the lists, and the view sees them when onCompletedScan runs. Until a first call
     * they stay null, and updateSections then shows no receiver sections.
     */
    override fun onReceiversFound(pluginReceivers: List<RadioReceiver>, externalReceivers: List<RadioReceiver>, integratedReceivers: List<RadioReceiver>) {
        this.pluginReceivers = pluginReceivers
        this.externalReceivers = externalReceivers
        this.integratedReceivers = integratedReceivers
    }

    override fun onCompletedScan(hasError: Boolean, unrecognizableDevices: List<BroadcastFoundDevice>, interfacesWithWrongCredentials: List<WifiInterface>) {
        super.onCompletedScan(hasError, unrecognizableDevices, interfacesWithWrongCredentials)

        view.hideLoading()
        view.updateSections(pluginReceivers, externalReceivers, integratedReceivers)

        // Wrong credentials take precedence: the general interfaces error shows only when no
        // interface had bad credentials, the scan reported an error and isRunning() is true.
        if (interfacesWithWrongCredentials.isNotEmpty()) {
            showWrongCredentialsError(interfacesWithWrongCredentials)
        } else if (hasError && isRunning()) {
            showInterfacesError()
        }
        // Called after updateSections has rebuilt the receiver sections, whatever errors were
        // shown.
        view.addUpdateSection()
        view.addManualSelection()
    }

    /**
     * External and integrated receivers share this callback, and a conflicting receiver raises an
     * alert instead of producing a result.
     */
    override fun onRadioReceiverClick(radioReceiver: RadioReceiver) {
        if (radioReceiver.isConflicting) {
            view.showConflictAlert()
        } else {
            view.onRadioReceiverResult()
        }
    }

    override fun onPluginRadioClick(radioReceiver: RadioReceiver) {
        if (radioReceiver.isConflicting) {
            view.showConflictAlert()
        } else {
            view.onPluginRadioClick()
        }
    }

    override fun startManualSelection() {
        super.startManualSelection()
        view.goToReceiverManualSelection()
    }

}
