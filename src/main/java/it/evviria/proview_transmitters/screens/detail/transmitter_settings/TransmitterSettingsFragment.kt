/*
 * Shows and edits a transmitter's settings as the passive view of a presenter built from the
 * installation location id of a view model shared across the detail navigation graph. User actions
 * travel one way, from listeners set in setupViews to presenter calls. The presenter writes values
 * back through the init methods and opens picker dialogs whose choices return through
 * updatePlotNumber and updatePriority. Saving ends in a dialog, and on success closing it pops
 * this screen off the back stack.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterSettingsBinding
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

class TransmitterSettingsFragment : BaseFragment<FragmentTransmitterSettingsBinding>(), TransmitterSettingsContract.View{
    /**
     * Scoped to the nav_graph_transmitter_detail graph, so every destination in that graph gets
     * the same instance and shares its state.
     */
    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)
    /**
     * Lateinit and assigned only in initPresenter, so any listener or onDestroy reaching it before
     * that would throw.
     */
    private lateinit var mPresenter: TransmitterSettingsContract.Presenter

    override fun initPresenter(): TransmitterSettingsPresenter {
        // Keeps the presenter in the field the listeners use and also returns it, so both refer to
        // one instance.
        mPresenter = TransmitterSettingsPresenter(this, viewModel.installationLocationId)
        return mPresenter as TransmitterSettingsPresenter
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentTransmitterSettingsBinding {
        return FragmentTransmitterSettingsBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_transmitter_settings_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the default-value item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        // Notifies the presenter before the base class tears the fragment down.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.transmitter_settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the default-value item is handled here, and returning true marks it consumed; any
        // other item falls through to the base class.
        if(item.itemId == R.id.obDefaultValue){
            mPresenter.onDefaultValue()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupViews() {
        binding.infoPlotsNumber.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(requireContext(), getString(R.string.trasmitter_settings_plot_number_info_title), getString(R.string.trasmitter_settings_plot_number_info_message))
        }
        binding.infoPriority.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(requireContext(), getString(R.string.trasmitter_settings_priority_info_title), getString(R.string.trasmitter_settings_priority_info_message))
        }
        binding.infoRnd.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(requireContext(), getString(R.string.trasmitter_settings_rnd_info_title), getString(R.string.trasmitter_settings_rnd_info_message))
        }
        binding.infoRepeater.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(requireContext(), getString(R.string.trasmitter_settings_repeater_info_title), getString(R.string.trasmitter_settings_repeater_info_message))
        }
        binding.infoEnablingCode.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(requireContext(), getString(R.string.trasmitter_settings_enabling_code_info_title), getString(R.string.trasmitter_settings_enabling_code_info_message))
        }
        binding.infoCopyDifferentModels.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(requireContext(), getString(R.string.trasmitter_settings_copy_different_models_info_title), getString(R.string.trasmitter_settings_copy_different_models_info_message))
        }
        binding.povPlotsNumber.setOnClickListener {
            mPresenter.onPlotsClick()
        }
        binding.povPriority.setOnClickListener {
            mPresenter.onPriorityClick()
        }
        // The RND row has no switch: a tap turns the value it shows over.
        binding.povRnd.setOnClickListener {
            // Any text other than the yes string, including no text at all, counts as off, so the
            // tap turns it on; for example, showing yes gives false and the row switches to no.
            val isRND = binding.povRnd.text != getString(R.string.alert_yes)
            // The row is updated here before the presenter hears of it, because no widget keeps
            // the value between taps.
            initRND(isRND)
            mPresenter.onRndSwitch(isRND)
        }
        binding.swRepeater.setOnClickListener {
            // By the time a click listener runs the switch has already toggled, so isChecked is
            // the new state. Setting isChecked from the init methods fires no click, so the
            // presenter is not called back for its own values.
            mPresenter.onRepeaterSwitch(binding.swRepeater.isChecked)
        }
        binding.swEnablingCode.setOnClickListener {
            mPresenter.onEnablingCodeSwitch(binding.swEnablingCode.isChecked)
        }
        binding.swCopyDifferentModels.setOnClickListener {
            mPresenter.onCopyDifferentModelsSwitch(binding.swCopyDifferentModels.isChecked)
        }
        binding.saveButton.setOnClickListener {
            mPresenter.saveSettings()
        }
    }

    override fun showWaiting() {
        // Progress and content are shown in turn, never together, and hideWaiting reverses this.
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    override fun hideWaiting() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    override fun initPlot(plot: Int) {
        binding.povPlotsNumber.setText(plot.toString())
    }

    override fun initPriority(priority: Int) {
        binding.povPriority.setText(priority.toString())
    }

    override fun initRND(isRND: Boolean) {
        // The text written here is what the RND listener later compares with the yes string to
        // decide the next state.
        binding.povRnd.setText(getString(if(isRND) R.string.alert_yes else R.string.alert_no))
    }

    override fun initRepeater(isRepeater: Boolean) {
        binding.swRepeater.isChecked = isRepeater
    }

    override fun initEnablingCodeSwitch(isEnablingCode: Boolean) {
        binding.swEnablingCode.isChecked = isEnablingCode
    }

    override fun initCopyDifferentModel(isCopyDifferentModel: Boolean) {
        binding.swCopyDifferentModels.isChecked = isCopyDifferentModel
    }

    override fun onShowPlotsSelectionDialog(
        plotsList: List<Int>,
        plotAlreadySelected: Int
    ) {
        val plots = plotsList.map { it.toString() }.toTypedArray()
        // indexOf gives -1 when the current plot is not among the choices, and that value is
        // passed to the dialog as it is; for example, list [1, 2, 4] with 2 selected gives 1.
        val selected = plotsList.indexOf(plotAlreadySelected)
        MessageUtils.showSelectionDialog(context, getString(R.string.fragment_transmitter_settings_plots_number), plots, selected){
            // The callback's argument indexes the same list the labels were built from, so it maps
            // back to the plot number; the text is set here first, then the presenter is told.
            val plotsNumber = plotsList[it]
            binding.povPlotsNumber.setText(plotsNumber.toString())
            mPresenter.updatePlotNumber(plotsNumber)
        }
    }

    override fun onShowPrioritySelectionDialog(
        priorityList: List<Int>,
        priorityAlreadySelected: Int
    ) {
        val priorities = priorityList.map { it.toString() }.toTypedArray()
        // Same scheme as the plot picker: -1 when the current priority is not in the list.
        val selected = priorityList.indexOf(priorityAlreadySelected)
        MessageUtils.showSelectionDialog(context,  getString(R.string.fragment_transmitter_settings_priority), priorities, selected){
            val priorityNumber = priorityList[it]
            binding.povPriority.setText(priorityNumber.toString())
            mPresenter.updatePriority(priorityNumber)
        }
    }

    override fun onSaveError() {
        // The callback is empty, so after an error the fragment stays on screen, unlike on the
        // success path.
        MessageUtils.showFailDialog(requireContext(), getString(R.string.fragment_transmitter_settings_save_error_title), getString(R.string.fragment_transmitter_settings_save_error_message)){

        }
    }

    override fun onSaveSuccess() {
        MessageUtils.showCompletionDialog(requireContext(), getString(R.string.fragment_transmitter_settings_save_success_title), getString(R.string.fragment_transmitter_settings_save_success_message)){
            // Leaves the settings screen only once the completion dialog's callback runs.
            findNavController().popBackStack()
        }
    }
}
