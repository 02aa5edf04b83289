/*
 * Displays one clickable row per command, driven entirely by its presenter. The presenter is built
 * in initPresenter from the control unit id and flag given to newInstance. It then calls
 * showProgressbar, resetViews and addPageOpener as replies arrive, hideProgressbar once loading
 * ends, or showEmptyMessage when there are no commands. A tapped row hands its command back to the
 * presenter to open the detail.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.not_present

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.widgets.PageOpenerView
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentNonCoincidentBinding

/**
 * Shows non-coincident commands of a control unit: [NonCoincidentCommandsListPresenter] sends a T4 command info
 * request for each command and reloads the page opener views when the responses arrive.
 * Can show:
 * - non-indexed commands (when showing supported commands)
 * - non-encoded commands
 */
internal class NonCoincidentCommandsListFragment : BaseFragment<FragmentNonCoincidentBinding>() {

    private var presenter: NonCoincidentCommandsListPresenter? = null
    /**
     * Assigned only in initPresenter; before that it is false, so getTitle would give the
     * non-encoded title.
     */
    private var showSupportedCommands = false

    companion object {
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"
        private const val KEY_SHOW_SUPPORTED_COMMANDS = "SHOW_SUPPORTED_COMMANDS"

        @JvmStatic
        fun newInstance(controlUnitId: Long, showSupportedCommands: Boolean) =
            NonCoincidentCommandsListFragment().apply {
                // Read back in initPresenter under the same keys; requireArguments there throws if
                // the fragment was not created through newInstance.
                arguments = bundleOf(
                    KEY_CONTROL_UNIT to controlUnitId,
                    KEY_SHOW_SUPPORTED_COMMANDS to showSupportedCommands
                )
            }

    }

    override fun setupViews() {}

    override fun getTitle(): String =
        if (showSupportedCommands) getString(R.string.header_non_indexed_title) else getString(R.string.header_non_encoded_title)

    override fun initPresenter(): BasePresenter {
        showSupportedCommands = requireArguments().getBoolean(KEY_SHOW_SUPPORTED_COMMANDS)
        presenter = NonCoincidentCommandsListPresenter(
            this,
            requireArguments().getLong(KEY_CONTROL_UNIT),
            showSupportedCommands
        )
        return presenter!!
    }

    internal fun showEmptyMessage() {
        binding.tvEmpty.visibility = View.VISIBLE
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentNonCoincidentBinding.inflate(layoutInflater, container, attachToParent)

    /**
     * The list container and the progress bar are toggled together so only one of them is visible
     * at a time.
     */
    internal fun showProgressbar() = binding.run {
        containerCommands.visibility = View.GONE
        progressbar.visibility = View.VISIBLE
    }

    internal fun hideProgressbar() = binding.run {
        containerCommands.visibility = View.VISIBLE
        progressbar.visibility = View.GONE
    }

    /**
     * Rows are only appended, so a full reload must call resetViews first or every command appears
     * twice. With a null value the row shows just the label.
     */
    internal fun addPageOpener(menuCommand: ControlUnitMenuCommand, readedValue: ReadedValue?) {
        PageOpenerView(context).run {
            setTitle(menuCommand.label)
            readedValue?.let {
                setText(T4ResourcesUtils.formatValueForPageOpener(requireContext(), readedValue))
            }
            // Goes through the nullable presenter, so a click does nothing if initPresenter has
            // not run.
            setOnClickListener { presenter?.openDetail(menuCommand) }
            binding.containerCommands.addView(this)
        }
    }

    internal fun resetViews() {
        binding.containerCommands.removeAllViews()
    }

}
