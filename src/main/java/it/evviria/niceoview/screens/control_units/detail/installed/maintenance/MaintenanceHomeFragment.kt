/*
 * Renders the maintenance menu for one control unit and forwards its taps to
 * MaintenanceHomePresenter. The unit id is stored in the fragment arguments, read when the base
 * class asks for a presenter, and handed to that presenter. setupViews binds each menu row to one
 * presenter callback, and the presenter replies through the show methods and the open methods.
 * Every open method passes navigation to the hosting MaintenanceActivity.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.Constants
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentMaintenanceHomeBinding

class MaintenanceHomeFragment :
    BaseFragment<FragmentMaintenanceHomeBinding>(),
    MaintenanceHomeContract.View {

    companion object {
        /**
         * Bundle key under which newInstance stores the control unit id as a Long.
         */
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"

        @JvmStatic
        fun newInstance(controlUnitId: Long) = MaintenanceHomeFragment().apply {
            arguments = bundleOf(KEY_CONTROL_UNIT to controlUnitId)
        }
    }

    /**
     * Null until initPresenter runs. The click listeners use safe calls, so a tap made while it is
     * null does nothing.
     */
    private var presenter: MaintenanceHomeContract.Presenter? = null

    override fun initPresenter(): BasePresenter {
        // Bundle.getLong returns 0 when the key is absent, so the !! throws only when arguments
        // itself is null. A missing key instead yields id 0.
        val controlUnitId = arguments?.getLong(KEY_CONTROL_UNIT)!!
        // The base class receives the presenter as a BasePresenter. also keeps the same instance
        // in the typed field so the listeners can call the contract methods.
        return MaintenanceHomePresenter(this, controlUnitId)
            .also {
                presenter = it
            }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentMaintenanceHomeBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.title_maintenance_home)

    /**
     * The numbered rows map to the presenter in order 1 to 5, then 6 is advanced logs. The
     * extended status row has its own binding.
     */
    override fun setupViews() {
        binding.diagnosticsOption1.setOnClickListener {
            presenter?.onInputOutputClick()
        }

        binding.diagnosticsOption2.setOnClickListener {
            presenter?.onHardwareClick()
        }

        binding.diagnosticsOption3.setOnClickListener {
            presenter?.onBlueBusClick()
        }

        binding.diagnosticsOption4.setOnClickListener {
            presenter?.onInverterClick()
        }

        binding.diagnosticsOption5.setOnClickListener {
            presenter?.onVisualClick()
        }

        binding.diagnosticsExtended.setOnClickListener {
            presenter?.onExtendedStatusDiagnosticsClick()
        }

        binding.diagnosticsOption6.setOnClickListener {
            presenter?.onAdvancedLogsClick()
        }

        binding.optionMaintenance.setOnClickListener {
            presenter?.onMaintenanceClick()
        }

        binding.optionFirmware.setOnClickListener {
            presenter?.onFirmwaresClick()
        }

        binding.optionHistory.setOnClickListener {
            presenter?.onHistoryClick()
        }

        binding.optionLast8Maneuvers.setOnClickListener {
            presenter?.onLast8ManeuversClick()
        }
    }

    /**
     * The divider and the firmware row are toggled together. This is the only show method that can
     * also hide its row.
     */
    override fun showFirmwareUpdateOption(show: Boolean) {
        binding.dividerFirmware.visibility = if (show) View.VISIBLE else View.GONE
        binding.optionFirmware.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each of these show methods only sets a row to VISIBLE. Nothing in this fragment hides a
     * diagnostics row again.
     */
    override fun showInputOutputDiagnostics() {
        binding.diagnosticsOption1.visibility = View.VISIBLE
    }

    override fun showHardwareDiagnostics() {
        binding.diagnosticsOption2.visibility = View.VISIBLE
    }

    override fun showBlueBusDiagnostics() {
        binding.diagnosticsOption3.visibility = View.VISIBLE
    }

    override fun showInverterDiagnostics() {
        binding.diagnosticsOption4.visibility = View.VISIBLE
    }

    override fun showVisualDiagnostics() {
        binding.diagnosticsOption5.visibility = View.VISIBLE
    }

    override fun showAdvancedLogsDiagnostics() {
        binding.diagnosticsOption6.visibility = View.VISIBLE
    }

    override fun showExtendedStatusDiagnostics() {
        binding.diagnosticsExtended.visibility = View.VISIBLE
    }

    /**
     * Replaces the label of the maintenance row with the text the presenter built.
     */
    override fun setMaintenanceCurrentParameters(parameters: String) {
        binding.optionMaintenance.setText(parameters)
    }

    /**
     * The row becomes visible even for a null position. A null value shows the info_not_available
     * text instead.
     */
    override fun showCurrentPosition(position: String?) {
        binding.optionPosition.visibility = View.VISIBLE
        binding.optionPosition.setText(position ?: getString(R.string.info_not_available))
    }

    override fun showLast8Maneuvers() {
        binding.optionLast8Maneuvers.visibility = View.VISIBLE
    }

    /**
     * The host must be a MaintenanceActivity, or the cast throws. If the fragment has no activity,
     * the call is skipped.
     */
    override fun openDiagnostic(controlUnit: ControlUnit, type: Constants.Diagnostic) {
        (activity as MaintenanceActivity?)?.showDiagnosticsPage(controlUnit, type)
    }

    /**
     * Only the unit's localId is passed on, although the presenter supplies the whole unit.
     */
    override fun openMaintenancePage(controlUnit: ControlUnit) {
        (activity as MaintenanceActivity?)?.showMaintenancePage(controlUnit.localId)
    }

    override fun openFirmwareUpdatePage(controlUnit: ControlUnit) {
        (activity as MaintenanceActivity?)?.showFirmwareUpdatePage(controlUnit)
    }

    override fun openProViewHistoryPage(controlUnit: ControlUnit) {
        (activity as MaintenanceActivity?)?.showHistoryPage(controlUnit)
    }

    /**
     * The extended status request is routed to the activity's showT4ExtendedStatusInfo page.
     */
    override fun openExtendedStatusDiagnostics(controlUnitId: Long) {
        (activity as MaintenanceActivity?)?.showT4ExtendedStatusInfo(controlUnitId)
    }

    override fun openLast8Maneuvers(controlUnitId: Long) {
        (activity as MaintenanceActivity?)?.showLast8ManeuversResult(controlUnitId)
    }

    override fun openAdvancedLogsDiagnostics(controlUnitId: Long) {
        (activity as MaintenanceActivity?)?.showAdvancedLogsDiagnosticsPage(controlUnitId)
    }
}
