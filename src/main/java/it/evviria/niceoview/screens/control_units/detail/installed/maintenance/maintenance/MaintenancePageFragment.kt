/*
 * Builds the maintenance configuration screen, with a presenter made from the fragment arguments
 * supplying the rows to show. Counter commands become RangeReader widgets, which are added to the
 * command container and kept in a list. Only the maintenance maneuvers counter gets a reset
 * button, and pressing it either opens a confirmation dialog or asks the presenter to reset at
 * once. When the presenter reports the reset done, the dialog is dismissed and the screen goes
 * back. Counter readings from addCounter and threshold updates set the max of every reader already
 * stored, so a reader added later has no max until the next update.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.maintenance

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.widgets.RangeReader
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.base.configurations.BaseConfigurationFragment

class MaintenancePageFragment : BaseConfigurationFragment() {

    private lateinit var maintenancePresenter: MaintenancePagePresenter
    /**
     * Kept so that the completion callback can dismiss the confirmation dialog if it is still
     * showing.
     */
    private var maintenanceDialog: AlertDialog? = null

    /**
     * Stays null until the first reader is added, and holds every reader whose max follows the
     * counter or threshold.
     */
    private var maintenanceRangeList: MutableList<RangeReader>? = null

    /**
     * The typed reference is kept because BasePresenter has no resetMaintenanceCounter;
     * requireArguments throws unless the arguments were set, as newInstance does.
     */
    override fun initPresenter(): BasePresenter =
        MaintenancePagePresenter(this, requireArguments().getLong(KEY_CONTROL_UNIT_ID), requireArguments().getBoolean(KEY_REMOTE_CONTROLLED)).apply {
            maintenancePresenter = this
        }

    override fun getTitle(): String {
        return getString(R.string.maintenance_label)
    }

    public fun addRangeReader(
        baseObject: ConfigurationCommand,
        value: ReadedValue,
    ) {
        val reader = RangeReader(requireContext()).apply {
            resources.getDimensionPixelSize(R.dimen.grid).also {
                setPadding(it, 0, it, 0)
            }
            setCurrentValue(value.currentValue.valueLong)
            // Only this command gets a working reset button, and every other reader hides it.
            if(baseObject.commandName == T4Command.CTRL_MAINTENANCE_MANEUVERS_COUNTER.name) {
                setButtonLabel(getString(R.string.reset))
                setResetVisible(true)
                setActionClickListener {
                    // Ask for confirmation only when the command defines an alert
                    baseObject.alert?.also { alert ->
                        maintenanceDialog = AlertDialog.Builder(requireContext())
                            .setTitle(alert.alertTitle.toString())
                            .setMessage(alert.alertBody.toString())
                            .setNegativeButton(R.string.alert_cancel) { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton(android.R.string.ok) { _, _ -> maintenancePresenter.resetMaintenanceCounter(value.functionType)}
                            .show()
                    }?:kotlin.run {
                        // When the command defines no alert, the reset is requested without any
                        // confirmation.
                        maintenancePresenter.resetMaintenanceCounter(value.functionType)
                    }
                }
            }else {
                setResetVisible(false)
            }
        }
        binding.commandContainer.addView(reader)
        // The list is created on the first reader and appended to after that.
        maintenanceRangeList?.also { list ->
            list.add(reader)
        }?:kotlin.run {
            maintenanceRangeList = ArrayList<RangeReader>().apply { add(reader) }
        }
    }

    internal fun onMaintenanceResetCompleted() {
        maintenanceDialog?.dismiss()
        // After a reset the screen is left instead of being refreshed in place.
        requireActivity().onBackPressed()
    }

    override fun addCounter(commandObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean) {
        super.addCounter(commandObject, value, canSet)
        // The counter reading becomes the max of all stored readers; for example, a value of 500
        // calls setMaxValue(500) on each one.
        updateLinkedRangeReader(value.currentValue.valueLong)
    }

    fun updateLinkedRangeReader(value: Long) {
        maintenanceRangeList?.forEach {
            it.setMaxValue(value)
        }
    }

    companion object {
        private const val KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID"
        private const val KEY_REMOTE_CONTROLLED = "REMOTE_CONTROLLED"

        @JvmStatic
        fun newInstance(controlUnitId: Long, remoteControlled: Boolean): MaintenancePageFragment {
            return MaintenancePageFragment().apply {
                arguments = bundleOf(KEY_CONTROL_UNIT_ID to controlUnitId, KEY_REMOTE_CONTROLLED to remoteControlled)
            }
        }
    }
}
