/*
 * Shows the extended automation status of one control unit as five labelled values. newInstance
 * stores the unit's id in the arguments bundle, and initPresenter reads it back to build
 * ControlUnitExtendedStatusPresenter. That presenter later calls the show methods, each of which
 * maps its boolean to one of two string resources.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.extended_status

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentDiagnosticsExtendedStatusBinding

class ControlUnitExtendedStatusFragment : BaseFragment<FragmentDiagnosticsExtendedStatusBinding>(), ControlUnitExtendedStatusContract.View {

    /**
     * Assigned in initPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ControlUnitExtendedStatusContract.Presenter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDiagnosticsExtendedStatusBinding =
        FragmentDiagnosticsExtendedStatusBinding.inflate(inflater, container, attachToRoot)


    override fun initPresenter(): BasePresenter {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // create it through newInstance.
        val presenter = ControlUnitExtendedStatusPresenter(this, requireArguments().getLong(KEY_CONTROL_UNIT_ID))
        this.presenter = presenter
        return presenter
    }

    /**
     * Nothing to set up here, because every value text is written by the presenter's callbacks.
     */
    override fun setupViews() {}

    override fun getTitle() = getString(R.string.maintenance_type_extended_status)

    override fun showSearchDevicesCompleted(searchDevices: Boolean) {
        // true gives DIAG_1_OK and false gives DIAG_1_KO; the search-positions field uses the same
        // pair.
        binding.valueSearchDevices.text = getString(if (searchDevices) R.string.DIAG_1_OK else R.string.DIAG_1_KO)
    }

    override fun showSearchPositionCompleted(searchPositions: Boolean) {
        binding.valueSearchPositions.text = getString(if (searchPositions) R.string.DIAG_1_OK else R.string.DIAG_1_KO)
    }

    override fun showFirstManeuversCompleted(firstManeuvers: Boolean) {
        binding.valueMovement.text = getString(
            if (firstManeuvers) R.string.extended_status_first_maneuvers_completed else R.string.extended_status_first_maneuvers_not_completed
        )
    }

    override fun showNoErrorsInEEPromStatus(noErrorsInEEProm: Boolean) {
        binding.valueProgrammingError.text = getString(
            if (noErrorsInEEProm) R.string.extended_status_programming_error_no_errors else R.string.extended_status_programming_error_errors_found
        )
    }

    override fun showNoProgrammingStatus(noProgramming: Boolean) {
        binding.valueProgramming.text = getString(
            if (noProgramming) R.string.extended_status_programming_not_running else R.string.extended_status_programming_running
        )
    }

    companion object {
        /**
         * newInstance and initPresenter both use this key, which lets the id round-trip through
         * the bundle.
         */
        private const val KEY_CONTROL_UNIT_ID = "control_unit_id"

        @JvmStatic
        fun newInstance(controlUnitId: Long) = ControlUnitExtendedStatusFragment().apply {
            arguments = bundleOf(KEY_CONTROL_UNIT_ID to controlUnitId)
        }
    }

}
