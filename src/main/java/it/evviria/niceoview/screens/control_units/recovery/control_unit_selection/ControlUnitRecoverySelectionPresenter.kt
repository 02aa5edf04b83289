/*
 * Drives the control unit recovery picker. A BootDevicesSearchHelper bound to the chosen
 * WifiInterface starts when events are registered or restart is clicked, and stops on unregister.
 * Its callbacks reach the view as loading, list, error or stopped states. Picking a device passes
 * its hwVer, address and endpoint to the view for recovery.
 */
package it.evviria.niceoview.screens.control_units.recovery.control_unit_selection

import it.elretra.appoview.libraryt4.xml.element.FwDevice
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.helpers.firmwares.intAddress
import it.evviria.connection.helpers.firmwares.intEndpoint
import it.evviria.connection.helpers.firmwares.control_unit.BootDevicesSearchHelper
import it.evviria.data.tables.WifiInterface

class ControlUnitRecoverySelectionPresenter(
    fragment: ControlUnitRecoverySelectionFragment,
    wifiInterface: WifiInterface
) : BasePresenter(fragment), ControlUnitRecoverySelectionContract.Presenter, BootDevicesSearchHelper.BootDevicesSearchListener {

    private val view: ControlUnitRecoverySelectionContract.View = fragment
    /**
     * The presenter is passed as the listener, so the helper's onSearch, onComplete, onError and
     * onStopped calls arrive in this class.
     */
    private val scanHelper = BootDevicesSearchHelper(wifiInterface, this)

    override fun registerEvents() {
        scanHelper.connectAndStart()
    }

    override fun unregisterEvents() {
        scanHelper.stop()
    }

    /**
     * Restart uses the same connectAndStart call as registerEvents.
     */
    override fun onRestartClick() {
        scanHelper.connectAndStart()
    }

    /**
     * Address and endpoint are turned into Int values by the firmware helper extensions before
     * they reach the view.
     */
    override fun onControlUnitSelected(device: FwDevice) {
        view.recoverDevice(device.hwVer, device.intAddress(), device.intEndpoint())
    }

    override fun onSearch() {
        view.showLoading()
    }

    override fun onComplete(devices: List<FwDevice>) {
        view.updateControlUnitsList(devices)
    }

    override fun onError() {
        view.showError()
    }

    override fun onStopped() {
        view.showStopped()
    }
}
