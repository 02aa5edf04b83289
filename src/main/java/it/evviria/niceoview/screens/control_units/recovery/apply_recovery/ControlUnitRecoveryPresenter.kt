/*
 * Adapts the base control unit firmware update presenter to a unit whose update failed. The unit
 * is addressed by the address and endpoint it was given. Both remote and local firmware candidates
 * are matched by hardware version alone, and no current version is reported.
 */
package it.evviria.niceoview.screens.control_units.recovery.apply_recovery

import it.elretra.appoview.libraryt4.msg.T4Source
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware
import it.evviria.networking.Bridge
import it.evviria.niceoview.screens.base.firmware_update.control_unit.BaseControlUnitFirmwareUpdatePresenter

/**
 * Presenter related to recovery of hw failed control unit.
 */
class ControlUnitRecoveryPresenter(
        private val view: ControlUnitRecoveryFragment,
        private val hwVersion: String,
        private val address: Int,
        private val endpoint: Int
) : BaseControlUnitFirmwareUpdatePresenter(view) {

    /**
     * @return T4Source link of current controlUnit
     */
    override fun getControlUnitSource(): T4Source = T4Source(address, endpoint)

    /**
     * Only the hardware version narrows the remote request; the other two arguments are left null.
     */
    override fun executeFirmwareCheck() {
        Bridge.sendFirmwaresByFwAndHwVersionRequest(null, null, hwVersion)
    }

    /**
     * Local candidates use the same hardware version filter as the remote request in
     * executeFirmwareCheck.
     */
    override fun getLocalFirmwares(): List<DownloadedFirmware> = DownloadedFirmware.getByHWVersions(hwVersion)

    /**
     * Always null, because the failed unit's installed version is never read here.
     */
    override fun getActualVersion(): String? = null
}
