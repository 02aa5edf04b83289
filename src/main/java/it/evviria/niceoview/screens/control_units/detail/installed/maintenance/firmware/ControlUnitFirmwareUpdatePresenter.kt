/*
 * Drives the firmware update screen for an installed control unit, adapting the shared base
 * presenter to this unit's product code, hardware version and modular flag. Local and online
 * firmware lists are both filtered to the unit's hardware version and modular flag, then reduced
 * to one entry per firmware version. If the online list repeats a version under several product
 * codes, the full list is kept and the view is asked to pick a code before the list is reloaded.
 * Downloads for modular units are gated on the current Wi-Fi interface model, and starting an
 * upgrade clears the unit's stored menu commands.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.firmware

import it.elretra.appoview.libraryt4.msg.T4Source
import it.evviria.connection.ConnectionManager
import it.evviria.data.api.firmware.Firmware
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware
import it.evviria.networking.Bridge
import it.evviria.niceoview.screens.base.firmware_update.control_unit.BaseControlUnitFirmwareUpdatePresenter

class ControlUnitFirmwareUpdatePresenter(
        private val view: ControlUnitFirmwareUpdateFragment,
        private val controlUnit: ControlUnit
) : BaseControlUnitFirmwareUpdatePresenter(view) {

    /**
     * Only assigned inside filterOnlineFirmwares when repeated versions are found, so selectModel
     * must only follow the model prompt, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multipleModelFirmwares: List<Firmware>

    /**
     * Resolved once on first access from the MAC connected at that moment; if no MAC is known
     * then, it stays null for this presenter's lifetime, and canUpdateFirmware treats that as not
     * allowed.
     */
    private val wifiInterface by lazy {
        ConnectionManager.currentMac?.let {
            WifiInterface.getWifiInterface(it)
        }
    }

    override fun start() {
        super.start()
        controlUnit.controlUnitProduct?.load()
    }

    override fun getActualVersion(): String? {
        return controlUnit.fwVersion
    }

    /**
     * hwVersion is force-unwrapped, so a unit without a hardware version throws here instead of
     * sending the request.
     */
    override fun executeFirmwareCheck() {
        Bridge.sendFirmwaresByFwAndHwVersionRequest(
                controlUnit.controlUnitProduct?.id,
                controlUnit.fwVersion,
                controlUnit.hwVersion!!
        )
    }

    /**
     * Units with a product code use a lookup by product code, otherwise a lookup by firmware and
     * hardware version, where both versions must be non-null. The result is then narrowed like the
     * online list. Versions "1.2a" and "1.2A" count as one, and the first found is kept.
     */
    override fun getLocalFirmwares(): List<DownloadedFirmware> {
        val productCode = controlUnit.controlUnitProduct?.code

        val localFirmwares = if (productCode != null) {
            DownloadedFirmware.getForProductCode(productCode)
        } else {
            DownloadedFirmware.getByFwAndHWVersions(controlUnit.fwVersion!!, controlUnit.hwVersion!!)
        }

        return localFirmwares
                .filter { firmware ->
                    firmware.hwVersion == controlUnit.hwVersion && firmware.isModular == controlUnit.isModular
                }
                .distinctBy { it.fwVersion.uppercase() }
    }

    override fun getControlUnitSource(): T4Source {
        return T4Source(controlUnit.address, controlUnit.endpoint)
    }

    /**
     * Runs the base behaviour first, then removes the menu commands stored under this unit's local
     * id.
     */
    override fun onUpgradeStarted() {
        super.onUpgradeStarted()
        ControlUnitMenuCommand.deleteMenuCommands(controlUnit.localId)
    }

    /**
     * Example: three matching firmwares, two of them version "2.0" under codes A and B, give 3
     * filtered against 2 distinct entries, so the view is asked to choose between [A, B]. The two
     * distinct entries are still returned at once.
     */
    override fun filterOnlineFirmwares(firmwares: List<Firmware>): List<Firmware> {
        val filterFirmwares = firmwares.filter { firmware ->
            firmware.hwVersion == controlUnit.hwVersion && firmware.modular == controlUnit.isModular
        }
        val distinctFirmwares = filterFirmwares.distinctBy { it.fwVersion.uppercase() }

        // Gestisco il caso di più fw online con lo stesso hw e fw ma per un codice diverso
        if (filterFirmwares.size > distinctFirmwares.size) {
            multipleModelFirmwares = filterFirmwares
            view.showModelChoice(filterFirmwares.map { it.code }.distinct())
        }

        // The returned list is filtered by hardware version and modular flag, one entry per version.
        return distinctFirmwares
    }

    /**
     * Narrows the stored list to one code and feeds it back through filterOnlineFirmwares. If that
     * code still repeats a version, the model prompt appears again.
     */
    fun selectModel(model: String) {
        // l'aggiornamento della lista scatenato dalla selezione del modello segue le stesse regole della normale scelta del firmware da aggiornare
        reloadOnlineFirmwares(filterOnlineFirmwares(multipleModelFirmwares.filter { it.code == model }))
    }

    /**
     * A blocked update is not refused outright: the view shows a warning, and its dismissal
     * continues the download through onModularFirmwareDownloadWarningDismissal.
     */
    override fun onStartDownloadClick(firmware: Firmware?) {
        if (canUpdateFirmware()) {
            super.onStartDownloadClick(firmware)
        } else {
            view.showModularFirmwareDownloadWarning(firmware)
        }
    }

    /**
     * Skips canUpdateFirmware and calls the base download directly, so this must only follow the
     * warning.
     */
    fun onModularFirmwareDownloadWarningDismissal(firmware: Firmware?) {
        super.onStartDownloadClick(firmware)
    }

    fun canUpdateFirmware() = when {
        controlUnit.isModular -> {
            // A null interface or type yields null, which the list does not contain, so the result
            // is false. Non-modular units are always allowed.
            wifiInterface?.type?.getModel().let {
                listOf(WifiInterfaceModel.CU, WifiInterfaceModel.BIDIWIFI).contains(it)
            }
        }

        else -> true
    }
}
