/*
 * Shows the firmware recovery screen for one failed control unit. It keeps all the base firmware
 * update fragment's behaviour and only supplies a presenter built from its navigation arguments.
 */
package it.evviria.niceoview.screens.control_units.recovery.apply_recovery

import androidx.navigation.fragment.navArgs

import it.evviria.base_settings.BasePresenter
import it.evviria.niceoview.screens.base.firmware_update.control_unit.BaseControlUnitFirmwareUpdateFragment

/**
 * Fragment related to recovery of hw failed control unit.
 */
class ControlUnitRecoveryFragment : BaseControlUnitFirmwareUpdateFragment() {

    private val args: ControlUnitRecoveryFragmentArgs by navArgs()

    /**
     * The hardware version, address and endpoint arrive from the selection screen's recoverDevice
     * navigation action.
     */
    override fun initPresenter(): BasePresenter =
            ControlUnitRecoveryPresenter(this, args.hwVersion, args.address, args.endpoint)
}
