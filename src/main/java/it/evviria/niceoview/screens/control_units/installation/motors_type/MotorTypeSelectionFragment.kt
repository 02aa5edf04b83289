/*
 * Runs the installation-type step of a control unit's setup. The fragment builds its presenter
 * from the control unit id and first-setup flag in its arguments, then draws whatever the
 * presenter asks for. The presenter toggles the progress bar, redraws the container as a radio
 * group or as a single value, and switches the shared forward button through the host activity.
 * Radio changes come back through the RadioListener callbacks and go to the presenter, which sends
 * the chosen value to the unit.
 */
package it.evviria.niceoview.screens.control_units.installation.motors_type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import android.widget.RadioGroup
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.utils.t4.NiceViewCreatorUtil
import it.evviria.complex_operations.utils.t4.views.listeners.RadioListener
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallMotorTypeStepBinding
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm

class MotorTypeSelectionFragment : BaseFragment<FragmentInstallMotorTypeStepBinding>(),
    RadioListener {

    companion object {
        private const val KEY_EXTRA_CONTROL_UNIT = "EXTRA_CONTROL_UNIT"
        private const val KEY_FIRST_SETUP = "FIRST_SETUP"

        @JvmStatic
        fun newInstance(
            controlUnitId: Long,
            firstSetup: Boolean
        ): MotorTypeSelectionFragment {
            // The arguments are read back with requireArguments in initPresenter, so an instance
            // created without this factory throws there.
            return MotorTypeSelectionFragment().apply {
                arguments = bundleOf(
                    KEY_EXTRA_CONTROL_UNIT to controlUnitId,
                    KEY_FIRST_SETUP to firstSetup
                )
            }
        }
    }

    private var presenter: MotorTypeSelectionPresenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstallMotorTypeStepBinding =
        FragmentInstallMotorTypeStepBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {

    }

    /**
     * Returns the cached presenter on later calls, so event-bus registration and selectedMotor
     * stay on a single instance.
     */
    override fun initPresenter(): BasePresenter =
        presenter ?: MotorTypeSelectionPresenter(
            this,
            requireArguments().getLong(KEY_EXTRA_CONTROL_UNIT),
            requireArguments().getBoolean(KEY_FIRST_SETUP)
        ).also { presenter = it }

    override fun getTitle(): String? = null

    override fun changeRadioValue(payload: Any?, readedValue: ReadedValue, listValue: ListValues) {
        // Passes on the data format the unit reported, so the set request uses the same list
        // format.
        presenter?.setSelectedMotor(listValue, readedValue.dataFormat)
    }
    override fun changeIndexedListValue(
        index: Int,
        payload: Any?,
        readedValue: ReadedValue,
        listValue: ListValues
    ) {
        // nothing
    }

    override fun clearCommandRadioValue(
        payload: Any?,
        readedValue: ReadedValue,
        listValue: ListValues
    ) {
        // nothing
    }

    fun showProgressbar() {
        // The container is hidden while a read is pending. The presenter calls hideProgressBar
        // after every command-info response, errors included.
        binding.progressbar.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    internal fun hideProgressBar() {
        binding.progressbar.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    internal fun showInstallationTypeSelection(
        readedValue: ReadedValue,
        enabled: Boolean
    ) {
        // A later response redraws the group, so the old views are removed first or the groups
        // would stack. When enabled is false, the radios cannot be changed.
        binding.container.removeAllViews()
        NiceViewCreatorUtil.buildRadioGroup(
            requireContext(),
            enabled,
            this,
            null,
            readedValue,
            addDefaultPadding = true,
            container = binding.container
        )
    }

    internal fun showInstallationTypeString(valueString: String) {
        binding.container.removeAllViews()
        NiceViewCreatorUtil.buildRadioGroupForSingleElement(
            requireContext(),
            valueString,
            addDefaultPadding = true,
            binding.container
        )
    }

    internal fun enableForwardButton() {
        setButtonsEnabled(true)
    }

    internal fun disableForwardButton() {
        setButtonsEnabled(false)
    }

    internal fun showQuotesNeededAlert() {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_invert_movement_direction_title),
            getString(R.string.alert_invert_movement_direction_body)
        )
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        (activity as? InstallationStepComm)?.forceForwardButtonEnabled(enabled)
    }

    internal fun unselectRadio() {
        // On first setup this clears the check in every radio group, so nothing looks chosen until
        // the user picks a value.
        binding.container.children.forEach {
            (it as? RadioGroup)?.clearCheck()
        }
    }
}
